/*
 * Shows the detail of one talk together with its team chat. The screen binds its header views and
 * asks the injected presenter to load the talk named by the ID extra. It also puts the team
 * message fragment from fragment() into the content frame. The team account comes from the
 * notification payload when the activity is opened from one, otherwise from the TEAMTIP extra.
 * Outgoing messages carry the current user's name, id and photo in their remote extension, and
 * incoming messages use that extension for nickname and avatar, with the avatar looked up by user
 * id over HTTP first.
 */
package com.eltelix.twolearnonedo.newframe.mvp.talk.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.api.model.SendMessageProxy;
import com.netease.nim.uikit.business.session.activity.BaseMessageWithNoToolBarActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.bean.TalkDetBean;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MVP view for TalkDetailPresenter and implements SendMessageProxy so message sending
 * and nickname/avatar display can be customised here.
 */
public class TalkDetailActivity extends BaseMessageWithNoToolBarActivity implements TalkDetailContract.View,SendMessageProxy {


    /**
     * Set by the Dagger injection in onCreate; it must not be used before that call.
     */
    @Inject
    TalkDetailPresenter presenter;
    @BindView(R.id.meet_title)
    TextView meet_title;
    @BindView(R.id.meet_title_top)
    TextView meet_title_top;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.content)
    FrameLayout content;

    private DialogHelper dialogHelper;
    /**
     * Created in fragment() and added to the content frame in onCreate.
     */
    private TeamMessageFragment meetContentFragment;
    private UserBean userBean;
    /**
     * Team account (session id) of the chat, taken from the first notified message or, failing
     * that, from the TEAMTIP extra.
     */
    private String teamTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When opened from a notification, this extra holds the notified messages; only the first
        // is read, and its session id becomes the team account.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
            ArrayList<IMMessage> arrayList = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String, Object> map = arrayList.get(0).getRemoteExtension();
            // A missing remote extension is only logged; the session id is still used.
            if (map==null){
                KLog.e("notify message carries no remote extension");
            }
            teamTip = arrayList.get(0).getSessionId();
        }

        // teamTip is filled in before the base onCreate runs, so fragment() can already see it.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        dialogHelper = new DialogHelper(this);

        // Builds the presenter with this activity as its view and gives it the repository from the
        // application's component.
        DaggerViewComponent.builder()
                .repositoryComponent(TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this))
                .build()
                .inject(this);

        userBean = TwoLearnApplication.getInstance().getUserBean();
        // Loads the talk whose id came in the ID extra; the result arrives through showTalk.
        presenter.gettalk(getIntent().getStringExtra("ID"));
        // Adds the fragment built in fragment(); meetContentFragment stays null until that method
        // has run.
        getSupportFragmentManager().beginTransaction().add(R.id.content,meetContentFragment).commit();

    }

    @Override
    public void showTalk(TalkDetBean bean) {
        // The theme fills both title views, and each time gets a start-time or end-time label in
        // front of it.
        meet_title.setText(bean.getTheme());
        meet_title_top.setText(bean.getTheme());
        starttime.setText("开始时间："+bean.getBegintime());
        endtime.setText("结束时间："+bean.getEndtime());
    }



    @Override
    public void showProgressDialog(String message) {
        dialogHelper.showProgressDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @OnClick({R.id.meetandclass_back, R.id.meet_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meetandclass_back:
                onBackPressed();
                break;
            case R.id.meet_title:
                // Tapping the title shows its full text in a dialog with a single confirm button.
                new MaterialDialog.Builder(this).content(((TextView)view).getText()).positiveText("确定").show();
                break;
        }
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    public void showToast(String toast) {
    }

    @Override
    protected MessageFragment fragment() {

        // The fragment reuses the activity's intent extras as its arguments, with the session type
        // Team and the team account added.
        meetContentFragment = new TeamMessageFragment();
        Bundle arguments = getIntent().getExtras();
        // A team account from a notification wins; the TEAMTIP extra is read only when StringUtils
        // reports teamTip empty.
        if (StringUtils.isEmpty(teamTip)){
            teamTip = arguments.getString("TEAMTIP");
        }

        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("account",teamTip);
        meetContentFragment.setArguments(arguments);

        // Blocking query, so the Team object is handed to the fragment before the fragment is
        // returned.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamTip);
        meetContentFragment.setTeam(team);

        return meetContentFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_talk_detail;
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Stores the sender's name, id and photo as the remote extension so receivers can render
        // nickname and avatar from it in loadNick and loadAvatar.
        Map<String, Object> data = new HashMap<>();
        data.put("username",userBean.getUserName());
        data.put("userid",userBean.getId());
        data.put("image",userBean.getPhoto());
        msg.setRemoteExtension(data);
        // The message is sent here directly through MsgService.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return false;
    }

    @Override
    public boolean loadAvatar(IMMessage msg, HeadImageView view) {
        // A message without a remote extension leaves the view untouched.
        Map<String, Object> map = msg.getRemoteExtension();
        if (map!=null){
            getUserInfo(map, view);
        }
        return false;
    }

    @Override
    public boolean loadNick(IMMessage msg, TextView view) {
        Map<String, Object> map = msg.getRemoteExtension();
        if (map!=null){
            // Concatenating with an empty string turns whatever object is stored under username
            // into text.
            view.setText("" + map.get("username"));
        }

        return false;
    }

    @Override
    public void customClick(IMMessage msg) {

    }

    /**
     * Posts the token and the sender's user id from the extension as JSON to the user-info
     * endpoint, and uses the image path from the answer. The image stored in the extension is used
     * instead when the code is not 200, returnValue is null, the JSON can't be read or the request
     * fails.
     */
    private void getUserInfo(final Map<String, Object> map,final HeadImageView view) {
        JSONObject job = new JSONObject();
        try {
            job.put("token", TwoLearnConstant.TOKEN);
            job.put("id",""+map.get("userid"));

            JsonObjectRequest getMeetListJsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_USER_INFO,
                    job, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        int reponseCode = JsonUtil.getIntValue(response, "code", "-1");
                        if (reponseCode == 200&&!response.isNull("returnValue")) {
                            JSONObject jsonObject = response.getJSONObject("returnValue");
                            String imageurl = jsonObject.getString("imageurl");
                            // getString throws when username is absent, which sends control to the
                            // catch block and the stored image.
                            jsonObject.getString("username");
                            loadAvatar(imageurl,view);

                        }else {
                            loadAvatar(""+map.get("image"),view);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loadAvatar(""+map.get("image"),view);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadAvatar(""+map.get("image"),view);
                }
            });

            // Caching is off, so each lookup goes to the server.
            getMeetListJsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(getMeetListJsonObjectRequest);

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread whatever thread calls it. An empty path leaves the view as it is;
     * otherwise the path is appended to MEET_FILE_DOWNLOAD_URL, and R.mipmap.default_user_img is
     * passed as the default image.
     */
    private void loadAvatar(final String image, final HeadImageView view) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(image)){
                    ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL +image,
                            view, R.mipmap.default_user_img);
                }
            }
        });

    }

}
