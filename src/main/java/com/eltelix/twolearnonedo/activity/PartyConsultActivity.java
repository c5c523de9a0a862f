/*
 * Runs a question-and-answer chat screen: typed text or a held-down voice clip becomes a local
 * PartyConsultBean row, is shown in the recycler list and is sent to the server, and each server
 * reply is stored and shown the same way. Stored history is paged from the end of the table
 * backwards, one page in onCreate and one more on each pull-down refresh, through the shared
 * curPage, offset and totalCount fields. Every displayed message goes through sendMsg, which
 * inserts the row, appends it to the adapter and scrolls to the end. Text goes out through Volley;
 * voice bytes go out through HttpURLConnection on a worker thread, which hands the reply back to
 * the UI thread.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.PartyConsultAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.PermissionCode;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.AudioAttachment;
import com.eltelix.twolearnonedo.dao.AudioAttachmentDao;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.PartyConsultBean;
import com.eltelix.twolearnonedo.dao.PartyConsultBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.LQRRecyclerView;
import com.eltelix.twolearnonedo.util.CommonUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.ExtAudioRecorder;
import com.eltelix.twolearnonedo.util.InputMethodUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党务咨询
 */
public class PartyConsultActivity extends BaseActivity implements View.OnClickListener,BGARefreshLayout.BGARefreshLayoutDelegate {

    private PartyConsultBeanDao partyConsultBeanDao;
    private AudioAttachmentDao audioAttachmentDao;
    private UserBean userBean;
    private RelativeLayout rl_root;
    private FrameLayout mFlPlayAudio;
    private Chronometer mCTimer;
    private TextView mTvTimerTip;
    private LQRRecyclerView mCvMessage;
    private EditText mEtContent;
    private Button mBtnAudio;
    private ImageView mIvAudio;
    private Button btnSend;
    private BGARefreshLayout mRefreshLayout;
    private DialogHelper dialogHelper;
    /**
     * Backing list handed to the adapter in setAdapter; loadHistory prepends older pages at index
     * 0, so earlier history appears above what is already shown.
     */
    private List<PartyConsultBean> mMessages = new ArrayList<>();
    private PartyConsultAdapter mAdapter;
    /**
     * Rows per history page; loadHistory and the refresh callback both derive their query window
     * from it.
     */
    private int pageSize = 10;
    /**
     * Number of the next page to load, counted backwards from the newest rows starting at 1;
     * loadHistory increments it after each query.
     */
    private int curPage = 1;
    /**
     * Row count taken once in onCreate; the paging arithmetic counts back from this number, so
     * rows inserted later by sendMsg do not shift the window.
     */
    private int totalCount = 0;
    /**
     * Start row of the next history query; it goes negative once fewer than a full page of older
     * rows remains.
     */
    private int offset = 0;
    /**
     * Recording length in whole seconds, overwritten on every chronometer tick and read when the
     * record button is released.
     */
    private Long audioDur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_consult);
        // initView must run first because it creates the DAOs, the adapter and the refresh layout
        // that the following calls use.
        initView();
        totalCount = (int) partyConsultBeanDao.count();
        // With 23 stored rows and curPage 1 this gives 23 - 10 = 13, so the first load covers rows
        // 13 to 22, the last ten.
        offset = totalCount - curPage * pageSize;
        loadHistory();
        cvScrollToBottom();
        getWelcome();
    }

    /**
     * Reads one page at the current offset, prepends it to the list, advances curPage and closes
     * the refresh indicator. With 23 rows the third load has offset -7, giving limit 10 - 7 = 3 at
     * offset 0, so rows 0 to 2. With an empty table the offset is -10 and the limit 0, so nothing
     * is added.
     */
    private void loadHistory() {
        // 不足一页时只取剩余的记录
        int limit = offset < 0 ? pageSize + offset : pageSize;
        // The rows come in the DAO's default query order, and the whole page is inserted at the
        // front so it goes above the messages already listed.
        mMessages.addAll(0, partyConsultBeanDao.queryBuilder().limit(limit).offset(Math.max(offset, 0)).list());
        mAdapter.notifyDataSetChanged();
        curPage++;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("党务咨询", true, -1);
        dialogHelper = new DialogHelper(this);
        // Both DAOs come from the same session; initView must create them before onCreate counts
        // rows or loadHistory queries them.
        partyConsultBeanDao = DaoManager.getInstance().getDaoSession(getApplicationContext()).getPartyConsultBeanDao();
        audioAttachmentDao = DaoManager.getInstance().getDaoSession(getApplicationContext()).getAudioAttachmentDao();
        userBean = TwoLearnApplication.getInstance().getUserBean();
        rl_root = (RelativeLayout)findViewById(R.id.rl_root);
        mFlPlayAudio = (FrameLayout) findViewById(R.id.flPlayAudio);
        mCTimer = (Chronometer) findViewById(R.id.cTimer);
        mTvTimerTip = (TextView) findViewById(R.id.tvTimerTip);
        mCvMessage = (LQRRecyclerView) findViewById(R.id.cvMessage);
        mEtContent = (EditText) findViewById(R.id.etContent);
        mBtnAudio = (Button) findViewById(R.id.btnAudio);
        mIvAudio = (ImageView) findViewById(R.id.ivAudio);
        findViewById(R.id.ivAudio).setOnClickListener(this);
        btnSend = (Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(this);

        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);


        // Each tick turns the displayed text into seconds, so audioDur always holds the length the
        // chronometer last showed, not a measured sample count.
        mCTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                audioDur = getChronometerSeconds(chronometer);
            }
        });

        setAdapter();
        setupAudio();

        // Giving the root layout focus keeps it off the input field when the screen opens.
        rl_root.setFocusable(true);
        rl_root.setFocusableInTouchMode(true);
        rl_root.requestFocus();
        // Touching the list moves focus back to the root, away from the input. Returning false
        // leaves the touch to the list, so scrolling still works.
        mCvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.e("onTouch========", "onTouch:" + v.getClass().getName());
                rl_root.setFocusable(true);
                rl_root.setFocusableInTouchMode(true);
                rl_root.requestFocus();

                return false;
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Creates the adapter over mMessages on the first call and only refreshes it on later calls,
     * so the same list instance stays bound.
     */
    public void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PartyConsultAdapter(this, mMessages);
            mCvMessage.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty input is ignored. Otherwise the outgoing message is shown before the request
     * completes, and a reply, when it arrives, is added as a separate incoming message with direct
     * 1.
     */
    public void sendTextMsg(final String content) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        // The outgoing message is shown and stored at once with status 0. The callbacks later set
        // it to 1 on success or 2 on failure and store the change.
        final PartyConsultBean messagesend = new PartyConsultBean();
        messagesend.setContent(content);
        messagesend.setDirect(0);
        // The current millisecond count serves as the local message id, so two sends in the same
        // millisecond get the same id.
        messagesend.setMessageid(System.currentTimeMillis() + "");
        messagesend.setMsgType(0);
        messagesend.setTime(System.currentTimeMillis());
        messagesend.setStatus(0);
        messagesend.setAvatar(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL+userBean.getPhoto());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            // The user id is sent as an empty string when no user is logged in.
            jsonObject.put("userid", userBean!=null?userBean.getId():"");
            jsonObject.put("question", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.PARTY_CONSULT_SEND_TEXT,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = JsonUtil.getIntValue(response, "code", "-1");
                    // Only code 200 with a non-null returnValue object counts as an answer; any
                    // other code marks the outgoing message failed.
                    if (code == 200 && !response.isNull("returnValue")) {
                        JSONObject res = response.getJSONObject("returnValue");
                        String content = res.optString("content");
                        String data = res.optString("date");
                        String id = res.optString("nodeId");
                        String sessionId = res.optString("sessionId");
                        String question = res.optString("question");
                        final PartyConsultBean message = new PartyConsultBean();
                        message.setContent(content);
                        message.setDirect(1);
                        message.setMessageid(id);
                        message.setMsgType(0);
                        message.setTime(System.currentTimeMillis());
                        message.setStatus(1);
                        message.setSessionId(sessionId);
                        message.setQuestion(question);
                        // The sent row is updated in place before the reply is inserted, so both
                        // changes land before sendMsg refreshes the list.
                        messagesend.setStatus(1);
                        partyConsultBeanDao.update(messagesend);
                        sendMsg(message);
                    } else {
                        // A failed send stays in the list with status 2; only the adapter is
                        // refreshed, since the row was already inserted by sendMsg.
                        messagesend.setStatus(2);
                        partyConsultBeanDao.update(messagesend);
                        mAdapter.notifyDataSetChanged();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                messagesend.setStatus(2);
                partyConsultBeanDao.update(messagesend);
                mAdapter.notifyDataSetChanged();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        // The request is only queued above, so this local insert and display happens before any
        // callback can run and update the row's status.
        sendMsg(messagesend);
        mEtContent.setText("");
    }

    /**
     * Asks the same endpoint with the fixed question "welcome" and shows the answer as an incoming
     * message; nothing is stored or shown when it fails.
     */
    private void getWelcome() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean!=null?userBean.getId():"");
            jsonObject.put("question", "welcome");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.PARTY_CONSULT_SEND_TEXT,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                 int code = JsonUtil.getIntValue(response, "code", "-1");
                    if (code == 200 && !response.isNull("returnValue")) {
                        // Here returnValue is read as a plain string, whereas sendTextMsg reads it
                        // as an object with content and ids.
                        String content = response.optString("returnValue");
                        final PartyConsultBean message = new PartyConsultBean();
                        message.setContent(content);
                        message.setDirect(1);
                        message.setMessageid(System.currentTimeMillis()+"");
                        message.setMsgType(0);
                        message.setTime(System.currentTimeMillis());
                        message.setStatus(1);
                        sendMsg(message);
                    } else {

                        mAdapter.notifyDataSetChanged();
                    }





            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mAdapter.notifyDataSetChanged();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Single path for showing a message: stores the row, appends it to the adapter, refreshes and
     * scrolls. Callers must be on the UI thread because it touches the adapter and views.
     */
    private void sendMsg(PartyConsultBean message){
        partyConsultBeanDao.insert(message);
        mAdapter.addLastItem(message);
        mAdapter.notifyDataSetChanged();
        cvScrollToBottom();
    }
    private void cvScrollToBottom() {
        // The Handler is created on the UI thread, so the scroll runs there 100 ms later and reads
        // the list size at that moment, not when posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCvMessage.moveToPosition(mMessages.size() - 1);
            }
        }, 100);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAudio:
                toggleAudioButtonVisibility();
                break;
            case R.id.btnSend:
                sendTextMsg(mEtContent.getText().toString());
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping playback here ends any voice clip the adapter started once the screen is no
        // longer visible.
        MediaPlayer mediaPlayer = mAdapter.getMediaPlayer();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Switches between voice mode (hold-to-talk button shown, input and send hidden, keyboard
     * closed) and text mode (input and send shown, keyboard opened).
     */
    public void toggleAudioButtonVisibility() {
        if (mBtnAudio.getVisibility() == View.VISIBLE) {
            hideBtnAudio();
        } else {
            showBtnAudio();
        }
    }

    private void showBtnAudio() {
        mBtnAudio.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.GONE);
        btnSend.setVisibility(View.GONE);
        mIvAudio.setSelected(true);
        closeKeyBoardAndLoseFocus();
    }

    private void hideBtnAudio() {
        mBtnAudio.setVisibility(View.GONE);
        mEtContent.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        mIvAudio.setSelected(true);
        openKeyBoardAndGetFocus();
    }

    private void openKeyBoardAndGetFocus() {
        mEtContent.requestFocus();
        InputMethodUtils.showInputMethod(mEtContent);
    }

    private void closeKeyBoardAndLoseFocus() {
        mEtContent.clearFocus();
        InputMethodUtils.hideInputMethod(mEtContent);
    }

    /**
     * Resetting the base to now makes the chronometer, and therefore audioDur, count from zero for
     * this recording.
     */
    private void startAudioRecordAnim() {
        mBtnAudio.setText("松开 结束");
        mFlPlayAudio.setVisibility(View.VISIBLE);
        mCTimer.setBase(SystemClock.elapsedRealtime());
        mCTimer.start();
    }

    /**
     * The base is reset after stopping so the next display starts at zero; audioDur keeps the last
     * ticked value for the release handler.
     */
    private void stopAudiioRecordAnim() {
        mBtnAudio.setText("按住 说话");
        mFlPlayAudio.setVisibility(View.GONE);
        mCTimer.stop();
        mCTimer.setBase(SystemClock.elapsedRealtime());
    }

    ExtAudioRecorder recorder;

    private void setupAudio() {
        // A single recorder instance serves every press; each press writes to the same file name,
        // overwriting the previous clip.
        recorder = ExtAudioRecorder.getInstanse(false);
        mBtnAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final String name = "upload_media.wav";
                // Without the permission, a press only triggers the request. Recording starts on a
                // later press. The request code must match the case in onRequestPermissionsResult.
                if(ContextCompat.checkSelfPermission(PartyConsultActivity.this,Manifest.permission.RECORD_AUDIO) !=PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(PartyConsultActivity.this,new String[]{Manifest.permission.RECORD_AUDIO},PermissionCode.MY_RECORD_AUDIO);
                }else {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The clip is written under the storage path from CommonUtils with the
                            // fixed name above, and the release handler reads it back from that
                            // same path.
                            recorder.recordChat(CommonUtils.getSDPath() + File.separator, name);
                            startAudioRecordAnim();
                            updateTimerTip(false);
                            break;
                        // While the finger moves, the tip text switches between slide-up-to-cancel
                        // and release-to-cancel depending on where the finger is.
                        case MotionEvent.ACTION_MOVE:
                            updateTimerTip(isCancelled(v, event));
                            break;
                        case MotionEvent.ACTION_UP:
                            // The timer stops before the cancel check, but audioDur keeps the last
                            // ticked value, which the length check below reads.
                            stopAudiioRecordAnim();
                            if (isCancelled(v, event)) {
                                recorder.stopRecord();
                            } else {
                                // A length of 0 seconds means the chronometer never reached 1
                                // second, so the recording is dropped with a short toast and
                                // nothing is sent.
                                if (!(audioDur > 0)) {
                                    recorder.stopRecord();
                                   dialogHelper.toast("录音时间太短",0);
                                    break;
                                }
                                // The bytes are read from the file the recorder wrote; they are
                                // stored as the attachment and uploaded, without being re-read
                                // later.
                                byte[] data = recorder.getAudioByte(CommonUtils.getSDPath() + File.separator + name);
                                final PartyConsultBean message = new PartyConsultBean();
                                message.setDirect(0);
                                message.setMessageid(System.currentTimeMillis()+"");
                                message.setMsgType(1);
                                message.setTime(System.currentTimeMillis());
                                message.setStatus(0);
                                message.setAvatar(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL+userBean.getPhoto());
                                // The attachment is inserted first, then linked to the message in
                                // both directions and written again with insertOrReplace so the
                                // stored row carries the link. Duration is stored in milliseconds:
                                // 3 seconds becomes 3000.
                                AudioAttachment audioAttachment = new AudioAttachment();
                                audioAttachment.setData(data);
                                audioAttachment.setDuration(audioDur * 1000);
                                audioAttachmentDao.insert(audioAttachment);
                                message.setAudioAttachment(audioAttachment);
                                audioAttachment.setPartyConsultBean(message);
                                audioAttachmentDao.insertOrReplace(audioAttachment);
                                sendMsg(message);
                                // The voice message is shown with status 0, and the upload does
                                // not change that status afterwards; a successful reply arrives as
                                // a separate incoming text message.
                                sendAudio(data);
                            }
                            break;
                    }
                }
                // Returning false leaves each event to the button's own touch handling.
                return false;
            }
        });
    }

  /**
   * Uploads the raw clip bytes on a new thread and, on HTTP 200, posts the decoded answer to the
   * UI thread as an incoming text message. Any other status or exception is only printed, and
   * nothing is shown.
   */
  public void sendAudio(final byte [] data){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The user id is appended with "&", so the configured endpoint must already
                // contain a query string.
                try {
                    // 创建一个URL对象
                    URL url = new URL(TwoLearnConstant.PARTY_CONSULT_SEND_AUDIO+"&userId="+userBean.getId());
                    // 建立链接
                    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                    // 设置输入输出 ， 这里隐含的使用了POST 方法
                    httpConn.setDoOutput(true);
                    httpConn.setDoInput(true);
                    // 不适用缓存
                    httpConn.setUseCaches(false);
                    // 设置请求方法
                    httpConn.setRequestMethod("POST");
                    final byte[] requestStringBytes = data;
                    // The body is the clip bytes as-is, declared as an octet stream with the exact
                    // byte count.
                    httpConn.setRequestProperty("Content-length", "" + requestStringBytes.length);
                    httpConn.setRequestProperty("Content-Type", "application/octet-stream");
                    httpConn.setRequestProperty("Connection", "Keep-Alive");
                    httpConn.setRequestProperty("Charset", "UTF-8");
                    OutputStream outputStream = httpConn.getOutputStream();
                    outputStream.write(requestStringBytes);
                    outputStream.close();

                    int responseCode = httpConn.getResponseCode();
                    if (HttpURLConnection.HTTP_OK == responseCode)// 连接成功
                    {
                        // 当正确响应时处理数据
                        StringBuffer sb = new StringBuffer();
                        String readLine;
                        BufferedReader responseReader;
                        // 处理响应流，必须与服务器响应流输出的编码一致
                        responseReader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
                        // Each line is followed by "\n", so the text handed to the JSON parser
                        // keeps its line breaks.
                        while ((readLine = responseReader.readLine()) != null) {
                            sb.append(readLine).append("\n");
                        }
                        responseReader.close();
                        System.out.println("main方法服务器响应 ： " + sb.toString());
                        // sendMsg changes the adapter and views, so it is posted to the UI thread
                        // rather than called from the worker thread.
                        PartyConsultActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The reply is read as a bare object with content, sessionId,
                                    // question and nodeId at the top level, unlike the Volley
                                    // path, where they sit under returnValue.
                                    JSONObject jsonObject = JsonUtil.getJSONObjectFromJsonStr(sb.toString());
                                    PartyConsultBean message = new PartyConsultBean();
                                    message.setContent(jsonObject.optString("content"));
                                    message.setSessionId(jsonObject.optString("sessionId"));
                                    message.setQuestion(jsonObject.optString("question"));
                                    message.setMessageid(jsonObject.optString("nodeId"));
                                    message.setDirect(1);
                                    message.setMsgType(0);
                                    message.setTime(System.currentTimeMillis());
                                    message.setStatus(1);
                                    sendMsg(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
        }).start();
  }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record-audio request code is handled; a grant does nothing here, and recording
        // starts on the user's next press of the button.
        switch (requestCode) {
            case PermissionCode.MY_RECORD_AUDIO:
                // 如果请求被拒绝，那么通常grantResults数组为空
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }

    /**
     * True when the raw touch point is left or right of the button, or more than 40 px above its
     * top edge. For a button whose top is at y = 1000, rawY 950 cancels and rawY 970 does not;
     * moving below the button never cancels.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        // Check if we need to cancel the recording

        int[] location = new int[2];

        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] ||
                event.getRawX() > location[0] + view.getWidth() ||
                event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    /**
     * Turns the chronometer's displayed text into seconds; any text length other than 7 or 5
     * characters yields 0.
     */
    public static long getChronometerSeconds(Chronometer cmt) {
        final String text = cmt.getText().toString();
        long totalss = 0;
        // For example, "1:02:05" gives 3600 + 120 + 5 = 3725 seconds.
        if (text.length() == 7) { // 0:00:00 格式
            final String[] split = text.split(":"); // 根据：分割，获取小时和 分钟
            final String hourText = split[0];
            final int hour = Integer.parseInt(hourText);
            final int Hours = hour * 60 * 60;
            final String minText = split[1];
            final int min = Integer.parseInt(minText);
            final int Mins = min * 60;
            final int SS = Integer.parseInt(split[2]);
            totalss = Hours + Mins + SS;
        } else if (text.length() == 5) { // 00:00 格式
            // For example, "02:05" gives 2 * 60 + 5 = 125 seconds.
            final String[] split = text.split(":");
            final String minText = split[0];
            final int min = Integer.parseInt(minText);
            final int Mins = min * 60;
            final int SS = Integer.parseInt(split[1]);
            totalss = Mins + SS;
        }
        return totalss;
    }

    /**
     * The cancel state shows a red-cornered tip and matching button text; the normal state clears
     * the background with resource 0.
     */
    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            mTvTimerTip.setText("松开手指，取消发送");
            mTvTimerTip.setBackgroundResource(R.drawable.shape_bottom_corner_solid_red);
            mBtnAudio.setText("松开手指，取消发送");
        } else {
            mTvTimerTip.setText("手指上滑，取消发送");
            mTvTimerTip.setBackgroundResource(0);
            mBtnAudio.setText("松开 结束");
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The offset is recomputed before loadHistory, which reads this field. Loading continues
        // while more than -pageSize remains: with 23 rows, page 3 gives -7 and loads 3 rows, while
        // page 4 gives -17 and only closes the indicator.
        offset = totalCount - curPage * pageSize;
        if (offset > -pageSize) {
            loadHistory();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no load-more is started, so only pull-down refresh
        // pages the history.
        return false;
    }
}
