/*
 * Shows one group's personal tasks as a paged list and gives each task a time-based progress
 * before display. init injects the presenter, reads the group id from the arguments, and wires
 * item taps and the menu button: a tap marks an unread task read and opens its detail, and the
 * menu button opens task creation for the group. The base fragment asks onListGetData for each
 * page and hands the response to onListSuccess, which also reports the page size to the host
 * activity.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class SelfTaskFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<TaskInfoBean>>> {
    @Inject
    SelfTaskPresenter presenter;
    @BindView(R.id.menu_fab)
    FloatingActionMenu menuFab;

    private SelfTaskCallBack callBack;
    private String groupId;

    interface SelfTaskCallBack {
        void setCount(int count,int pageNo);
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_task;
    }

    @Override
    public void init() {
        super.init();
        // presenter stays null until this inject call, and the listeners below and onListGetData
        // rely on it.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        // The host activity must implement SelfTaskCallBack, or this cast throws
        // ClassCastException.
        callBack = (SelfTaskCallBack) getActivity();

        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());

        // The "ID" argument holds the group id; it is sent with every page request and passed on
        // when adding a task.
        groupId = getArguments().getString("ID");

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                TaskInfoBean bean = (TaskInfoBean) adapter.getData().get(position);

                // Only unread tasks (isRead 0) send the read request; it runs asynchronously, so
                // the detail screen opens without waiting for it.
                if (bean.getIsRead() == 0) {
                    presenter.saveTaskInfoRead("" + bean.getId());
                }

                Bundle bundle = new Bundle();
                bundle.putString("ID", "" + bean.getId());
                bundle.putString("GroupId", "" + bean.getGroupId());
                nextActivity(SelfTaskDetailActivity.class, bundle);
            }
        });

        menuFab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("ID", groupId);
                nextActivity(AddHelpTaskActivity.class, bundle);
            }
        });

    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TaskInfoBean>> value, int pageNo) {
        KLog.e( new Gson().toJson(value).toString());
        // Any code other than 200 shows a failure toast and leaves the list and the tab count
        // unchanged.
        switch (value.getCode()) {
            case 200:

                // This passes the size of this page only; the activity sums it across pages.
                callBack.setCount(value.getReturnValue().size(),pageNo);

                long now = System.currentTimeMillis();
                for (TaskInfoBean taskInfoBean : value.getReturnValue()) {
                    long start = taskInfoBean.getTaskStartTime();
                    long end = taskInfoBean.getTaskEndTime();
                    // Progress is the elapsed share of the task window, 0 before start and 100
                    // after end: start 1000, end 5000 and now 2000 give (1000/4000)*100 = 25. When
                    // start, end and now are all equal the division is 0.0/0, which is NaN, and
                    // the int cast turns it into 0.
                    if (now>end) {
                        taskInfoBean.setProgress(100);
                    } else if (now<start){
                        taskInfoBean.setProgress(0);
                    } else {
                        taskInfoBean.setProgress((int)(((double)(now-start)/(end-start))*100));
                    }
                }
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        return new ComRecyclerAdapter<TaskInfoBean>(recyclerView, R.layout.item_self_task, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> onListGetData(int pageNo) {
        return presenter.queryAssistTaskInfoByGroupId(pageNo, groupId);
    }
}
