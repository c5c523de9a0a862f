/*
 * Hosts two tabs: the first shows MySelfTaskFragment and any other position shows a BlankFragment.
 * After the adapter is set, setupWithViewPager creates the tabs, and the loop then replaces each
 * tab's look with a custom view built by getTabView from the matching title and icon.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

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

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MyTaskFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * tabTitles and mImages are parallel arrays indexed by tab position. getCount uses the length
     * of tabTitles while getTabView also indexes mImages, so the two must stay the same length.
     */
    private String[] tabTitles = new String[]{"个性任务", "规定动作"};
    private int[] mImages = new int[]{R.drawable.task_self_tab,R.drawable.task_rule_action_tab};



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

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                BaseFragment fragment = null;

                // Every position other than 0 gets a BlankFragment, so with two titles the second
                // tab is blank.
                switch (position) {
                    case 0:
                        fragment = new MySelfTaskFragment();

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

        // Must run before the loop, because this call is what creates the tabs that the loop
        // customises.
        tabLayout.setupWithViewPager(viewPager);

        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns a tab for every index below getTabCount, so tab is not null here.
            tab.setCustomView(getTabView(i));
        }

    }


    /**
     * Inflates task_item_tab with no parent and fills its image and title from the arrays at the
     * same position; for example, position 1 gets task_rule_action_tab and the second title.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_item_tab, null);
        ImageView iv_tab = (ImageView) view.findViewById(R.id.image);
        TextView  tv_tab = (TextView) view.findViewById(R.id.title);

        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(tabTitles[position]);
        return view;
    }

}
