/*
 * Shows a paged list of comments for one team notice and lets the user post a new comment. The
 * base recycler activity asks onListGetData for each page, which passes the notice id from the
 * launching intent to the presenter. onListSuccess hands code-200 results to the adapter. The
 * submit button sends the typed text through the presenter's saveNoticeComment, which calls
 * refresh on success to reload the list. The presenter field is only set by the Dagger injection
 * in init, so the list and submit paths need init to have run first.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment;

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
import com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean;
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

public class TeamNoticeCommentActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<TeamNoticeBean>>> implements TeamNoticeCommentContract.View {

    /**
     * Null until the DaggerViewComponent injection in init assigns it through
     * TeamNoticeCommentActivity_MembersInjector.
     */
    @Inject
    TeamNoticeCommentPresenter presenter;

    @BindView(R.id.ed_input)
    EditText edInput;

    /**
     * Notice id from the "ID" intent extra, passed unchanged to both the page query and the
     * comment submission; a missing extra sends null to both.
     */
    private String id;

    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_comment;
    }

    @Override
    public void init() {
        super.init();
        dialogHelper = new DialogHelper(this);
        setToolbarCentel(true, "评论信息");
        id = getIntent().getStringExtra("ID");

        // The component combines the app-wide repository component with a PresenterModule that
        // wraps this activity as the MvpView; the presenter later casts that view to the contract
        // View.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getData().get(position);
                // Taps on items of any other type return early and open nothing.
                if (!(item instanceof GroupMemberBean)) {
                    return;
                }
                GroupMemberBean groupMemberBean = (GroupMemberBean) item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("GroupMemberBean", groupMemberBean);
                // Identity 4 opens the poor member detail page, others the generic one
                if(4 == groupMemberBean.getIdentity()){
                    nextActivity(PoorMemDetailActivity.class, bundle);
                }else{
                    nextActivity(OtherMemDetailActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TeamNoticeBean>> netValueList, final int pageNo) {
        // Every page response is logged as JSON before its code is checked.
        KLog.e(new Gson().toJson(netValueList).toString());
        // Only code 200 passes the data to the adapter; any other code shows a toast and leaves
        // the current list as it is.
        switch (netValueList.getCode()) {
            case 200:
                adapter.showList(netValueList.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;

        }
    }


    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The adapter starts with null data and binds each row from the item_team_notice_comment
        // layout.
        return new ComRecyclerAdapter<TeamNoticeBean>(recyclerView, R.layout.item_team_notice_comment, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TeamNoticeBean>>> onListGetData(int pageNo) {
        // pageNo comes from the base class; the presenter fixes the page size at 20, so page 2
        // asks for items 21 to 40.
        return presenter.findTaskSituaCommentPage(pageNo, id);
    }


    @Override
    public void showProgressDialog(String message) {
        dialogHelper.showProgressDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }


    @Override
    public void refresh() {
        // The presenter calls this after a successful submission, so the list reloads through the
        // base class's onRefresh and can show the new comment.
        onRefresh();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Sends the raw text and does not clear the field; the presenter rejects empty text before
        // any request is made.
        presenter.saveNoticeComment(id, edInput.getText().toString());
    }
}
