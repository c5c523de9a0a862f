/*
 * Binds group header rows (type 0) and member rows (type 1) through data binding. For member rows
 * it decides whether the remove, add-friend and chat icons are shown, from the viewer identity set
 * by `setIdentity` and the member's own identity, friend status and person id. The same decisions
 * are stored on the member as a `MemActionBean`. It registers the icons as child clicks for the
 * activity.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.MemActionBean;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseMultiRecyclerAdapter;

public class GroupInfoAdapter extends BaseMultiRecyclerAdapter<MultiItemEntity> {

    /**
     * The viewer's identity is 0 until `setIdentity` is called. Rows bound earlier keep their
     * icons until they are bound again.
     */
    private int identity;

    public GroupInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: group title, 1: group member
        addItemType(0, R.layout.item_grouping_title);
        addItemType(1, R.layout.item_group_member);
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                GroupingMemBean memBean = (GroupingMemBean) item;
                MemActionBean memActionBean = new MemActionBean();

                // Viewers 0, 1, 6 and 8 through 14 may remove any member except identity 4.
                // Viewers 3, 5, 7 and 15 through 18 may remove only members with their own
                // identity. For example, viewer 9 sees remove on member 2, but viewer 5 does not
                // see it on member 3.
                if ((identity == 0 || identity == 1) && memBean.getIdentity() != 4) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else if ((identity == 6 || (identity > 7 && identity < 15)) && memBean.getIdentity() != 4) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else if ((identity == 3 && memBean.getIdentity() == 3) || (identity == 5 && memBean.getIdentity()  == 5)
                        ||(identity == 7 && memBean.getIdentity() == 7)
                        ||(identity == 15 && memBean.getIdentity() == 15)
                        ||(identity == 16 && memBean.getIdentity() == 16)
                        ||(identity == 17 && memBean.getIdentity() == 17)
                        ||(identity == 18 && memBean.getIdentity() == 18)) {
                    helper.setVisible(R.id.ic_remove, true);
                    memActionBean.setRemove(true);
                } else {
                    helper.setVisible(R.id.ic_remove, false);
                    memActionBean.setRemove(false);
                }

                // Add-friend and chat are mutually exclusive: a non-friend shows add, a friend
                // shows chat. The current user's own row shows neither.
                if (memBean.getIsFriend() != 1 && TwoLearnApplication.getInstance().getUserBean().getPersonId() != memBean.getPersonId()) {
                    helper.setVisible(R.id.ic_add_f, true);
                    memActionBean.setAdd(true);
                } else {
                    helper.setVisible(R.id.ic_add_f, false);
                    memActionBean.setAdd(false);
                }

                if (memBean.getIsFriend() == 1 && TwoLearnApplication.getInstance().getUserBean().getPersonId() != memBean.getPersonId()) {
                    helper.setVisible(R.id.ic_chat, true);
                    memActionBean.setChat(true);
                } else {
                    helper.setVisible(R.id.ic_chat, false);
                    memActionBean.setChat(false);
                }
                // The computed flags are kept on the member along with the visible icons.
                memBean.setMemActionBean(memActionBean);

                // Registering these child clicks routes taps on the icons to the activity's
                // `onItemChildClick`.
                helper.addOnClickListener(R.id.ic_remove);
                helper.addOnClickListener(R.id.ic_add_f);
                helper.addOnClickListener(R.id.ic_chat);
                break;
            default:
                break;
        }

        // Runs for both row kinds and binds the item to variable 13 at once, without waiting for
        // the next frame.
        ViewDataBinding binding = helper.getBinding();
        // data binding variable id of the bound item
        binding.setVariable(13, item);
        binding.executePendingBindings();
    }
}
