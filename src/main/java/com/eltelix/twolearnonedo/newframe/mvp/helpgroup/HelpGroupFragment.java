/*
 * Shows a paged list of the assist groups the user belongs to and opens a group chat when one is
 * tapped. For each page, the base list fragment calls onListGetData, which hands back the
 * presenter's request, and then passes the response to onListSuccess. There, each group is given
 * the time and content of its matching recent contact from the NIM message service, and the list
 * is sorted and shown. A tap asks the presenter for the user's identity in that group; the
 * presenter then calls setGroupingId, which packs the group and identity into a bundle and starts
 * GroupChatActivity. The create-group button loads the rules instead and shows them in a dialog.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter;
import com.eltelix.twolearnonedo.newframe.bean.GroupIdentifyBean;
import com.eltelix.twolearnonedo.newframe.bean.RuleBean;
import com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.GroupChatActivity;
import com.eltelix.twolearnonedo.newframe.util.Code2StringUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class HelpGroupFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<TeamGroupBean>>> implements HelpGroupContract.View {
    @Inject
    HelpGroupPresenter presenter;

    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_group;
    }

    @Override
    public void init() {
        super.init();
        // Injection has to run before anything touches presenter. PresenterModule receives this
        // fragment, so the presenter is built with this fragment as its view and gets its
        // repository filled.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);
        // data-binding variable id of the current user
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        // Created here so that the view callbacks below have a helper to use; if one of them ran
        // before init, it would throw on the null field.
        dialogHelper=new DialogHelper(getActivity());
        // A tap takes the item at that position from the adapter's data, casts it to TeamGroupBean
        // to match the item type the adapter was built with, and asks the presenter for the user's
        // identity in that group.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.findGroupMemberByPersonId((TeamGroupBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<TeamGroupBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 leads to showing the page; any other code leaves the list as it is and
        // shows a failure toast.
        switch (value.getCode()){
            case 200:
                // The recent-contact query is asynchronous, so the page is shown from inside its
                // callbacks rather than after the switch.
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallback<List<RecentContact>>() {
                            @Override
                            public void onSuccess(List<RecentContact> recentContacts) {
                                // Every recent contact is checked against every group by team id,
                                // and on a match the contact's time and content are copied into
                                // that group bean. With 3 contacts and 20 groups, that is 60
                                // comparisons.
                                for (RecentContact recentContact : recentContacts) {
                                    for (TeamGroupBean teamGroupBean : value.getReturnValue()) {
                                        if (teamGroupBean.getTid().equals(recentContact.getContactId())) {
                                            teamGroupBean.setDate(recentContact.getTime());
                                            KLog.e(teamGroupBean.getTid()+"----"+teamGroupBean.getGroupName()+"----"+recentContact.getTime());
                                            teamGroupBean.setContent(recentContact.getContent());
                                        }
                                    }
                                }
                                // Sorts with TeamGroupBean's own ordering, and only after the
                                // dates and contents have been filled in.
                                Collections.sort(value.getReturnValue());
                                adapter.showList(value.getReturnValue(),pageNo);
                            }

                            // If the contact query fails or throws, the groups are still shown,
                            // but unsorted and without recent-message data.
                            @Override
                            public void onFailed(int code) {
                                adapter.showList(value.getReturnValue(),pageNo);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                adapter.showList(value.getReturnValue(),pageNo);
                            }
                        });
                break;
            default:
                showToast("获取列表失败");
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Starts with no data; rows arrive through showList, and each one uses the item_help_group
        // layout.
        return new ComRecyclerAdapter<TeamGroupBean>(recyclerView, R.layout.item_help_group, null);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<TeamGroupBean>>> onListGetData(int pageNo) {
        return presenter.findMyAssistGroupPage(pageNo);
    }

    @OnClick(R.id.create_group)
    public void onViewClicked() {
        presenter.hydrule();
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
    public void showRule(List<RuleBean> rules) {
        dialogHelper.showRule(rules, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The click listener handed over with the rules only closes the progress dialog
                // through the helper.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void setGroupingId(TeamGroupBean teamGroupBean,GroupIdentifyBean bean) {
       Bundle bundle=new Bundle();
       bundle.putString("ID",teamGroupBean.getId()+"");
       bundle.putString("TEAMTIP",teamGroupBean.getTid());
       bundle.putString("NAME",teamGroupBean.getGroupName());
       bundle.putString("GroupIngId",bean.getGroupIngId()+"");
        // The identity code is turned into a display name for the chat screen, and the raw code is
        // kept on the user bean below.
        bundle.putString("IdentityName", Code2StringUtils.getIdentityName(bean.getIdentity()));
        // The application's shared user bean is updated with this group's identity before the chat
        // opens.
        TwoLearnApplication.getInstance().getUserBean().setIdentity(bean.getIdentity());
       // The receiver must read the exact key spellings ID, TEAMTIP, NAME, GroupIngId and
       // IdentityName.
       nextActivity(GroupChatActivity.class,bundle);
    }
}
