/*
 * Shows four tabs of the user's own tasks, each backed by a new MyTaskListFragment. The fragment's
 * "type" argument is its tab index, and that fragment uses it to pick which tasks to load. The tab
 * titles come from tabTitles through getPageTitle.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MySelfTaskFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order of these titles fixes each tab's index, and that index becomes the list's "type"
     * value.
     */
    private String[] tabTitles = new String[]{"执行中", "快到期", "未完成", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        // With four pages and a limit of 3, every page is within range of any selected page, so
        // all four lists stay alive once created instead of being rebuilt on each tab switch.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                MyTaskListFragment fragment = new MyTaskListFragment();

                Bundle bundle = new Bundle();

                // Positions 0 to 3 become the strings "0" to "3", which MyTaskListFragment passes
                // on as taskTimeStatus.
                bundle.putString("type", position + "");

                fragment.setArguments(bundle);


                return fragment;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // Creates one tab per adapter page and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);


    }
}
