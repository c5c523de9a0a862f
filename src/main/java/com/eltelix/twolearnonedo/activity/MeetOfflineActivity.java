/*
 * Shows one offline meeting, read from the launching Intent's extras, on two swipeable pages: a
 * content page and a file page. onCreate binds the views, copies the meeting fields into header
 * text views and gives both fragments the same extras as arguments. Tab clicks (onClick) and
 * swipes (MyOnPageChangeListener.onPageSelected) apply the same selected-tab and underline
 * styling, so both paths must be kept in step. Page 0 is the content fragment and page 1 the file
 * fragment, following the order they are added to mFragments.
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

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.fragment.MeetFileFragment;
import com.eltelix.twolearnonedo.fragment.MeetOfflineContentFragment;
import com.eltelix.twolearnonedo.ui.SimplePullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MeetOfflineActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Page order for the pager: the index in this list is the page index used by both tab
     * handlers.
     */
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private ViewPager mViewPager;
    private SimplePullToRefreshListView lvMassage;
    private RelativeLayout meetandclass_back;
    private TextView meet_title_top, meet_title, meet_type, meet_address,
            meet_time, meet_content_tab, meet_content_tab_line, meet_file_tab,
            meet_file_tab_line;
    private MeetOfflineContentFragment meetOfflineContentFragment;
    private MeetFileFragment meetFileFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_offline);

        meetandclass_back = (RelativeLayout) findViewById(R.id.meetandclass_back);
        meet_content_tab = (TextView) findViewById(R.id.meet_content_tab);
        meet_content_tab_line = (TextView) findViewById(R.id.meet_content_tab_line);
        meet_file_tab = (TextView) findViewById(R.id.meet_file_tab);
        meet_file_tab_line = (TextView) findViewById(R.id.meet_file_tab_line);
        meet_title_top = (TextView) findViewById(R.id.meet_title_top);
        meet_title = (TextView) findViewById(R.id.meet_title);
        meet_type = (TextView) findViewById(R.id.meet_type);
        meet_address = (TextView) findViewById(R.id.meet_address);
        meet_time = (TextView) findViewById(R.id.meet_time);

        // The activity expects extras from its caller. The strings are shown as they arrive, and
        // THEME fills both the top-bar title and the body title.
        Bundle bundle = getIntent().getExtras();
        meet_title_top.setText(bundle.getString("THEME"));
        meet_title.setText(bundle.getString("THEME"));
        meet_type.setText(bundle.getString("MEETINGTYPE"));
        meet_address.setText(bundle.getString("ADDRESS"));
        meet_time.setText(bundle.getString("TIME"));

        meet_content_tab.setOnClickListener(this);
        meet_file_tab.setOnClickListener(this);
        meetandclass_back.setOnClickListener(this);

        // Starts in the state for page 0, which the pager shows first. The content underline is
        // not set here, so its first visibility comes from the layout.
        meet_content_tab.setSelected(true);
        meet_file_tab.setSelected(false);
        meet_file_tab_line.setVisibility(View.GONE);

        mFragments = new ArrayList<Fragment>();
        mFragmentManager = getSupportFragmentManager();
        mViewPager = (ViewPager) findViewById(R.id.meet_viewpager);
        /**
         * ViewPager的初始化
         */
        meetOfflineContentFragment = new MeetOfflineContentFragment();
        // Each fragment receives the Intent's extras as its arguments, so both can read the same
        // meeting keys without the activity passing fields one by one.
        meetOfflineContentFragment.setArguments(getIntent().getExtras());
        meetFileFragment = new MeetFileFragment();
        meetFileFragment.setArguments(getIntent().getExtras());
        mFragments.add(meetOfflineContentFragment);
        mFragments.add(meetFileFragment);
        // The adapter serves the fragments from mFragments in list order, so adding, removing or
        // reordering fragments shifts the indices 0 and 1 used below.
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 给ViewPager增加一个OnPageChangeListener监听事件，用于监听ViewPager中的页面发生改变
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 页面开始滚动的时候执行此回调方法
         */
        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * 页面选中的时候响应此回调方法
         */
        @Override
        public void onPageSelected(int index) {
            // Only indices 0 and 1 change the styling. Any other index falls to default and leaves
            // the tabs as they are.
            switch (index) {
                case 0:
                    // Selecting the page the pager has just moved to leaves it where it is. The
                    // lines after it repeat the styling from onClick for the same tab, so a swipe
                    // and a tap end in the same look.
                    mViewPager.setCurrentItem(0);
                    meet_content_tab_line.setVisibility(View.VISIBLE);
                    meet_content_tab.setSelected(true);
                    meet_file_tab.setSelected(false);
                    meet_file_tab_line.setVisibility(View.GONE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    meet_file_tab.setSelected(true);
                    meet_file_tab_line.setVisibility(View.VISIBLE);
                    meet_content_tab_line.setVisibility(View.GONE);
                    meet_content_tab.setSelected(false);
                    break;
                default:
                    break;
            }
        }

        /**
         * 页面的滚动状态改变时执行此回调方法，其中state有三个取值：
         * SCROLL_STATE_IDLE:空闲状态 SCROLL_STATE_DRAGGING:正在被拖动 SCROLL_STATE_SETTLING:拖动后释放
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id of the clicked view. The back area closes the activity, and
        // each tab moves the pager to its page.
        switch (v.getId()) {
            case R.id.meetandclass_back:
                finish();
                break;
            case R.id.meet_content_tab:
                // Moving to a different page also fires onPageSelected, which applies this same
                // styling again. Keeping the styling here as well covers a tap on the tab whose
                // page is already showing.
                mViewPager.setCurrentItem(0);
                meet_content_tab_line.setVisibility(View.VISIBLE);
                meet_content_tab.setSelected(true);
                meet_file_tab.setSelected(false);
                meet_file_tab_line.setVisibility(View.GONE);
                break;
            case R.id.meet_file_tab:
                mViewPager.setCurrentItem(1);
                meet_file_tab.setSelected(true);
                meet_file_tab_line.setVisibility(View.VISIBLE);
                meet_content_tab_line.setVisibility(View.GONE);
                meet_content_tab.setSelected(false);
                break;

            default:
                break;

        }

    }


}
