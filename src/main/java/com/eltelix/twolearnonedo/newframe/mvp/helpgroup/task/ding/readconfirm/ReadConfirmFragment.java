/*
 * Shows one tab's page of recipient rows for ReadConfirmActivity. init injects the presenter
 * through Dagger and puts the current user on the data binding. onListGetData chooses the query
 * from the tab position in the arguments. onListSuccess either passes the rows to the adapter
 * built by addListAdapter or shows a toast.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.DingRecipStateBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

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
        // super.init() runs first, and presenter stays null until the inject call below, so
        // nothing may use it before then.
        super.init();
        // Builds the component from the application's repository component; inject(this) assigns
        // the presenter field.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        // data binding variable id for the current user
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DingRecipStateBean>> value, int pageNo) {
        // Logs the whole response as JSON before its code is checked.
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 counts as success; any other code shows a toast and does not touch the
        // adapter.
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
        return new ComRecyclerAdapter<DingRecipStateBean>(recyclerView, R.layout.item_read_confirm, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DingRecipStateBean>>> onListGetData(int pageNo) {
        // Position 0, the first tab, uses findDingRecipientByRead and every other position uses
        // findDingRecipientByState. Both receive the item id and that tab's stats value from the
        // arguments. Example: the second tab has position 1 and calls findDingRecipientByState.
        return (getArguments().getInt("position")==0 ? presenter.findDingRecipientByRead(pageNo, getArguments().getString("ID"),getArguments().getString("stats")) : presenter.findDingRecipientByState(pageNo, getArguments().getString("ID"),getArguments().getString("stats")));
    }

}
