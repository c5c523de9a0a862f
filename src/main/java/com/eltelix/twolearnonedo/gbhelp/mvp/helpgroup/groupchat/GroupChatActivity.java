/*
 * Team chat screen for a help group on the NIM UI kit. fragment() builds a
 * TeamMessageFragment_GbHelp for a team whose id comes from a tapped notification or the "TEAMTIP"
 * extra. onCreate attaches that fragment, registers on EventBus and sets up the toolbar.
 * Long-pressing an incoming sender's avatar writes an @-mention into the input and records that
 * sender's account. sendMessage then stamps the message's remote extension with the user's details
 * and that mention, sends it, and posts a group update to the server. loadAvatar and loadNick read
 * the extension back, and the "more" popup opens the group's task, member and notice screens.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat;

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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.session.activity.BaseMessageWithNoToolBarActivity;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nim.uikit.session.fragment.TeamMessageFragment_GbHelp;
import com.netease.nim.uikit.session.module.SendMessageProxy;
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
import com.eltelix.twolearnonedo.gbhelp.bean.NoticeBean;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.groupchat.teamnotice.detail.TeamNoticeDetailActivity;
import com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.task.TaskActivity;
import com.eltelix.twolearnonedo.gbhelp.util.PopupUtils;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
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
     * Group name from the "NAME" extra; shown as the title and forwarded to TaskActivity.
     */
    private String name;
    private EventBus eventBus;
    private TeamMessageFragment_GbHelp meetContentFragment;
    /**
     * Team session id, set from a notification in onCreate or else from the "TEAMTIP" extra in
     * fragment(); also passed to the notice screens.
     */
    private String teamTip;
    private UserBean userBean;
    /**
     * Account of the member picked by long-pressing an avatar; sent as "currentAt" with the next
     * message and then reset, so one pick tags at most one message.
     */
    private String currentAt = "";
    private String currentAtName = "";


    /**
     * ----------------------------- 会话窗口消息收发处理 -------------------------------------
     */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //获取NIMService传递过来的信息
        if(getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
            // Read before super.onCreate so teamTip is already set when fragment() builds the
            // session; the first notified message's session id is taken as the team.
            ArrayList<IMMessage> messages= (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String,Object> map=messages.get(0).getRemoteExtension();
            // Only logged; teamTip is taken from the session id either way.
            if(map==null){
                KLog.e("notify message carries no remote extension");
            }
            teamTip=messages.get(0).getSessionId();
        }
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        // Registering is what lets onEventMainThread receive posted IMMessage events; onDestroy
        // undoes it.
        eventBus.register(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        // meetContentFragment is assigned in fragment(), which has to have run by this point.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, meetContentFragment)
                .commit();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.groupchat_toolbar_menu);
        TextView mTitle = (TextView) findViewById(R.id.title);
        ImageView groupInfo = (ImageView) findViewById(R.id.more);
        mTitle.setText(name = getIntent().getStringExtra("NAME"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView back = (ImageView) findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(this);
        groupInfo.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    //接收推送来得数据
    public void onEventMainThread(IMMessage message) {
        // EventBus calls this on the main thread for each posted IMMessage, and it hands the
        // message to the fragment's list panel through onMsgSend.
        meetContentFragment.getMessageListPanelEx().onMsgSend(message);
    }


    @Override
    protected MessageFragment fragment() {
        meetContentFragment = new TeamMessageFragment_GbHelp();
        Bundle arguments = getIntent().getExtras();
        // A team id taken from a notification wins over the "TEAMTIP" extra.
        if (StringUtils.isEmpty(teamTip)) {
            teamTip = arguments.getString("TEAMTIP");
        }
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("account", teamTip);
        meetContentFragment.setArguments(arguments);
        // The Team is fetched with TeamService's blocking query and given to the fragment along
        // with the arguments.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamTip);
        meetContentFragment.setTeam(team);
        return meetContentFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_chat;
    }


    /**
     * 发送信息时候的处理，这里可以加上额外的字段
     *
     * @param msg
     * @return
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        Map<String, Object> data = new HashMap();
        data.put("username", userBean.getUserName());
        data.put("userid", userBean.getId());
        data.put("account", userBean.getAccount());
        data.put("image", userBean.getPhoto());
        data.put("groupIngId", getIntent().getStringExtra("GroupIngId"));
        data.put("identityname", getIntent().getStringExtra("IdentityName"));
        // Example: after a pick, currentAtName is "@user1". The content "@user1 see task" keeps
        // currentAt. If the user erased the mention, the account is dropped. Null content keeps
        // currentAt.
        if (msg.getContent() != null && !msg.getContent().contains(currentAtName)) {
            currentAt = "";
        }
        data.put("currentAt", currentAt);
        // Both fields are cleared after every send, so a mention never carries over to a later
        // message.
        currentAt = "";
        currentAtName = "";
        msg.setRemoteExtension(data);
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        // Runs after every send and reports activity for the group in the "ID" extra.
        updateChannelId();
        return false;
    }


    /**
     * 加载头像
     *
     * @param msg
     * @param headImageView
     * @return
     */
    @Override
    public boolean loadAvatar(IMMessage msg, final HeadImageView headImageView, final TextView holder) {
        //设置头像的处理
        KLog.e(new Gson().toJson(msg).toString());
        final Map<String, Object> map = msg.getRemoteExtension();
        if (map != null) {
            KLog.e(map.get("username") + "--" + map.get("image"));
            // A non-empty "identityname" goes into the holder TextView.
            if (map.get("identityname") != null && !TextUtils.isEmpty("" + map.get("identityname"))) {
                holder.setText("" + map.get("identityname"));
            }
            // The photo path is appended to MEET_FILE_DOWNLOAD_URL, with R.mipmap.default_u passed
            // as the default image.
            ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + map.get("image"), headImageView, R.mipmap.default_u);
            // Only incoming messages get the long-press, so a user can mention other members but
            // not themselves.
            if (msg.getDirect() == MsgDirectionEnum.In) {
                headImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        KLog.e(map.get("username"));
                        EditText editText = (EditText) findViewById(R.id.editTextMessage);
                        // Appends "@username " to the input text and stores the sender's account;
                        // the next sendMessage uses and clears both. Returning false leaves the
                        // long click unconsumed.
                        currentAtName = "@" + map.get("username");
                        editText.setText(editText.getText() + currentAtName + " ");
                        currentAt = "" + map.get("account");
                        return false;
                    }
                });
            }
        }
        return false;
    }

    /**
     * 加载用户名
     *
     * @param msg
     * @param textView
     * @return
     */
    @Override
    public boolean loadNick(IMMessage msg, TextView textView) {
        Map<String, Object> map = msg.getRemoteExtension();
        KLog.e(new Gson().toJson(map).toString());
        KLog.e(msg.getFromNick());
        KLog.e(msg.getFromAccount());
        if (map != null) {
            //设置用户name的处理
            textView.setText(map.get("username") == null ? msg.getFromAccount() : map.get("username") + "");
            // A badge is drawn right of the name for the user's own messages and for messages
            // whose "groupIngId" equals TwoLearnApplication.groupingId, e.g. "12" against "12". A
            // missing key compares as the string "null".
            if ((map.get("groupIngId") + "").equals(TwoLearnApplication.groupingId) || msg.getDirect() == MsgDirectionEnum.Out) {
                Drawable drawable = getResources().getDrawable(R.mipmap.mem_info_g);
                // setCompoundDrawables uses the drawable's current bounds, so they are set to its
                // minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // With no extension at all, the raw sender account is shown.
            textView.setText(msg.getFromAccount());
        }
        return false;
    }


    /**
     * 点击状态条的消息item的跳转动作
     *
     * @param msg
     */
    @Override
    public void customClick(IMMessage msg) {
        //跳转到点击状态条的消息item的跳转动作时的界面 ， 传的是那条数据msg
        try {
            // Only an extension carrying a "NoticeBean" JSON string leads anywhere. That string is
            // parsed with Gson and passed, with teamTip, to TeamNoticeDetailActivity.
            Map<String, Object> map = msg.getRemoteExtension();
            if (map != null) {
                Intent in = new Intent(this, TeamNoticeDetailActivity.class);
                Bundle b = new Bundle();
                b.putParcelable("NoticeBean", (NoticeBean) new Gson().fromJson(map.get("NoticeBean").toString(), new TypeToken<NoticeBean>() {
                }.getType()));
                b.putString("teamTip", teamTip);
                in.putExtras(b);
                startActivity(in);
            }
        } catch (Exception e) {
            // A missing key or unparsable JSON throws; the exception is logged, and the tap does
            // nothing.
            KLog.e(e.getMessage());
        }
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.more://更多按钮弹窗处理列表
                // The title and icon arrays are parallel. Cases 0 to 4 below follow their order:
                // TaskActivity, GroupInfoActivity, AddHelpTaskActivity, AddDingActivity and
                // TeamNoticeActivity.
                String[] title = new String[]{"帮扶任务", "群成员", "发任务", "盯住", "群公告"};
                int[] icon = new int[]{R.mipmap.ic_task1, R.mipmap.ic_group_info, R.mipmap.ic_task2, R.mipmap.ic_add_ding, R.mipmap.ic_notice};

                PopupUtils.showPopupWindow_more(this, findViewById(R.id.more), title, icon, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked item's tag is used as its index into those arrays.
                        switch ((int) view.getTag()) {
                            case 0:
                                /** 帮扶任务 */
                                Intent intent_task = new Intent(GroupChatActivity.this, TaskActivity.class);
                                Bundle b_task = new Bundle();
                                // Every target gets the group id from this activity's "ID" extra;
                                // TaskActivity also gets the name, and TeamNoticeActivity also
                                // gets teamTip.
                                b_task.putString("ID", getIntent().getStringExtra("ID"));
                                b_task.putString("NAME", name);
                                intent_task.putExtras(b_task);
                                GroupChatActivity.this.startActivity(intent_task);
                                break;
                            case 1:
                                /** 群成员 */
                                Intent intent = new Intent(GroupChatActivity.this, GroupInfoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ID", getIntent().getStringExtra("ID"));
                                intent.putExtras(bundle);
                                GroupChatActivity.this.startActivity(intent);
                                break;
                            case 2:
                                Intent intent_1 = new Intent(GroupChatActivity.this, AddHelpTaskActivity.class);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("ID", getIntent().getStringExtra("ID"));
                                intent_1.putExtras(bundle1);
                                GroupChatActivity.this.startActivity(intent_1);
                                break;
                            case 3:
                                Intent intent1 = new Intent(GroupChatActivity.this, AddDingActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("ID", getIntent().getStringExtra("ID"));
                                intent1.putExtras(bundle2);
                                GroupChatActivity.this.startActivity(intent1);
                                break;
                            case 4:
                                Intent intent_notice = new Intent(GroupChatActivity.this, TeamNoticeActivity.class);
                                Bundle bundle_notice = new Bundle();
                                bundle_notice.putString("ID", getIntent().getStringExtra("ID"));
                                bundle_notice.putString("teamTip", teamTip);
                                intent_notice.putExtras(bundle_notice);
                                GroupChatActivity.this.startActivity(intent_notice);
                                break;
                        }
                    }
                });
                break;

        }
    }


    private void updateChannelId() {
        // The body carries the tokens from TwoLearnConstant and the group id. A JSONException
        // while filling it is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("authToken", TwoLearnConstant.AUTHTOKEN);
            jsonObject.put("groupId", getIntent().getStringExtra("ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // log only the group id, the request body carries the tokens
        KLog.e("---updateChannelId", getIntent().getStringExtra("ID"));
        // POSTs to saveFlockDynamicInfo under TwoLearnConstant.HOST. The reply is only logged, and
        // errors are ignored.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.HOST + "rest/fp/group/saveFlockDynamicInfo", jsonObject, new Response.Listener<JSONObject>() {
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
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Caching is off so each send makes a fresh request.
        jsonObjectRequest.setShouldCache(false);
        // Queued on the shared EduVolleyManager queue and run asynchronously, so sendMessage does
        // not wait for it.
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

}
