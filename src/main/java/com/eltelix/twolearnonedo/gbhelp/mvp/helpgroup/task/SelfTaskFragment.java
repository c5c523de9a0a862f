/*
 * Shows a paged list of tasks for one group. init() injects the presenter, reads the group id from
 * the "ID" argument and wires item clicks and the floating menu button. onListGetData supplies the
 * request for a page and onListSuccess takes its response: it fills in each task's progress from
 * its start and end times, reports the page's item count to the host activity through
 * SelfTaskCallBack, and passes the list to the adapter. The host activity must implement
 * SelfTaskCallBack, or the cast in init() throws ClassCastException.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task;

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
import com.eltelix.twolearnonedo.gbhelp.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.gbhelp.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.detail.SelfTaskDetailActivity;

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
        // This must run before any presenter call; the view component is built from the
        // application's repository component with this fragment as the presenter module's view.
        DaggerViewComponent.builder().repositoryComponent(((TwoLearnApplication) getActivity().getApplication()).getRepositoryComponent()).
                presenterModule(new PresenterModule(this)).build().inject(this);
        callBack= (SelfTaskCallBack) getActivity();
        // data-binding variable id for the current user
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());
        // TaskActivity puts the group id under "ID"; without arguments getArguments() is null and
        // this throws.
        groupId =getArguments().getString("ID");

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskInfoBean bean= (TaskInfoBean) adapter.getData().get(position);
                // Only unread tasks (isRead 0) send the read request, and the detail screen opens
                // at once without waiting for it to finish.
                if(bean.getIsRead()==0){
                    presenter.saveTaskInfoRead(bean.getId()+"");
                }
                Bundle bundle=new Bundle();
                bundle.putString("ID",bean.getId()+"");
                bundle.putString("GroupId",bean.getGroupId()+"");
                nextActivity(SelfTaskDetailActivity.class,bundle);
            }
        });
        menuFab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("ID",groupId);
                nextActivity(AddHelpTaskActivity.class,bundle);
            }
        });
    }
    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TaskInfoBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        switch (value.getCode()){
            case 200:
                // Only this page's size is passed on; the host adds it to earlier pages or resets
                // on page 1.
                callBack.setCount(value.getReturnValue().size(),pageNo);
                long now=System.currentTimeMillis();
                for (TaskInfoBean taskInfoBean:value.getReturnValue()){
                   long start= taskInfoBean.getTaskStartTime();
                   long end=taskInfoBean.getTaskEndTime();
                   // A task that has ended gets 100 and one not yet started gets 0, so the formula
                   // below only sees now between start and end.
                   if(now>end){
                       taskInfoBean.setProgress(100);
                       continue;
                   }
                   if(now<start){
                       taskInfoBean.setProgress(0);
                       continue;
                   }
                    // Elapsed share of the task window, for example start 1000, end 3000 and now
                    // 1500 give 500/2000 = 0.25, shown as 25; if start, end and now are all equal,
                    // 0.0/0 is NaN and the int cast yields 0.
                    taskInfoBean.setProgress((int) (((double)(now-start)/(end-start))*100));
                }
                adapter.showList(value.getReturnValue(), pageNo);
                break;
                // Any code other than 200 shows a toast and leaves the list as it was.
                default:
                    showToast("获取列表失败");
                    break;

        }

    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The adapter starts with null data and renders rows from item_self_task.
        return new ComRecyclerAdapter<TaskInfoBean>(recyclerView, R.layout.item_self_task, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> onListGetData(int pageNo) {
        // Paging is left to the presenter, using the group id read in init().
        return presenter.queryAssistTaskInfoByGroupId(pageNo, groupId);
    }

    /**
     * Implemented by the host activity so it can keep a running task count across pages.
     */
    interface SelfTaskCallBack{
        void setCount(int count,int pageNo);
    }
}
