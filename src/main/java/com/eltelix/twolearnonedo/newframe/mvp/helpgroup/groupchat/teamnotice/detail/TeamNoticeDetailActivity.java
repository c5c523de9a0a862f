/*
 * Shows one group notice passed in as a NoticeBean extra and lets the viewer act on it. init
 * injects the presenter, binds the notice to the layout, shows the edit and remove actions
 * according to who is viewing, loads the author's avatar and lays any attached images out in a
 * three-column grid. Clicks do one of three things. Some open TeamNoticeUploadActivity, either to
 * edit this notice or to create a new one for the group, or open the comment screen. Some ask the
 * presenter to delete or like the notice. Push, after a confirm dialog, sends the notice into the
 * team chat as a custom IM message.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeContract;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticePresenter;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.sub.TeamNoticeUploadActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.ItemListAdapter;
import com.eltelix.twolearnonedo.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.BaseAppCompatActivity;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;
import net.liang.appbaselibrary.utils.ImageLoadUtils;

/**
 * 群公告详情
 */
public class TeamNoticeDetailActivity extends BaseAppCompatActivity
        implements TeamNoticeContract.View {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.remove)
    TextView remove;

    /**
     * Current user, read once in init; the push action copies its name, id, account and photo into
     * the chat message.
     */
    private UserBean userBean;
    /**
     * The notice being shown, taken from the "NoticeBean" intent extra; every click handler reads
     * it.
     */
    private NoticeBean noticeBean;
    private DialogHelper dialogHelper;


    /**
     * Filled by the Dagger injection in init; getPresenter and the delete and like clicks use it,
     * so it is null before that call.
     */
    @Inject
    TeamNoticePresenter presenter;


    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_notice_detail;
    }


    private String formatUrl(String url) {
        if (url == null || !url.contains("http")) {
            url = "http://" + url;
        }
        return url;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel_tv(true, "群公告", "上传");
        dialogHelper = new DialogHelper(this);

        // Injection has to run before any click reaches the presenter, since the delete and like
        // handlers call it directly.
        DaggerViewComponent
                .builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build().inject(this);

        userBean = TwoLearnApplication.getInstance().getUserBean();
        // Precondition: the launching intent must carry this extra, since the next lines
        // dereference it without a null check.
        noticeBean = getIntent().getParcelableExtra("NoticeBean");
        // Hands the notice to the layout's data binding so the bound views show its fields.
        getBinding().setVariable(13, noticeBean);
        String personid = "" + noticeBean.getPersonId();
        // Remove is shown when the viewer's identity is 6 or the viewer wrote the notice; e.g.
        // identity 3 with a different personId hides it. Ids are compared in their string form.
        if (TwoLearnApplication.getInstance().getUserBean().getIdentity() != 6 && !personid.equals("" + TwoLearnApplication.getInstance().getUserBean().getPersonId()))
            remove.setVisibility(View.GONE);
        else
            remove.setVisibility(View.VISIBLE);

        // Edit is shown only to the notice's author, whatever the viewer's identity.
        if (personid.equals("" + TwoLearnApplication.getInstance().getUserBean().getPersonId()))
            edit.setVisibility(View.VISIBLE);
        else
            edit.setVisibility(View.GONE);

        // Any failure here is only logged and init still finishes. A null image url is not
        // decoded.
        try {
            String personImgUrl = noticeBean.getPersonImgUrl();
            ImageLoadUtils.loadCropCircleImage(formatUrl(personImgUrl == null ? null : URLDecoder.decode(personImgUrl)),
                    headImg, R.mipmap.default_u);
            if (!TextUtils.isEmpty(noticeBean.getImgUrls())) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setHasFixedSize(true);
                ItemListAdapter itemAdapter = new ItemListAdapter(null, this);
                recyclerView.setAdapter(itemAdapter);
                // imgUrls is a comma-separated list, so "a.jpg,b.jpg" gives two grid cells; the
                // adapter is created empty and then given this list.
                String[] imgS = noticeBean.getImgUrls().split(",");
                List<String> imgList = new ArrayList<>();
                Collections.addAll(imgList, imgS);
                itemAdapter.setNewData(imgList);
            } else
                recyclerView.setVisibility(View.GONE);

        } catch (Exception e) {
            KLog.e(e.getMessage());
        }

    }

    @Override
    public void showProgressDialog(String s) {
        dialogHelper.showProgressDialog(s);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    /**
     * Completion callback from the presenter; this screen does nothing on it.
     */
    @Override
    public void success() {

    }


    /**
     * One handler for every action button; right_tv is the toolbar text set to "上传" in init.
     */
    @OnClick({R.id.comment, R.id.like, R.id.push, R.id.edit, R.id.remove,R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Passing the NoticeBean puts TeamNoticeUploadActivity in update mode for this notice.
            case R.id.edit: {
                Bundle bundle = new Bundle();
                bundle.putParcelable("NoticeBean", noticeBean);
                nextActivity(TeamNoticeUploadActivity.class, bundle);
                break;
            }
            case R.id.remove:
                // Asks the presenter to delete this notice by its id, with no confirmation step.
                presenter.deleteGroupNotice("" + noticeBean.getId());
                break;
            // Passing only the group id puts TeamNoticeUploadActivity in create mode for a new
            // notice in the same group.
            case R.id.right_tv: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("ID", "" + noticeBean.getGroupId());
                nextActivity(TeamNoticeUploadActivity.class, bundle1);
                break;
            }
            case R.id.push:
                // Nothing is sent unless the user confirms the dialog.
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("推送群公告到群聊天")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The team session id comes from the "teamTip" intent extra, read
                                // at the moment the user confirms.
                                IMMessage message = MessageBuilder.createCustomMessage(
                                        TeamNoticeDetailActivity.this.getIntent().getStringExtra("teamTip"), SessionTypeEnum.Team, null);

                                // The remote extension carries the sender's details plus the whole
                                // notice serialized to JSON with Gson under the "NoticeBean" key.
                                Map<String, Object> data = new HashMap<>();
                                data.put("username", userBean.getUserName());
                                data.put("userid", userBean.getId());
                                data.put("account", userBean.getAccount());
                                data.put("image", userBean.getPhoto());
                                data.put("NoticeBean", new Gson().toJson(noticeBean).toString());

                                message.setRemoteExtension(data);

                                // Message content is the sender's name with a fixed suffix; the
                                // push notification text is the notice title.
                                message.setContent(userBean.getUserName() + "    发布群公告");
                                message.setPushContent(noticeBean.getTitle());
                                NIMClient.getService(MsgService.class).sendMessage(message, false);
                                // The same message object is also posted on the default EventBus
                                // right after the send call.
                                EventBus.getDefault().post(message);

                            }
                        })
                        .show();

                break;
            case R.id.comment: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("ID", "" + noticeBean.getId());
                nextActivity(TeamNoticeCommentActivity.class, bundle1);
                break;
            }
            case R.id.like:
                // Passes the notice's current like flag with its id; choosing between saving and
                // removing the like is left to the presenter.
                presenter.saveOrDeleteNoticePriase(noticeBean.getPriaseFlag(), "" + noticeBean.getId());
                break;
        }
    }

}
