/*
 * Shows the members of one group as a checkable list, lets the user type a name and submits the
 * checked members as a new grouping. init injects the presenter and reads the group id from the
 * "ID" intent extra. That id drives both the member request returned by onListGetData and the save
 * sent from onViewClicked. onListSuccess puts a code-200 response into the adapter. The presenter
 * answers a successful save through success, which leaves the screen with onBackPressed.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam;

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
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class AddTeamActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<GroupingMemBean>>> implements AddTeamContract.View {
    @BindView(R.id.edit_name)
    EditText edit_name;

    /**
     * Created in init, so showProgressDialog and dismissProgressDialog depend on init having run
     * first.
     */
    private DialogHelper dialogHelper;
    /**
     * Set from the "ID" intent extra in init, and null if the extra is absent; passed unchanged to
     * both the member lookup and the save request.
     */
    private String id;
    /**
     * Stays null until the component injects it in init; getPresenter hands this same instance to
     * the base class.
     */
    @Inject
    AddTeamPresenter presenter;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_team;
    }

    @Override
    public void init() {
        super.init();

        // PresenterModule receives this activity, and the presenter's constructor casts its
        // MvpView to AddTeamContract.View, which this class implements.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        setToolbarCentel_tv(true, "帮扶群分组管理", "完成");

        // The user bean from the application is bound into the layout's data binding under
        // variable id 38.
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());

        dialogHelper = new DialogHelper(this);

        id = getIntent().getStringExtra("ID");

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            // R.id.check is registered as a child view in addListAdapter, so taps on the box
            // arrive here rather than in onSimpleItemClick.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.check:
                        ((GroupingMemBean) adapter.getData().get(position)).setCheck(!((CheckBox) view).isChecked());
                        break;

                }
            }
        });

    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupingMemBean>> object, int pageNo) {
        KLog.e(new Gson().toJson(object).toString());
        // Any code other than 200 only shows a failure toast and leaves the list unchanged.
        switch (object.getCode()) {
            case 200:
                adapter.showList(object.getReturnValue(), pageNo);
                break;
            default:
                showToast("获取列表失败");
                break;
        }

    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The id array names the child views that raise onItemChildClick; R.id.check is the one
        // the handler in init switches on.
        return new ComRecyclerAdapter<GroupingMemBean>(recyclerView, R.layout.item_add_team, null, new int[]{R.id.check});
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> onListGetData(int page) {
        // The page argument is not used, so every page requests the same list for the stored group
        // id.
        return presenter.findGroupMemberByGroupIngId(id);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showProgressDialog(String str) {
        dialogHelper.showProgressDialog(str);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @OnClick({R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Passes the adapter's live list; the presenter picks the members by each bean's
                // check flag, and an empty name is rejected there.
                presenter.saveGroupingInfo(id,edit_name.getText().toString(),adapter.getData());
                break;

        }
    }

    @Override
    public void success() {
        onBackPressed();
    }
}
