/*
 * Fills each DingItemBean row: the poster's round avatar, name, input and end dates, content and
 * identity name. It then chooses which action controls to show, based on whether the signed-in
 * account is among the item's recipients, that recipient's state and the item's isOver flag. When
 * the item has a comma-separated dingUrl, a nested three-column grid backed by ItemListAdapter
 * shows those images. Child clicks on the row's buttons are registered here and are handled by the
 * hosting screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import android.annotation.SuppressLint;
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
import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class DingAdapter extends BaseRecyclerAdapter<DingItemBean> {
    /**
     * Passed to each nested ItemListAdapter that the rows create.
     */
    private Activity mActivity;

    public DingAdapter(RecyclerView recyclerView, int layoutResId, List<DingItemBean> data, Activity activity) {
        super(recyclerView, layoutResId, data);
        this.mActivity = activity;
    }

    private String formatUrl(String url) {

        if (url == null || !url.contains("http")) {
            return "http://" + url;
        }
        return url;
    }

    @Override
    protected void convert(BindingViewHolder helper, DingItemBean item) {
        ViewDataBinding binding = helper.getBinding();
        // Sets binding variable 13 to the item before the manual view updates below.
        // executePendingBindings at the end applies it at once, not on a later frame.
        binding.setVariable(13, item);
        // Any exception in this block is logged, and the remaining steps for this row are skipped,
        // so the views not yet set keep whatever they showed before.
        try {
            helper.getView(R.id.head_name).setFocusableInTouchMode(true);
            helper.getView(R.id.head_name).requestFocus();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The avatar address is URL-decoded first, with null kept as null, then given a scheme
            // by formatUrl. The default_u resource is passed to the loader with it.
            ImageLoadUtils.loadCropCircleImage(formatUrl(item.getPersonImgUrl() == null ? null : URLDecoder.decode(item.getPersonImgUrl())), (ImageView) helper.getView(R.id.head_img), R.mipmap.default_u);
            helper.setText(R.id.head_name, item.getRealName());
            // new Date(long) reads the stored value as milliseconds since the epoch.
            helper.setText(R.id.head_date, sdf.format(new Date(item.getInputDate())));
            helper.setText(R.id.content, item.getContent());
            helper.setText(R.id.head_ide_name, item.getIdentityName());
            helper.setText(R.id.end_date, sdf.format(new Date(item.getEndDate())) + "截止");
            boolean isSelf = false;
            // Looks for the signed-in account among the recipients. On the first match, that
            // recipient's state and id are copied onto the item, and DingFragment later sends that
            // id as the relevance id.
            for (DingItemBean.RecipBean bean : item.getDingRecipientList()) {
                if (TwoLearnApplication.getInstance().getUserBean().getAccount().equals(bean.getPersonCode())) {
                    isSelf = true;
                    item.setState(bean.getState());
                    item.setRelevanceId(bean.getId());
                    break;
                }
            }
            // Child clicks are registered on all five controls, whether or not they end up
            // visible.
            helper.addOnClickListener(R.id.sure_rec);
            helper.addOnClickListener(R.id.sure_tv);
            helper.addOnClickListener(R.id.isread_tv);
            helper.addOnClickListener(R.id.action_up_dt);
            helper.addOnClickListener(R.id.action_finish);
            if (isSelf) {
                // State 0 or 1 on an item that is not over shows only the confirm control. For
                // example, state 1 with isOver 0 shows sure_rec and hides action_ll. Any other
                // state, or an item that is over, shows the action bar instead.
                if ((item.getState() == 0 || item.getState() == 1) && item.getIsOver() != 1) {
                    helper.setVisible(R.id.sure_rec, true);
                    helper.setVisible(R.id.action_ll, false);
                } else {
                    helper.setVisible(R.id.sure_rec, false);
                    helper.setVisible(R.id.action_ll, true);
                    // When every related person has confirmed, the read count is hidden and the
                    // label reads as all confirmed. Otherwise both counts show, for example "3人确认"
                    // and "5人已读".
                    if (item.getRelevanceConfirmCount() == item.getRelevanceCount()) {
                        helper.setVisible(R.id.isread_tv, false);
                        helper.setText(R.id.sure_tv, "全部确认");
                    } else {
                        helper.setVisible(R.id.isread_tv, true);
                        helper.setText(R.id.sure_tv, item.getRelevanceConfirmCount() + "人确认");
                        helper.setText(R.id.isread_tv, item.getReadCount() + "人已读");
                    }
                    // An item that is over shows the ended mark and hides the update and finish
                    // controls. An open item shows them only in state 2.
                    if (item.getIsOver() == 1) {
                        helper.setVisible(R.id.isend_tv, true);
                        helper.setVisible(R.id.up_fin_ll, false);
                    } else {
                        helper.setVisible(R.id.isend_tv, false);
                        if (item.getState() == 2) {
                            helper.setVisible(R.id.up_fin_ll, true);
                        } else {
                            helper.setVisible(R.id.up_fin_ll, false);
                        }
                    }
                }
            } else {
                // Accounts that are not among the recipients never get the confirm control or the
                // update and finish controls. They see both counts, plus the ended mark when the
                // item is over.
                if (item.getIsOver() == 1) {
                    helper.setVisible(R.id.isend_tv, true);
                } else {
                    helper.setVisible(R.id.isend_tv, false);
                }
                helper.setVisible(R.id.up_fin_ll, false);
                helper.setVisible(R.id.sure_rec, false);
                helper.setVisible(R.id.action_ll, true);
                helper.setVisible(R.id.isread_tv, true);
                helper.setText(R.id.sure_tv, item.getRelevanceConfirmCount() + "人确认");
                helper.setText(R.id.isread_tv, item.getReadCount() + "人已读");
            }
            // The nested grid gets a new layout manager and a new adapter on every bind of the
            // row.
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            if (!TextUtils.isEmpty(item.getDingUrl())) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                recyclerView.setHasFixedSize(true);
                ItemListAdapter itemAdapter = new ItemListAdapter(null, mActivity);
                recyclerView.setAdapter(itemAdapter);
                // dingUrl is split on commas, so "a,b,c" gives three images. Trailing empty pieces
                // are dropped by split, but an empty piece between two commas is kept.
                String[] imgS = item.getDingUrl().split(",");
                List<String> imgList = new ArrayList<>();
                Collections.addAll(imgList, imgS);
                itemAdapter.setNewData(imgList);
            } else {
                // The grid is hidden when dingUrl is null or empty.
                recyclerView.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }
}
