/*
 * Shows the current user's feedback entries as a paged list and leads to the detail and submit
 * screens. The base recycler activity asks onListGetData for each page. That call goes to the
 * injected presenter, and its Observable result comes back through onListSuccess, which fills the
 * adapter for that page when the code is 200. init must finish Dagger injection before any page is
 * requested, because onListGetData dereferences presenter. Tapping a row passes that row's id to
 * the detail screen, and the bound submit view opens the submission screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.feedback;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.FeedBackBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class FeedbackListActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<FeedBackBean>>> implements FeedbackListContract.View {

    /**
     * Null until the DaggerViewComponent in init fills it.
     */
    @Inject
    FeedbackListPresenter presenter;

    private DialogHelper dialogHelper;


    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true,"问题反馈");

        // Builds the component from the application's repository component and a PresenterModule
        // holding this activity, then fills presenter. Anything that touches presenter has to run
        // after this call.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        dialogHelper=new DialogHelper(this);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is cast back to FeedBackBean, the element type addListAdapter
                // creates ComRecyclerAdapter with.
                FeedBackBean bean= (FeedBackBean) adapter.getData().get(position);
                Bundle bundle=new Bundle();
                // The key "ID" is the same one FeedbackDetActivity reads in onResume.
                bundle.putString("ID",bean.getId());
                nextActivity(FeedbackDetActivity.class,bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<FeedBackBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 reaches the adapter. Any other code leaves the list untouched and shows a
        // toast instead.
        switch (value.getCode()) {
            case 200:
             adapter.showList(value.getReturnValue(),pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        return new ComRecyclerAdapter<FeedBackBean>(recyclerView, R.layout.item_feedback, null, null);
    }


    @Override
    public Observable<BaseResponseReturnValue<List<FeedBackBean>>> onListGetData(int pageNo) {
        // Returns the presenter's Observable without subscribing to it here, so the caller decides
        // when the request runs.
        return presenter.feedbacklist(pageNo);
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
     * FeedbackListActivity_ViewBinding binds this to the ll_group_answer_commit view.
     */
    @OnClick(R.id.ll_group_answer_commit)
    public void onViewClicked() {
        nextActivity(SubmitFeedbackActivity.class);
    }
}
