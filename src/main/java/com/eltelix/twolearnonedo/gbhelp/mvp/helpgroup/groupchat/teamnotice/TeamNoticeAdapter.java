/*
 * Renders each NoticeBean row of the notice list. It binds the bean into the row layout and
 * registers the child click ids that TeamNoticeActivity.onItemChildClick switches on. Remove and
 * edit buttons are shown according to the current user. It then loads the author's avatar and
 * fills a three-column grid with the attached images.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.bean.NoticeBean;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.ItemListAdapter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class TeamNoticeAdapter extends BaseRecyclerAdapter<NoticeBean> {

    /**
     * Passed to every nested ItemListAdapter built in convert.
     */
    private Activity mActivity;
    public TeamNoticeAdapter(RecyclerView recyclerView, int layout, List<NoticeBean> data, Activity mActivity) {
        super(recyclerView, layout, data);
        this.mActivity=mActivity;
    }

    private String formatUrl(String imageUrl) {
        if (imageUrl != null && imageUrl.contains("http")) {
            return imageUrl;
        }
        return "http://" + imageUrl;
    }

    @Override
    protected void convert(BindingViewHolder helper, NoticeBean item) {
        ViewDataBinding binding = helper.getBinding();
        // Puts the notice into the row binding under variable id 11.
        binding.setVariable(11, item);
        // These five ids are the cases handled in TeamNoticeActivity's onItemChildClick.
        helper.addOnClickListener(R.id.comment);
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.push);
        helper.addOnClickListener(R.id.remove);
        helper.addOnClickListener(R.id.edit);


        // Both ids are turned into strings, so the author check compares text: an author id of 42
        // matches a user id of 42 as "42".
        String personid="" + item.getPersonId();
        // Remove is visible to users whose identity is 6 and to the notice's author; edit, below,
        // only to the author.
        if(TwoLearnApplication.getInstance().getUserBean().getIdentity()==6||
                personid.equals(""+TwoLearnApplication.getInstance().getUserBean().getPersonId())){
            helper.setVisible(R.id.remove,true);
        }else{
            helper.setVisible(R.id.remove,false);
        }

        if(personid.equals(""+TwoLearnApplication.getInstance().getUserBean().getPersonId())){
            helper.setVisible(R.id.edit,true);
        }else{
            helper.setVisible(R.id.edit,false);
        }




        try {
            // The avatar URL is percent-decoded before loading; the one-argument decode uses the
            // platform default charset.
            String personImgUrl = item.getPersonImgUrl() == null ? null : URLDecoder.decode(item.getPersonImgUrl());
            ImageLoadUtils.loadCropCircleImage(formatUrl(personImgUrl), (ImageView) helper.getView(R.id.head_img), R.mipmap.default_u);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            // imgUrls is a comma-separated list, so "a.jpg,b.jpg" gives two grid cells; a null or
            // empty value hides the grid.
            if (!TextUtils.isEmpty(item.getImgUrls())) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on every bind, because recycled rows
                // may still hold a previous notice's grid.
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                recyclerView.setHasFixedSize(true);
                ItemListAdapter itemAdapter = new ItemListAdapter(null,mActivity);
                recyclerView.setAdapter(itemAdapter);
                String[] imgS = item.getImgUrls().split(",");
                List<String> imgList = new ArrayList<>();
                Collections.addAll(imgList, imgS);
                itemAdapter.setNewData(imgList);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // Applies the bound values right away instead of on the next frame, so the row is
            // measured with its content.
            binding.executePendingBindings();
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }
}
