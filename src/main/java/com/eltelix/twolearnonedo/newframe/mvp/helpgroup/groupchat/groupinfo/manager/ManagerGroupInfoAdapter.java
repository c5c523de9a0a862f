/*
 * Binds a two-level list for managing a group: type 0 rows are grouping headers and type 1 rows
 * are members. Headers only register child-click ids. For members, the adapter compares the viewer
 * identity given by setIdentity with the member's own identity, then checks friend status, to
 * decide which actions apply. It stores those decisions in a MemActionBean on the member, and
 * every row then gets its item bound into the data-binding layout.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.MemActionBean;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseMultiRecyclerAdapter;

public class ManagerGroupInfoAdapter extends BaseMultiRecyclerAdapter<MultiItemEntity> {
    /**
     * Viewer identity, read on each member bind, so setIdentity has to run before rows bind to
     * affect them; until then it is 0, which the first remove rule treats as allowed.
     */
    private int identity;

    public ManagerGroupInfoAdapter(List<MultiItemEntity> data) {
        super(data);

        // View type numbers must match what getItemType returns for the entities in the list, or
        // rows get the wrong layout.
        addItemType(0, R.layout.item_grouping_man_title);
        addItemType(1, R.layout.item_group_member);
    }


    public void setIdentity(int identity) {
        this.identity = identity;
    }


    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        GroupingMemBean memBean;
        switch (item.getItemType()) {
            case 0:
                helper.addOnClickListener(R.id.edit);
                helper.addOnClickListener(R.id.ic_remove);
                helper.addOnClickListener(R.id.ic_add_f);
                break;
            case 1:
                memBean = (GroupingMemBean) item;
                MemActionBean memActionBean = new MemActionBean();
                // Remove is granted in three cases. The first is viewer 0 or 1 and the second is
                // viewer 6 or 8 through 14, each against any member whose identity is not 4. The
                // third is viewer and member sharing one of 3, 5, 7, 15, 16, 17 or 18. For
                // example, viewer 9 with member 2 hits the second branch, viewer 3 with member 3
                // the third, and viewer 3 with member 2 falls to the else.
                if ((identity == 0 || identity == 1) && memBean.getIdentity() != 4) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else if ((identity == 6 || (identity > 7 && identity < 15)) && memBean.getIdentity() != 4) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else if ((identity == 3 && memBean.getIdentity() == 3) ||
                        (identity == 5 && memBean.getIdentity() == 5) ||
                        (identity == 7 && memBean.getIdentity() == 7) ||
                        (identity == 15 && memBean.getIdentity() == 15) ||
                        (identity == 16 && memBean.getIdentity() == 16) ||
                        (identity == 17 && memBean.getIdentity() == 17) ||
                        (identity == 18 && memBean.getIdentity() == 18)
                        ) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else {
                    helper.setVisible(R.id.ic_remove, false);
                    memActionBean.setRemove(false);
                }

                // Add-friend applies only to members whose isFriend is not 1 and whose person id
                // differs from the logged-in user's.
                if (memBean.getIsFriend() != 1 && TwoLearnApplication.getInstance().getUserBean().getPersonId() != memBean.getPersonId()) {
                    helper.setVisible(R.id.ic_add_f, true);
                    memActionBean.setAdd(true);
                } else {
                    helper.setVisible(R.id.ic_add_f, false);
                    memActionBean.setAdd(false);
                }
                //如果已经是好友，需要显示聊天按钮
                if (memBean.getIsFriend() == 1 && TwoLearnApplication.getInstance().getUserBean().getPersonId() != memBean.getPersonId()) {
                    helper.setVisible(R.id.ic_chat, true);
                    memActionBean.setChat(true);
                } else {
                    helper.setVisible(R.id.ic_chat, false);
                    memActionBean.setChat(false);
                }
                // The computed flags travel with the member object, so code handling clicks later
                // can read them from the item.
                memBean.setMemActionBean(memActionBean);
                helper.addOnClickListener(R.id.ic_remove);
                helper.addOnClickListener(R.id.ic_add_f);
                helper.addOnClickListener(R.id.ic_chat);
                // These run after the branches above, so all three icons end hidden on the row and
                // the computed choices survive only in the MemActionBean.
                helper.setVisible(R.id.ic_remove, false);
                helper.setVisible(R.id.ic_add_f, false);
                helper.setVisible(R.id.ic_chat, false);
                break;
        }
        ViewDataBinding binding = helper.getBinding();
        // Executing the pending bindings at once makes a recycled row show the new item in this
        // pass instead of briefly showing the previous one.
        binding.setVariable(13, item);
        binding.executePendingBindings();
    }

}
