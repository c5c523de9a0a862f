package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.gbhelp.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

/**
 * @path com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.readconfirm
 * @description 已读未读Fragment
 */
public class ReadConfirmFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<DingRecipStateBean>>> {

    @Inject
    ReadConfirmPresenter presenter;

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
        // presenter stays null until this injection runs. getPresenter and onListGetData depend on
        // it.
        DaggerViewComponent.builder()
                .repositoryComponent(((TwoLearnApplication) getActivity().getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingRecipStateBean>> baseResponseReturnValue, int page) {
        KLog.e(new Gson().toJson(baseResponseReturnValue).toString());
        // Only code 200 updates the list. Any other code only shows a toast, and rows already
        // shown stay as they are.
        switch (baseResponseReturnValue.getCode()) {
            case 200:
                adapter.showList(baseResponseReturnValue.getReturnValue(), page);
                break;

            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with no data; rows arrive through showList in onListSuccess.
        return new ComRecyclerAdapter<DingRecipStateBean>(recyclerView, R.layout.item_read_confirm, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> onListGetData(int page) {

        // The arguments are set by ReadConfirmActivity. Page 0, the first tab (titles[1]), queries
        // by read status and other pages query by state. A fragment created without arguments
        // fails here.
        if (getArguments().getInt("position") ==0) {
           return presenter.findDingRecipientByRead(page, getArguments().getString("ID"), getArguments().getString("stats"));
        }
        return presenter.findDingRecipientByState(page, getArguments().getString("ID"), getArguments().getString("stats"));
    }
}
