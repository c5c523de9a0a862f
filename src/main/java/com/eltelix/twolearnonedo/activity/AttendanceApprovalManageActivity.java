/*
 * Shows a two-page ViewPager under a header of two tabs, each made of a RelativeLayout, a label
 * TextView and an underline view, plus a back control that finishes the activity. onCreate
 * inflates the layout and calls initView, which builds the fragment list, attaches it through
 * MyPagerAdapter and opens page 0 with the NoApproval tab highlighted. Tab taps go through onClick
 * and swipes through MyOnPageChangeListener, and both apply the same header styling.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.AttendApprovalFragment;
import com.eltelix.twolearnonedo.fragment.NoApprovalFragment;

import java.util.ArrayList;
import java.util.List;

public class AttendanceApprovalManageActivity extends FragmentActivity implements View.OnClickListener {

    private RelativeLayout pressBack,NoApproval_rl,YesApproval_rl;

    /**
     * For the active page, its tab's label is marked selected and its underline is VISIBLE; the
     * other tab's label is deselected and its underline is GONE.
     */
    private TextView NoApproval_tv, NoApprovalLine;
    private TextView YesApproval_tv, YesApprovalLine;
    private ViewPager mViewPager;
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private final String TAG = "AttendanceApprovalManageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_approval_manage);
        initView();
    }

    public void initView() {
        NoApproval_rl = (RelativeLayout) findViewById(R.id.rl_no_approval);
        NoApproval_rl.setOnClickListener(this);
        YesApproval_rl = (RelativeLayout) findViewById(R.id.rl_already_approval);
        YesApproval_rl.setOnClickListener(this);
        pressBack=(RelativeLayout)findViewById(R.id.rl_attendance_approval_back);
        pressBack.setOnClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        // Page order matters: onClick and onPageSelected treat index 0 as the NoApproval tab and
        // index 1 as the YesApproval tab.
        mFragments = new ArrayList<Fragment>();
        mViewPager = (ViewPager) findViewById(R.id.attendance_manage_content);
        NoApproval_tv = (TextView) findViewById(R.id.tv_no_approval);
        YesApproval_tv = (TextView) findViewById(R.id.tv_already_approval);
        NoApprovalLine = (TextView) findViewById(R.id.no_approval_tab_line);
        YesApprovalLine = (TextView) findViewById(R.id.already_approval_tab_line);
        // Only the page-1 fragment gets arguments, a "url" string taken from TwoLearnConstant; the
        // page-0 NoApprovalFragment is created without any.
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", TwoLearnConstant.GET_NO_PS_LEAVE_BYUSERID);
        AttendApprovalFragment attendApprovalFragment = new AttendApprovalFragment();
        attendApprovalFragment.setArguments(bundle1);
        mFragments.add(new NoApprovalFragment());
        mFragments.add(attendApprovalFragment);
        // This second lookup replaces the earlier reference, so the attendance_approval_manage
        // view is the pager that gets the adapter, the listener and every later call.
        mViewPager = (ViewPager) findViewById(R.id.attendance_approval_manage);
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        mViewPager.setCurrentItem(0);
        // Styling is set here directly because the listener is registered only afterwards, so no
        // selection callback runs for the starting page; both tabs stay clickable until the first
        // page change.
        NoApproval_tv.setSelected(true);
        NoApprovalLine.setVisibility(View.VISIBLE);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        // Each tab branch changes the page and restyles the header; when the page really changes,
        // ViewPager also calls onPageSelected, which repeats the styling and updates which tabs
        // can be clicked.
        switch (v.getId()) {
            case R.id.rl_attendance_approval_back:
                finish();
                break;
            case R.id.rl_no_approval:
                mViewPager.setCurrentItem(0);
                NoApproval_tv.setSelected(true);
                NoApprovalLine.setVisibility(View.VISIBLE);
                YesApproval_tv.setSelected(false);
                YesApprovalLine.setVisibility(View.GONE);
                break;
            case R.id.rl_already_approval:
                mViewPager.setCurrentItem(1);
                YesApproval_tv.setSelected(true);
                YesApprovalLine.setVisibility(View.VISIBLE);
                NoApproval_tv.setSelected(false);
                NoApprovalLine.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Only onPageSelected changes any state; onPageScrollStateChanged just logs the state and
     * onPageScrolled ignores its arguments.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            KLog.d(TAG, "-------------------------state=" + state);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    NoApproval_tv.setSelected(true);
                    NoApprovalLine.setVisibility(View.VISIBLE);
                    YesApproval_tv.setSelected(false);
                    YesApprovalLine.setVisibility(View.GONE);

                    // The tab for the page now showing stops taking clicks and the other tab takes
                    // them again, so tapping the active tab does nothing.
                    NoApproval_rl.setClickable(false);
                    YesApproval_rl.setClickable(true);

                    break;

                case 1:
                    mViewPager.setCurrentItem(1);
                    YesApproval_tv.setSelected(true);
                    YesApprovalLine.setVisibility(View.VISIBLE);
                    NoApproval_tv.setSelected(false);
                    NoApprovalLine.setVisibility(View.GONE);

                    NoApproval_rl.setClickable(true);
                    YesApproval_rl.setClickable(false);

                    break;

                default:
                    break;
            }
        }

    }


}
