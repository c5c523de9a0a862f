/*
 * Hosts a two-page tab pager whose first page is MyFriendListFragment and whose other page is
 * SearchFriendListFragment. Each tab gets a custom view with an icon and a title taken from two
 * parallel arrays. The friend list child reports each loaded page back through setCount, and this
 * fragment keeps a running total that it shows on the first tab. init must attach the adapter and
 * link the tabs before it sets their custom views, and setCount depends on tab 0 already having
 * one.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myfriend;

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

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MyFriendFragment extends BaseFragment implements MyFriendListFragment.MyfriendCallBack{


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Its length sets the page count, and mImages is read at the same index, so both arrays must
     * keep the same length or getTabView throws ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = {"我的好友", "查找好友"};

    private int[] mImages = new int[]{
            R.drawable.friend_tab,
            R.drawable.add_friend_tab
             };
    /**
     * Running friend total across loaded pages; setCount resets it on page 1 and adds to it on
     * later pages.
     */
    private int currentCount;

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
                BaseRecyclerViewFragment fragment = null;
                // Position 0 is the friend list and every other position falls to the search list;
                // with two titles only positions 0 and 1 occur.
                switch (position) {
                    case 0:
                        fragment = new MyFriendListFragment();
                        break;
                    default:
                        fragment = new SearchFriendListFragment();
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

        // Linking creates one tab per adapter page, titled by getPageTitle, so the loop below has
        // tabs to decorate.
        tabLayout.setupWithViewPager(viewPager);//关联ViewPager

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }

    }

    /**
     * 自定义tab的样式
     *
     * @param position
     * @return
     */
    private View getTabView(int position) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_item_tab, null);
        ImageView iv_tab = (ImageView) view.findViewById(R.id.image);
        TextView tv_tab = (TextView) view.findViewById(R.id.title);
        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(tabTitles[position]);

        return view;
    }


    @Override
    public void setCount(int count, int pageNo) {
        // Example: page 1 returns 20 friends and page 2 returns 5, so the tab shows (20人) and then
        // (25人); a later page 1 starts over from its own count.
        if(pageNo == 1){
            currentCount = count;
        }else {
            currentCount += count;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.count);
        // The count label is made visible on the first callback and stays visible after that.
        tv_tab.setVisibility(View.VISIBLE);
        tv_tab.setText("("+currentCount+"人)");
    }
}
