/*
 * Runs a two-page form for filing a leave request or a business-trip request, keeps the tab
 * headers in step with the shown page, and submits the visible page's form. A submission moves
 * through several methods in order. onClick asks the fragment at currentPosition for its form map.
 * sendRequest validates the map and stores its values. uploadPhoto queues one upload task per
 * photo path. onEventMainThread collects the returned file ids until their count equals the number
 * of paths. getData then posts everything as one JSON body through Volley. The stored form fields,
 * filenum and photoid are shared by these steps, and the EventBus registration made in initViews
 * is released in onDestroy.
 */
package com.eltelix.twolearnonedo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.LeaveManageFragment;
import com.eltelix.twolearnonedo.fragment.OnBusinessManageFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceManageActivity extends FragmentActivity implements View.OnClickListener {
    private static final String TAG = "Attendance";
    // 滑动页卡
    private ViewPager mViewPager;
    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    // 页卡内容
    private RelativeLayout askForLeave;
    private RelativeLayout onBusiness;
    // 请假申请按钮
    private RelativeLayout rlAskForLeave;
    // 出差申请按钮
    private RelativeLayout rlAskForBusiness;
    // 撤销
    private RelativeLayout rlCancel;
    // 返回按钮
    private RelativeLayout pressBack;
    // 自己的请假记录页面
    private RelativeLayout rlSelfLeaveRecords;
    private TextView leaveTabLine, onBusinessTabLine;
    private TextView askForLeaveText, onBusinessText;
    private ImageView leaveTabImg, onBusinessTabImg;
    /**
     * Index of the shown pager page. It is written only by onPageSelected, starts at 0 to match
     * the first page, and picks which fragment the apply buttons read.
     */
    private int currentPosition;
    /**
     * Values copied from the map last passed to sendRequest, kept until getData builds the request
     * body once the uploads end.
     */
    private String remarks, startTime, endTime, leaveType, type;
    //请求事件分发
    private EventBus eventBus;
    //对话框
    private DialogHelper dialogHelper;
    //文件计数
    private int filenum;
    //文件ID集合以逗号分隔
    private StringBuffer photoid = new StringBuffer();
    /**
     * Photo paths from the submitted form. uploadPhoto skips null entries but does not remove them
     * from the list.
     */
    private List<String> defaultDataArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_manage);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the default bus from holding this finished activity and delivering
        // later upload results to it.
        eventBus.unregister(this);
        //释放上传的线程池
        ThreadPoolManager.getInstance().stop();
    }

    private void initViews() {

        eventBus = EventBus.getDefault();
        // Registering here, before any click can start an upload, lets onEventMainThread receive
        // upload results.
        eventBus.register(this);

        dialogHelper = new DialogHelper(AttendanceManageActivity.this);

        // 返回
        pressBack = (RelativeLayout) findViewById(R.id.rl_attendance_manage_back);
        pressBack.setOnClickListener(this);
        // 请假申请按钮
        rlAskForLeave = (RelativeLayout) findViewById(R.id.rl_ask_for_leave);
        rlAskForLeave.setOnClickListener(this);
        // 出差申请按钮
        rlAskForBusiness = (RelativeLayout) findViewById(R.id.rl_ask_for_business);
        rlAskForBusiness.setOnClickListener(this);
        // 撤销
        rlCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        rlCancel.setOnClickListener(this);
        // 自己的请假记录页面
        rlSelfLeaveRecords = (RelativeLayout) findViewById(R.id.rl_self_leave_records);
        rlSelfLeaveRecords.setOnClickListener(this);

        mFragmentManager = getSupportFragmentManager();
        mFragments = new ArrayList<>();

        mViewPager = (ViewPager) findViewById(R.id.attendance_manage_content);
        // 请假信息
        askForLeave = (RelativeLayout) findViewById(R.id.rl_leave);
        // 出差信息
        onBusiness = (RelativeLayout) findViewById(R.id.rl_on_business);
        // 设置页卡请求监听（判断）
        askForLeave.setOnClickListener(this);
        onBusiness.setOnClickListener(this);

        // 字体颜色更改
        askForLeaveText = (TextView) findViewById(R.id.tv_leave);
        onBusinessText = (TextView) findViewById(R.id.tv_on_business);

        // 下划条
        leaveTabLine = (TextView) findViewById(R.id.leave_tab_line);
        onBusinessTabLine = (TextView) findViewById(R.id.on_business_tab_line);

        //图片
        leaveTabImg = (ImageView) findViewById(R.id.iv_leave);
        onBusinessTabImg = (ImageView) findViewById(R.id.iv_on_business);

        // 创建页卡
        mFragments.add(new LeaveManageFragment());
        mFragments.add(new OnBusinessManageFragment());

        // 设置当前页卡为请假事务页卡
        mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
        mViewPager.setCurrentItem(0);
        // 颜色更改
        askForLeaveText.setSelected(true);
        leaveTabImg.setSelected(true);
        onBusinessTabImg.setSelected(false);
        leaveTabLine.setVisibility(View.VISIBLE);
        // 监听ViewPage是否滑动
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // 返回
            case R.id.rl_attendance_manage_back:
                finish();
                break;
            // 自己的请假记录页面
            case R.id.rl_self_leave_records:
                intent.setClass(this, AttendanceApprovalManagePersonActivity.class);
                startActivity(intent);
                break;
            // 页卡切换
            //请假
            case R.id.rl_leave:
                // Moving the pager to another page also triggers onPageSelected, which repeats
                // this styling and swaps the apply buttons. The styling done here covers the case
                // where the page does not change.
                mViewPager.setCurrentItem(0);
                askForLeaveText.setSelected(true);
                leaveTabLine.setVisibility(View.VISIBLE);
                leaveTabImg.setSelected(true);
                onBusinessTabImg.setSelected(false);

                onBusinessText.setSelected(false);
                onBusinessTabLine.setVisibility(View.GONE);
                break;
            //出差
            case R.id.rl_on_business:
                mViewPager.setCurrentItem(1);
                onBusinessText.setSelected(true);
                onBusinessTabLine.setVisibility(View.VISIBLE);
                leaveTabImg.setSelected(false);
                onBusinessTabImg.setSelected(true);

                askForLeaveText.setSelected(false);
                leaveTabLine.setVisibility(View.GONE);
                break;
            // 撤销
            case R.id.rl_cancel:
                finish();
                break;
            // 请假事务按钮点击
            case R.id.rl_ask_for_leave:
                Log.d("Attendance", "--------------------------------currentPosition=" + currentPosition);
                // The cast holds because onPageSelected shows this button only on page 0, where
                // currentPosition is 0 and the entry is a LeaveManageFragment.
                LeaveManageFragment leaveManageFragment = (LeaveManageFragment) mFragments.get(currentPosition);
                Map<String, Object> listData = leaveManageFragment.getLeaveManageData();
                System.out.println(listData.toString());
                sendRequest(listData);
                break;
            // 出差事务按钮点击
            case R.id.rl_ask_for_business:
                // Mirrors the leave case: this button is visible only on page 1, so
                // mFragments.get(1) is an OnBusinessManageFragment.
                OnBusinessManageFragment onBusinessManageFragment = (OnBusinessManageFragment) mFragments.get(currentPosition);
                Map<String, Object> listData1 = onBusinessManageFragment.getOnBusinessData();
                System.out.println(listData1.toString());
                sendRequest(listData1);
                break;
        }
    }

    /**
     * 发送请求
     *
     * @param listData
     */
    private void sendRequest(Map<String, Object> listData) {
        // These values are kept in fields because getData reads them later, after the last upload
        // callback. Validation stops at the first empty value and shows a toast. Only a null or empty
        // photo list is rejected here; the individual entries are checked in uploadPhoto.
        remarks = (String) listData.get("remarks");
        startTime = (String) listData.get("starttime");
        endTime = (String) listData.get("endtime");
        leaveType = (String) listData.get("leavetype");
        type = (String) listData.get("type");
        // Unchecked generic cast: the map is expected to hold a list of path strings under this
        // key.
        defaultDataArray = (List<String>) listData.get("defaultDataArray");
        if (TextUtils.isEmpty(remarks)) {
            failToSendRequest("事由不能为空!");
        } else if (TextUtils.isEmpty(startTime)) {
            failToSendRequest("开始时间不能为空!");
        } else if (TextUtils.isEmpty(endTime)) {
            failToSendRequest("结束时间不能为空!");
        } else if (TextUtils.isEmpty(type)) {
            failToSendRequest("请假类型不能为空!");
        } else if (defaultDataArray == null || defaultDataArray.isEmpty()) {
            failToSendRequest("还没选择照片!");
        } else {
            // Resetting here keeps a retry from inheriting the previous attempt's ids. For
            // example, after a failed post with ids "11,12", a new attempt starts again from an
            // empty buffer and a count of 0.
            filenum = 0;
            photoid.setLength(0);
            // The dialog is dismissed in the response and error listeners inside getData, or when a
            // photo is rejected in uploadPhoto.
            dialogHelper.showProgressDialog("正在提交申请...");
            uploadPhoto();
        }
    }


    /**
     * Validates and queues each photo path, working on the UI thread while the uploads run on the
     * shared thread pool. The first existing file that is empty or larger than 20 MiB shows a
     * toast, closes the progress dialog and returns. Paths queued before that one stay queued. For
     * example, with a 1 MB file followed by a 25 MB file, the first is queued and the second is
     * rejected.
     */
    public void uploadPhoto() {
        for (int j = 0; j < defaultDataArray.size(); j++) {
            String filePath = defaultDataArray.get(j);
            // Null entries are neither checked nor queued.
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    //提示文件过大不允许上传,20M
                    Long fileSize = file.length();
                    Log.i(TAG, "选择文件大小:" + fileSize + "," + (fileSize > (20 * 1024 * 1024)));
                    // 20 * 1024 * 1024 is 20971520 bytes. It is computed in int without overflow
                    // and compared with the unboxed Long.
                    if (fileSize > (20 * 1024 * 1024)) {
                        Toast.makeText(AttendanceManageActivity.this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                        dialogHelper.dismissProgressDialog();
                        return;
                    } else if (fileSize == 0) {
                        Toast.makeText(AttendanceManageActivity.this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                        dialogHelper.dismissProgressDialog();
                        return;
                    }
                }
                try {
                    // A path that names no existing file is URL-decoded as UTF-8
                    // before queuing, so for example "%20" becomes a space.
                    if (!file.exists()) {
                        filePath = URLDecoder.decode(filePath, "UTF-8");
                    }
                    // The 2 passed here is the same fileType value that onEventMainThread accepts,
                    // which ties the results back to this screen.
                    ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(filePath, 2));
                    Log.d(TAG, "图片上传中");
                } catch (UnsupportedEncodingException e1) {
                    // Java platforms must support UTF-8, so this branch is not expected to run. If
                    // it did, that path would not be queued.
                    e1.printStackTrace();
                }
                Log.v(TAG, "选择文件Path:" + filePath);
            }
        }
    }

    /**
     * 文件上传后的回调处理
     *
     * @param jsonObject
     */
    public void onEventMainThread(JSONObject jsonObject) {
        int fileType = JsonUtil.getIntValue(jsonObject, "fileType", "");
        if (fileType == 2) {
            //success表示上传成功,error表示上传不成功,要求重新上传
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            if (state.equals("success")) {
                // A comma goes only between ids, so successive ids 11 and 12 build "11" and then
                // "11,12".
                if (photoid.length() > 0) {
                    photoid.append(",");
                }
                photoid.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                filenum++;
            } else if (state.equals("error")) {
                //路径在json中上传时冗余的路径
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(JsonUtil.getStringValue(jsonObject, "filepath", ""), 2));
            }
            // Checked after every result of this type. With three paths, getData runs once the
            // third success raises filenum to 3.
            if (defaultDataArray.size() == filenum) {
                System.out.println("图片ids：" + photoid);
                getData();
            }
        }
    }


    /**
     * Builds the submission body from the stored form fields, the logged-in user and the collected
     * photo ids, then posts it with Volley. The same endpoint serves both the leave page and the
     * business page.
     */
    private void getData() {

        String userId = TwoLearnApplication.getInstance().getUserBean().getId();
        String userName = TwoLearnApplication.getInstance().getUserBean().getUserName();
        String region = TwoLearnApplication.getInstance().getUserBean().getZcarea();
        String isGroup;
        // issj is "1" when the user name contains 组长 and "0" otherwise.
        if (userName.contains("组长")) {
            isGroup = "1";
        } else {
            isGroup = "0";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);//令牌
            jsonObject.put("userid", userId);//用户ID
            // Only the user name and remarks are URL-encoded as UTF-8; the other values are sent
            // as they are.
            jsonObject.put("username", URLEncoder.encode(userName, "utf-8"));//用户名
            jsonObject.put("issj", isGroup);//是否是组长
            jsonObject.put("remarks", URLEncoder.encode(remarks, "utf-8"));//请假事由
            jsonObject.put("starttime", startTime);//开始时间
            jsonObject.put("endtime", endTime);//结束时间
            jsonObject.put("leavetype", leaveType);
            jsonObject.put("type", type);
            jsonObject.put("region", region);//登录用户所在区域
            //图片ID
            jsonObject.put("pictureid", photoid);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JsonObjectRequest leaveRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.CREATE_NEW_LEAVE,
                jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("请假成功？：" + response.toString());
                        Toast.makeText(AttendanceManageActivity.this, "申请提交成功!", Toast.LENGTH_SHORT).show();
                        dialogHelper.dismissProgressDialog();
                        finish();
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogHelper.dismissProgressDialog();
                        Toast.makeText(AttendanceManageActivity.this, "网络异常，提交失败!", Toast.LENGTH_SHORT).show();
                    }
                }

        );
        // Turns off Volley's response cache for this submission.
        leaveRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(leaveRequest);
    }

    /**
     * Used only during validation, before the progress dialog is shown, so there is no dialog to
     * close here.
     */
    private void failToSendRequest(String str) {
        Toast.makeText(AttendanceManageActivity.this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * viewpage页面切换事件监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.d("Attendance", "--------------------onPageScrolled-----position" + position);
        }

        @Override
        public void onPageSelected(int position) {
            Log.d("Attendance", "-----------------onPageSelected--------position" + position);
            // This is the only place currentPosition changes. Page 0 shows and enables only the
            // leave button, and page 1 only the business button, which keeps the casts in onClick
            // valid.
            currentPosition = position;
            switch (currentPosition) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    askForLeaveText.setSelected(true);
                    leaveTabLine.setVisibility(View.VISIBLE);
                    leaveTabImg.setSelected(true);
                    onBusinessTabImg.setSelected(false);
                    onBusinessText.setSelected(false);
                    onBusinessTabLine.setVisibility(View.GONE);
                    // 申请按钮监听（请假）
                    rlAskForLeave.setVisibility(View.VISIBLE);
                    rlAskForLeave.setClickable(true);
                    // 申请按钮监听（出差）
                    rlAskForBusiness.setVisibility(View.GONE);
                    rlAskForBusiness.setClickable(false);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    onBusinessText.setSelected(true);
                    onBusinessTabLine.setVisibility(View.VISIBLE);

                    leaveTabImg.setSelected(false);
                    onBusinessTabImg.setSelected(true);

                    askForLeaveText.setSelected(false);
                    leaveTabLine.setVisibility(View.GONE);
                    // 申请按钮监听（请假）
                    rlAskForLeave.setVisibility(View.GONE);
                    rlAskForLeave.setClickable(false);
                    // 申请按钮监听（出差）
                    rlAskForBusiness.setVisibility(View.VISIBLE);
                    rlAskForBusiness.setClickable(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.d("Attendance", "-------------------------state=" + state);
        }
    }
}
