/*
 * Displays a list of image names as thumbnails, loading each from TwoLearnConstant.HELP_IMG_BASE
 * followed by the name. Tapping a thumbnail opens the same full URL in a DialogHelper image view.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class ItemListAdapter extends BaseQuickAdapter<String, BindingViewHolder> {
    private DialogHelper dialogHelper ;

    public ItemListAdapter(@Nullable List<String> data, Activity mActivity) {
        super(R.layout.item_task_situa_img,data);
        // A single DialogHelper, tied to the activity passed in, serves the click on every row.
        dialogHelper = new DialogHelper(mActivity);
    }

    @Override
    protected void convert(BindingViewHolder helper, String item) {
        // The name is appended to the base with no separator. For an item "a.jpg", the URL is
        // HELP_IMG_BASE immediately followed by "a.jpg".
        ImageLoadUtils.loadImage(TwoLearnConstant.HELP_IMG_BASE+item, helper.getView(R.id.img));
        // The listener is replaced on each bind, so a recycled view opens the image of the item
        // currently bound to it.
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.imgaeShow(TwoLearnConstant.HELP_IMG_BASE+item);
            }
        });
    }
}
