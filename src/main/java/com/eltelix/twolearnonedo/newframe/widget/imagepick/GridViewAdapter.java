/*
 * Renders each picked photo as a grid cell with a rounded thumbnail and an upload-progress area,
 * and renders an item without a path as the add-photo button. The cell root's tag holds the photo
 * id, which ImagePickFragment uses to find a row's view when an upload finishes or fails.
 */
package com.eltelix.twolearnonedo.newframe.widget.imagepick;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eltelix.twolearnonedo.R;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class GridViewAdapter extends BaseRecyclerAdapter<ImageInfo> {


    public GridViewAdapter(RecyclerView recyclerView, int layoutResId, List<ImageInfo> data) {
        super(recyclerView, layoutResId, data);
    }




    @Override
    protected void convert(BindingViewHolder helper, ImageInfo item) {
        // Only an item whose path is a String is drawn as a photo. Otherwise the cell becomes the
        // add button.
        if (item.getPhotoPath() instanceof String) {
            ImageLoadUtils.loadRoundedCornersImage(item.getPhotoPath(), (ImageView) helper.getView(R.id.iv_img));
            // findViewWithTag compares tags with equals, so this boxed id is found again by the
            // same int photo id.
            helper.getConvertView().setTag(item.getPhotoId());
            helper.setVisible(R.id.ll_progress, true);
            // Registering iv_progress routes taps on the retry icon to onItemChildClick.
            helper.addOnClickListener(R.id.iv_progress);//重新上传按钮

        } else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
            // A recycled view must drop the previous photo's tag, or a lookup by that id could
            // land on this add-button cell.
            helper.getConvertView().setTag(null);
            helper.setBackgroundRes(R.id.iv_img, R.drawable.select_icon_addpic);
            helper.setVisible(R.id.ll_progress, false);
        }

    }
}
