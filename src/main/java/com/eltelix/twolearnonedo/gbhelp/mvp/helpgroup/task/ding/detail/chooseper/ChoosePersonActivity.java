/*
 * Shows a paged list of group members for the item named by the intent's "ID" extra, lets the user
 * pick recipients, and submits them through ChoosePersonPresenter. The "type" extra picks the
 * mode: 0 submits through turnDoDingInfo and keeps at most one row checked, while 1 submits
 * through coordinateDoDingInfo and allows several. Rows come from findGroupMemberByIds via
 * onListGetData and reach the adapter in onListSuccess. The selection lives in each GroupMemBean's
 * check flag: the checkbox handler writes it and the presenter reads it on confirm. A 200 submit
 * response calls success, which leaves the screen.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.ding.detail.chooseper;

import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupMemBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ChoosePersonActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<GroupMemBean>>> implements ChoosePersonContract.View {
    /**
     * Set by the Dagger injection in init and null before it, so onListGetData and onViewClicked
     * must not run earlier.
     */
    @Inject
    ChoosePersonPresenter presenter;
    private UserBean userBean;
    /**
     * Mode from the "type" extra, 0 when the extra is absent; any value other than 0 or 1 sets no
     * title and makes the confirm click do nothing.
     */
    private int type;
    /**
     * Item ID from the "ID" extra, sent both when loading members and when submitting; it is null
     * if the extra is missing.
     */
    private String id;
    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_notice;
    }

    @Override
    public void init() {
        super.init();
        dialogHelper = new DialogHelper(this);
        // Builds the component from the application's repository component and a PresenterModule
        // holding this view, then fills presenter.
        DaggerViewComponent.builder()
                .repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());
        userBean = TwoLearnApplication.getInstance().getUserBean();
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("ID");
        switch (type) {
            case 0:
                setToolbarCentel_tv(true, "盯事件转办", "确定");
                break;
            case 1:
                setToolbarCentel_tv(true, "盯事件协办", "确定");
                break;
        }
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.head_check:
                        CheckBox checkBox = (CheckBox) view;
                        ((GroupMemBean) adapter.getData().get(position)).setCheck(!checkBox.isChecked());
                        switch (type) {
                            case 0:
                                // Transfer allows only one recipient: clear every other selection
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (i != position) {
                                        ((GroupMemBean) adapter.getData().get(i)).setCheck(false);
                                    }
                                }
                                // Needed because the adapter draws each box from its bean flag;
                                // without a rebind the rows cleared above would keep showing their
                                // old state.
                                adapter.notifyDataSetChanged();
                                break;
                            // Mode 1 leaves the other rows' selections as they are, so several
                            // recipients can be submitted.
                            case 1:
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupMemBean>> baseResponseReturnValue, int pageNo) {
        KLog.e(new Gson().toJson(baseResponseReturnValue).toString());
        // Only code 200 hands the page to the adapter; any other code shows a failure toast
        // instead.
        switch (baseResponseReturnValue.getCode()) {
            case 200:
                adapter.showList(baseResponseReturnValue.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with null data; rows arrive later through showList in onListSuccess.
        return new ChoosePersonAdapter(recyclerView, R.layout.item_choose_person, null, this);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> onListGetData(int pageNo) {
        // Returns the presenter's request without subscribing, for the given page and the intent's
        // ID.
        return presenter.findGroupMemberByIds(pageNo, id);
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
        // The presenter calls this only after a 200 submit response.
        onBackPressed();
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        // Passes the adapter's whole list; the presenter keeps only the checked rows and answers
        // an empty selection with a toast.
        switch (type) {
            case 0:
                presenter.turnDoDingInfo(id, adapter.getData());
                break;
            case 1:
                presenter.coordinateDoDingInfo(id, adapter.getData());
                break;
        }
    }
}
