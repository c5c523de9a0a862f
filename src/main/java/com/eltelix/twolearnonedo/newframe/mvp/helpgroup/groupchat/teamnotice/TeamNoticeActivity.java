/*
 * Shows a paged list of team notices for the group whose id comes in the "ID" intent extra, and
 * routes row taps and child-button taps to the detail, comment and edit screens, to like and
 * delete requests on TeamNoticePresenter, or to a push into the team chat. init builds the Dagger
 * component that fills presenter and reads id, and onListGetData depends on both for every page
 * load. Page results come back through onListSuccess, which hands code-200 lists to the adapter.
 * When a presenter action succeeds it calls success, which reloads the whole list through
 * onRefresh.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice;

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
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.bean.response.BaseResponseReturnValue;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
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
     * Filled by the Dagger injection in init, so it is null until init has run and getPresenter
     * returns null before that.
     */
    @Inject
    TeamNoticePresenter presenter;


    private DialogHelper dialogHelper;
    /**
     * Group id from the "ID" extra, used both as the groupId for findNoticePage and as the "ID"
     * extra for a new upload.
     */
    private String id;
    /**
     * Current user cached in init, read later by the push dialog to fill the sender fields of the
     * chat message.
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
        setToolbarCentel_tv(true, "群公告", "上传");
        dialogHelper = new DialogHelper(this);
        // Injection runs after super.init and before any use of presenter; PresenterModule is
        // built with this activity, and TeamNoticePresenter casts the MvpView it receives to
        // TeamNoticeContract.View.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);
        // Puts the current user into the layout's binding variable 38.
        getBinding().setVariable(38, TwoLearnApplication.getInstance().getUserBean());
        userBean = TwoLearnApplication.getInstance().getUserBean();
        id = getIntent().getStringExtra("ID");
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                // The tapped NoticeBean is passed as a Parcelable, and the "teamTip" extra is
                // forwarded unchanged to the detail screen.
                bundle.putParcelable("NoticeBean", (NoticeBean) adapter.getData().get(position));
                bundle.putString("teamTip", getIntent().getStringExtra("teamTip"));
                nextActivity(TeamNoticeDetailActivity.class, bundle);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Declared final because the push dialog's callback reads it later, after the user
                // confirms.
                final NoticeBean item = (NoticeBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.like:
                        // Passes the notice's current like flag; the presenter inverts it, so 0
                        // sends isPriase "1" and 1 sends "0".
                        presenter.saveOrDeleteNoticePriase(item.getPriaseFlag(), item.getId() + "");
                        break;
                    case R.id.comment:
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", item.getId() + "");
                        nextActivity(TeamNoticeCommentActivity.class, bundle);
                        break;
                    case R.id.push:
                        // A push only happens after the user taps the positive button; dismissing
                        // the dialog sends nothing.
                        new MaterialDialog.Builder(TeamNoticeActivity.this)
                                .title("提示")
                                .content("推送群公告到群聊天")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The "teamTip" extra is the team session id for the
                                        // custom message, which has no attachment.
                                        IMMessage message = MessageBuilder.createCustomMessage(getIntent().getStringExtra("teamTip"), SessionTypeEnum.Team, null);
                                        Map<String, Object> data = new HashMap<>();
                                        data.put("username", userBean.getUserName());
                                        data.put("userid", userBean.getId());
                                        data.put("account", userBean.getAccount());
                                        data.put("image", userBean.getPhoto());
                                        // The whole notice travels as a JSON string under
                                        // "NoticeBean", next to the sender's name, id, account and
                                        // photo.
                                        data.put("NoticeBean", new Gson().toJson(item).toString());
                                        message.setRemoteExtension(data);
                                        message.setContent(userBean.getUserName() + "    发布群公告");
                                        message.setPushContent(item.getTitle());
                                        // 发送消息
                                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                                        // The same IMMessage object is also posted on the default
                                        // EventBus for any in-app subscriber.
                                        EventBus.getDefault().post(message);
                                    }
                                }).show();
                        break;
                    case R.id.remove:
                        // Deletion is requested at once, with no confirmation dialog.
                        presenter.deleteGroupNotice(item.getId() + "");
                        break;
                    case R.id.edit:
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelable("NoticeBean", item);
                        // Editing reuses the upload screen, passing the existing notice as
                        // "NoticeBean" instead of a group "ID".
                        nextActivity(TeamNoticeUploadActivity.class, bundle1);
                        break;
                }
            }

        });
    }


    @Override
    public void onListSuccess(BaseResponseReturnValue<List<NoticeBean>> value, int pageNo) {
        KLog.e(new Gson().toJson(value).toString());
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
        // The adapter starts with null data, and rows arrive through showList. The activity is
        // passed so the nested image grids can use it.
        return new TeamNoticeAdapter(recyclerView, R.layout.item_notice, null, this);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NoticeBean>>> onListGetData(int pageNo) {
        // The base class calls this for each page, and it relies on id already being set in init.
        return presenter.findNoticePage(pageNo, id);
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
        // Called after a like or delete returns code 200; it reloads from the first page instead
        // of patching the single row.
        onRefresh();
    }


    /**
     * The toolbar's right text ("上传") opens the upload screen with only this group's id, which
     * starts a new notice.
     */
    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        nextActivity(TeamNoticeUploadActivity.class, bundle);
    }
}
