package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 已读未读
 */
public class ReadConfirmActivity extends BaseAppCompatActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] titles;
    private String[] stats;
    private String dingId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_confirm;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        titles = getIntent().getStringArrayExtra("titles");
        stats = getIntent().getStringArrayExtra("stats");
        dingId = getIntent().getStringExtra("ID");
        // The first title is the toolbar caption and the rest are tab titles, so titles must hold
        // at least one entry. With only one entry the pager has no pages.
        setToolbarCentel(true, titles[0]);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("ID", dingId);
                // stats[position] goes with tab title titles[position + 1], so stats needs at
                // least titles.length - 1 entries.
                bundle.putString("stats", stats[position]);
                bundle.putInt("position", position);
                ReadConfirmFragment fragment = new ReadConfirmFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // One less than titles because titles[0] is used by the toolbar. For example, 3
                // titles give 2 tabs.
                return titles.length - 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position + 1];
            }
        });
        // Tabs are filled from the adapter's getPageTitle, so the tab text comes from titles[1..].
        tabLayout.setupWithViewPager(viewPager);
    }
}
