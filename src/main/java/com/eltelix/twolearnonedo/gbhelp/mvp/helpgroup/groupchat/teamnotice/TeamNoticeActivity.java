/*
 * Lists a group's notices page by page and routes taps on each row to the detail, comment, praise
 * toggle, push-to-chat, delete or edit actions. Paging is driven by the base recycler activity: it
 * calls onListGetData with a page number, which asks the presenter for that page using the group
 * id from the "ID" extra, and the result comes back through onListSuccess. Praise and delete go
 * through the presenter, which shows and dismisses the progress dialog through this view. On a 200
 * code the presenter calls success(), which reloads the list through onRefresh. The presenter
 * field is only usable after init has run the Dagger injection.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.gbhelp.bean.NoticeBean;
import com.eltelix.twolearnonedo.gbhelp.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.gbhelp.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.gbhelp.dagger.PresenterModule;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
import com.eltelix.twolearnonedo.util.DialogHelper;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerViewActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public class TeamNoticeActivity extends BaseRecyclerViewActivity<BaseResponseReturnValue<List<NoticeBean>>> implements TeamNoticeContract.View {
    /**
     * Filled by the DaggerViewComponent injection in init and null before it; the presenter it
     * receives holds this activity as its view.
     */
    @Inject
    TeamNoticePresenter presenter;
    /**
     * Group id taken from the "ID" extra; it is sent as the group id of every page query and
     * handed to the upload screen for new notices.
     */
    private String id;
    private DialogHelper dialogHelper;
    /**
     * Current user read once in init; its name, id, account and photo fill the extension of pushed
     * chat messages.
     */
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
        // Sets a centered title, with the third argument as the label of a right-side toolbar
        // action.
        setToolbarCentel_tv(true, "群公告", "上传");
        dialogHelper = new DialogHelper(this);
        // The component is built from the application's repository component plus a
        // PresenterModule around this activity, so the presenter gets this activity as its MvpView
        // and the repository from the application.
        DaggerViewComponent.builder()
                .repositoryComponent(((TwoLearnApplication) getApplication()).getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        // Puts the current user into the layout binding under variable id 35.
        getBinding().setVariable(35, TwoLearnApplication.getInstance().getUserBean());
        userBean = TwoLearnApplication.getInstance().getUserBean();
        id = getIntent().getStringExtra("ID");
        // A single listener handles both whole-row taps and taps on the child views registered in
        // TeamNoticeAdapter.convert.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped NoticeBean goes to the detail screen as a Parcelable, and the
                // "teamTip" extra is forwarded unchanged.
                bundle.putParcelable("NoticeBean", (NoticeBean) adapter.getData().get(position));
                bundle.putString("teamTip", getIntent().getStringExtra("teamTip"));
                nextActivity(TeamNoticeDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final because the push dialog's callback captures it.
                final NoticeBean item = (NoticeBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.comment:
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", "" + item.getId());
                        nextActivity(TeamNoticeCommentActivity.class, bundle);
                        break;
                    case R.id.like:
                        // Sends the notice's current praise flag; the presenter inverts it, so a
                        // flag of 0 requests a praise and 1 removes it.
                        presenter.saveOrDeleteNoticePriase(item.getPriaseFlag(), "" + item.getId());
                        break;
                    case R.id.push:
                        // The push happens only after the user confirms in this dialog.
                        new MaterialDialog.Builder(TeamNoticeActivity.this)
                                .title("提示")
                                .content("推送群公告到群聊天")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The "teamTip" extra is the session id of the team chat
                                        // the custom message is sent to; no attachment is given.
                                        IMMessage message = MessageBuilder.createCustomMessage(getIntent().getStringExtra("teamTip"), SessionTypeEnum.Team, null);
                                        // The remote extension carries the sender's details and
                                        // the notice as a JSON string, so a receiver can rebuild
                                        // the NoticeBean from the message.
                                        Map<String, Object> data = new HashMap<String, Object>();
                                        data.put("username", userBean.getUserName());
                                        data.put("userid", userBean.getId());
                                        data.put("account", userBean.getAccount());
                                        data.put("image", userBean.getPhoto());
                                        data.put("NoticeBean", new Gson().toJson(item).toString());
                                        message.setRemoteExtension(data);
                                        message.setContent(userBean.getUserName() + "    发布群公告");
                                        message.setPushContent((item.getTitle()));
                                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                                        // Posts the same message object on EventBus so in-process
                                        // subscribers learn of the sent message.
                                        EventBus.getDefault().post(message);
                                    }
                                })
                                .show();
                        break;
                    case R.id.remove:
                        // Deletes by id; when the server answers 200 the presenter calls
                        // success(), which refreshes the list.
                        presenter.deleteGroupNotice("" + item.getId());
                        break;
                    case R.id.edit:
                        Bundle bundle1 = new Bundle();
                        // Edit passes the whole NoticeBean, while the toolbar's upload action
                        // passes only the group id under "ID".
                        bundle1.putParcelable("NoticeBean", item);
                        nextActivity(TeamNoticeUploadActivity.class, bundle1);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<NoticeBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
        // Only code 200 feeds rows to the adapter; any other code shows a toast and leaves the
        // list as it was.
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
        // The adapter starts with no data; this activity is passed so the nested image grids have
        // an Activity.
        return (new TeamNoticeAdapter(recyclerView, R.layout.item_notice, null, this));
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> onListGetData(int pageNo) {

        // Returns the presenter's Observable without subscribing; the base activity subscribes and
        // delivers the result to onListSuccess.
        return presenter.findNoticePage(pageNo, id);
    }


    /**
     * Opens the upload screen with only the group id, unlike edit, which passes an existing
     * notice.
     */
    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        nextActivity(TeamNoticeUploadActivity.class, bundle);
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
        // Called after a successful praise or delete so the list is fetched again from the server.
        onRefresh();
    }
}
