/*
 * Shows a paged list of ding items for the relevance ID passed in the fragment's arguments, and
 * handles taps on each row. onListGetData asks DingPresenter for a page, and onListSuccess hands a
 * successful page to the DingAdapter. Child-view taps either open another screen or send a state
 * change through the presenter. The presenter drives the progress dialog through
 * showProgressDialog and dismissProgressDialog, and calls success after a state change so the list
 * reloads. The presenter field is set by the Dagger component in init, so it is null before that.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.bean.DingItemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm.ReadConfirmActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class DingFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<DingItemBean>>> implements DingContract.View {
    private DialogHelper dialogHelper;

    /**
     * Package-private so the injector in this package can assign it; it is filled during init, not
     * at construction.
     */
    @Inject
    DingPresenter presenter;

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
        dialogHelper = new DialogHelper(getActivity());
        // Builds the view component from the application's repository component and this view,
        // then injects presenter; any call that uses presenter is only valid after this statement.
        DaggerViewComponent.builder().repositoryComponent(((TwoLearnApplication) getActivity().getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the item id under "ID" as a string; concatenating with "" turns a numeric
                // or other id into text.
                bundle.putString("ID", "" + ((DingItemBean) adapter.getData().get(position)).getId());
                nextActivity(DingDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DingItemBean bean = ((DingItemBean) adapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.sure_rec://确认收到、阅读
                        // Sends state "2" with the item's relevance ID as the recipient ID and the
                        // item's own ID; on a 200 reply the presenter calls success, which
                        // refreshes the list.
                        presenter.updateDingInfoIsRead("2", "" + bean.getRelevanceId(), "" + bean.getId());
                        break;
                    case R.id.sure_tv://查看确认
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", "" + bean.getId());
                        bundle.putStringArray("titles", new String[]{"确认人员详情", "已确认", "未确认"});
                        // Opens ReadConfirmActivity with three titles and the stats codes "2" and
                        // "1"; the read view below uses the same activity with other titles and
                        // the codes "1" and "0".
                        bundle.putStringArray("stats", new String[]{"2", "1"});
                        nextActivity(ReadConfirmActivity.class, bundle);
                    }

                    break;
                    case R.id.isread_tv://查看已读
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", "" + bean.getId());
                        bundle.putStringArray("titles", new String[]{"已读人员详情", "已读", "未读"});
                        bundle.putStringArray("stats", new String[]{"1", "0"});
                        nextActivity(ReadConfirmActivity.class, bundle);
                    }
                    break;
                    case R.id.action_finish://完结
                        // Same request as the confirm button, but with state "3".
                        presenter.updateDingInfoIsRead("3", "" + bean.getRelevanceId(), "" + bean.getId());
                        break;
                    case R.id.action_up_dt://动态
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", "" + bean.getId());
                        nextActivity(DingDynamicActivity.class, bundle);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingItemBean>> value, int pageNo) {
        // Logs the whole response as JSON before its code is checked.
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 updates the adapter; any other code shows a toast and leaves the current
        // rows as they are. For example, page 2 with code 200 passes its list and pageNo 2 to
        // showList.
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
        // Starts with null data; rows arrive only through showList in onListSuccess.
        return new DingAdapter(recyclerView, R.layout.item_task_ding, null, getActivity());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> onListGetData(int pageNo) {
        // Reads the relevance ID from the fragment's arguments under "ID" on every page request;
        // the returned Observable is not subscribed here.
        return presenter.findDingInfoByRelevanceId(pageNo, getArguments().getString("ID"));
    }

    @Override
    public void showProgressDialog(String text) {
        dialogHelper.showProgressDialog(text);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        // Called by the presenter after a state change returns code 200, so reloading shows the
        // new state.
        onRefresh();
    }
}
