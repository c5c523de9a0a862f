/*
 * Shows a live team meeting: a NIM team chat on the first of three ViewPager pages, with attendee
 * and file pages beside it, under a header filled from a server lookup of the meeting. onCreate
 * resolves the meeting id and team id, from a notification's first message or else from the intent
 * extras. getData then fetches the meeting, fills the header, registers attendance or hides the
 * input bar depending on whether the end time has passed, and starts countDown. The countdown
 * offers the organizer an extension five minutes before the end and calls getData again when it
 * expires. As the SendMessageProxy, the activity stamps outgoing messages with sender data that
 * loadNick and loadAvatar later read back.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.MeetDurationAdapter;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.MeetFileFragment;
import com.eltelix.twolearnonedo.fragment.MeetPersonFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.SimplePullToRefreshListView;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab headers and the ViewPager are kept in step both ways: onClick moves the pager and restyles
 * the tabs, and MyOnPageChangeListener restyles them when the pager is swiped.
 */
public class MeetOnlineActivity extends BaseMessageWithNoToolBarActivity implements SendMessageProxy, View.OnClickListener {

    private RelativeLayout end_meet_rl;
    private TextView meet_title_top;
    private TextView meet_title;
    private TextView meet_type;
    private TextView meet_address;
    private TextView meet_time;
    private DialogHelper dialogHelper;
    private UserBean userBean;
    private SimplePullToRefreshListView lvMassage;
    private TextView meet_content_tab;
    private TextView meet_content_tab_line;
    private TextView meet_person_tab;
    private TextView meet_person_tab_line;
    private TextView meet_file_tab;
    private TextView meet_file_tab_line;
    private ViewPager mViewPager;

    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    private TeamMessageFragment meetContentFragment;
    private MeetPersonFragment meetPersonFragment;
    private MeetFileFragment meetFileFragment;
    /**
     * Meeting id sent with every server call here; taken from the notification's remote extension
     * first, else from the "meetingid" extra.
     */
    private String meetId;
    /**
     * Team session id opened by the chat fragment; comes from the notification message's session
     * id when present, else from the TEAMTIP extra.
     */
    private String teamTip;
    /**
     * Message input bar; first looked up in the activity layout, then replaced in getData by the
     * one inside the chat fragment's view, which is the one hidden when the meeting is over.
     */
    private LinearLayout inputPanel;
    /**
     * Set once the extension prompt has been shown, so later ticks inside the last five minutes
     * don't show it again; nothing resets it, so there is at most one prompt per activity.
     */
    private boolean isTip = false;
    /**
     * Organizer's user id from the meeting lookup; starts as "" so the equals checks against the
     * current user are false until getData has filled it.
     */
    private String originatorId="";
    private RelativeLayout meetandclass_back;
    /**
     * Timer counting down to the meeting end; created by countDown only when the end is still
     * ahead, and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Builds the team chat fragment from the intent extras, adding the Team session type and
     * teamTip as the account; the TEAMTIP extra is read only when onCreate has not already set
     * teamTip from a notification. The team is looked up with queryTeamBlock and handed to the
     * fragment. The instance is kept in meetContentFragment so onCreate can place it as the first
     * pager page and getData can reach its view.
     */
    @Override
    protected MessageFragment fragment() {
        meetContentFragment=new TeamMessageFragment();
        Bundle arguments=getIntent().getExtras();
        if(StringUtils.isEmpty(teamTip)){
            teamTip=arguments.getString("TEAMTIP");
        }

        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("account",teamTip);
        meetContentFragment.setArguments(arguments);

        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(teamTip);
        meetContentFragment.setTeam(t);
        return meetContentFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_meet_online;
    }

    /**
     * Nothing to set up here; the back button and titles come from the activity layout wired in
     * onCreate.
     */
    @Override
    protected void initToolBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the activity is opened from a message notification, the first message in the list
        // decides which team and meeting to show.
        if(getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Map<String, Object> map= messages.get(0).getRemoteExtension();
            // A message without a remote extension carries no meeting id, so the activity still
            // calls super.onCreate, which Android requires before any exit, and then finishes at
            // once.
            if(map==null){
                teamTip= messages.get(0).getSessionId();
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
            meetId= map.get("meetingid")+"";
            // Both values are set before super.onCreate; fragment() only falls back to the TEAMTIP
            // extra when teamTip is empty, so the notification's session id takes precedence.
            teamTip= messages.get(0).getSessionId();
        }
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        end_meet_rl = (RelativeLayout) findViewById(R.id.end_meet_rl);
        meetandclass_back= (RelativeLayout) findViewById(R.id.meetandclass_back);
        meet_content_tab = (TextView) findViewById(R.id.meet_content_tab);
        meet_content_tab_line = (TextView) findViewById(R.id.meet_content_tab_line);
        meet_person_tab = (TextView) findViewById(R.id.meet_person_tab);
        meet_person_tab_line = (TextView) findViewById(R.id.meet_person_tab_line);
        meet_file_tab = (TextView) findViewById(R.id.meet_file_tab);
        meet_file_tab_line = (TextView) findViewById(R.id.meet_file_tab_line);
        inputPanel= (LinearLayout) findViewById(R.id.messageActivityBottomLayout);

        meet_title_top = (TextView) findViewById(R.id.meet_title_top);
        meet_title = (TextView) findViewById(R.id.meet_title);
        meet_type = (TextView) findViewById(R.id.meet_type);
        meet_address = (TextView) findViewById(R.id.meet_address);
        meet_time = (TextView) findViewById(R.id.meet_time);
        // The same bundle is handed to the attendee and file fragments below, so it must carry the
        // meeting id: it is either read from the bundle or written into it when the id came from a
        // notification.
        Bundle bundle=getIntent().getExtras();
        if(StringUtils.isEmpty(meetId)){
            meetId=bundle.getString("meetingid");
        }else{
            bundle.putString("meetingid",meetId);
        }

        // Starts the meeting lookup; its callback later fills the header views and starts the
        // countdown, so those views are bound above first.
        getData();
        end_meet_rl.setOnClickListener(this);
        //当前是会议中，进入的是内容Fragment
        meet_content_tab.setOnClickListener(this);
        meet_person_tab.setOnClickListener(this);
        meet_file_tab.setOnClickListener(this);
        meetandclass_back.setOnClickListener(this);
        //设置某个tab字体亮
        meet_content_tab.setSelected(true);
        meet_person_tab_line.setVisibility(View.GONE);
        meet_file_tab.setSelected(false);
        meet_file_tab_line.setVisibility(View.GONE);
        //初始化fragment和ViewPager
        mFragments = new ArrayList<Fragment>();
        mFragmentManager = getSupportFragmentManager();
        mViewPager = (ViewPager) findViewById(R.id.meet_viewpager);
        meetPersonFragment=new MeetPersonFragment();
        meetPersonFragment.setArguments(bundle);
        meetFileFragment=new MeetFileFragment();
        meetFileFragment.setArguments(bundle);
        // meetContentFragment is the instance created by fragment(); list order gives the page
        // indexes that onClick and onPageSelected switch on: 0 chat, 1 attendees, 2 files.
        mFragments.add(meetContentFragment);
        mFragments.add(meetPersonFragment);
        mFragments.add(meetFileFragment);

        //适配器
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        //设置ViewPager的滑动监听，页面切换时同步tab的选中状态
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        //设置viewpager保留界面不重新销毁加载的页面数
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and the final getData call, so no extension dialog or
        // server request is started for an activity that is gone.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    /**
     * Each tab click moves the pager to that tab's index and sets the selected state and underline
     * of all three tabs, so exactly one tab is highlighted; a page change then runs the same
     * styling again in onPageSelected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.meetandclass_back:
                //返回
                finish();
                break;
            case R.id.meet_content_tab:
                mViewPager.setCurrentItem(0);
                meet_person_tab.setSelected(false);
                meet_content_tab_line.setVisibility(View.VISIBLE);
                meet_content_tab.setSelected(true);
                meet_person_tab_line.setVisibility(View.GONE);
                meet_file_tab.setSelected(false);
                meet_file_tab_line.setVisibility(View.GONE);
                break;
            case R.id.meet_person_tab:
                mViewPager.setCurrentItem(1);
                meet_person_tab.setSelected(true);
                meet_content_tab_line.setVisibility(View.GONE);
                meet_content_tab.setSelected(false);
                meet_person_tab_line.setVisibility(View.VISIBLE);
                meet_file_tab.setSelected(false);
                meet_file_tab_line.setVisibility(View.GONE);
                break;
            case R.id.meet_file_tab:
                mViewPager.setCurrentItem(2);
                meet_file_tab.setSelected(true);
                meet_file_tab_line.setVisibility(View.VISIBLE);
                meet_person_tab.setSelected(false);
                meet_content_tab_line.setVisibility(View.GONE);
                meet_content_tab.setSelected(false);
                meet_person_tab_line.setVisibility(View.GONE);
                break;
            case R.id.end_meet_rl:
                // The first listener ends the meeting and the second only closes the dialog; both
                // close it through dismissProgressDialog.
                dialogHelper.showRemoveConfirm("确认结束？", "取消", "结束", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissProgressDialog();
                        endMeet();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissProgressDialog();
                    }
                });
                break;
        }
    }

    /**
     * Mirrors the tab styling of onClick for swipes, so the tabs stay in step however the page
     * changes; only onPageSelected does any work.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int positon, float offsset, int offssetPixels) {

        }

        @Override
        public void onPageSelected(int position) {//页面变化时的监听
            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    meet_person_tab.setSelected(false);
                    meet_content_tab_line.setVisibility(View.VISIBLE);
                    meet_content_tab.setSelected(true);
                    meet_person_tab_line.setVisibility(View.GONE);
                    meet_file_tab.setSelected(false);
                    meet_file_tab_line.setVisibility(View.GONE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    meet_person_tab.setSelected(true);
                    meet_content_tab_line.setVisibility(View.GONE);
                    meet_content_tab.setSelected(false);
                    meet_person_tab_line.setVisibility(View.VISIBLE);
                    meet_file_tab.setSelected(false);
                    meet_file_tab_line.setVisibility(View.GONE);
                    break;
                case 2:
                    mViewPager.setCurrentItem(2);
                    meet_file_tab.setSelected(true);
                    meet_file_tab_line.setVisibility(View.VISIBLE);
                    meet_person_tab.setSelected(false);
                    meet_content_tab_line.setVisibility(View.GONE);
                    meet_content_tab.setSelected(false);
                    meet_person_tab_line.setVisibility(View.GONE);
                    break;
            }
        }

    }


    /**
     * Fetches the meeting by id and drives the rest of the screen from it. A reply counts only
     * when its code is 200 and returnValue is present. Any other reply, a network error, or any
     * exception while handling the reply (bad JSON, an ENDTIME that does not parse, a chat
     * fragment without a view) ends in the same failure toast.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.GET_MEET_BYID,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                                JSONObject json = response.getJSONObject("returnValue");
                                String address = JsonUtil.getStringValue(json, "ADDRESS", "");
                                String begintime = JsonUtil.getStringValue(json, "BEGINTIME", "");
                                String endtime = JsonUtil.getStringValue(json, "ENDTIME", "");
                                String meettype = JsonUtil.getStringValue(json, "MEETINGTYPE", "");
                                String meettitle = JsonUtil.getStringValue(json, "THEME", "");
                                String type = JsonUtil.getStringValue(json, "TYPE", "");
                                originatorId=JsonUtil.getStringValue(json,"ORIGINATORID","");
                                meet_title_top.setText(meettitle);
                                meet_title.setText(meettitle);
                                meet_type.setText("会议类型：" + getMeetTypeText(meettype) + "-" + getTypeText(type));
                                meet_address.setText("会议地址：" + address);
                                meet_time.setText("会议时间：" + begintime + "-" + endtime);
                                // ENDTIME must match yyyy-MM-dd HH:mm. The difference from the
                                // device clock in milliseconds decides the state: an end ten
                                // minutes ahead gives 600000, and a past end gives a negative
                                // value.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                long counttime = sdf.parse(endtime).getTime() - new Date().getTime();
                                //判断发布会议中的状态
                                inputPanel= (LinearLayout) meetContentFragment.getView().findViewById(R.id.messageActivityBottomLayout);
                                // A finished meeting hides the end button and the chat input. A
                                // running one registers the current user as attending and shows
                                // the end button only when the current user is the organizer.
                                if(counttime<=0){
                                    end_meet_rl.setVisibility(View.GONE);
                                    inputPanel.setVisibility(View.GONE);
                                }else{
                                    recordMeetPeople();
                                    if(originatorId.equals(userBean.getId())){
                                        end_meet_rl.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Called in both cases, but countDown creates no timer when the
                                // end has already passed.
                                countDown(endtime);
                            } else {
                                fail("会议获取失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            fail("会议获取失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        fail("会议获取失败");
                    }
                });

        // 不缓存请求结果
        jsonObjectRequest.setShouldCache(false);
        // 将请求加入全局队列中
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    //结束会议
    private void endMeet(){
        // Asks the server to end the meeting for this user. Only a 200 reply whose returnValue has
        // result true hides the end button and input bar; every other outcome shows a failure
        // toast. The progress dialog is dismissed first in both callbacks, so it does not stay up
        // after the reply.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetId);
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialogHelper.showProgressDialog("请求数据中...");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.ONLINE_MEET_END,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialogHelper.dismissProgressDialog();
                        try {
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                                JSONObject jsonObject = response.getJSONObject("returnValue");
                                if(jsonObject.optBoolean("result")){
                                    end_meet_rl.setVisibility(View.GONE);
                                    inputPanel.setVisibility(View.GONE);
                                }else{
                                    fail("会议结束失败");
                                }
                            } else {
                                fail("会议结束失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            fail("会议结束失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        dialogHelper.dismissProgressDialog();
                        fail("会议结束失败");
                    }
                });

        // 不缓存请求结果
        jsonObjectRequest.setShouldCache(false);
        // 将请求加入全局队列中
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Registers the current user as attending the meeting; getData calls it only while the meeting
     * is still running. Neither callback changes anything on screen, so the outcome is not visible
     * to the user.
     */
    private void recordMeetPeople(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetId);
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.RECORD_MEET_PEOPLE,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {

                        } else {

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {

                    }
                });

        // 不缓存请求结果
        jsonObjectRequest.setShouldCache(false);
        // 将请求加入全局队列中
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Starts a one-second timer that runs until endtime, parsed in the same format as in getData;
     * nothing is scheduled when the end has passed or the text does not parse.
     */
    private void countDown(String endtime){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long counttime = sdf.parse(endtime).getTime() - new Date().getTime();
            if(counttime>0){
                mCountDownTimer = new CountDownTimer(counttime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // Each tick recomputes the remaining time from the wall clock rather
                            // than using millisUntilFinished, so the five-minute check follows the
                            // device clock.
                            long counttime = sdf.parse(endtime).getTime() - new Date().getTime();
                            // 发起人在会议结束前5分钟内提示延时
                            if(userBean!=null&&originatorId.equals(userBean.getId())&&counttime<=300000&&!isTip){
                                final MeetDurationAdapter meetDurationAdapter=new MeetDurationAdapter(MeetOnlineActivity.this,true);
                                RelativeLayout rela= (RelativeLayout) LayoutInflater.from(MeetOnlineActivity.this).inflate(R.layout.dailog_addduration_foot,null);
                                Button btn = (Button) rela.findViewById(R.id.footer_close_button);
                                // Item positions are zero-based, so the rows request one more hour
                                // than their index: position 0 sends "1", position 2 sends "3".
                                final DialogPlus dialogDuration=DialogPlus.newDialog(MeetOnlineActivity.this).setAdapter(meetDurationAdapter).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                        KLog.d("CreateMeetActivity","-------------------------postion="+position);
                                        addDuration(String.valueOf(position+1));
                                        dialog.dismiss();
                                    }
                                }).setExpanded(false).setGravity(Gravity.CENTER).setHeader(R.layout.dailog_addduration_header).setFooter(rela).create();
                                dialogDuration.show();
                                // The footer's close button is wired after create() because it
                                // needs the built dialog in order to dismiss it.
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogDuration.dismiss();
                                    }
                                });
                                isTip=true;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                        getData();
                    }
                };
                mCountDownTimer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //添加会议时长
    private void addDuration(String hour){
        // Asks the server to lengthen the meeting by the given number of hours and reports the
        // outcome in a toast. The running timer is left as it is, so the new end only takes effect
        // when onFinish reloads the meeting, and isTip stays set so no second prompt appears.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetId);
            jsonObject.put("hours", hour);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.MEET_ADD_DURATION,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            success("会议延时成功");
                        } else {
                            fail("会议延时失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        fail("会议延时失败");
                    }
                });

        // 不缓存请求结果
        jsonObjectRequest.setShouldCache(false);
        // 将请求加入全局队列中
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Maps the MEETINGTYPE codes "1" to "4" to their labels and an empty code to the label for
     * all. Any other code gives an empty string, so the header then shows only the prefix followed
     * by the dash.
     */
    private String getMeetTypeText(String s){
        String type="";
        if(s.equals("1")){
            type="支部党员大会";
        }else if(s.equals("2")){
            type="支部委员会";
        }else if(s.equals("3")){
            type="党小组会";
        }else if(s.equals("4")){
            type="党课";
        }else if(s.equals("")){
            type="全部";
        }
        return type;
    }

    /**
     * Same scheme for TYPE: "1" is online, "2" offline and an empty code means all; anything else
     * gives an empty string.
     */
    private String getTypeText(String s){
        String type="";
        if(s.equals("1")){
            type="线上";
        }else if(s.equals("2")){
            type="线下";
        }else if(s.equals("")){
            type="全部";
        }
        return type;
    }

    /**
     * Shows a short toast on the UI thread; every failure path in this activity goes through it.
     */
    private void fail(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MeetOnlineActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same toast as fail; only the success path of addDuration uses it.
     */
    private void success(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MeetOnlineActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Attaches the sender's name, id and photo, plus the meeting id, as the remote extension
     * before sending through MsgService. loadNick reads "username" back and getUserInfo reads
     * "userid" and "image", so renaming a key here breaks nicknames and avatars.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        Map<String, Object> data = new HashMap<>();
        data.put("username",userBean.getUserName());
        data.put("meetingid",meetId);
        data.put("userid",userBean.getId());
        data.put("image",userBean.getPhoto());
        msg.setRemoteExtension(data);
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return false;
    }

    /**
     * A message without a remote extension is skipped and its view left untouched; otherwise
     * getUserInfo resolves the avatar, with one server request per call.
     */
    @Override
    public boolean loadAvatar(IMMessage msg, HeadImageView view) {
        Map<String,Object> map=msg.getRemoteExtension();
        if(map!=null){
            getUserInfo(map,view);
        }
        return false;
    }

    /**
     * Shows the "username" stored by sendMessage; for an extension without that key, the
     * concatenation shows the text "null".
     */
    @Override
    public boolean loadNick(IMMessage msg, TextView view) {
        Map<String,Object> map=msg.getRemoteExtension();
        if(map!=null){
            view.setText(map.get("username")+"");
        }
        return false;
    }

    /**
     * Message clicks need no handling here.
     */
    @Override
    public void customClick(IMMessage msg) {

    }

    /**
     * Looks up the sender's current profile picture by "userid", and the server's imageurl is used
     * when available. A non-200 reply, a missing returnValue or imageurl, or a network error all
     * fall back to the "image" value the sender stored in the extension.
     */
    private void getUserInfo(final Map<String,Object> map, final HeadImageView view){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("id",""+map.get("userid"));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    TwoLearnConstant.GET_USER_INFO,
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                                    JSONObject info=response.getJSONObject("returnValue");
                                    String imageurl=info.getString("imageurl");
                                    info.getString("username");
                                    loadAvatar(imageurl,view);
                                } else {
                                    loadAvatar(""+map.get("image"),view);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                loadAvatar(""+map.get("image"),view);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError arg0) {
                            loadAvatar(""+map.get("image"),view);
                        }
                    });

            // 不缓存请求结果
            jsonObjectRequest.setShouldCache(false);
            // 将请求加入全局队列中
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the server's path and the stored path are appended to MEET_FILE_DOWNLOAD_URL, and
     * default_user_img is passed along. An empty path loads nothing and leaves the current image
     * in place.
     */
    private void loadAvatar(final String image,final HeadImageView view){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(image)) {
                    ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + image, view, R.mipmap.default_user_img);
                }
            }
        });

    }

}
