/*
 * Shows two lists of the same kind in a two-page ViewPager, with the same tab header and back
 * control as the other attendance approval screen. Both pages are AttendApprovalFragment instances
 * that differ only in the "url" argument each receives from TwoLearnConstant. onCreate inflates
 * the layout and runs initView, which builds both fragments, attaches them through MyPagerAdapter
 * and opens page 0. After that, tab taps in onClick and swipes in MyOnPageChangeListener keep the
 * pager and the header styling in step.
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

import java.util.ArrayList;
import java.util.List;

public class AttendanceApprovalManagePersonActivity extends FragmentActivity implements View.OnClickListener {

    private RelativeLayout pressBack,NoApproval_rl,YesApproval_rl;
    private TextView NoApproval_tv, NoApprovalLine;
    private TextView YesApproval_tv, YesApprovalLine;
    private ViewPager mViewPager;
    private List<Fragment> mFragments;
    /**
     * These hold the page-0 and page-1 fragments; the pager reaches them through mFragments in
     * that order.
     */
    private AttendApprovalFragment attendApprovalFragment1;
    private AttendApprovalFragment attendApprovalFragment2;
    private FragmentManager mFragmentManager;
    private final String TAG = "AttendanceApprovalManagePersonActivity";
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
        mFragments = new ArrayList<Fragment>();
        mViewPager = (ViewPager) findViewById(R.id.attendance_manage_content);
        NoApproval_tv = (TextView) findViewById(R.id.tv_no_approval);
        YesApproval_tv = (TextView) findViewById(R.id.tv_already_approval);
        NoApprovalLine = (TextView) findViewById(R.id.no_approval_tab_line);
        YesApprovalLine = (TextView) findViewById(R.id.already_approval_tab_line);
        // Each fragment gets its own Bundle under the same "url" key, so the key is the only thing
        // AttendApprovalFragment reads to tell the two pages apart.
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", TwoLearnConstant.GET_NO_PS_LEAVEBYUSERID_PERSON);
        Bundle bundle2 = new Bundle();
        bundle2.putString("url", TwoLearnConstant.GET_ALREADY_PS_LEAVE_BYUSERID_PERSON);
        attendApprovalFragment1 = new AttendApprovalFragment();
        attendApprovalFragment1.setArguments(bundle1);
        attendApprovalFragment2 = new AttendApprovalFragment();
        attendApprovalFragment2.setArguments(bundle2);
        // The order in which they are added decides the tab: the first goes to the NoApproval tab
        // at index 0 and the second to the YesApproval tab at index 1.
        mFragments.add(attendApprovalFragment1);
        mFragments.add(attendApprovalFragment2);
        // This lookup replaces the reference found above, so every later call, including setting
        // the adapter, goes to the attendance_approval_manage view.
        mViewPager = (ViewPager) findViewById(R.id.attendance_approval_manage);
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        mViewPager.setCurrentItem(0);
        // The starting tab is styled by hand because the listener is attached only on the next
        // line and so never sees page 0 being selected; both tabs remain clickable for now.
        NoApproval_tv.setSelected(true);
        NoApprovalLine.setVisibility(View.VISIBLE);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        // A tap that changes the page also leads ViewPager to call onPageSelected, which applies
        // the same styling again and sets clickability; tapping the tab already showing only
        // restyles the header.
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
     * Scroll-state changes are only logged and scroll offsets are ignored, so onPageSelected does
     * all the work.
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

            // Only positions 0 and 1 exist with two fragments; any other value hits default and
            // leaves the header alone.
            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    NoApproval_tv.setSelected(true);
                    NoApprovalLine.setVisibility(View.VISIBLE);
                    YesApproval_tv.setSelected(false);
                    YesApprovalLine.setVisibility(View.GONE);

                    // The shown page's tab is made unclickable and the other tab is enabled, so
                    // only a tap that switches pages reaches onClick.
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
