/*
 * Binds each comment entry of a ding detail to a data-bound row. When an entry has images, the
 * row's nested three-column grid is filled by an ItemListAdapter built from the comma-separated
 * image string. The activity is passed to each nested adapter so a tapped thumbnail can be shown
 * in a dialog.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.DingDetailBean;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.ItemListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

public class DingComImgAdapter extends BaseRecyclerAdapter<DingDetailBean.CommenVolBean> {
    private Activity mActivity;
    public DingComImgAdapter(RecyclerView recyclerView, List<DingDetailBean.CommenVolBean> data, Activity mActivity) {
        super(recyclerView, R.layout.item_ding_det_com, data);
        this.mActivity = mActivity;
    }
    private String formatUrl(String url) {
        if (url == null || !url.contains("http")) {
            return "http://" + url;
        }
        return url;
    }
    @Override
    protected void convert(BindingViewHolder helper, DingDetailBean.CommenVolBean item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(13, item);
        // Rows with a null or empty image string leave the nested grid exactly as it was.
        if (!TextUtils.isEmpty(item.getImages())){
            RecyclerView recyclerView=helper.getView(R.id.comm_img_recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
            recyclerView.setHasFixedSize(true);
            // A new nested adapter is created on every bind. It starts empty and then receives the
            // split list through setNewData.
            ItemListAdapter itemAdapter=new ItemListAdapter(null,mActivity);
            recyclerView.setAdapter(itemAdapter);
            // For example, "a.jpg,b.jpg" gives two thumbnails. A trailing comma adds no extra
            // entry, because String.split drops trailing empty strings.
            String[] imgS = item.getImages().split(",");
            List<String> imgList=new ArrayList<>();
            Collections.addAll(imgList,imgS);
            itemAdapter.setNewData(imgList);
        }

        // Applies the pending bound values to the views immediately instead of on the next frame,
        // so the row is complete before it is measured.
        binding.executePendingBindings();
    }
}
