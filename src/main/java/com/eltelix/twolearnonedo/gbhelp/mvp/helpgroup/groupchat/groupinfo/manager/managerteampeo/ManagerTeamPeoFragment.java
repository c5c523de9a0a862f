/*
 * Shows one list of group members and lets the user either tick people to add or delete people one
 * at a time. The "groupIngId" argument sets the mode. When absent it is "-1", which means add
 * mode: each row shows a checkbox and the query leaves the subgroup out. Any other value means
 * delete mode, with a delete button on each row. The base list fragment gets data from
 * onListGetData and passes the reply to onListSuccess. Adding and deleting go through the injected
 * presenter, which calls success on a 200 reply so the list reloads.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ManagerTeamPeoFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<GroupingMemBean>>> implements ManagerTeamProContract.View {

    @Inject
    ManagerTeamPeoPresenter presenter;
    private DialogHelper dialogHelper;
    private String groupId;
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
        // This fills the presenter field, so it has to run before anything uses the presenter. The
        // presenter module passes this fragment to the presenter as its view.
        DaggerViewComponent.builder()
                .repositoryComponent(((TwoLearnApplication) getActivity().getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());
        dialogHelper = new DialogHelper(getActivity());
        groupId = getArguments().getString("ID");
        // "-1" is the add-mode marker that both convert and the presenter's query check.
        groupIngId=getArguments().getString("groupIngId","-1");
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so bean is the tapped row.
                GroupingMemBean bean = (GroupingMemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.check:
                        // The bean's check flag is what the presenter reads when it picks ids to
                        // send, not the checkbox itself.
                        bean.setCheck(!((CheckBox) view).isChecked());
                        break;
                    case R.id.del:

                        // The id is sent as text, for example 12 becomes "12". A 200 reply then
                        // reloads the list through success.
                        presenter.delGroupMember(bean.getId()+"");
                        break;
                }
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<GroupingMemBean>> data, int page) {
        KLog.e(new Gson().toJson(data).toString());
        // Only code 200 fills the list. Any other code shows a toast and leaves the rows as they
        // were.
        switch (data.getCode()) {
            case 200:

                adapter.showList(data.getReturnValue(), page);
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // The id array lists the child views whose clicks reach onItemChildClick: the checkbox and
        // the delete button. The list starts with null data.
        return new ComRecyclerAdapter<GroupingMemBean>(recyclerView, R.layout.item_manager_team_peo, null, new int[]{R.id.check, R.id.del}) {
            @Override
            protected void convert(BindingViewHolder helper, GroupingMemBean item) {
                super.convert(helper, item);
                // Every row in one fragment is bound in the same mode, so a row shows either the
                // checkbox or the delete button, never both.
                if ("-1".equals(groupIngId)) {//添加人员
                    helper.setVisible(R.id.del, false);
                    helper.setVisible(R.id.check, true);
                }else {//删除人员
                    helper.setVisible(R.id.del, true);
                    helper.setVisible(R.id.check, false);
                }
            }
        };
    }

    @Override
    public Observable<BaseResponseReturnValue<List<GroupingMemBean>>> onListGetData(int pageCount) {
        // pageCount is not passed on, so every call asks for the same list for this group and
        // mode.
        return presenter.findGroupMemberByGroupIngId(groupId,groupIngId);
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
    public void refresh() {

    }

    public void addMem() {
        // All rows are passed on. The presenter keeps only the checked ones and stops with a toast
        // if there are none.
        presenter.addGroupMember(groupId, adapter.getData());
    }

    @Override
    public void success() {
        // The presenter calls this after a 200 reply to an add or delete, so the list is fetched
        // again from the server.
        onRefresh();
    }
}
