/*
 * Lists one category of the user's tasks, chosen by the "type" argument, in a paged list. init
 * injects the presenter, reads type and registers row clicks. The base class calls onListGetData
 * for each page, and onListSuccess sets each task's time-elapsed progress before giving the page
 * to the adapter. Tapping a row marks an unread task as read and opens its detail screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mytask;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.MyTaskBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class MyTaskListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<MyTaskBean>>> {


    @Inject
    MyTaskListPresenter presenter;

    private String type;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task_list;
    }

    @Override
    public void init() {
        super.init();
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        // The argument is supplied by MySelfTaskFragment as the tab index; the fragment must be
        // created with arguments, or getArguments() returns null here.
        type = getArguments().getString("type");

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                MyTaskBean myTaskBean = (MyTaskBean) adapter.getData().get(position);


                // Only tasks with isRead equal to 0 are reported as read. The detail screen opens
                // right after, without waiting for that request.
                if (myTaskBean.getIsRead() == 0){
                    presenter.saveTaskInfoRead(""+myTaskBean.getId());
                }


                Bundle bundle = new Bundle();
                
                // The detail screen receives the task id and group id as strings, for example 7
                // becomes "7".
                bundle.putString("ID",""+myTaskBean.getId());

                bundle.putString("GroupId",""+myTaskBean.getGroupId());

                nextActivity(SelfTaskDetailActivity.class,bundle);


            }
        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<MyTaskBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());

        switch (value.getCode()) {
            case 200:
                // The clock is read once, so every task on the page is measured against the same
                // instant.
                long currentTimeMillis = System.currentTimeMillis();

                // progress is the share of the task period that has already passed
                for (MyTaskBean taskInfoBean : value.getReturnValue()){
                    long taskStartTime = taskInfoBean.getTaskStartTime();
                    long taskEndTime = taskInfoBean.getTaskEndTime();

                    // Example: start 1000, end 3000, now 1500 gives 500 / 2000 = 0.25, times 100 =
                    // 25. The double cast keeps the division from truncating to 0, and the int
                    // cast drops any fraction, so 25.7 becomes 25.
                    if (currentTimeMillis > taskEndTime){
                        taskInfoBean.setProgress(100);
                    }else if (currentTimeMillis < taskStartTime){
                        taskInfoBean.setProgress(0);
                    }else {
                        taskInfoBean.setProgress((int) ((double) (currentTimeMillis-taskStartTime)/(taskEndTime-taskStartTime)*100));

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
        // No child ids are registered, so only whole-row clicks reach the listener.
        return new ComRecyclerAdapter<MyTaskBean>(recyclerView, R.layout.item_my_task, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<MyTaskBean>>> onListGetData(int pageNo) {
        // type is passed as taskTimeStatus, so each tab asks for its own task status.
        return presenter.findMyTaskInfoPage(pageNo,type);
    }
}
