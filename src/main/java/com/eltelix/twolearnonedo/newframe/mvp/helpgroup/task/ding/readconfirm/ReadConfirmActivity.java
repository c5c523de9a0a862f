/*
 * Hosts a tabbed pager of ReadConfirmFragment pages for one item, whose id comes from the "ID"
 * extra. The intent's "titles" array gives the toolbar title at index 0 and the tab titles after
 * it. The "stats" array gives one state value per tab, so it must hold at least titles.length - 1
 * entries. init reads the extras, installs the adapter and then links the TabLayout to the
 * ViewPager.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ReadConfirmActivity extends BaseAppCompatActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index 0 is the toolbar title and indexes 1 and up are tab titles; a null or empty array
     * fails at titles[0] below.
     */
    private String[] titles;
    /**
     * Indexed by page position, not by title index, so stats[0] pairs with titles[1].
     */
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
        setToolbarCentel(true, titles[0]);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets a fresh fragment whose arguments carry the id, that page's state
                // value and its position; the fragment reads position to choose which query to
                // run.
                Bundle bundle = new Bundle();
                bundle.putString("ID", dingId);
                bundle.putString("stats",stats[position]);
                bundle.putInt("position",position);
                ReadConfirmFragment fragment = new ReadConfirmFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // The first title is used by the toolbar, so it is not a page. Example: titles of
                // length 3 gives 2 pages, and the first tab is titled titles[1] and gets stats[0].
                return titles.length - 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position + 1];
            }

        });
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
