/*
 * Shows the paged list of task situation entries for one task, whose id comes from the fragment
 * arguments under "ID". The base list fragment calls onListGetData for each page, which delegates
 * to the presenter's query, and passes the results to onListSuccess, which fills the
 * TaskSituaAdapter. Child clicks on a row either open an info dialog, post a like through the
 * presenter, or open TaskCommentActivity for that entry. A successful like calls onRefresh so the
 * list reloads with the new state.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.tasksitua;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TaskSituaFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<TaskSituaBean>>>
        implements TaskSituaContract.View {

    @Inject
    TaskSituaPresenter presenter;

    private String taskId;  //任务ID

    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_situa;
    }

    @Override
    public void init() {
        // The DialogHelper is built from the hosting activity and serves the view's progress
        // dialog calls from the presenter.
        dialogHelper = new DialogHelper(getActivity());
        super.init();
        // The arguments must hold a String under "ID"; a missing key leaves taskId null, and that
        // null is sent with every page request.
        taskId = getArguments().getString("ID");
        // presenter stays null until inject(this) here has run, and onListGetData dereferences it.
        // PresenterModule receives this fragment as the MvpView that the presenter casts to
        // TaskSituaContract.View.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked entry is looked up by position before the switch, so every case
                // works on the same entry.
                TaskSituaBean taskSituaBean = (TaskSituaBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.support:
                        new MaterialDialog.Builder(getActivity())
                                .title("提示")
                                .content("信息来源于党员支援服务平台")
                                .show();
                        break;
                    case R.id.task_good:
                        // The entry's id is turned into a String by concatenation before the like
                        // is posted.
                        presenter.saveTaskSituaLike(taskSituaBean.getId()+"");
                        break;

                    case R.id.task_comment:
                        Bundle bundle=new Bundle();
                        // The comment screen receives the entry id under the same "ID" key that
                        // this fragment reads its own task id from.
                        bundle.putString("ID",taskSituaBean.getId()+"");
                        nextActivity(TaskCommentActivity.class,bundle);
                        break;
                }

            }
        });

    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TaskSituaBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 passes the list to the adapter, together with pageNo; any other code
        // leaves the list unchanged and shows a toast.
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
        // The adapter starts with no data; rows appear once onListSuccess passes a page to
        // showList.
        return new TaskSituaAdapter(recyclerView, null,getActivity());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskSituaBean>>> onListGetData(int page) {

        return presenter.queryTaskSituaByTaskId(page,taskId);
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * A like does not update its row in place; the list is refreshed so the new state comes from
     * the server.
     */
    @Override
    public void likeSuccess() {
        onRefresh();
    }
}
