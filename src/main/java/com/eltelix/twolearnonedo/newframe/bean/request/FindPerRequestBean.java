/*
 * Request that searches for people, narrowed by groupId and by area and community ids, and paged
 * by pageno and pagesize. Only key is @Bindable and notifies through BR.key, so a bound input
 * field and this object stay in step in both directions. The other five fields are plain Strings.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.Bindable;

import com.eltelix.twolearnonedo.BR;

//邀请-搜索人员 请求类 (key is bound two-way to the search box)
public class FindPerRequestBean extends BaseRequestBean {

    private String groupId;
    private String key;
    private String registAreasId;
    private String registCommunityId;
    private String pageno;
    private String pagesize;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Bindable
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        // Without this call, setting key from code would change the field but leave a bound view
        // showing the old text.
        notifyPropertyChanged(BR.key);
    }

    public String getRegistAreasId() {
        return registAreasId;
    }

    public void setRegistAreasId(String registAreasId) {
        this.registAreasId = registAreasId;
    }

    public String getRegistCommunityId() {
        return registCommunityId;
    }

    public void setRegistCommunityId(String registCommunityId) {
        this.registCommunityId = registCommunityId;
    }

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
