/*
 * Shows a group's members in a list. Depending on whether a groupIngId argument was supplied, the
 * user either checks members to add or deletes them. init injects the presenter, reads the
 * arguments and attaches a child-click listener. The base list fragment then calls onListGetData
 * to get the data and onListSuccess with the result. Delete clicks and the activity's addMem call
 * go to the presenter, whose success callback triggers onRefresh so the list reloads.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import android.widget.CheckBox;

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

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ManagerTeamPeoFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<GroupingMemBean>>>
        implements ManagerTeamProContract.View
{

    @Inject
    ManagerTeamPeoPresenter presenter;

    private DialogHelper dialogHelper;

    private String groupId;
    /**
     * This is "-1" when the argument is absent, which selects the adding mode. Any other value
     * selects the delete mode, both for the row layout and for the presenter's request.
     */
    private String groupIngId;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_manager_team_peo;
    }

    @Override
    public void init() {

        super.init();

        // Until this runs, presenter is null, so getPresenter and the click handlers below rely on
        // this injection having happened.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        // binds the current user to the layout
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());

        dialogHelper = new DialogHelper(getActivity());

        groupId = getArguments().getString("ID");
        // The first page passes only "ID", so this becomes "-1". The second page passes the
        // intent's groupIngId.
        groupIngId = getArguments().getString("groupIngId", "-1");

        recyclerView.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, android.view.View view, int position)
            {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position)
            {
                // The position indexes adapter.getData(). The two child ids handled below are the
                // same ids given to the adapter in addListAdapter.
                GroupingMemBean memBean = (GroupingMemBean) adapter.getData().get(position);

                switch (view.getId())
                {
                    case R.id.check:
                        memBean.setCheck(!((CheckBox) view).isChecked());
                        break;
                    case R.id.del:
                        // The member id is sent as a string. The list reloads through success only
                        // when the server answers with code 200.
                        presenter.delGroupMember(memBean.getId() + "");
                        break;
                }

            }
        });

    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupingMemBean>> value, int page) {
        KLog.e(new Gson().toJson(value).toString());


        // Only code 200 fills the list. Any other code leaves the current rows unchanged and shows
        // a toast.
        switch (value.getCode()) {
            case 200:
                adapter.showList(value.getReturnValue());
                break;
            default:
                showToast("获取列表失败");
                break;
        }

    }


    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The int array names the same two child views, check and del, that onItemChildClick
        // switches on.
        return new ComRecyclerAdapter<GroupingMemBean>(recyclerView, R.layout.item_manager_team_peo, null, new int[]{R.id.check, R.id.del}) {

            @Override
            protected void convert(BindingViewHolder helper, GroupingMemBean item) {
                super.convert(helper, item);

                // In the adding mode ("-1"), each row shows its check box and hides delete. In
                // every other mode the reverse holds.
                if ("-1".equals(groupIngId)) {
                    helper.setVisible(R.id.del, false);
                    helper.setVisible(R.id.check, true);
                } else {
                    helper.setVisible(R.id.del, true);
                    helper.setVisible(R.id.check, false);
                }
            }
        };
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> onListGetData(int page) {
        // page is ignored, so each load asks for the whole member list in one request.
        return presenter.findGroupMemberByGroupIngId(groupId, groupIngId);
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
    public void refresh() {
        // The activity calls this when this page becomes selected.
        onRefresh();
    }

    //添加成员
    public void addMem() {
        // This reads the groupIngId extra from the host activity's intent rather than this
        // fragment's arguments. It passes every row, and the presenter keeps only the checked
        // ones.
        presenter.addGroupMember(getActivity().getIntent().getStringExtra("groupIngId"), adapter.getData());
    }

    @Override
    public void success() {
        // The presenter calls this after an add or delete returns code 200.
        onRefresh();
    }

}
