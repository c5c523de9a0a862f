/*
 * Shows two pages of the same member-list fragment in a tabbed pager. Both pages get the "ID"
 * extra from the launching intent, and only the second page also gets the "groupIngId" extra. The
 * activity keeps a reference to each page's fragment. Selecting a page refreshes that page's list.
 * The toolbar's right-hand text is visible only on the first page, and clicking it asks the first
 * page to submit its checked members. The activity has no presenter of its own, so all loading and
 * submitting happens in the fragments.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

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


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * The indexes match the pager positions, and getCount returns this array's length, so the
     * pager has exactly two pages with these titles.
     */
    private String[] tabTitles = {"请添加分组成员", "已在分组成员"};
    /**
     * Assigned when the pager creates or restores that page. The page listener and the click handler read
     * these fields.
     */
    ManagerTeamPeoFragment managerTeamPeoFragment;
    ManagerTeamPeoFragment managerTeamPeoFragment1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_managerteam_peo;

    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {

        setToolbarCentel_tv(true, "帮扶分组管理", "完成");
        //viewpager加载adapter
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Page 0 gets no groupIngId argument, so the fragment falls back to "-1"
                        // and lists members with check boxes for adding.
                        managerTeamPeoFragment = new ManagerTeamPeoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", getIntent().getStringExtra("ID"));

                        managerTeamPeoFragment.setArguments(bundle);

                        return managerTeamPeoFragment;

                    default:
                        // Every position other than 0 lands here, and with a count of two that
                        // means only position 1, which receives both extras.
                        managerTeamPeoFragment1 = new ManagerTeamPeoFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("ID", getIntent().getStringExtra("ID"));
                        bundle1.putString("groupIngId", getIntent().getStringExtra("groupIngId"));

                        managerTeamPeoFragment1.setArguments(bundle1);

                        return managerTeamPeoFragment1;
                }

            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            // FragmentPagerAdapter calls getItem only when no fragment for the position is already
            // in the FragmentManager. After the activity is recreated, the restored fragment comes
            // back through this method instead. Re-capturing it here stops the two fields from
            // staying null, which the page listener and the click handler depend on.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    managerTeamPeoFragment = (ManagerTeamPeoFragment) fragment;
                } else {
                    managerTeamPeoFragment1 = (ManagerTeamPeoFragment) fragment;
                }
                return fragment;
            }
        });

        tabLayout.setupWithViewPager(viewPager);

        // Only page changes are handled here. The page shown at start does not fire
        // onPageSelected, so no refresh call happens for it from this listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                switch (position)
                {
                    case 0:
                        // The submit text belongs to the adding page, so it is shown here and
                        // hidden when page 1 is selected.
                        rightTv.setVisibility(View.VISIBLE);
                        managerTeamPeoFragment.refresh();
                        break;
                    case 1:
                        rightTv.setVisibility(View.GONE);
                        // The refresh reloads the member list, so rows changed on the other page
                        // show up here.
                        managerTeamPeoFragment1.refresh();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

    }

    @OnClick(R.id.right_tv)
    public void onViewClicked()
    {
        // The text is hidden on page 1, and this check keeps a click from ever reaching addMem on
        // that page.
        if (viewPager.getCurrentItem() == 0) {
            managerTeamPeoFragment.addMem();

        }

    }

}
