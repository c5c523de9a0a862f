/*
 * Hosts two tabs in a ViewPager: position 0 shows MessageListFragment and every other position
 * shows NoticeListFragment. Each tab gets a custom view with an icon and a title. The length of
 * tabTitles fixes the page count, and getTabView indexes mImages and tabTitles by the same
 * position, so the two arrays must stay the same length. The screen has no presenter of its own.
 */
package com.eltelix.twolearnonedo.newframe.mvp.message;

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
import com.eltelix.twolearnonedo.newframe.bean.MessageBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;

import java.util.List;

import net.liang.appbaselibrary.base.BaseFragment;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] tabTitles = new String[]{"消息", "通知"};
    private int[] mImages = new int[]{R.drawable.notice_tab, R.drawable.message_tab};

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
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseRecyclerViewFragment<BaseResponseReturnValue<List<MessageBean>>> fragment;
                // Only position 0 is special. With two titles, position 1 falls through to the
                // notice list.
                switch (position) {
                    case 0:
                        fragment = new MessageListFragment();
                        break;
                    default:
                        fragment = new NoticeListFragment();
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
        // Custom views can only be set after setupWithViewPager has created the tabs, one per page
        // title.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }
    }

    private View getTabView(int position) {
        // The view is inflated with a null parent, so layout params on the layout's root are not
        // applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_item_tab, null);
        ImageView iv_tab = view.findViewById(R.id.image);
        TextView tv_tab = view.findViewById(R.id.title);
        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(tabTitles[position]);
        return view;
    }
}
