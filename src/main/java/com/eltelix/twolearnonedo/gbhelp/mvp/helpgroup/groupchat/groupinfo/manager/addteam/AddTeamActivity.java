/*
 * Screen for creating a team inside a group: it loads the group's members into a checkbox list,
 * lets the user tick members and type a name, and submits both through the presenter when the
 * toolbar's right text is tapped. The base list activity calls onListGetData, which returns the
 * presenter's Observable, and the result arrives in onListSuccess, which fills the adapter. Each
 * GroupingMemBean in the adapter carries the check flag that saveGroupingInfo later reads. init
 * must inject the presenter before any list loading or click uses it.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.gbhelp.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.gbhelp.bean.GroupingMemBean;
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

/**
 * Describe：新建分组
 */
public class AddTeamActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<GroupingMemBean>>> implements AddTeamContract.View {

    /**
     * Filled by the DaggerViewComponent injection in init and null until then, so getPresenter and
     * the list callbacks depend on init having run.
     */
    @Inject
    AddTeamPresenter presenter;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    /**
     * Group id read from the launching intent's "ID" extra; it is used both to load the members
     * and to save the team.
     */
    private String id;
    private DialogHelper dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_team;
    }


    @BindView(R.id.edit_name)
    EditText edit_name;

    @Override
    public void init() {
        super.init();
        // Builds the component from the application's repository component and a PresenterModule
        // wrapping this view, then injects presenter; this must come before anything touches the
        // presenter.
        DaggerViewComponent.builder().repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this)).build().inject(this);

        setToolbarCentel_tv(true, "帮扶群分组管理", "完成");

        // data binding variable id of the user bean
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());

        dialogHelper = new DialogHelper(this);

        // If the extra is absent, id stays null and is passed along as is.
        id = getIntent().getStringExtra("ID");

        // Only child clicks on the check view are handled; plain item clicks do nothing.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.check:
                        // The bean at the clicked position holds the selection state that
                        // saveGroupingInfo counts; the CheckBox itself is not read at save time.
                        GroupingMemBean groupingMemBean = (GroupingMemBean) adapter.getData().get(position);
                        groupingMemBean.setCheck(!((CheckBox) view).isChecked());
                        break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupingMemBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 puts the return value into the adapter at the given page; any other code
        // leaves the list unchanged and shows a failure toast.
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
    public void refresh() {

    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Uses item layout item_add_team with no initial data, and registers R.id.check as a
        // clickable child so taps on it reach onItemChildClick above.
        return new ComRecyclerAdapter<GroupingMemBean>(recyclerView, R.layout.item_add_team, null, new int[]{R.id.check});
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> onListGetData(int pageNo) {
        // pageNo is ignored, so every page request asks for the same group's full member list.
        return presenter.findGroupMemberByGroupIngId(id);
    }

    @Override
    public void showProgressDialog(String title) {
        dialogHelper.showProgressDialog(title);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * Called by the presenter after a save returns code 200; it leaves the screen through back
     * navigation.
     */
    @Override
    public void success() {
        onBackPressed();
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Passes the adapter's current beans, so the ticks recorded through the check
                // clicks are what get saved.
                presenter.saveGroupingInfo(id, edit_name.getText().toString(), adapter.getData());
                break;
        }
    }
}
