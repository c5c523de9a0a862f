/*
 * Shows one notice: it binds the parcelable passed under the "MESSAGE" extra into the layout and
 * lets the content text scroll, and it uses no presenter.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class NoticeDetailActivity extends BaseAppCompatActivity{

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true,"通知详情");

        // The extra key matches the one NoticeListFragment puts; if the extra is absent, null is
        // bound.
        getBinding().setVariable(4, getIntent().getParcelableExtra("MESSAGE"));
        TextView textView= (TextView) findViewById(R.id.content);
        textView.setMovementMethod(new ScrollingMovementMethod());
    }
}
