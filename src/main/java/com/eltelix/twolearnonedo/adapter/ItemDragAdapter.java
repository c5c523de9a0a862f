/*
 * Binds ATTBean attachments to a list whose rows can be dragged to reorder them, showing or hiding
 * each row's retry, progress and delete controls from the upload status and edit flag. The preview
 * loads from the local path until the file has a server path, and then from the download URL.
 */
package com.eltelix.twolearnonedo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.ATTBean;
import com.eltelix.twolearnonedo.bean.UploadStatus;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

import java.util.List;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class ItemDragAdapter extends BaseItemDraggableAdapter<ATTBean, BaseViewHolder> {


    public ItemDragAdapter(List<ATTBean> data) {
        super(R.layout.item_new_edit_file, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ATTBean item) {
        // Registers the delete and retry buttons so the base adapter's child-click listener gets
        // their taps.
        baseViewHolder.addOnClickListener(R.id.delete_iv);
        baseViewHolder.addOnClickListener(R.id.reUpData);
        if (item.getUpStatus() == UploadStatus.UPLOAD_ERROR) {
            baseViewHolder.setVisible(R.id.reUpData, true);
        } else {
            baseViewHolder.setVisible(R.id.reUpData, false);
        }
        if (item.getUpStatus() == UploadStatus.UPLOADING) {
            baseViewHolder.setVisible(R.id.tv_progress, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_progress, false);
        }
        // Delete shows only in edit mode and never while the file is still uploading.
        if (item.isEdit() && item.getUpStatus() != UploadStatus.UPLOADING) {
            baseViewHolder.setVisible(R.id.delete_iv, true);
        } else {
            baseViewHolder.setVisible(R.id.delete_iv, false);
        }
        ImageView iv_img = baseViewHolder.getView(R.id.imgPreView);
        // An empty server path means the file is not uploaded yet, so the preview comes from local
        // storage.
        if (TextUtils.isEmpty(item.getNetUrl())) {
            ImageLoadUtils.loadImage(item.getLocalPath(), iv_img);
        } else {
            ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + item.getNetUrl(), iv_img);
        }

    }
}
