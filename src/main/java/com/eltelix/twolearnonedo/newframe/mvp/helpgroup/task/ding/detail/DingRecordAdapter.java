/*
 * Binds each DingRecordBean to an item_ding_record row. It writes one line of text: the date, the
 * actor's name, an action phrase chosen by state, then the recipients' names, each part led by two
 * spaces. The actor and recipients are colored #d12b33. A reason view is shown only when the state
 * is 2.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.DingRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

public class DingRecordAdapter extends BaseRecyclerAdapter<DingRecordBean> {


    private Activity mActivity;

    public DingRecordAdapter(RecyclerView recyclerView, List<DingRecordBean> data, Activity activity) {
        super(recyclerView, R.layout.item_ding_record, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BindingViewHolder helper, DingRecordBean item) {

        /**
         * 1.每条记录输出数据 从左至右，用空格隔开
         *  日期 +  谁 + 动作 +  给  +的 给多少个人  状态为退办时多一个退办缘由
         * 2.    时间：yyyy-MM-dd
         */

        StringBuffer sb = new StringBuffer();
        // The input date is read as epoch milliseconds and formatted with the device's default
        // time zone and locale, always giving 10 characters.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getInputDate()));
        sb.append(date);
        String inputUser = "  " + item.getRealName();
        sb.append(inputUser);

        // Stays empty for any state other than 0, 1 or 2, so the second colored span then starts
        // right after the actor's name.
        String state = "";

        switch (item.getState()) {
            case 0:
                state = "  将盯事件  转办";
                sb.append(state);
                break;
            case 1:
                state = "  邀请用户  协办";
                sb.append(state);
                break;
            case 2:
                state = "  将盯事件  退办";
                sb.append(state);
                break;
            default:
                break;
        }

        // Each recipient adds two spaces plus a name. With an empty list the text ends after the
        // action phrase.
        for (DingRecordBean.Recipient recipient : item.getRecipientRealNames()) {
            sb.append("  " + recipient.getRealName());
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        // Offsets come from the pieces appended above. With a 3-character name, the date covers 0
        // to 10 and inputUser covers 10 to 15, so this span colors 10 to 15.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#d12b33")), date.length(),
                date.length() + inputUser.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // For state 0 the phrase is 10 characters, so this span runs from 25 to the end and colors
        // only the recipients. With no recipients, start and end are equal and nothing is colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#d12b33")), date.length() + inputUser.length() + state.length(),
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.content, spannableString);

        // The listener is registered on every bind, even when the reason view ends up hidden
        // below.
        helper.addOnClickListener(R.id.reason);

        // Visibility is set in both branches because rows are reused. Skipping the else branch
        // would leave a reason button showing on rows recycled from state 2.
        if (item.getState() == 2) {
            helper.setVisible(R.id.reason, true);
        } else {
            helper.setVisible(R.id.reason, false);
        }


    }
}
