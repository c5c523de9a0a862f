/*
 * Shows a paged list of comments on one task situation and lets the user post a new comment. init
 * reads the "ID" intent extra and injects the presenter through the Dagger component. For each
 * page, onListGetData hands back the presenter's request and onListSuccess puts the response into
 * the adapter. Tapping the comment icon sends the typed text to the presenter. The presenter
 * drives the progress dialog through this View and calls refresh after a successful post, which
 * reloads the list.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.TaskCommentBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TaskCommentActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<TaskCommentBean>>> implements TaskCommentContract.View {


    /**
     * Set by the inject call in init, so it stays null until that call has run.
     */
    @Inject
    TaskCommentPresenter presenter;
    @BindView(R.id.ed_input)
    EditText edInput;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_comment;
    }

    /**
     * Set from the "ID" extra in init and passed unchanged to both the page query and the comment
     * post. It is null if the extra was not supplied.
     */
    private String taskSituaId;

    private DialogHelper dialogHelper;

    @Override
    public void init() {
        super.init();
        dialogHelper = new DialogHelper(this);
        setToolbarCentel(true, "群成员");
        taskSituaId = getIntent().getStringExtra("ID");
        // Runs after super.init(), so the presenter field is filled only from this point on.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(TaskCommentActivity.this)).build().inject(this);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose data is not a GroupMemberBean are ignored, which keeps the cast below
                // from throwing ClassCastException.
                if (!(adapter.getData().get(position) instanceof GroupMemberBean)) {
                    return;
                }
                GroupMemberBean groupMemberBean = (GroupMemberBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("GroupMemberBean", groupMemberBean);
                // Identity 4 opens PoorMemDetailActivity and any other value opens
                // OtherMemDetailActivity. Both receive the bean under the key "GroupMemberBean".
                if (4 == groupMemberBean.getIdentity()) {
                    nextActivity(PoorMemDetailActivity.class, bundle);
                } else {
                    nextActivity(OtherMemDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TaskCommentBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 passes the list and page number to the adapter. Any other code shows a
        // toast and leaves the adapter's rows as they were.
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
        // Each row is inflated from item_task_comment.
        return new ComRecyclerAdapter<TaskCommentBean>(recyclerView, R.layout.item_task_comment, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TaskCommentBean>>> onListGetData(int pageNo) {
        // Returns the presenter's observable unsubscribed; the page number is forwarded as
        // received.
        return presenter.findTaskSituaCommentPage(pageNo, taskSituaId);
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void refresh() {
        // Called by the presenter after a comment is posted with code 200, so the new comment
        // appears after the reload.
        onRefresh();
    }

    @OnClick(R.id.iv_comment)
    public void onViewClicked() {
        // Sends the raw text; the empty-input check happens in the presenter, and the input field
        // is not cleared here.
        presenter.addTaskSituaComment(taskSituaId, edInput.getText().toString());
    }
}
