/*
 * Binds a list of image paths to item_task_situa_img rows, loading each image from HELP_IMG_BASE
 * plus the path. When an image is tapped, the same full URL is shown through DialogHelper.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

/**
 * 图片列表
 */

public class ItemListAdapter extends BaseQuickAdapter<String, BindingViewHolder> {
    private DialogHelper dialogHelper;

    /**
     * The activity is used only to build the DialogHelper; data may be null.
     */
    public ItemListAdapter(@Nullable List<String> data,Activity mActivity) {
        super(R.layout.item_task_situa_img, data);
        dialogHelper = new DialogHelper(mActivity);
    }

    @Override
    protected void convert(BindingViewHolder helper, String item) {
        // For example, item "a.jpg" loads HELP_IMG_BASE + "a.jpg".
        ImageLoadUtils.loadImage(TwoLearnConstant.HELP_IMG_BASE+item, (ImageView) helper.getView(R.id.img));
        // Set on every bind, replacing any listener left on a recycled view, so a tap always shows
        // the row's current item.
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.imgaeShow(TwoLearnConstant.HELP_IMG_BASE+item);
            }
        });
    }
}
