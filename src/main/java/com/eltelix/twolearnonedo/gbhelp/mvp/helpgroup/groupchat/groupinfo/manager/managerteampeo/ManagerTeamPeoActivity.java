/*
 * Shows two tabs that hold the same member-list fragment. The first page is for adding people to a
 * subgroup and the second is for people already in it. Both pages get the group id from the
 * launching intent. Only the second page also gets the subgroup id, and that id is what puts a
 * fragment into delete mode. Selecting a tab shows the toolbar's right-hand text only on the first
 * page and calls refresh on that page's fragment. Tapping the text submits the first page's
 * checked people.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ManagerTeamPeoActivity extends BaseAppCompatActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.right_tv)
    TextView rightTv;
    /**
     * Tab titles in page order. Their count also drives getCount, so a third title would add a
     * page, and getItem's default branch would build it as another delete-mode fragment.
     */
    private String[] titles = {"请添加分组成员", "已在分组成员"};



    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_managerteam_peo;
    }

    @Override
    protected MvpPresenter getPresenter() {
        // The screen has no presenter of its own. Loading and submitting happen in the two
        // fragments.
        return null;
    }


    ManagerTeamPeoFragment addMemFragment;
    ManagerTeamPeoFragment groupedMemFragment;

    @Override
    public void init() {
        setToolbarCentel_tv(true, "帮扶分组管理", "完成");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        // These fields hold the instance the adapter attached. The page listener
                        // and the "完成" click call into them.
                        addMemFragment = new ManagerTeamPeoFragment();
                        Bundle addBundle = new Bundle();
                        // The first page's bundle has no "groupIngId", so its fragment falls back
                        // to "-1", the add-mode marker.
                        addBundle.putString("ID", getIntent().getStringExtra("ID"));
                        addMemFragment.setArguments(addBundle);
                        return addMemFragment;

                    default:
                        groupedMemFragment = new ManagerTeamPeoFragment();
                        Bundle groupedBundle = new Bundle();
                        groupedBundle.putString("ID", getIntent().getStringExtra("ID"));
                        // Passing the subgroup id is what makes this page's fragment query one
                        // subgroup and show delete buttons.
                        groupedBundle.putString("groupIngId",getIntent().getStringExtra("groupIngId"));
                        groupedMemFragment.setArguments(groupedBundle);
                        return groupedMemFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter returns a fragment that the FragmentManager already holds,
                // for example after the activity is recreated, without calling getItem. So the
                // fields are set here as well, or they could point at fragments that are not on
                // screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    addMemFragment = (ManagerTeamPeoFragment) fragment;
                } else {
                    groupedMemFragment = (ManagerTeamPeoFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their labels from getPageTitle, so they follow the titles array.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, because getCount returns 2.
                switch (position) {
                    case 0:
                        // The right-hand text is shown only on the add page, since onViewClicked
                        // acts on no other page.
                        rightTv.setVisibility(View.VISIBLE);
                        addMemFragment.refresh();
                        break;
                    case 1:
                        rightTv.setVisibility(View.GONE);
                        groupedMemFragment.refresh();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        // A click from any other page does nothing.
        if (viewPager.getCurrentItem()==0){
            addMemFragment.addMem();
        }
    }
}
