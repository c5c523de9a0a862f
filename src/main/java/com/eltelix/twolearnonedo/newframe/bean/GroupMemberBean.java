/*
 * Adds no fields to GroupingMemBean; both constructors only hand off to the parent, so the parcel
 * layout is the parent's.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:群成员实体(按群查询)。Same fields as a grouping member, so it travels under the
 * "GroupMemberBean" extra and is read back into a GroupingMemBean.
 */
public class GroupMemberBean extends GroupingMemBean {

    public GroupMemberBean() {
    }

    protected GroupMemberBean(Parcel in) {
        super(in);
    }

    /**
     * This creator builds GroupMemberBean objects, so code reading through it gets the subclass
     * type back.
     */
    public static final Parcelable.Creator<GroupMemberBean> CREATOR = new Parcelable.Creator<GroupMemberBean>() {
        @Override
        public GroupMemberBean createFromParcel(Parcel source) {
            return new GroupMemberBean(source);
        }

        @Override
        public GroupMemberBean[] newArray(int size) {
            return new GroupMemberBean[size];
        }
    };
}
