package com.eltelix.twolearnonedo.newframe.mvp;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.databinding.ActivityGbHelpBinding;
import com.eltelix.twolearnonedo.newframe.bean.UnReadCountBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.HelpGroupFragment;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingFragment;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendFragment;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskFragment;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 精准帮扶 workspace, opened from the home tile once the help-group login has set the authToken.
 * Its bottom tabs switch between the help groups, messages, my tasks, my dings and friends; the
 * unread counts of messages, tasks and dings are shown on their tabs.
 */
public class GbHelpActivity extends BaseAppCompatActivity implements GbHelpContract.View {

    @Inject
    GbHelpPresenter presenter;

    private static final String[] TITLES = {"帮扶群", "消息", "任务", "计划", "好友"};
    private final Fragment[] fragments = new Fragment[TITLES.length];
    private TabLayout tabLayout;
    private int current = -1;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gb_help;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "精准帮扶");
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        tabLayout = ((ActivityGbHelpBinding) getBinding()).gbHelpTab;
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.noReadCount();
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case 0:
                return new HelpGroupFragment();
            case 1:
                return new MessageFragment();
            case 2:
                return new MyTaskFragment();
            case 3:
                return new MyDingFragment();
            default:
                return new MyFriendFragment();
        }
    }

    /**
     * Shows the fragment of a tab, making it the first time; the others are only hidden, so each
     * keeps its list and page.
     */
    private void showTab(int position) {
        if (position == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[position] == null) {
            fragments[position] = newFragment(position);
            transaction.add(R.id.gb_help_content, fragments[position], TITLES[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commitAllowingStateLoss();
        current = position;
    }

    @Override
    public void showUnReadCount(UnReadCountBean bean) {
        setCount(1, bean.getMessageNoReadCount());
        setCount(2, bean.getTaskInfoNoReadCount());
        setCount(3, bean.getDingInfoNoReadCount());
    }

    private void setCount(int position, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setText(count > 0 ? TITLES[position] + "(" + count + ")" : TITLES[position]);
        }
    }
}
