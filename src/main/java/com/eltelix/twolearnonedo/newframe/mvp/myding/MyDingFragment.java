/*
 * Hosts two tabs of ding lists in a ViewPager linked to a TabLayout. init gives the pager an
 * adapter that takes its page count and titles from tabTitles. Each page is a new
 * MyDingListFragment whose "state" argument is its position, so the first tab loads state "0" and
 * the second state "1".
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MyDingFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order matters here: the index of each title becomes the state string of its page, and the
     * array length fixes the page count.
     */
    private String[] tabTitles = new String[]{"我接收的","我发布的"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    protected MvpPresenter getPresenter() {
        // There is no presenter because this fragment only arranges child pages.
        return null;
    }

    @Override
    public void init() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter (getChildFragmentManager()) {
            //每个条目返回什么样的碎片
            @Override
            public Fragment getItem(int position) {
                MyDingListFragment fragment=new MyDingListFragment();
                Bundle bundle =new Bundle();
                // The position is turned into a string, so position 1 becomes "1".
                // MyDingListFragment reads it back as the state filter for its requests.
                bundle.putString("state","" + position);
                fragment.setArguments(bundle);
                return fragment;
            }

            //有多少个条目了
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            //返回每个条目的标题
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Creates one tab per adapter page, titled by getPageTitle, and keeps the selected tab and
        // the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
