/*
 * Hosts two tabs for one group's tasks: the first is a SelfTaskFragment given the group id from
 * the "ID" intent extra, and the second is a BlankFragment. init() sets the title from the "NAME"
 * extra, attaches a FragmentPagerAdapter, links the tab layout to the pager and gives each tab a
 * custom view with icon, title and count. SelfTaskFragment reports each loaded page through
 * setCount, which keeps a running total shown on the first tab.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.BlankFragment;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TaskActivity extends BaseAppCompatActivity implements SelfTaskFragment.SelfTaskCallBack {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles and the icons below are indexed by tab position, and the tab count comes from
     * this array's length, so both arrays must stay the same length.
     */
    private String[] s = {"个性任务", "规定动作"};
    private int[] mImages = {
            R.drawable.task_self_tab,
            R.drawable.task_rule_action_tab
    };
    private int currentCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        setToolbarCentel(true, getIntent().getStringExtra("NAME") + "-帮扶任务");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment;
                // Only position 0 gets the task list; every other position gets a BlankFragment.
                switch (position) {
                    case 0:
                        fragment = new SelfTaskFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                        fragment.setArguments(bundle);
                        break;
                    default:
                        fragment = new BlankFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return s.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return s[position];
            }
        });
        // Tabs are created from the adapter's page titles here, so the custom views can only be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.task_item_tab, null);
        ImageView iv_tab = (ImageView) view.findViewById(R.id.image);
        TextView tv_tab = (TextView) view.findViewById(R.id.title);
        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(s[position]);
        return view;
    }
    @Override
    public void setCount(int count,int pageNo) {
        // Page 1 resets the total and later pages add to it: 20 items on page 1 and then 7 on page
        // 2 show "(27条)".
        if(pageNo==1){
            currentCount=count;
        }else{
            currentCount+=count;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // This relies on the custom tab view set in init(); the count view is made visible on the
        // first report.
        TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.count);
        tv_tab.setVisibility(View.VISIBLE);
        tv_tab.setText("(" + currentCount + "条)");
    }
}
