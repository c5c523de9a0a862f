/*
 * Binds TaskSituaBean items to list rows. Inside each row, the item's comma-separated image names
 * are shown in a nested three-column grid. The outer adapter registers child clicks on the
 * support, comment and like views so the hosting fragment's item listener can handle them. The
 * nested ItemListAdapter handles image taps itself by opening the full image through the shared
 * DialogHelper.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class TaskSituaAdapter extends BaseRecyclerAdapter<TaskSituaBean> {

    /**
     * Created from the activity passed to the constructor and used by every nested image adapter,
     * so all image previews go through this one helper.
     */
    private DialogHelper dialogHelper;

    public TaskSituaAdapter(RecyclerView recyclerView, List<TaskSituaBean> data, Activity mActivity) {
        super(recyclerView, R.layout.item_task_situa, data);
        dialogHelper = new DialogHelper(mActivity);
    }

    @Override
    protected void convert(BindingViewHolder helper, TaskSituaBean item) {
        ViewDataBinding binding = helper.getBinding();
        // generated data-binding variable id of the layout's bean
        binding.setVariable(13, item);

        helper.getView(R.id.support).setFocusableInTouchMode(true);
        helper.getView(R.id.support).requestFocus();
        // These ids must match the cases in the fragment's onItemChildClick; a view that is not
        // registered here never reaches that listener.
        helper.addOnClickListener(R.id.support);
        helper.addOnClickListener(R.id.task_comment);
        helper.addOnClickListener(R.id.task_good);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Rows are recycled, so both branches must set the visibility. Without the GONE branch, a
        // row reused from an item with images would keep showing the old grid.
        if (!TextUtils.isEmpty(item.getImageFileUrl())) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),3));
            recyclerView.setHasFixedSize(true);
            // A new nested adapter is created on every bind. It starts with null data, and
            // setNewData then fills it.
            ItemListAdapter itemAdapter = new ItemListAdapter(null);
            recyclerView.setAdapter(itemAdapter);
            // For example, "a.jpg,b.jpg" gives two cells. split drops trailing empty strings, so
            // "a.jpg," gives one cell, while ",a.jpg" gives an empty first name plus "a.jpg".
            String imgS[] = item.getImageFileUrl().split(",");
            List<String> imgList = new ArrayList<>();
            Collections.addAll(imgList, imgS);
            itemAdapter.setNewData(imgList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Applies the bound bean now rather than on the next frame, so the row has its content
        // when it is laid out.
        binding.executePendingBindings();
    }


    private class ItemListAdapter extends BaseQuickAdapter<String, BindingViewHolder> {

        public ItemListAdapter(@Nullable List<String> data) {
            super(R.layout.item_task_situa_img, data);
        }

        @Override
        protected void convert(BindingViewHolder helper, String item) {
            // Each cell's name is appended to HELP_IMG_BASE to form the image URL, and the same
            // URL is used for the tap preview.
            ImageLoadUtils.loadImage(TwoLearnConstant.HELP_IMG_BASE + item,
                    (ImageView) helper.getView(R.id.img));
            helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogHelper.imgaeShow(TwoLearnConstant.HELP_IMG_BASE + item);
                }
            });
        }
    }
}
