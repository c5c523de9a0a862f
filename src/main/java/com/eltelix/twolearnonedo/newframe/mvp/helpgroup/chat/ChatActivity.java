/*
 * Hosts a one-to-one NIM chat screen and acts as its SendMessageProxy. Outgoing messages are
 * stamped with the current user's name, ID and photo, and those same fields are read back from
 * received messages to draw nicknames and avatars. The peer account comes either from a tapped
 * notification's first message or from the "contactId" extra, and fragment() hands it to a
 * MessageFragment as a P2P session. Avatars are looked up by the sender's userid through a POST to
 * the user-info endpoint. A good reply supplies imageurl, any failure falls back to the photo in
 * the message extension, and both paths end in the private loadAvatar, which draws on the UI
 * thread.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.api.model.SendMessageProxy;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseMessageActivity implements SendMessageProxy,View.OnClickListener {

    /**
     * Peer account for the P2P session, set from a notification in onCreate or, failing that, from
     * the "contactId" extra in fragment().
     */
    private String contactId;
    private MessageFragment messageFragment;
    private UserBean userBean;

    @BindView(R.id.content)
    FrameLayout content;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When launched from a NIM notification, this extra holds a list of IMMessage and the
        // first one's session ID becomes the peer, so the list must hold at least one message.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String, Object> map = messages.get(0).getRemoteExtension();
            if (map == null) {
                KLog.e("notify message carries no remote extension");
            }
            contactId = messages.get(0).getSessionId();
        }

        // contactId is filled before super.onCreate so that fragment(), which only falls back to
        // the "contactId" extra when contactId is empty, keeps the notification's session ID.
        super.onCreate(savedInstanceState);

        // sendMessage reads name, ID and photo from this bean, so it must be set before any
        // message is sent.
        userBean = TwoLearnApplication.getInstance().getUserBean();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.groupchat_toolbar_menu);

        TextView mTitle = findViewById(R.id.title);
        mTitle.setText(getIntent().getStringExtra("NAME"));

        // The toolbar's own title is hidden, and the "NAME" extra is shown in the separate title
        // TextView instead.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView back = findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

    }


    @Override
    protected MessageFragment fragment() {
        messageFragment = new MessageFragment();
        // The intent's own extras bundle is reused and extended with the session type and peer
        // account before it is passed to the fragment.
        Bundle arguments = getIntent().getExtras();

        if (StringUtils.isEmpty(contactId)) {//如果不是推送消息过来
            contactId = arguments.getString("contactId");
        }

        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putString("account", contactId);
        messageFragment.setArguments(arguments);
        messageFragment.setContainerId(R.id.content);
        return messageFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initToolBar() {

    }



    @Override
    public boolean sendMessage(IMMessage msg) {
        // The keys username, userid and image are the ones loadNick and getUserInfo read back from
        // received messages, so renaming any of them breaks both sides.
        Map<String, Object> data = new HashMap<>();
        data.put("username", userBean.getUserName());
        data.put("userid", userBean.getId());
        data.put("image", userBean.getPhoto());
        msg.setRemoteExtension(data);
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return false;
    }

    @Override
    public boolean loadAvatar(IMMessage msg, final HeadImageView view) {
        // Messages without a remote extension leave the avatar view untouched and trigger no
        // network request.
        Map<String, Object> map = msg.getRemoteExtension();
        if (map != null) {
            getUserInfo(map, view);
        }
        return false;
    }

    @Override
    public boolean loadNick(IMMessage msg, TextView view) {
        Map<String, Object> map = msg.getRemoteExtension();
        if(map != null) {
            // String concatenation turns a missing username into the text "null" rather than
            // leaving the view empty.
            view.setText(map.get("username")+"");
        }
        return false;
    }

    @Override
    public void customClick(IMMessage msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息，主要是照片
     */
    private void getUserInfo(final Map<String, Object> map, final HeadImageView view) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            // The userid is sent as a string built by concatenation, so a missing key is sent as
            // "null".
            jsonObject.put("id", map.get("userid") + "");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_USER_INFO, jsonObject
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A reply with no code reads as -1, so only an explicit 200 carrying a
                        // returnValue object uses the server imageurl. Every other outcome,
                        // including JSON parse errors and network errors, falls back to the image
                        // stored in the message.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                JSONObject info = response.getJSONObject("returnValue");
                                String imageurl = info.getString("imageurl");
                                info.getString("username");
                                loadAvatar(imageurl, view);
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
                public void onErrorResponse(VolleyError error) {
                    loadAvatar(map.get("image") + "", view);
                }
            });
            // Caching is turned off, so each avatar lookup goes to the server again.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载头像
     */
    private void loadAvatar(final String image, final HeadImageView view) {
        //加载头像
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is updated on the UI thread whichever thread the callback runs on. An
                // empty path keeps whatever the view already shows; otherwise the path is appended
                // to MEET_FILE_DOWNLOAD_URL, with default_user_img as the placeholder.
                if (!TextUtils.isEmpty(image)) {
                    ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + image, view, R.mipmap.default_user_img);
                }
            }
        });
    }



}
