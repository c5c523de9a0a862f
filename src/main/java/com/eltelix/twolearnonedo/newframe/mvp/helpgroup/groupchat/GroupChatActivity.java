/*
 * Runs a team chat screen on the NIM SDK and acts as its SendMessageProxy, so every outgoing
 * message is stamped with the sender's profile and an optional @-mention account in its remote
 * extension. The extensions on received messages set the nickname, a group badge and the avatar;
 * the avatar is fetched again from the server by user id and falls back to the image the message
 * carries. Long-pressing an incoming avatar stores a pending mention in shared fields, which the
 * next sendMessage reads and then clears. The team id in teamTip comes from a notification extra
 * or the TEAMTIP extra and is also passed to the notice screens. After each send the server is
 * asked to record group activity.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.model.SendMessageProxy;
import com.netease.nim.uikit.business.session.activity.BaseMessageWithNoToolBarActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment_GbHelp;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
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
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.TaskActivity;
import com.eltelix.twolearnonedo.newframe.util.PopupUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatActivity extends BaseMessageWithNoToolBarActivity implements SendMessageProxy, View.OnClickListener {
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Assigned only in fragment(); onCreate adds it to the layout and onEventMainThread reads it,
     * so it must already be set when super.onCreate returns.
     */
    private TeamMessageFragment_GbHelp meetContentFragment;
    private UserBean userBean;
    /**
     * Team session id used as the fragment's account and passed on to notice screens; a
     * notification launch sets it before fragment() runs.
     */
    private String teamTip;
    private EventBus eventBus;
    private String currentAt = "";
    private String currentAtName = "";
    private String name;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When opened from a notification, the extra holds the notified messages and the first
        // one's session id becomes the team id. This happens before super.onCreate so that
        // fragment(), which only falls back to TEAMTIP when teamTip is empty, already sees it.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> iMMessages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String, Object> map = iMMessages.get(0).getRemoteExtension();
            if (map == null) {
                KLog.e("notify message carries no remote extension");
            }
            teamTip = iMMessages.get(0).getSessionId();
        }
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; while registered, IMMessage
        // events posted on the default bus reach onEventMainThread.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        // Puts the fragment built in fragment() into the content frame.
        getSupportFragmentManager().beginTransaction().add(R.id.content, meetContentFragment).commit();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.groupchat_toolbar_menu);
        TextView mTitle = (TextView) findViewById(R.id.title);
        ImageView more = (ImageView) findViewById(R.id.more);
        // The NAME extra serves as the visible title and is also forwarded to the task screen.
        name = getIntent().getStringExtra("NAME");
        mTitle.setText(name);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the custom title TextView already shows the name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView back = (ImageView) findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);

    }

    /**
     * 接收总线上的已发送消息，刷新消息列表
     */
    public void onEventMainThread(IMMessage message) {
        // A message posted on the bus is handed to the fragment's list panel so it shows up as
        // sent.
        meetContentFragment.getMessageListPanelEx().onMsgSend(message);
    }


    @Override
    protected MessageFragment fragment() {
        // Each call builds a new fragment and points meetContentFragment at it. The intent extras
        // become its arguments, with the session type forced to Team and the account set to
        // teamTip.
        meetContentFragment = new TeamMessageFragment_GbHelp();
        Bundle arguments = getIntent().getExtras();
        // teamTip may already hold the notification's session id; only when it is empty is the
        // TEAMTIP extra used.
        if (StringUtils.isEmpty(teamTip)) {
            teamTip = arguments.getString("TEAMTIP");
        }
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("account", teamTip);
        meetContentFragment.setArguments(arguments);
        // The Team is looked up from the SDK by the same id and given to the fragment along with
        // its arguments.
        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(teamTip);
        meetContentFragment.setTeam(t);
        return meetContentFragment;
    }


    @Override
    public boolean sendMessage(IMMessage msg) {
        /**
         * 发消息
         */
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("username", userBean.getUserName());
        data.put("userid", userBean.getId());
        data.put("account", userBean.getAccount());
        data.put("image", userBean.getPhoto());
        data.put("groupIngId", getIntent().getStringExtra("GroupIngId"));
        data.put("identityname", getIntent().getStringExtra("IdentityName"));
        // Keeps the pending mention only while its "@name" is still in the text. Example: after a
        // long press on user X with account x1, currentAtName is "@X" and currentAt is "x1". If
        // "@X" was deleted before sending, currentAt becomes "" and no mention is attached.
        if (msg.getContent() != null) {
            if (!msg.getContent().contains(currentAtName)) {
                currentAt = "";
            }
        }
        data.put("currentAt", currentAt);

        // The mention is cleared after every send, so it applies to one message only.
        currentAt = "";
        currentAtName = "";
        msg.setRemoteExtension(data);
        // The message goes out through the SDK with its extension attached, and the group-activity
        // post follows every send.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        updateChannelId();

        // Gives false on every path.
        return false;
    }

    @Override
    public boolean loadAvatar(IMMessage msg, final HeadImageView view) {
        KLog.e(new Gson().toJson(msg).toString());
        // Messages without a remote extension get no avatar loading and no long-press handling.
        final Map<String, Object> map = msg.getRemoteExtension();
        if (map != null) {
            KLog.e(map.get("username") + "--" + map.get("image"));
            if (map.get("identityname") != null && !TextUtils.isEmpty(map.get("identityname") + "")) {
            }
            // The avatar loads asynchronously: the server lookup fills the view later, or the
            // extension image is used as a fallback.
            getUserInfo(map, view);
            // Only received messages get the long-press mention, so a user cannot mention their
            // own messages.
            if (msg.getDirect() == MsgDirectionEnum.In) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        KLog.e(map.get("username"));
                        EditText editText = (EditText) findViewById(R.id.editTextMessage);
                        // Appends "@username " to whatever is already typed and records the
                        // account for the next sendMessage. Example: text "hi" and username "X"
                        // give "hi@X ".
                        currentAtName = "@" + map.get("username");
                        editText.setText(editText.getText() + currentAtName + " ");
                        currentAt = map.get("account") + "";
                        return false;
                    }
                });
            }
        }
        return false;
    }

    @Override
    public boolean loadNick(IMMessage msg, TextView view) {
        Map<String, Object> map = msg.getRemoteExtension();
        KLog.e(new Gson().toJson(map).toString());
        KLog.e(msg.getFromNick());
        KLog.e(msg.getFromAccount());
        if (map != null) {
            // Uses the extension's username, or the sender account when the key is missing.
            view.setText((map.get("username") == null ? msg.getFromAccount() : (map.get("username") + "")));
            // Shows the badge when the sender's groupIngId matches the app's current groupingId,
            // and always on outgoing messages. A missing key concatenates to "null", which only
            // matches if groupingId is that same string.
            if ((map.get("groupIngId") + "").equals(TwoLearnApplication.groupingId) || msg.getDirect() == MsgDirectionEnum.Out) {
                Drawable drawable = getResources().getDrawable(R.mipmap.mem_info_g);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // intrinsic minimum size is applied first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            view.setText(msg.getFromAccount());
        }
        return false;
    }

    @Override
    public void customClick(IMMessage msg) {
        // Expects the extension to hold a NoticeBean JSON under the "NoticeBean" key. A missing
        // key or bad JSON throws, the catch logs it, and no screen opens.
        try {
            Map<String, Object> map = msg.getRemoteExtension();
            if (map != null) {
                Intent intent = new Intent(GroupChatActivity.this, TeamNoticeDetailActivity.class);
                Bundle bundle = new Bundle();
                NoticeBean noticeBean = new Gson().fromJson(map.get("NoticeBean").toString(), new TypeToken<NoticeBean>() {
                }.getType());
                bundle.putParcelable("NoticeBean", noticeBean);
                // teamTip travels with the notice so the detail screen knows the team.
                bundle.putString("teamTip", teamTip);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.more:
                // Each popup row's tag is its index in these arrays, and the switch below maps
                // that index to a screen. Titles, icons and cases must keep the same order.
                String[] title = new String[]{"帮扶任务", "群成员", "发任务", "盯住", "群公告"};
                int[] icon = new int[]{R.mipmap.ic_task1, R.mipmap.ic_group_info, R.mipmap.ic_task2, R.mipmap.ic_add_ding, R.mipmap.ic_notice};
                PopupUtils.showPopupWindow_more(this, findViewById(R.id.more), title, icon, new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent;
                                Bundle bundle;
                                switch ((Integer) view.getTag()) {
                                    case 0://帮扶任务
                                        intent = new Intent(GroupChatActivity.this, TaskActivity.class);
                                        bundle = new Bundle();
                                        // Every popup destination receives the ID extra; the task
                                        // screen also gets the title name, and the notice screen
                                        // also gets teamTip.
                                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                                        bundle.putString("NAME", name);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                    case 1://群成员
                                        intent = new Intent(GroupChatActivity.this, GroupInfoActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                    case 2://发任务
                                        intent = new Intent(GroupChatActivity.this, AddHelpTaskActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                        break;
                                    case 3://盯住
                                        intent = new Intent(GroupChatActivity.this, AddDingActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                    case 4://公告
                                        intent = new Intent(GroupChatActivity.this, TeamNoticeActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("ID", getIntent().getStringExtra("ID"));
                                        bundle.putString("teamTip", teamTip);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                }

                            }
                        }
                );


                break;
        }
    }

    /**
     * 通知服务端保存群动态
     */
    private void updateChannelId() {

        // Builds the body from the global tokens and the group ID extra; the request is sent even
        // if a put fails, just with fewer fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("authToken", TwoLearnConstant.AUTHTOKEN);
            jsonObject.put("groupId", getIntent().getStringExtra("ID"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.e("---updateChannelId", jsonObject.toString());
        // The response does not change any state in this screen, and failures are ignored, so each
        // send triggers one fire-and-forget post.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.HOST + "rest/fp/group" +
                "/saveFlockDynamicInfo", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                KLog.e("---response", response.toString());
                if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                    if (!response.isNull("returnValue")) {

                    }
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {//请求失败

            }
        });

        // Caching is turned off so every call really reaches the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Asks the server for the user's current profile by the userid in the message extension. A
     * missing userid is sent as the string "null".
     */
    private void getUserInfo(final Map<String, Object> map, final HeadImageView view) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("id", map.get("userid") + "");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_USER_INFO, jsonObject, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Only code 200 with a non-null returnValue uses the server's imageurl.
                        // Any other code, a null returnValue, a parse error or a network failure
                        // falls back to the image stored in the message.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                JSONObject jsonObject1 = response.getJSONObject("returnValue");
                                String image = (jsonObject1.getString("imageurl"));
                                jsonObject1.getString("username");
                                loadAvatar(image, view);
                            } else {
                                loadAvatar(map.get("image") + "", view);
                            }
                        } else {
                            loadAvatar(map.get("image") + "", view);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loadAvatar(map.get("image") + "", view);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {//请求失败

                    loadAvatar(map.get("image") + "", view);
                }
            });

            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Volley callbacks may arrive off the UI thread, so the load is posted to it. An empty path
     * leaves the view unchanged; otherwise the relative path is joined to the download base URL,
     * with the default user image as placeholder.
     */
    private void loadAvatar(final String image, final HeadImageView view) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(image)) {
                    ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL+image, view, R.mipmap.default_user_img);
                }
            }
        });
    }

}
