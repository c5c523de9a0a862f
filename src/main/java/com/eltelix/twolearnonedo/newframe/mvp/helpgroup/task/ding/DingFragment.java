/*
 * Lists DingItemBean entries for the related id given in the "ID" fragment argument and loads them
 * page by page through DingPresenter. A tap on a row opens the detail screen. Taps on a row's
 * buttons either send a state update through the presenter or open the confirm-list, read-list or
 * update screens with the item id. success() refreshes the list, so DingAdapter rebinds the rows
 * with their new state.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.DingItemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class DingFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<DingItemBean>>> implements DingContract.View {
    /**
     * Set by the Dagger component in init, and null until then.
     */
    @Inject
    DingPresenter presenter;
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
        super.init();
        // Backs showProgressDialog and dismissProgressDialog.
        dialogHelper = new DialogHelper(getActivity());
        // Injection must come before any list load or click, because onListGetData and the
        // handlers below use presenter.
        DaggerViewComponent.builder().
                repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent()).
                presenterModule(new PresenterModule(this)).build().inject(this);
        // Binds the current user to the layout's data-binding variable with id 38.
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item id is passed to the detail screen as a string under "ID".
                bundle.putString("ID", "" + ((DingItemBean) adapter.getData().get(position)).getId());
                nextActivity(DingDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DingItemBean dingItemBean = (DingItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.sure_rec:
                        // Confirm sends state "2" with the relevance id that DingAdapter copied
                        // from the current user's recipient entry when the row was bound.
                        presenter.updateDingInfoIsRead("2", "" + dingItemBean.getRelevanceId(), "" + dingItemBean.getId());

                        break;
                    case R.id.sure_tv:
                        //确认人员
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("ID", "" + dingItemBean.getId());
                        // titles holds the screen title followed by two tab labels, and stats
                        // lists the state values "2" then "1" in the same order as those two
                        // labels.
                        bundle2.putStringArray("titles", new String[]{"确认人员详情", "已确认", "未确认"});
                        bundle2.putStringArray("stats", new String[]{"2", "1"});
                        nextActivity(ReadConfirmActivity.class, bundle2);

                        break;
                    case R.id.isread_tv:
                        //已读人员
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", "" + dingItemBean.getId());
                        bundle.putStringArray("titles", new String[]{"已读人员详情", "已读", "未读"});
                        // Same screen, but for read status, with the state values "1" then "0".
                        bundle.putStringArray("stats", new String[]{"1", "0"});
                        nextActivity(ReadConfirmActivity.class, bundle);

                        break;
                    case R.id.action_up_dt:
                        //更新动态
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("ID", "" + dingItemBean.getId());
                        nextActivity(DingDynamicActivity.class, bundle3);
                        break;
                    case R.id.action_finish:
                        //完成   状态值3
                        presenter.updateDingInfoIsRead("3", "" + dingItemBean.getRelevanceId(), "" + dingItemBean.getId());
                        break;
                }
            }
        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingItemBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 shows the page. Any other code leaves the list as it is and shows a
        // failure toast.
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
        // The list starts with no data, and the activity is passed so that each row's nested image
        // grid can use it.
        return new DingAdapter(recyclerView, R.layout.item_task_ding, null, getActivity());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> onListGetData(int pageNo) {

        // The "ID" argument is read on every page load. If the fragment was given no arguments,
        // getArguments() returns null and this throws a NullPointerException.
        return presenter.findDingInfoByRelevanceId(pageNo, getArguments().getString("ID"));
    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Reloads the list so the rows are rebound with their updated state.
        onRefresh();
    }
}
