/*
 * Shows one assistance task's detail screen. init reads the task ID and group ID from the
 * launching intent, injects the presenter, builds a two-tab pager, and then asks the presenter for
 * the task detail and the group's poverty-household detail. The presenter calls back
 * showTaskDetail and showTaskPoorDetail on the main thread. These push the beans into the data
 * binding, derive a time-based progress percent and fill an image grid. taskId, groupId, povertyNo
 * and taskName are kept as fields so the click handlers can pass them to the next screens or to
 * the share action.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.TaskDetailBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskPoorDetailBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingFragment;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.ShareActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua.TaskSituaFragment;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class SelfTaskDetailActivity extends BaseAppCompatActivity implements SelfTaskDetailContract.View {

    @BindView(R.id.menu_fab)
    FloatingActionMenu menuFab;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.check_detail_iv)
    ImageView checkDetailIv;

    @Inject
    SelfTaskDetailPresenter presenter;

    /**
     * Whether the image grid is expanded; flipped on each tap of the detail row and copied into
     * the arrow icon's selected state.
     */
    private boolean select = false;
    /**
     * The number of titles sets the pager's page count, so an extra title adds a page that getItem
     * serves with DingFragment through its default branch.
     */
    private String[] tabTitles = {"任务进展", "紧盯事件"};

    private String taskId;
    /**
     * Set only once the poverty detail arrives; before that, the image list screen is opened with
     * a null ID.
     */
    private String povertyNo;
    private DialogHelper dialogHelper;

    /**
     * Filled by showTaskDetail and used as the share text and title; it is still null if sharing
     * happens before the detail loads.
     */
    private String taskName;

    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_task_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {


        setToolbarCentel(true, "帮扶任务");

        // Missing extras leave these null, and the null IDs are then passed to the presenter and
        // the child pages.
        taskId = getIntent().getStringExtra("ID");

        groupId = getIntent().getStringExtra("GroupId");

        dialogHelper = new DialogHelper(this);


        // Injection must finish before the presenter calls at the end of init, because the
        // presenter field stays null until inject runs.
        DaggerViewComponent
                .builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        menuFab.setClosedOnTouchOutside(true);
        // Each press of the main menu button opens or closes the menu with animation.
        menuFab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuFab.toggle(true);
            }
        });


        // The adapter creates the pages, and each page receives the task ID under the key ID in
        // its arguments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                Bundle bundle = new Bundle();
                bundle.putString("ID", taskId);

                BaseRecyclerViewFragment fragment;

                // Position 0 shows task progress; every other position, which here is only 1,
                // shows DingFragment.
                switch (position) {

                    case 0:
                        fragment = new TaskSituaFragment();
                        fragment.setArguments(bundle);
                        break;
                    default:
                        fragment = new DingFragment();
                        fragment.setArguments(bundle);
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

        // Tab labels come from getPageTitle, so this call must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        //获取任务详情
        presenter.queryAssistTaskInfoById(taskId);

        //贫困户信息
        presenter.findTaskPovertyDetailByGroupId(groupId);

    }

    /**
     * A null bean is ignored, which leaves povertyNo and the bound variable unchanged.
     */
    @Override
    public void showTaskPoorDetail(TaskPoorDetailBean taskdetail) {


        if (taskdetail != null) {

            povertyNo = taskdetail.getPovertyNo();

            getBinding().setVariable(33, taskdetail);
        }
    }

    @Override
    public void showTaskDetail(TaskDetailBean taskdetail) {

        long now = System.currentTimeMillis();

        taskName = taskdetail.getTaskName();

        long start = taskdetail.getTaskStartTime();

        long end = taskdetail.getTaskEndTime();

        // Progress is the elapsed share of the task's time window, set to 100 after the end and 0
        // before the start. For example, start 1000, end 5000 and now 2000 give 1000 / 4000 * 100
        // = 25, computed in double and then truncated to int.
        if (now > end) {
            taskdetail.setProgress(100);
        } else if (now < start) {
            taskdetail.setProgress(0);
        } else {
            taskdetail.setProgress((int) ((double) (now - start) / (end - start) * 100));
        }

        // The bean is bound after its progress is set, so the layout sees the computed value.
        getBinding().setVariable(34, taskdetail);

        // Image URLs arrive as one comma-separated string. A blank string skips the grid setup
        // entirely.
        if (!TextUtils.isEmpty(taskdetail.getTaskImgUrls().trim())) {

            String[] imgS = taskdetail.getTaskImgUrls().split(",");

            List<String> imgList = new ArrayList<>();

            Collections.addAll(imgList, imgS);

            // A three-column grid; the adapter is attached first, and the URL list is handed over
            // afterwards through showList.
            ComRecyclerAdapter adapter = new ComRecyclerAdapter<String>(recycler, R.layout.item_img, null);
            recycler.setLayoutManager(new GridLayoutManager(this,3));
            recycler.setHasFixedSize(true);
            recycler.setAdapter(adapter);
            adapter.showList(imgList);


        }

    }

    @Override
    public void showProgressDialog(String message) {
        dialogHelper.showProgressDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * One handler serves five views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.image_ll, R.id.check_detail_ll, R.id.fab1, R.id.fab2, R.id.fab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image_ll://图片列表
                Bundle bundle1 = new Bundle();
                bundle1.putString("ID", povertyNo);
                nextActivity(CheckImgActivity.class, bundle1);
                break;
            case R.id.check_detail_ll:
                // Each tap flips the flag, and the grid is shown only while it is true.
                select = !select;
                checkDetailIv.setSelected(select);

                if (select) {
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    recycler.setVisibility(View.GONE);
                }
                break;

            case R.id.fab1://添加任务进展
                // Each floating-menu action first closes the menu without animation before moving
                // on.
                menuFab.toggle(false);
                Bundle bundle = new Bundle();
                bundle.putString("ID", taskId);
                nextActivity(AddTaskSituaActivity.class, bundle);
                break;
            case R.id.fab2:

                menuFab.toggle(false);

                // The task name is used as both the share text and the title. The target URL
                // carries the task and group IDs, only the two listed platforms are offered, and
                // the outcome is reported to umShareListener.
                new ShareAction(this).withText(taskName)
                        .withTitle(taskName).
                        withTargetUrl("http://share.example/poverty/taskDetailApp.html?rwId="+taskId+"&gpId="+groupId)
                        .withMedia(new UMImage(this, ""))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open();

                break;
            case R.id.fab3:
                menuFab.toggle(false);
                Bundle shareBundle = new Bundle();
                shareBundle.putString("ID", taskId);
                nextActivity(ShareActivity.class, shareBundle);
                break;

        }
    }

    /**
     * Reports each share outcome (success, failure or cancel) with a short toast.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dialogHelper.toast(" 分享成功啦", 0);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dialogHelper.toast(" 分享失败啦", 0);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dialogHelper.toast(" 分享取消了", 0);
        }
    };
}
