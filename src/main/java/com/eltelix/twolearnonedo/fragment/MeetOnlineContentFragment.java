/*
 * Shows the chat of one online meeting, kept as an IM team session whose id comes from the TEAMTIP
 * argument and whose messages are stored as MessageBean rows in a local table keyed by that id.
 * When the view is created it counts the stored rows for the team. With none, it fetches the
 * meeting log from the server, stores it and then loads the newest page; otherwise it loads that
 * page at once. Pull-to-refresh puts older pages in front, using the paging fields that initData
 * also sets. Incoming IM messages and the user's own sends are stored and appended to the same
 * list, and an EventBus command hides the input bar when the meeting ends.
 */
package com.eltelix.twolearnonedo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.MeetMsgAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.MessageBean;
import com.eltelix.twolearnonedo.dao.MessageBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.SimplePullToRefreshListView;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetOnlineContentFragment extends BaseFragment implements View.OnClickListener {

    private SimplePullToRefreshListView lvMassage;
    private LinearLayout meet_send_ll;//文本输入框
    private Button meet_send_send_btn;//发送按钮
    private EditText meet_send_writebox_tv;//评论输入框
    private MeetMsgAdapter meetMsgAdapter;

    private UserBean userBean;
    private EventBus eventBus;
    private MessageBeanDao messageBeanDao;
    /**
     * Rows shown by the adapter, oldest first. It stays null until initData or the first refresh
     * creates it, which is why updateMessage and sendData check it before adding.
     */
    private List<MessageBean> messageBeanList;


    private int pageSize = 50;//每页显示数量
    /**
     * curPage is the next page to load and starts at 1. totalCount is the team's row count as read
     * by initData. offset is reused to hold the number of rows to fetch for the current page.
     */
    private int curPage = 1;
    private int totalCount=0;
    private int offset=0;

    private String meetingid;
    private String message;//发送的消息

    /**
     * IM team id. It is the To key of every row this fragment queries and the session that
     * incoming messages must match to be shown.
     */
    private String teamTip;

    /**
     * Read in initView, so a view that is inflated again after the meeting ended keeps the input
     * bar hidden.
     */
    private boolean isFinishMeet = false;
    /**
     * Lets the pre-draw listener in initData scroll to the last item only on its first run in
     * touch mode.
     */
    private boolean isFirst=true;//是否第一次进入


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meet_content, container, false);
        initView(view);

        messageBeanDao = DaoManager.getInstance().getDaoSession(getActivity().getApplicationContext()).getMessageBeanDao();
        // Counts only the rows stored under this team, including rows saved earlier by the
        // observer or by a send.
        totalCount = (int) messageBeanDao.queryBuilder().where(MessageBeanDao.Properties.To.eq(teamTip)).count();
        if (totalCount == 0) {
            // The request is asynchronous, so the observer below is registered before the list
            // exists. Messages that arrive in that window are stored but not shown, because
            // updateMessage skips a null list.
            updateDataFromServ();
        } else {
            initData();
        }
        // Paired with registerObservers(false) in onDestroy. Both calls pass the same observer
        // field, so that field must not be replaced.
        registerObservers(true);
        return view;
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        registerObservers(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is visible, the SDK is told that this team is the current chat
        // session. onPause clears this again.
        NIMClient.getService(MsgService.class).setChattingAccount(teamTip, SessionTypeEnum.Team);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> imMessages) {

                    KLog.e("observeReceiveMessage", "imMessages:" + imMessages.size());
                    if (imMessages == null || imMessages.isEmpty()) {
                        return;
                    }
                    // Each incoming message is saved, and those of this team are then appended to
                    // the list that is on screen, in the order the SDK delivers them.
                    for (IMMessage imMessage : imMessages) {
                        KLog.e("observeReceiveMessage", "getUuid:" + imMessage.getSessionId());
                        // The sender's nick and photo come from the remote extension. If the map
                        // or a key is missing, null + "" stores the text "null" rather than an
                        // empty value.
                        Map<String, Object> map = imMessage.getRemoteExtension();
                        if (map == null) {
                            map = new HashMap<>();
                        }

                        MessageBean messageBean = new MessageBean();
                        // To is the message's own session id, so messages for other sessions are
                        // stored as well, under their own key.
                        messageBean.setTo(imMessage.getSessionId());
                        messageBean.setIsMySend(false);
                        messageBean.setFrom(imMessage.getFromAccount());
                        messageBean.setFromNick(map.get("username") + "");
                        messageBean.setPhoto(map.get("image") + "");
                        messageBean.setIsSuccess(true);
                        messageBean.setMessage(imMessage.getContent());

                        // Same time pattern as sendData, so rows received and rows sent sort and
                        // display alike. Server log rows keep SENDTIME as the server gives it.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        messageBean.setReceiveTime(simpleDateFormat.format(new Date(imMessage.getTime())));
                        messageBeanDao.insertOrReplace(messageBean);
                        if (imMessage.getSessionType() == SessionTypeEnum.Team && imMessage.getSessionId().equals(teamTip)) {
                            updateMessage(messageBean);
                        }
                    }

                }
            };


    //*********************事件总线********************************
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        switch (commands) {
            case UPDATE_MEET_STATUE://关闭当前会议
                meet_send_ll.setVisibility(View.GONE);
                isFinishMeet=true;
                break;
            default:
                break;
        }
    }

    //*****************更新消息****************
    public void updateMessage(MessageBean msgBean) {
        if (messageBeanList != null) {
            messageBeanList.add(msgBean);
            meetMsgAdapter.notifyDataSetChanged();
        }
    }

    private void initView(View view) {
        userBean = TwoLearnApplication.getInstance().getUserBean();

        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // that holds meetingid and TEAMTIP.
        meetingid = getArguments().getString("meetingid");
        teamTip=getArguments().getString("TEAMTIP");
        lvMassage = (SimplePullToRefreshListView) view.findViewById(R.id.meet_msg_lv);
        meet_send_ll = (LinearLayout) view.findViewById(R.id.meet_send_ll);
        meet_send_send_btn = (Button) view.findViewById(R.id.meet_send_send_btn);
        meet_send_writebox_tv = (EditText) view.findViewById(R.id.meet_send_writebox_tv);
        meet_send_send_btn.setOnClickListener(this);

        meetMsgAdapter = new MeetMsgAdapter(getActivity(), userBean);
        lvMassage.setAdapter(meetMsgAdapter);

        if(isFinishMeet){
            meet_send_ll.setVisibility(View.GONE);
        }

        lvMassage.onRefreshComplete();
        lvMassage.setOnRefreshListener(new SimplePullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The limit is a full page of 50 while more rows remain past this page, otherwise
                // the rest. The literal 50 here and in the query must match pageSize. Example:
                // totalCount 120, curPage 2 gives 120-100=20, so the limit is 50 from offset 20.
                // Next, curPage 3 gives -30+50=20, so the limit is 20 from offset 0. Once all rows
                // are shown the limit is 0.
                offset = totalCount-curPage * pageSize;
                if (offset > 0) {
                    offset = 50;
                } else {
                    offset += 50;
                }
                // The query starts counting from the end of the team's rows. Example with
                // totalCount 120 and curPage 2: offset 50 gives a start of 120-50-50=20.
                List<MessageBean> messageBeans = messageBeanDao.queryBuilder().offset(totalCount - (curPage-1) * 50 - offset).limit(Math.max(offset, 0)).
                        where(MessageBeanDao.Properties.To.eq(teamTip)).build().list();

                // curPage advances on every pull, even when the query returns no rows.
                curPage++;

                // A pull can happen before initData has run, for example while the server log is
                // still loading.
                if (messageBeanList == null) {
                    messageBeanList = new ArrayList<>();
                }
                // Older rows go in front, so the list stays oldest first.
                messageBeanList.addAll(0, messageBeans);
                meetMsgAdapter.setData(messageBeanList);
                meetMsgAdapter.notifyDataSetChanged();
                // After a full page of 50 is put in front, position 50 is the row that was on top
                // before, so the view stays where the user was.
                lvMassage.setSelection(pageSize);
                lvMassage.onRefreshComplete();

            }
        });
    }

    /**
     * 获取最开始的数据
     */
    private void initData() {
        KLog.d("initData", "initData------------");
        // Counted again here because updateDataFromServ calls this after it has saved new rows,
        // when the count taken in onCreateView was 0.
        totalCount = (int) messageBeanDao.queryBuilder().where(MessageBeanDao.Properties.To.eq(teamTip)).count();
            // With totalCount 120 and curPage 1: offset is 70, which is over 0, so 50 rows are
            // fetched from index 70, which is rows 70 to 119. With 30 rows: offset is -20, so 30
            // rows are fetched from index 0. With 0 rows the limit is 0.
            offset=totalCount-curPage * pageSize;
        if (offset > 0) {
            offset = 50;
        } else {
            offset += 50;
        }
        // The offset here skips the older rows, so the first load holds the newest messages. The
        // refresh query counts back from the end in the same way.
        messageBeanList = messageBeanDao.queryBuilder().offset(totalCount - offset).limit(offset).
                where(MessageBeanDao.Properties.To.eq(teamTip)).build().list();
        if(messageBeanList==null||messageBeanList.size()<=0){
            messageBeanList=new ArrayList<>();
        }
        // curPage becomes 2, so the first pull-to-refresh fetches the page just before the one
        // loaded here.
        curPage++;
        meetMsgAdapter.setData(messageBeanList);
        lvMassage.setSelection(lvMassage.getBottom());

        // The listener stays attached and returns true, so drawing always goes on. Only the first
        // pass in touch mode scrolls to the last item.
        lvMassage.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (lvMassage.isInTouchMode()) {

                            if (isFirst) {
                                lvMassage.setSelection(meetMsgAdapter.getCount() - 1);
                                KLog.i("setSelection", "setSelection:" + (meetMsgAdapter.getCount() - 1) + lvMassage.isInTouchMode());
                                isFirst=false;
                            }

                        }
                        return true;
                    }
                });

    }


    private void updateDataFromServ() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetingid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Method 1 is a POST in Volley. The body carries the token and the meetingid.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TwoLearnConstant.GET_MEET_LOG,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Rows are read only when code is 200 and returnValue is present. Any other reply
                // shows the failure toast.
                if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {

                    try {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        for(int i=0;i<jsonArray.length();i++){

                            JSONObject object = jsonArray.getJSONObject(i);
                            String fromid = object.optString("USERID");

                            MessageBean messageBean = new MessageBean();
                            // Server rows are stored under teamTip, so the count and queries in
                            // initData find them.
                            messageBean.setTo(teamTip);
                            // isMySend is true only when the sender's USERID equals the logged-in
                            // user's id.
                            if(fromid.equals(userBean.getId())){
                                messageBean.setIsMySend(true);
                            }else{
                                messageBean.setIsMySend(false);
                            }

                            messageBean.setFrom(fromid);
                            messageBean.setFromNick(object.optString("USERNAME"));
                            messageBean.setIsSuccess(true);
                            messageBean.setMessage( object.optString("MESSAGE" ));
                            messageBean.setPhoto( object.optString("IMAGE" ));
                            messageBean.setReceiveTime( object.optString("SENDTIME"));
                            messageBeanDao.insertOrReplace(messageBean);

                        }

                        // initData runs after every row is saved. A JSONException on any element
                        // skips it, so the rows saved before that stay stored but no list is
                        // built.
                        initData();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    fail();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail();
            }
        });
        // Caching is off, so every time the view opens with no stored rows the log is requested
        // again.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.meet_send_send_btn://发送按钮
                // Whitespace is trimmed, so a message made only of spaces is ignored.
                message = meet_send_writebox_tv.getText().toString().trim();
                if (userBean == null || message.equals("")) {
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", TwoLearnConstant.TOKEN);
                    jsonObject.put("meetingid", meetingid);
                    jsonObject.put("userid", userBean.getId());
                    // In this JSON object, username and message are URL-encoded as UTF-8. The IM
                    // message below uses the raw values.
                    jsonObject.put("username", URLEncoder.encode(userBean.getUserName(), "utf-8"));
                    jsonObject.put("image", userBean.getPhoto());
                    jsonObject.put("message", URLEncoder.encode(message, "utf-8"));

                    // The local copy is saved as successful and shown before the IM send runs. A
                    // failed send marks it as not sent and says so.
                    final MessageBean sent = sendData(jsonObject);
                    meet_send_writebox_tv.setText("");

                    // The IM text is the raw trimmed message. The extension keys username and
                    // image are the ones the receive observer reads into FromNick and Photo.
                    IMMessage msg = MessageBuilder.createTextMessage(teamTip,SessionTypeEnum.Team, message);

                    Map<String, Object> data = new HashMap<>();
                    data.put("username", userBean.getUserName());
                    data.put("meetingid", meetingid);
                    data.put("userid", userBean.getId());
                    data.put("image", userBean.getPhoto());
                    msg.setRemoteExtension(data);

                    NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            KLog.e("---RequestCallback", "onSuccess"+param);
                        }

                        @Override
                        public void onFailed(int code) {
                            KLog.e("---RequestCallback", "onFailed"+code);
                            // sent is the same row sendData inserted. It is updated in place, so
                            // the stored row is marked as not sent.
                            sent.setIsSuccess(false);
                            messageBeanDao.update(sent);
                            fail();
                        }

                        @Override
                        public void onException(Throwable exception) {
                            KLog.e("---RequestCallback", "throwable"+exception.getMessage());
                            sent.setIsSuccess(false);
                            messageBeanDao.update(sent);
                            fail();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Saves the user's own message under teamTip with the current time and appends it to the
     * visible list, and returns it. It uses the message field set in onClick.
     */
    private MessageBean sendData(JSONObject jsonObject) {
        MessageBean messageBean = new MessageBean();
        messageBean.setTo( teamTip);
        messageBean.setIsMySend(true);
        messageBean.setFrom(userBean.getId());
        messageBean.setFromNick(userBean.getUserName());
        messageBean.setIsSuccess(true);
        messageBean.setMessage(message);
        // Uses the same time pattern as the receive observer, with the local clock at send time.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        messageBean.setReceiveTime(simpleDateFormat.format(new Date()));
        // Stored before the IM send starts, so the row exists when a failure callback updates it.
        messageBeanDao.insertOrReplace(messageBean);

        // 列表在首次加载失败时尚未创建
        if (messageBeanList != null) {
            messageBeanList.add(messageBean);
            meetMsgAdapter.notifyDataSetChanged();
        }
        return messageBean;
    }

    /**
     * Used by both the server request and the IM send. It returns quietly once the fragment is
     * detached. runOnUiThread runs at once on the UI thread and posts from other threads, so any
     * callback can call it.
     */
    private void fail() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast text means that sending failed. The server log request shows it too.
                Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
