/*
 * Holds one group's members sorted into groupings: a list of groupings plus one extra grouping for
 * members in none. Each grouping is an expandable item of the adapter library, carrying its own
 * name, count and members.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 描述:群分组实体: the groupings of a group and the members in no grouping.
 */
public class GroupingBean {

    private List<Group> group;
    /**
     * A single Group, not a list; null until set.
     */
    private Group notGroup;

    public List<Group> getGroup() {
        return group;
    }

    public void setGroup(List<Group> group) {
        this.group = group;
    }

    public Group getNotGroup() {
        return notGroup;
    }

    public void setNotGroup(Group notGroup) {
        this.notGroup = notGroup;
    }

    /**
     * One grouping, shown as an expandable title row (view type 0) over its members (type 1).
     */
    public static class Group extends AbstractExpandableItem<GroupingMemBean> implements MultiItemEntity {

        private int id;
        private String groupIngName;
        private String flag;
        /**
         * groupMemberCount is stored as received and is not kept equal to the size of list.
         */
        private int groupMemberCount;
        /**
         * Members as received; a separate field from the sub-items the expandable base class
         * holds, so setting it does not by itself fill the expanded rows.
         */
        private List<GroupingMemBean> list;

        @Override
        public int getItemType() {
            // Every Group reports the same type 0, whatever its content.
            return 0;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupIngName() {
            return groupIngName;
        }

        public void setGroupIngName(String groupIngName) {
            this.groupIngName = groupIngName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getGroupMemberCount() {
            return groupMemberCount;
        }

        public void setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
        }

        public List<GroupingMemBean> getList() {
            return list;
        }

        public void setList(List<GroupingMemBean> list) {
            this.list = list;
        }
    }
}
