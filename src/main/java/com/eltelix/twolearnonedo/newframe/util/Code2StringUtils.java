/*
 * Turns codes into the Chinese labels shown in the UI. Both lookups return an empty string for an
 * unknown code, so callers can append the result directly.
 */
package com.eltelix.twolearnonedo.newframe.util;

public class Code2StringUtils {


    /**
     * 转/协
     */
    public static String getDingRecStatus(String code) {

        String status="";
        // A null code must return early, because switching on a null String throws
        // NullPointerException.
        if(code==null)
            return "";
        // Only "0" and "1" map to a marker. Any other code keeps the empty default.
        switch (code) {
            case "0":
                status="(转)";
                break;
            case "1":
                status="(协)";
                break;
        }
        return status;
    }

    public static String getIdentityName(int id){
        String identity ="";
        // Codes 0 to 18 each have a label. Codes 8 to 14 extend the label of code 2 with a
        // bracketed village role, and 15 to 18 extend the label of code 5 the same way. Any other
        // id yields an empty string.
        switch (id){
            case 2:
                identity = "受助联络员";
                break;

            case 4:
                identity = "帮扶对象";
                break;
            case 1:
                identity = "帮扶领导";
                break;
            case 0:
                identity = "帮扶联络员";
                break;
            case 7:
                identity = "帮扶助手";
                break;

            case 8:
                identity = "受助联络员（村支部书记）";
                break;
            case 9:
                identity = "受助联络员（村支部副书记）";
                break;
            case 10:
                identity = "受助联络员（村委会主任）";
                break;
            case 11:
                identity = "受助联络员（村委会副主任）";
                break;
            case 12:
                identity = "受助联络员（村支部委员）";
                break;
            case 13:
                identity = "受助联络员（村委会委员）";
                break;
            case 14:
                identity = "受助联络员（远教管理员）";
                break;

            case 15:
                identity = "其他助手（第一书记）";
                break;
            case 16:
                identity = "其他助手（驻村干部）";
                break;
            case 17:
                identity = "其他助手（村致富能手）";
                break;
            case 18:
                identity = "其他助手（技术指导员）";
                break;
            case 5:
                identity = "其他助手";
                break;
            case 6:
                identity = "项目责任人";
                break;
            case 3:
                identity = "民生监督员";
                break;
        }
        return identity;
    }



}
