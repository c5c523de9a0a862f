/*
 * Shows a paged list of help tasks for one group and hands the tapped task back to the screen that
 * opened it. init injects the presenter, reads the group id from the "ID" extra and registers a
 * row tap handler. onListGetData supplies the request for a given page through SelfTaskPresenter,
 * and onListSuccess shows that page only when the response code is 200. A tap puts that row's
 * TaskInfoBean into the result intent with RESULT_OK and closes the screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.SelfTaskPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ChooseTaskActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<TaskInfoBean>>> {
    @Inject
    SelfTaskPresenter presenter;
    private String groupId;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_task;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "选择帮扶任务");
        // presenter stays null until this injection runs, and both getPresenter and onListGetData
        // read it.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this)).build().inject(this);
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        // Null if the caller left out the "ID" extra; the value is passed unchanged into every
        // page query.
        groupId = getIntent().getStringExtra("ID");
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast holds because addListAdapter builds a ComRecyclerAdapter typed to
                // TaskInfoBean, so every data item is a TaskInfoBean.
                intent.putExtra("TaskInfoBean", (TaskInfoBean) adapter.getData().get(position));
                setResult(Activity.RESULT_OK, intent);
                // The result must be set before the activity closes, or the caller receives
                // nothing.
                onBackPressed();
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TaskInfoBean>> value, int pageNo) {

        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 fills the list, and pageNo goes to showList unchanged; any other code
        // shows a toast and leaves the rows already shown as they are.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with no data; rows arrive only through showList in onListSuccess.
        return new ComRecyclerAdapter<TaskInfoBean>(recyclerView, R.layout.item_choose_task, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskInfoBean>>> onListGetData(int pageNo) {
        // Each page request carries the same groupId taken from the intent in init.
        return presenter.queryAssistTaskInfoByGroupId(pageNo, groupId);

    }

}
