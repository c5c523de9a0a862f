/*
 * Shows the members of a help group as an expandable two-level list, where header rows stand for
 * groupings and member rows sit under each header. `init` injects the presenter, sets up the
 * adapter and one touch listener for both row kinds, then asks for the person's membership data.
 * Each `onResume`, and each `success` callback after a change, calls `onRefresh`, which reloads
 * the groupings through `findGroupingInfo`. The presenter answers through `showList`,
 * `setIdentity` and `showSubList`. A group's members are fetched only when its header is clicked
 * while it holds none, and then attached by `showSubList`.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.bean.GroupingBean;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.poor.PoorMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.ManagerTeamActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class GroupInfoActivity extends BaseAppCompatActivity implements GroupInfoContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    GroupInfoPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.manager_team)
    TextView manager_team;
    private DialogHelper dialogHelper;
    /**
     * Group id read from the "ID" extra; it is passed to every presenter query and forwarded to
     * the invite and manager screens.
     */
    private String id;
    private GroupInfoAdapter adapter;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "群成员");
        dialogHelper = new DialogHelper(this);
        id = getIntent().getStringExtra("ID");

        // `presenter` stays null until this inject call, so every presenter use below depends on
        // it running first.
        DaggerViewComponent.builder().repositoryComponent(TwoLearnApplication.getInstance()
                .getRepositoryComponent()).presenterModule(new PresenterModule(this))
                .build().inject(this);
        swiperefresh.setOnRefreshListener(this);
        // Users cannot pull to refresh; the spinner is still shown by `onRefresh` and stopped by
        // `showList` or `showToast`.
        swiperefresh.setEnabled(false);

        // The adapter starts with no data and is filled by `showList`.
        adapter = new GroupInfoAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // A single listener serves both plain row clicks and clicks on a member row's icons, which
        // the adapter registers as child clicks.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // view type 0: group title, otherwise a member row
                if (adapter.getItemViewType(position) == 0) {
                    GroupingBean.Group mem = (GroupingBean.Group) adapter.getData().get(position);
                    // Collapsing sets the arrow selected and expanding clears it, so the arrow
                    // reflects the state the header is moving into.
                    if (mem.isExpanded()) {
                        adapter.collapse(position);
                        view.findViewById(R.id.arrow).setSelected(true);
                    } else {
                        adapter.expand(position);
                        view.findViewById(R.id.arrow).setSelected(false);
                    }

                    // members of this group are loaded lazily on first expand
                    if (mem.getList() == null || mem.getList().size() == 0) {
                        presenter.findGroupMemberByGroupIngId(id, mem.getId() == 0 ? "" : "" + mem.getId(), position, mem.getFlag());
                    }

                } else {
                    GroupingMemBean mem = (GroupingMemBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GroupMemberBean",mem);
                    // Members with identity 4 open the poor-member detail screen; every other
                    // identity opens the general detail screen.
                    if (4 == mem.getIdentity()){
                        nextActivity(PoorMemDetailActivity.class,bundle);
                    }else {
                        nextActivity(OtherMemDetailActivity.class,bundle);
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only member rows (type 1) carry the chat, remove and add icons.
                if (adapter.getItemViewType(position) == 1) {
                    GroupingMemBean mem = (GroupingMemBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.ic_chat:
                            Bundle bundle = new Bundle();
                            bundle.putString("contactId", mem.getPersonCode());
                            bundle.putString("NAME", mem.getRealName());
                            nextActivity(ChatActivity.class, bundle);
                            break;
                        case R.id.ic_remove:
                            // Remove and add-relation send ids as strings; when the presenter
                            // reports `success`, the list is reloaded.
                            presenter.deleteGroupMember("" + mem.getGroupId(), "" + mem.getPersonId());
                            break;
                        case R.id.ic_add_f:
                            presenter.savePersonRelation(mem.getPersonCode(), "" + mem.getPersonId());
                            break;
                    }
                }
            }
        });

        // This is the initial query made at setup. The grouping list itself is loaded by
        // `onRefresh`.
        presenter.findGroupMemberByPersonId(id);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so changes made on the invite
        // or manager screens show up.
        onRefresh();
    }

    @OnClick({R.id.menu_fab,R.id.manager_team})
    public void onViewClicked(View view) {
        // Both targets receive the same "ID" extra.
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        switch (view.getId()) {
            case R.id.menu_fab:
                nextActivity(InviteActivity.class, bundle);
                break;
            case R.id.manager_team:
                nextActivity(ManagerTeamActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showList(GroupingBean groupingBean) {
        swiperefresh.setRefreshing(false);
        // The empty view is shown when the bean is null, or when it has no ungrouped entry and an
        // empty group list.
        if (groupingBean == null || (groupingBean.getNotGroup()==null && groupingBean.getGroup().size()==0)) {
            adapter.setNewData(null);
            adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycler_item_nodata, (ViewGroup) recyclerView.getParent(), false));
        } else {
            List<MultiItemEntity> list = new ArrayList<>();
            if (groupingBean.getNotGroup() != null) {
                // The ungrouped entry, when present, becomes the first header, and the named
                // groups follow it.
                list.add(0,groupingBean.getNotGroup());
            }
            list.addAll(groupingBean.getGroup());
            adapter.setNewData(list);
        }
    }

    @Override
    public void showSubList(List<GroupingMemBean> list, int position, String flag) {
        // Finds the header at the position recorded when the load was requested.
        GroupingBean.Group group = (GroupingBean.Group) adapter.getItem(position);
        group.setList(list);
        // Each member takes the group's flag and is added as a sub-item. The expand call then
        // makes the new rows visible beneath the header.
        for (GroupingMemBean memBean : list) {
            memBean.setFlag(flag);
            group.addSubItem(memBean);
        }
        adapter.expand(position);
    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void success() {
        onRefresh();
    }

    @Override
    public void setIdentity(int identity) {
        // Identity 6 reveals the manager button; nothing here hides it again.
        if (identity == 6) {
            manager_team.setVisibility(View.VISIBLE);
        }
        // The adapter uses this identity to decide which action icons each member row shows.
        adapter.setIdentity(identity);
    }

    @Override
    public void showToast(String toast) {
        super.showToast(toast);
        // Any toast also stops the spinner, so a failed load does not leave it spinning.
        swiperefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner before the request; `showList` stops it when the data arrives.
        swiperefresh.setRefreshing(true);
        presenter.findGroupingInfo(id);
    }
}
