/*
 * Collects a leave or business-trip request from one of two ViewPager pages, checks its fields,
 * uploads any attached files, and then posts the request as JSON. The order of calls is onClick,
 * then sendRequest, then uploadPhoto, then one onEventMainThread per upload result, and finally
 * getData, which sends the Volley request. The form fields are stored by sendRequest and read
 * later by getData, so they must stay set while uploads are running. The fields photoid and
 * filenum are reset in uploadPhoto and built up in onEventMainThread, which is the only place
 * where getData is reached once files were queued.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.MyPagerAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.LeaveManageFragment;
import com.eltelix.twolearnonedo.fragment.OnBusinessManageFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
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

/**
 * Hosts the two form pages and acts as the click listener for the back bar, the tab headers, both
 * submit bars, the cancel bar and the records bar that initViews wires up.
 */
public class AttendanceManageActivity extends FragmentActivity implements
		View.OnClickListener {
	private RelativeLayout pressBack;
	private List<Fragment> mFragments;
	private ViewPager mViewPager;
	private FragmentManager mFragmentManager;
	private RelativeLayout rlAskForLeave;
	private RelativeLayout rlAskForBusiness;
	private RelativeLayout rlCancel;
	private RelativeLayout askForLeave;
	private RelativeLayout onBusiness;
	private TextView askForLeaveText;
	private TextView onBusinessText;
	private TextView leaveTabLine;
	private TextView onBusinessTabLine;
	private ImageView leaveTabImg;
	private ImageView onBusinessTabImg;
	/**
	 * The fields from here to type are copied from the fragment's map by sendRequest and read by
	 * getData, which may run much later, after all uploads report back.
	 */
	private String remarks;
	private String startTime;
	private String endTime;
	private String leaveType;
	private String type;
	/**
	 * Progress toast that stays visible while a submit is in flight; the Volley success and error
	 * listeners in getData dismiss it.
	 */
	private SuperActivityToast toast;
	/**
	 * Registered in initViews and unregistered in onDestroy; while registered, it delivers upload
	 * results to onEventMainThread.
	 */
	private EventBus eventBus;

	private RelativeLayout rlSelfLeaveRecords;

	/**
	 * 当前页面
	 */
	private int currentPosition;
	private static final String TAG = "Attendance";
	/**
	 * Only SUBMIT_TYPE_LEAVE makes sendRequest require the "type" value; business submissions skip
	 * that check.
	 */
	private static final int SUBMIT_TYPE_LEAVE = 1;
	private static final int SUBMIT_TYPE_BUSINESS = 2;

	/**
	 * Attachment paths taken from the fragment's map; onEventMainThread compares its size with
	 * filenum to decide when every upload has succeeded.
	 */
	private List<String> defaultDataArray;
	/** 图片ids字符串 */
    private StringBuffer photoid = new StringBuffer();
    /** 已上传成功的图片数量 */
    private int filenum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_manage);

		initViews();

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here stops EventBus from delivering upload results to this destroyed
		// activity.
		eventBus.unregister(this);
		// Calls stop on the ThreadPoolManager singleton that uploadPhoto and onEventMainThread
		// queue upload tasks on.
		ThreadPoolManager.getInstance().stop();
		if (null != toast && !this.isFinishing()) {
			toast.dismiss();
		}
	}

	private void initViews() {
		eventBus = EventBus.getDefault();
		// Registration happens before any upload can be queued, so no result event is posted
		// before this activity can receive it.
		eventBus.register(this);

		toast = new SuperActivityToast(this, SuperToast.Type.STANDARD);
		toast.setAnimations(SuperToast.Animations.POPUP);
		toast.setDuration(1500);
		toast.setBackground(R.color.blue_normal);

		pressBack = (RelativeLayout) this
				.findViewById(R.id.rl_attendance_manage_back);
		pressBack.setOnClickListener(this);

		rlAskForLeave = (RelativeLayout) this
				.findViewById(R.id.rl_ask_for_leave);
		rlAskForLeave.setOnClickListener(this);

		rlAskForBusiness = (RelativeLayout) this
				.findViewById(R.id.rl_ask_for_business);
		rlAskForBusiness.setOnClickListener(this);

		rlCancel = (RelativeLayout) this.findViewById(R.id.rl_cancel);
		rlCancel.setOnClickListener(this);
		
		rlSelfLeaveRecords = (RelativeLayout) this.findViewById(R.id.rl_self_leave_records);
		rlSelfLeaveRecords.setOnClickListener(this);

		mFragmentManager = getSupportFragmentManager();
		mFragments = new ArrayList<Fragment>();

		mViewPager = (ViewPager) findViewById(R.id.attendance_manage_content);

		askForLeave = (RelativeLayout) findViewById(R.id.rl_leave);
		onBusiness = (RelativeLayout) findViewById(R.id.rl_on_business);

		askForLeave.setOnClickListener(this);
		onBusiness.setOnClickListener(this);

		askForLeaveText = (TextView) findViewById(R.id.tv_leave);
		onBusinessText = (TextView) findViewById(R.id.tv_on_business);

		leaveTabLine = (TextView) findViewById(R.id.leave_tab_line);
		onBusinessTabLine = (TextView) findViewById(R.id.on_business_tab_line);

		leaveTabImg = (ImageView) findViewById(R.id.iv_leave);
		onBusinessTabImg = (ImageView) findViewById(R.id.iv_on_business);

		// The page order is fixed: index 0 is the leave form and index 1 is the business form. The
		// casts in onClick depend on this order.
		mFragments.add(new LeaveManageFragment());
		mFragments.add(new OnBusinessManageFragment());

		mViewPager.setAdapter(new MyPagerAdapter(mFragmentManager, mFragments));
		mViewPager.setCurrentItem(0);

		// The page-change listener is attached only afterwards, so the first tab's selected look
		// is set by hand here.
		askForLeaveText.setSelected(true);
		leaveTabImg.setSelected(true);
		onBusinessTabImg.setSelected(false);
		leaveTabLine.setVisibility(View.VISIBLE);

		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	@Override
	public void onClick(View v) {
		// Only the records branch uses this intent.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.rl_attendance_manage_back:
			finish();
			break;

		case R.id.rl_ask_for_leave:
			KLog.d(TAG, "--------------------------------currentPosition="
					+ currentPosition);
			// The cast depends on currentPosition being 0. onPageSelected shows the leave submit
			// bar only on page 0.
			LeaveManageFragment leaveManageFragment = (LeaveManageFragment) mFragments
					.get(currentPosition);
			Map<String, Object> listData = leaveManageFragment
					.getLeaveManageData();
			System.out.println(listData.toString());
			sendRequest(listData,SUBMIT_TYPE_LEAVE);
			break;

		case R.id.rl_ask_for_business:
			OnBusinessManageFragment onBusinessManageFragment = (OnBusinessManageFragment) mFragments
					.get(currentPosition);
			Map<String, Object> listData1 = onBusinessManageFragment
					.getOnBusinessData();
			System.out.println(listData1.toString());
			sendRequest(listData1,SUBMIT_TYPE_BUSINESS);
			break;
		case R.id.rl_cancel:
			finish();
			break;
		// On a tab header click, setCurrentItem fires onPageSelected when the page actually
		// changes. That callback also updates currentPosition and swaps the submit bars.
		case R.id.rl_leave:
			mViewPager.setCurrentItem(0);
			askForLeaveText.setSelected(true);
			leaveTabLine.setVisibility(View.VISIBLE);
			leaveTabImg.setSelected(true);
			onBusinessTabImg.setSelected(false);
			onBusinessText.setSelected(false);
			onBusinessTabLine.setVisibility(View.GONE);
			break;
		case R.id.rl_on_business:
			mViewPager.setCurrentItem(1);
			onBusinessText.setSelected(true);
			onBusinessTabLine.setVisibility(View.VISIBLE);
			leaveTabImg.setSelected(false);
			onBusinessTabImg.setSelected(true);
			askForLeaveText.setSelected(false);
			leaveTabLine.setVisibility(View.GONE);
			break;
		case R.id.rl_self_leave_records:
			intent.setClass(this, AttendanceApprovalManagePersonActivity.class);
			startActivity(intent);
			break;
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			KLog.d(TAG, "-------------------------state=" + state);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			KLog.d(TAG, "--------------------onPageScrolled-----position"
					+ position);
		}

		@Override
		public void onPageSelected(int position) {
			KLog.d(TAG, "-----------------onPageSelected--------position"
					+ position);
			// This is the only place currentPosition changes; it keeps its default of 0 until the
			// user first changes page.
			currentPosition = position;
			// Besides mirroring the tab header styling, each case shows and enables only the
			// submit bar that matches the page. This ensures that onClick's cast meets the right
			// fragment type.
			switch (position) {
			case 0:
				mViewPager.setCurrentItem(0);
				askForLeaveText.setSelected(true);
				leaveTabLine.setVisibility(View.VISIBLE);
				leaveTabImg.setSelected(true);
				onBusinessTabImg.setSelected(false);
				onBusinessText.setSelected(false);
				onBusinessTabLine.setVisibility(View.GONE);
				rlAskForLeave.setVisibility(View.VISIBLE);
				rlAskForLeave.setClickable(true);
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
				rlAskForLeave.setVisibility(View.GONE);
				rlAskForLeave.setClickable(false);
				rlAskForBusiness.setVisibility(View.VISIBLE);
				rlAskForBusiness.setClickable(true);
				break;
			default:
				break;
			}
		}
	}

	private void sendRequest(Map<String, Object> listTxT,int submitType) {
		// Each value must be a String, and defaultDataArray must be a List, or the cast throws;
		// absent keys give null.
		remarks = (String) listTxT.get("remarks");
		startTime = (String) listTxT.get("starttime");
		endTime = (String) listTxT.get("endtime");
		leaveType = (String) listTxT.get("leavetype");
		type = (String) listTxT.get("type");
		defaultDataArray = (List<String>) listTxT.get("defaultDataArray");
		// Checks run in this order: type (leave only), starttime, endtime, remarks. The first
		// empty one shows its toast and stops. For example, a business form with an empty
		// starttime only shows toast_starttime_connot_null, and nothing is uploaded.
		if (submitType == SUBMIT_TYPE_LEAVE && TextUtils.isEmpty(type)) {
			failToSendRequest(getString(R.string.toast_leavetype_connot_null));
		}else if(TextUtils.isEmpty(startTime)){
			failToSendRequest(getString(R.string.toast_starttime_connot_null));
		}else if(TextUtils.isEmpty(endTime)){
			failToSendRequest(getString(R.string.toast_endtime_connot_null));
		}else if(TextUtils.isEmpty(remarks)) {
			failToSendRequest(getString(R.string.toast_reason_connot_null));
		}else{
			if(submitType == SUBMIT_TYPE_LEAVE){
				toast.setText(getString(R.string.on_submitting_leave_request));
			}else if(submitType == SUBMIT_TYPE_BUSINESS){
				toast.setText(getString(R.string.on_submitting_business_request));
			}
			// The toast stays up across the whole upload-then-post sequence until getData's
			// listeners dismiss it.
			toast.show();
			
			uploadPhoto();
		}
	}

	/**
	 * The parameter already holds the resolved message text, which is shown as a short toast.
	 */
	private void failToSendRequest(String messageId) {
		Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 上传照片路径
	 */
	public void uploadPhoto() {
        // Clearing the ids and the counter keeps the results of an earlier submit attempt out of
        // this one.
        photoid.setLength(0);
        filenum = 0;
        // With no attachments, uploading is skipped and the request is posted at once.
        if (defaultDataArray.size() >0) {
            for (int j = 0; j < defaultDataArray.size(); j++) {
                String filePath = defaultDataArray.get(j);
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        // Size limits are checked only for paths that exist as files.
                        Long filesize = file.length();
                        KLog.i(TAG,  "选择文件大小:"+filesize +","+(filesize > 1024 * 1024*20) );
                        // The limit is 1024 * 1024 * 20 = 20,971,520 bytes. An oversized or empty
                        // file ends uploadPhoto at once, so paths later in the list are not
                        // queued.
                        if (filesize > 1024 * 1024*20) {
                            Toast.makeText(this, "上传文件不可以超过20M....",Toast.LENGTH_LONG).show();
                            return;
                        } else if (filesize == 0) {
                            Toast.makeText(this, "上传文件大小不能为0....",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    try {
                        // A path that names no existing file is URL-decoded as UTF-8 before it
                        // is handed to the upload task.
                        if (!file.exists()) {
                            filePath = URLDecoder.decode(filePath,"UTF-8");
                        }
                       // Each path gets its own task on the shared thread pool. The type code 2
                       // given here is the fileType that onEventMainThread accepts.
                       ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, filePath, 2));
                        KLog.d(TAG,"图片上传中");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    KLog.v(TAG,"选择文件Path:" + filePath);
                }
            }
        }else {
            getData();
        }
	}

	/**
	 * EventBus delivers JSONObject events to this method on the main thread. Only events whose
	 * fileType is 2 are handled; others are ignored.
	 */
	public void onEventMainThread(JSONObject jo) {
        int fileType = JsonUtil.getIntValue(jo, "fileType", "");
        if(fileType == 2){
            String state = JsonUtil.getStringValue(jo, "fileState", "");
            // The separator is added only for a success. Two successes with ids "a" and
            // "b" give "a,b".
            if(state.equals("success")){
                if(photoid.length()>0){
                    photoid.append(",");
                }
                photoid.append(JsonUtil.getStringValue(jo, "fileid", ""));
                filenum++;
            }else if(state.equals("error")){
            	// On error, the same path is queued again and filenum stays unchanged, so getData
            	// still waits for a success.
            	ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, JsonUtil.getStringValue(jo, "filepath", ""), 2));
            }

            // getData runs when the success count equals the number of paths. For example, with
            // three paths and three "success" events, the third event triggers the post with ids
            // such as "a,b,c".
            if(defaultDataArray.size()==filenum){
                System.out.println("图片ids："+photoid);
                getData();
            }
        }
    }
	
	/** 发送相应请求 */
    private void getData() {
        // All identity fields come from the user bean held by the application. issj is "1" when
        // zcrole equals "2", and "0" otherwise.
        String userId = TwoLearnApplication.getInstance().getUserBean().getId();
        String userName = TwoLearnApplication.getInstance().getUserBean().getUserName();
        String region = TwoLearnApplication.getInstance().getUserBean().getZcarea();
        String isGroup = TwoLearnApplication.getInstance().getUserBean().getZcrole().equals("2") ? "1":"0";
        
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", TwoLearnConstant.TOKEN);
            obj.put("userid", userId);
            // Only username and remarks are URL-encoded as UTF-8; the other values are sent as
            // they are.
            obj.put("username", URLEncoder.encode(userName,"utf-8"));
            obj.put("issj", isGroup);
            obj.put("remarks", URLEncoder.encode(remarks,"utf-8"));
            obj.put("starttime", startTime);
            obj.put("endtime", endTime);
            obj.put("leavetype", leaveType);
            obj.put("type", type);
            obj.put("region", region);
            obj.put("pictureid", photoid);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Leave and business submissions both post to CREATE_NEW_LEAVE; they differ only in the
        // field values they put in the body.
        JsonObjectRequest leaveRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.CREATE_NEW_LEAVE, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                System.out.println("请假成功？？："+jsonObject.toString());
                
                if (toast.isShowing()) {
					toast.dismiss();
				}
                
                // A reply counts only when code is 200 and returnValue is present. STATUS "1"
                // opens the records screen, posts 1 on the default bus and closes this screen.
                // STATUS "0" shows a failure toast. Any other reply shows nothing beyond
                // dismissing the progress toast.
                if (jsonObject.optInt("code")== 200 && !jsonObject.isNull("returnValue")) {
                    String mCode = jsonObject.optJSONObject("returnValue").optString("STATUS");
                    if ("1".equals(mCode)) {
                        Toast.makeText(AttendanceManageActivity.this, R.string.toast_succeed_submit_request, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(AttendanceManageActivity.this,AttendanceApprovalManagePersonActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(1);
                        finish();
                    } else if ("0".equals(mCode)) {
                        Toast.makeText(AttendanceManageActivity.this, R.string.toast_fail_submit_request, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors leave the form open with its values intact, so the user can
                // submit again.
                Toast.makeText(AttendanceManageActivity.this, R.string.toast_error_network_to_submit, Toast.LENGTH_SHORT).show();
                if(toast.isShowing()){
                	toast.dismiss();
                }
            }
        });
        // With caching off, each submit is sent to the server rather than answered from Volley's
        // cache.
        leaveRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(leaveRequest);
    }
}
