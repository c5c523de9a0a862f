/*
 * Shows one paged list of ding items for the state given in its arguments and handles taps on the
 * rows. init injects the presenter through a Dagger component, then registers a listener that
 * opens detail, read-status or dynamic screens, or asks the presenter to change an item's state.
 * onListGetData forwards the page number and state to the presenter, and onListSuccess shows the
 * result. After a state update the presenter calls success, which reloads the list with onRefresh.
 */
package com.eltelix.twolearnonedo.newframe.mvp.myding;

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
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.DingAdapter;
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

public class MyDingListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<DingItemBean>>> implements MyDingListContract.View {
    @Inject
    MyDingListPresenter presenter;

    /**
     * Created in init from the host activity, and used to show the blocking dialog while a state
     * update runs.
     */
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
        dialogHelper = new DialogHelper(getActivity());
        // Injection needs the application's repository component and a PresenterModule that wraps
        // this fragment. The presenter's constructor receives that fragment as its MvpView.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        // data binding variable id of the user bean
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());

        // One listener serves both clicks on a whole row and clicks on child views inside a row.
        // The position indexes the adapter's current data list.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item id is passed as the "ID" extra, so id 15 is sent as "15".
                bundle.putString("ID", "" + ((DingItemBean) adapter.getData().get(position)).getId());
                nextActivity(DingDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child view id selects one action, and a click on any other child view does
                // nothing.
                DingItemBean dingItemBean = ((DingItemBean) adapter.getData().get(position));
                switch (view.getId()) {
                    // Confirming receipt sends state "2" and finishing sends state "3". Both send
                    // the item's relevance id as the recipient id and its own id as the id.
                    case R.id.sure_rec: //确认接收
                        //接口更新状态
                        presenter.updateDingInfoIsRead("2", "" + dingItemBean.getRelevanceId(),
                                "" + dingItemBean.getId());
                        break;
                    case R.id.action_finish://我已完成
                        //接口更新状态
                        presenter.updateDingInfoIsRead("3", "" + dingItemBean.getRelevanceId(),
                                "" + dingItemBean.getId());
                        break;
                    case R.id.isread_tv://已读详情
                        // ReadConfirmActivity gets the same "ID" extra in both detail cases. Only
                        // titles and stats differ: stats is "1","0" here and "2","1" for the
                        // confirm details.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("ID", "" + dingItemBean.getId());
                        bundle2.putStringArray("titles", new String[]{"已读人员详情", "已读", "未读"});
                        bundle2.putStringArray("stats", new String[]{"1", "0"});
                        nextActivity(ReadConfirmActivity.class, bundle2);
                        break;
                    case R.id.sure_tv://确认详情
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("ID", "" + dingItemBean.getId());
                        bundle3.putStringArray("titles", new String[]{"确认人员详情", "已确认", "未确认"});
                        bundle3.putStringArray("stats", new String[]{"2", "1"});
                        nextActivity(ReadConfirmActivity.class, bundle3);
                        break;
                    case R.id.action_up_dt://动态
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("ID", "" + dingItemBean.getId());
                        nextActivity(DingDynamicActivity.class, bundle4);
                        break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingItemBean>> value, int pageNo) {
        // The whole response is turned into JSON only for logging, before its code is checked.
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 shows data. Any other code leaves the adapter untouched and shows a
        // failure toast.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The adapter starts with null data; its rows come later through showList in
        // onListSuccess.
        return new DingAdapter(recyclerView, R.layout.item_my_ding, null,getActivity());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingItemBean>>> onListGetData(int pageNo) {
        // Reads the "state" argument that MyDingFragment sets. A fragment created without
        // arguments would hit a null getArguments() here.
        return presenter.findDingInfo(pageNo,getArguments().getString("state"));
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
    public void success() {
        // Reloading the list after a successful update makes the item's new state appear.
        onRefresh();
    }

}
