/*
 * One-to-one chat screen on the NIM UI kit's message activity. fragment() builds a MessageFragment
 * for a P2P session, and onCreate attaches that fragment and sets up the toolbar. The peer comes
 * from a tapped notification or from the "contactId" extra. sendMessage stamps each outgoing
 * message's remote extension with the app user's name, id and photo, and loadAvatar and loadNick
 * read those keys back to draw senders.
 */
package com.eltelix.twolearnonedo.gbhelp.mvp.helpgroup.chat;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nim.uikit.session.module.SendMessageProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

public class ChatActivity extends BaseMessageActivity implements SendMessageProxy, View.OnClickListener {

    /**
     * UserBean from TwoLearnApplication, read in onCreate; sendMessage depends on it.
     */
    private UserBean userBean;

    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Assigned only in fragment(); onCreate adds it to R.id.content, so fragment() has to have run
     * by then.
     */
    private MessageFragment messageFragment;
    private String contactId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //获取NIMService传递过来的信息
        if(getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
            // Read before super.onCreate so contactId is already set when fragment() builds the
            // session; the session id of the first notified message becomes the peer.
            ArrayList<IMMessage> messages= (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String,Object> map=messages.get(0).getRemoteExtension();
            // The extension is only checked so its absence can be logged; the peer is taken from
            // the session id either way.
            if(map==null){
                KLog.e("notify message carries no remote extension");
            }
            contactId=messages.get(0).getSessionId();
        }
        super.onCreate(savedInstanceState);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, messageFragment)
                .commit();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.groupchat_toolbar_menu);
        TextView mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(getIntent().getStringExtra("NAME"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView back = (ImageView) findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(this);
    }


    /**
     * ----------------------------- 会话窗口消息收发处理 -------------------------------------
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat;
    }


    /**
     * 初始化fragment
     */
    @Override
    protected MessageFragment fragment() {
        messageFragment = new MessageFragment();
        // The incoming extras are reused as the fragment's arguments, with "type" and "account"
        // added to select a P2P session with contactId.
        Bundle arguments = getIntent().getExtras();
        // A peer already taken from a notification wins over the "contactId" extra.
        if (StringUtils.isEmpty(contactId)) {
            contactId = arguments.getString("contactId");
        }
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putString("account", contactId);
        messageFragment.setArguments(arguments);
        return messageFragment;
    }

    /**
     * 发送信息时候的处理，这里可以加上额外的字段
     *
     * @param msg
     * @return
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        // These keys must match the ones read back in loadAvatar ("image") and loadNick
        // ("username"); the message then goes out through MsgService with the resend flag false.
        Map<String, Object> data = new HashMap();
        data.put("username", userBean.getUserName());
        data.put("userid", userBean.getId());
        data.put("image", userBean.getPhoto());
        msg.setRemoteExtension(data);

        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return false;
    }


    /**
     * 加载头像
     *
     * @param msg
     * @param headImageView
     * @param holder
     * @return
     */
    @Override
    public boolean loadAvatar(IMMessage msg, HeadImageView headImageView, TextView holder) {
        //设置头像的处理
        Map<String, Object> map = msg.getRemoteExtension();
        // With an extension, the photo path is appended to MEET_FILE_DOWNLOAD_URL, e.g. "u/1.png"
        // becomes that base plus "u/1.png".
        if (map != null) {
            ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + map.get("image"), headImageView);
        }
        return false;
    }

    @Override
    public boolean loadNick(IMMessage msg, TextView textView) {
        Map<String, Object> map = msg.getRemoteExtension();
        // Without an extension the view is left untouched; a missing "username" key still sets
        // text, since null + "" is "null".
        if (map != null) {
            //设置用户name的处理
            textView.setText(map.get("username") + "");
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

    }


    /**
     * Left empty because onCreate configures the toolbar itself.
     */
    @Override
    protected void initToolBar() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

}
