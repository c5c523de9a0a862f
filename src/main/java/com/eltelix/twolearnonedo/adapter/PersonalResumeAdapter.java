/*
 * Binds PersonalResumeBean entries to rows through the base recycler adapter, setting the period
 * text and the content text of each row.
 */
package com.eltelix.twolearnonedo.adapter;

import android.support.v7.widget.RecyclerView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * 履职清单: one row per resume entry, its period (start - end) and its content.
 */
public class PersonalResumeAdapter extends BaseRecyclerAdapter<PersonalResumeBean> {

    public PersonalResumeAdapter(RecyclerView recyclerView, int layoutResId, List<PersonalResumeBean> data) {
        super(recyclerView, layoutResId, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, PersonalResumeBean item) {
        // Start "A" and end "B" show "A 至 B"; a null end shows as "null".
        helper.setText(R.id.resume_time_tv, item.getStartTime() + " 至 " + item.getEndTime());
        helper.setText(R.id.resume_content_tv, item.getLzqdContent());
    }
}
