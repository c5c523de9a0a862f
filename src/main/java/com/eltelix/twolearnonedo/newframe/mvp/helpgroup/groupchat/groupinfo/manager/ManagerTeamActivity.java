/*
 * Lists a chat group's groupings as expandable headers with their members, driven by
 * GroupInfoPresenter through the GroupInfoContract.View callbacks. The group id comes from the
 * "ID" intent extra and is passed to every presenter call. onResume and success both call
 * onRefresh, which asks for the groupings, and showList then fills the adapter. Expanding a header
 * with no members loaded requests them, and the answer arrives in showSubList. Header child clicks
 * rename or delete a grouping through dialogs or open the add-member screen.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoContract;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoPresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class ManagerTeamActivity extends BaseAppCompatActivity implements GroupInfoContract.View
        , SwipeRefreshLayout.OnRefreshListener {

    @Inject
    GroupInfoPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;


    private ManagerGroupInfoAdapter adapter;
    /**
     * Null if the launching intent lacks the "ID" extra; it is passed unchanged to the presenter
     * and to the next screens.
     */
    private String id;
    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_team;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "群成员");

        dialogHelper = new DialogHelper(this);

        id = getIntent().getStringExtra("ID");

        // presenter stays null until this inject runs, and onRefresh and both click handlers
        // depend on it.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        swiperefresh.setOnRefreshListener(this);
        // Pull-to-refresh is off, so the spinner is driven only in code, started by onRefresh and
        // stopped by showList.
        swiperefresh.setEnabled(false);
        // Starts with no data; showList supplies the list later through setNewData.
        adapter = new ManagerGroupInfoAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        GroupingBean.Group mem = (GroupingBean.Group) adapter.getData().get(position);
                        // Clicking a header toggles it; the arrow is selected when collapsing and
                        // cleared when expanding.
                        if (mem.isExpanded()) {
                            adapter.collapse(position);
                            view.findViewById(R.id.arrow).setSelected(true);
                        } else {
                            adapter.expand(position);
                            view.findViewById(R.id.arrow).setSelected(false);
                        }
                        // Members load lazily, only when the header has no list yet. Position and
                        // the header's flag go along so showSubList can find the header again and
                        // tag the members.
                        if (mem.getList() == null || mem.getList().size() == 0)
                            presenter.findGroupMemberByGroupIngId(id, mem.getId() + "", position, mem.getFlag());
                        break;


                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        GroupingBean.Group mem = (GroupingBean.Group) adapter.getData().get(position);

                        switch (view.getId()) {
                            case R.id.edit:
                                new MaterialDialog.Builder(ManagerTeamActivity.this)
                                        .title("请输入新的分组名称")
                                        .content("分组名称：")
                                        .inputType(InputType.TYPE_CLASS_TEXT)
                                        .input("请输入...", "", new MaterialDialog.InputCallback() {
                                            @Override
                                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                                presenter.updateGroupingInfo(mem.getId() + "", input.toString());
                                            }
                                        })
                                        .show();
                                break;
                            case R.id.ic_remove:
                                new MaterialDialog.Builder(ManagerTeamActivity.this)
                                        .content("是否确认删除")
                                        .negativeText("取消")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                // Deletion only runs from the positive button; the
                                                // negative button just closes the dialog, and
                                                // success later triggers a reload.
                                                presenter.deleteGroupingInfo(mem.getId() + "");
                                            }
                                        })
                                        .show();
                                break;
                            case R.id.ic_add_f: //添加成员
                                // The add-member screen gets both the group id and this grouping's
                                // id; onResume reloads the list on return.
                                Bundle bundle = new Bundle();
                                bundle.putString("ID", id);
                                bundle.putString("groupIngId", mem.getId() + "");
                                nextActivity(ManagerTeamPeoActivity.class, bundle);
                                break;
                        }
                        break;
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void showList(GroupingBean groupingBean) {
        swiperefresh.setRefreshing(false);
        // The empty view appears when nothing came back, or when getNotGroup is null and there are
        // no groups.
        if (groupingBean == null || (groupingBean.getNotGroup() == null && groupingBean.getGroup().size() == 0)) {
            adapter.setNewData(null);
            adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycler_item_nodata, (ViewGroup) recyclerView.getParent(), false));
        } else {
            // Only getGroup's headers go into the list; getNotGroup only takes part in the empty
            // check above, and members are attached per header later.
            List<MultiItemEntity> list = new ArrayList<>();
            list.addAll(groupingBean.getGroup());
            adapter.setNewData(list);
        }
    }

    @Override
    public void showSubList(List<GroupingMemBean> list, int position, String flag) {
        // Assumes position still points at the same header as when the load was requested; if the
        // list shifted and a member row sits there, the cast fails.
        GroupingBean.Group group = (GroupingBean.Group) adapter.getItem(position);
        group.setList(list);
        // Each member is tagged with the header's flag and added as a sub item, then the header is
        // expanded to show them.
        for (GroupingMemBean memBean : list) {
            memBean.setFlag(flag);
            group.addSubItem(memBean);
        }
        adapter.expand(position);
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
        // Any successful presenter action, such as rename or delete, reloads the whole list.
        onRefresh();
    }



    @Override
    public void setIdentity(int identity) {
        // Affects only rows bound after this call; rows already on screen keep their earlier
        // result until they rebind.
        adapter.setIdentity(identity);
    }



    @OnClick({R.id.add_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_ll:

                Bundle bundle = new Bundle();
                bundle.putString("ID", id);
                // Opens the screen for creating a grouping, passing only the group id.
                nextActivity(AddTeamActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until showList turns it off.
        swiperefresh.setRefreshing(true);
        presenter.findGroupingInfo(id);
    }

}
