/*
 * Hosts two tabs for a group: the first holds SelfTaskFragment for the group id taken from the
 * intent, and the second holds a BlankFragment. Each tab gets a custom view with an icon, a title
 * and a count label. The fragment reports each loaded page's size through setCount, which keeps a
 * running total and writes it into the first tab's count label. The toolbar title is the intent's
 * NAME extra followed by a fixed suffix.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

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
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.BlankFragment;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TaskActivity extends BaseAppCompatActivity implements SelfTaskFragment.SelfTaskCallBack {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * getTabView reads tabTitles and mImages with the same index, so both need one entry per tab;
     * the tab count comes from tabTitles alone.
     */
    private String[] tabTitles = {"个性任务", "规定动作"};
    private int[] mImages = {R.drawable.task_self_tab,R.drawable.task_rule_action_tab};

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
        setToolbarCentel(true, "" + getIntent().getStringExtra("NAME") + "-帮扶任务");

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment;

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
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        // Custom views can only be set after setupWithViewPager has created the tabs; setCount
        // later looks up the count label inside the first tab's custom view.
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
        tv_tab.setText(tabTitles[position]);
        return view;
    }

    private int currentCount;

    @Override
    public void setCount (int count, int pageNo) {

        // Page 1 restarts the total and later pages add to it: 20 rows on page 1 followed by 5 on
        // page 2 show "(25条)".
        if (pageNo == 1){
            currentCount =count;
        } else {
            currentCount+=count;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.count);
        tv_tab.setVisibility(View.VISIBLE);
        tv_tab.setText("(" + currentCount + "条)");
    }

}
