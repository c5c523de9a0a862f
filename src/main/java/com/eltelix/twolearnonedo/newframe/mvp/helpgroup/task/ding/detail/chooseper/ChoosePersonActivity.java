/*
 * Shows the members returned for one object id as a paged, checkable list and submits the checked
 * members through the presenter. The intent extra "type" decides three things: the toolbar title,
 * whether a tap keeps one member or many checked, and which presenter call the right toolbar
 * button makes. The intent extra "ID" is used for both the page requests and the submit. The base
 * list activity calls onListGetData for each page and hands the result to onListSuccess. The
 * presenter reports back through the progress dialog methods and success.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper;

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
import com.eltelix.twolearnonedo.newframe.bean.GroupMemBean;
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

public class ChoosePersonActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<GroupMemBean>>> implements ChoosePersonContract.View {

    /**
     * Filled in init by the Dagger component, so it is null until init has run.
     */
    @Inject
    ChoosePersonPresenter presenter;

    private DialogHelper dialogHelper;//对话框

    private String id;//对象id
    private int type;//任务类型 0为转办任务,1为协办任务
    private UserBean userBean;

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
        // Must run before any presenter call. The PresenterModule is built with this activity, and
        // the presenter casts it to its view contract.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent()).presenterModule(new PresenterModule(this)).build().inject(this);
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        userBean = TwoLearnApplication.getInstance().getUserBean();

        // Defaults to 0 when the extra is missing. Values other than 0 or 1 set no toolbar title
        // and make the confirm button do nothing.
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
                        ((GroupMemBean) adapter.getData().get(position)).setCheck(!((CheckBox) view).isChecked());
                        if (type == 0) {//如果是转办的话,每次都清空之前的选择,只能选择一个人
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (i != position) {
                                    ((GroupMemBean) adapter.getData().get(i)).setCheck(false);
                                }
                            }
                            // Redraws every row so the cleared CheckBoxes match their items. When
                            // type is 1 no redraw happens here.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupMemBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 passes the returned members and the page number to the adapter. Any other
        // code leaves the list as it is and shows a toast.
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
        // Starts with no data. Rows arrive only through showList in onListSuccess.
        return new ChoosePersonAdapter(recyclerView, R.layout.item_choose_person, null, this);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupMemBean>>> onListGetData(int pageNo) {
        // Each page request uses the object id read from the intent. The presenter fixes the page
        // size.
        return presenter.findGroupMemberByIds(pageNo, id);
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
        // The presenter calls this only after a submit is answered with code 200, so the screen
        // closes after a successful submit.
        onBackPressed();
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        switch (type) {
            case 0:
                // The whole list is passed, and the presenter keeps only the checked items.
                presenter.turnDoDingInfo(id, adapter.getData());
                break;
            case 1:
                presenter.coordinateDoDingInfo(id, adapter.getData());
                break;
        }
    }
}
