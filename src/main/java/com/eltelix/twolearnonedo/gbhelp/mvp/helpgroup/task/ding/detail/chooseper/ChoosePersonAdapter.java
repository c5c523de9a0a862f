/*
 * Binds each GroupMemBean to an item_choose_person row: avatar, name, person code, identity name,
 * and a checkbox that mirrors the bean's check flag.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupMemBean;

import java.net.URLDecoder;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class ChoosePersonAdapter extends BaseRecyclerAdapter<GroupMemBean> {
    private Activity mActivity;

    public ChoosePersonAdapter(RecyclerView recyclerView, int layoutId, List<GroupMemBean> data,Activity activity) {
        super(recyclerView, layoutId, data);
        mActivity=activity;
    }

    @Override
    protected void convert(BindingViewHolder helper, GroupMemBean item) {
        ImageLoadUtils.loadCropCircleImage("http://"+URLDecoder.decode(item.getPersonImgUrl()), (ImageView) helper.getView(R.id.head_img));
        helper.setText(R.id.head_name, item.getRealName());
        helper.setText(R.id.head_id, item.getPersonCode());
        helper.setText(R.id.head_iden, item.getIdentityName());
        // The box is redrawn from the bean on every bind, so callers must notify the adapter after
        // changing flags.
        helper.setChecked(R.id.head_check, item.isCheck());
        // Registers the box for child clicks, which reach the activity's onItemChildClick with the
        // id head_check.
        helper.addOnClickListener(R.id.head_check);
    }

}
