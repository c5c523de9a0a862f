/*
 * Binds each NoticeBean to a list row. It registers the child click ids that the activity's
 * onItemChildClick switches on, shows remove and edit according to the current user, and loads the
 * author's avatar and an optional three-column image grid.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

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
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.ItemListAdapter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class TeamNoticeAdapter extends BaseRecyclerAdapter<NoticeBean> {

    private Activity mActivity;

    public TeamNoticeAdapter(RecyclerView recyclerView, int layoutResId, List<NoticeBean> dataList, Activity mActivity) {
        super(recyclerView, layoutResId, dataList);
        this.mActivity = mActivity;
    }

    private String formatUrl(String url) {
        if (url != null && url.contains("http")) {
            return url;
        }
        return "http://" + url;
    }

    @Override
    protected void convert(BindingViewHolder helper, NoticeBean item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(13, item);
        // Every id registered here must match a case in onItemChildClick, and only registered ids
        // reach it.
        helper.addOnClickListener(R.id.comment);
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.push);
        helper.addOnClickListener(R.id.remove);

        helper.addOnClickListener(R.id.edit);

        String personid = item.getPersonId() + "";
        // Remove is visible for identity 6 or for the notice's author. Person ids are compared as
        // strings, so two null ids both become "null" and match.
        if (TwoLearnApplication.getInstance().getUserBean().getIdentity() == 6 || personid.equals(TwoLearnApplication.getInstance().getUserBean().getPersonId() + "")) {
            helper.setVisible(R.id.remove, true);
        } else {
            helper.setVisible(R.id.remove, false);
        }

        // Edit is visible only when the notice's person id matches the current user's.
        if (personid.equals(TwoLearnApplication.getInstance().getUserBean().getPersonId() + "")) {
            helper.setVisible(R.id.edit, true);
        } else {
            helper.setVisible(R.id.edit, false);
        }


        // Any exception in avatar loading or grid setup is logged and swallowed. The row then
        // stays partly bound, and executePendingBindings is skipped.
        try {

            // The stored avatar URL is URL-decoded before formatting; a null URL skips decoding
            // and falls back to R.mipmap.default_u handling inside the loader.
            ImageLoadUtils.loadCropCircleImage(formatUrl(item.getPersonImgUrl() == null ? null : URLDecoder.decode(item.getPersonImgUrl())), (ImageView) helper.getView(R.id.head_img), R.mipmap.default_u);

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            if (!TextUtils.isEmpty(item.getImgUrls())) {
                recyclerView.setVisibility(View.VISIBLE);
                // Rows are recycled, so each bind gives the grid a new layout manager and a new
                // adapter.
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                recyclerView.setHasFixedSize(true);
                ItemListAdapter itemAdapter = new ItemListAdapter(null, mActivity);
                recyclerView.setAdapter(itemAdapter);
                // imgUrls is a comma-separated list, so "a,b,c" fills three grid cells.
                String[] imgS = item.getImgUrls().split(",");
                List<String> imgList = new ArrayList<>();
                Collections.addAll(imgList, imgS);
                itemAdapter.setNewData(imgList);
            } else {
                // The grid is hidden when imgUrls is null or empty, so a recycled row does not
                // keep another notice's images.
                recyclerView.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }
}
