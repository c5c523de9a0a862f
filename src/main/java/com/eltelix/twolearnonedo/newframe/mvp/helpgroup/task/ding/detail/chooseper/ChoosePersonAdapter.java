/*
 * Binds each member to a row: a round avatar, the name, code and identity text, and a CheckBox
 * that mirrors the item's check flag.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemBean;

import java.net.URLDecoder;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class ChoosePersonAdapter extends BaseRecyclerAdapter<GroupMemBean> {
    private Activity mActivity;

    public ChoosePersonAdapter(RecyclerView recyclerView, int layoutResId, List<GroupMemBean> data, Activity mActivity) {
        super(recyclerView, layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BindingViewHolder helper, GroupMemBean item) {
        ImageLoadUtils.loadCropCircleImage("http://" + (item.getPersonImgUrl() == null ? null : URLDecoder.decode(item.getPersonImgUrl())), (ImageView) helper.getView(R.id.head_img));
        helper.setText(R.id.head_name, item.getRealName());
        helper.setText(R.id.head_id, item.getPersonCode());
        helper.setText(R.id.head_iden, item.getIdentityName());
        helper.setChecked(R.id.head_check, item.isCheck());
        // Registering the CheckBox as a child view routes its clicks to onItemChildClick in
        // ChoosePersonActivity, where the item's check flag is changed.
        helper.addOnClickListener(R.id.head_check);
    }
}
