/*
 * Request body for dictionary lookups with two Strings, a type code and a parent id. Both are set
 * and read through plain accessors with no checks, and the token fields come from BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//其他地方用到的字典请求类 含所有字段 eg:areaBack dictionaryEdit
public class EnumRequestBean extends BaseRequestBean {

    //	字典类型：如年级（NJDM）、班级（BJDM），数据库中的唯一标识
    private String enumTypeCode;
//    上级地址id/上级字典id（如班级所属年级）
    private String upperId;

    public String getEnumTypeCode() {
        return enumTypeCode;
    }

    public void setEnumTypeCode(String enumTypeCode) {
        this.enumTypeCode = enumTypeCode;
    }

    public String getUpperId() {
        return upperId;
    }

    public void setUpperId(String upperId) {
        this.upperId = upperId;
    }
}
