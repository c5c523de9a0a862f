/*
 * Runs a form screen for creating a meeting: title, type, category, start time, duration,
 * attendees, observers and attached files, then POSTs them to the create-meeting endpoint.
 * initView wires the click listeners, sets default times and registers with EventBus. Each picked
 * file is listed and uploaded in the background, and upload results come back through
 * onEventMainThread, which counts successes and collects file ids. Contact picks come back through
 * onActivityResult as comma-joined id strings. Submitting is blocked until every listed file has
 * uploaded. On success it opens the online meeting screen, broadcasts a list-refresh command and
 * finishes.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.dino.contract.ContactsActivity;
import com.dino.contract.SortModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.tracy.fileexplorer.LocaleFileMain;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.adapter.FileAdapter;
import com.eltelix.twolearnonedo.adapter.MeetCategoryAdapter;
import com.eltelix.twolearnonedo.adapter.MeetDurationAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.PermissionCode;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.ui.CurrentTimePicker;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared across callbacks: listItems and filenum track uploads, fileIds, joinPersonIds
 * and sbjoinPersonIds hold the ids sent on submit, and startTime and selectHour decide the
 * meeting's time span.
 */
public class CreateMeetActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = "CreateMeetActivity";
	private RelativeLayout meet_type_rl,meet_category_rl, meet_starttime_rl, meet_endtime_rl,join_meet_rl,sb_join_meet_rl;
	private TextView create_cancel, create_meet, meet_type_tv,meet_category_tv,upload_file_tv,meet_starttime_tv,meet_endtime_tv,join_meet_tv,sb_join_meet_tv;
	private EditText create_meet_title;
	/**
	 * category_s must keep the same order as the rows of the category dialog, because a tapped
	 * position indexes into it directly. getMeetCategory maps these same labels to "1" to "5".
	 */
	private String[] party_s ,category_s = {"集中学习", "专题学习讨论", "民主评议党员", "民主生活会", "其他"};
	/**
	 * The duration dialog's tapped position indexes this array, and the value becomes selectHour.
	 */
	private int[] duration_s = {1, 2, 3, 4};
	/**
	 * These three request codes let onActivityResult tell file picks, attendee picks and observer
	 * picks apart.
	 */
	public static final int FILE_SELECT_CODE = 5;
	public static final int PERSON_SELECT_CODE = 10;
	public static final int SB_PERSON_SELECT_CODE = 15;
	private UltimateRecyclerView recyclerView;
	private FileAdapter fileAdapter;

	/**
	 * Both use the "yyyy-MM-dd HH:mm" pattern of sdfYear. endTime is recomputed from startTime and
	 * selectHour at submit.
	 */
	private String endTime,startTime;
	/**
	 * Holds one map per picked file under key "filename". Its size is compared with filenum to
	 * know whether uploads are still pending.
	 */
	private List<Map<String, Object>> listItems;
	/**
	 * fileIds is a comma-joined list of server file ids. joinPersonIds stays null until attendees
	 * are picked, and null blocks submit. sbjoinPersonIds is optional and is sent as "" when null.
	 */
	private StringBuffer fileIds,joinPersonIds,sbjoinPersonIds;
	private SimpleDateFormat sdf,sdfYear;
	/**
	 * The number of hours added to startTime when submitting. It defaults to 2 and is changed only
	 * by the duration dialog.
	 */
	private int selectHour;

	private EventBus eventBus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createmeet);

		initView();
		initData();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here pairs with the register call in initView, so upload events stop
		// reaching this screen once it is destroyed.
		eventBus.unregister(this);
		ThreadPoolManager.getInstance().stop();
	}

	@Override
	public void initView() {

		// Registering is what lets onEventMainThread receive the upload result objects.
		eventBus = EventBus.getDefault();
		eventBus.register(this);

		// The type labels come from the launching intent, and initData shows the first one as the
		// default.
		party_s = getIntent().getStringArrayExtra("party_filter_create");
		fileAdapter = new FileAdapter(this);
		
		recyclerView = (UltimateRecyclerView) findViewById(R.id.create_meet_file_list);
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLinearLayoutManager);
		recyclerView.setAdapter(fileAdapter);

		//人员选择
		sb_join_meet_rl = (RelativeLayout)findViewById(R.id.sb_join_meet_rl);
		join_meet_rl = (RelativeLayout)findViewById(R.id.join_meet_rl);
		meet_type_rl = (RelativeLayout) findViewById(R.id.meet_type_rl);
		
		meet_category_rl = (RelativeLayout) findViewById(R.id.meet_category_rl);
		meet_starttime_rl = (RelativeLayout) findViewById(R.id.meet_starttime_rl);
		meet_endtime_rl = (RelativeLayout) findViewById(R.id.meet_endtime_rl);
		
		create_cancel = (TextView) findViewById(R.id.create_cancel);
		create_meet = (TextView) findViewById(R.id.create_meet);
		meet_type_tv = (TextView) findViewById(R.id.meet_type_tv);
		meet_category_tv = (TextView) findViewById(R.id.meet_category_tv);
		meet_starttime_tv = (TextView) findViewById(R.id.meet_starttime_tv);
		meet_endtime_tv = (TextView) findViewById(R.id.meet_endtime_tv);
		upload_file_tv = (TextView)findViewById(R.id.upload_file_tv);
		join_meet_tv = (TextView)findViewById(R.id.join_meet_tv);
		sb_join_meet_tv = (TextView)findViewById(R.id.sb_join_meet_tv);
		create_meet_title = (EditText) findViewById(R.id.create_meet_title);
		
		create_cancel.setOnClickListener(this);
		create_meet.setOnClickListener(this);
		upload_file_tv.setOnClickListener(this);
		sb_join_meet_rl.setOnClickListener(this);
		join_meet_rl.setOnClickListener(this);
		meet_type_rl.setOnClickListener(this);
		meet_category_rl.setOnClickListener(this);
		meet_starttime_rl.setOnClickListener(this);
		meet_endtime_rl.setOnClickListener(this);
		
		// 设置初始时间
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		sdf = new SimpleDateFormat("HH:mm");
		sdfYear = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		
		meet_starttime_tv.setText(sdf.format(calendar.getTime()));
		
		startTime = sdfYear.format(calendar.getTime());
		calendar.add(Calendar.HOUR_OF_DAY, 2);
		endTime = sdfYear.format(calendar.getTime());
		selectHour = 2;
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		
		// Starting empty means the first uploaded id is appended without a leading comma.
		fileIds= new StringBuffer();
	}

	private void initData() {

		listItems = new ArrayList<Map<String, Object>>();
		meet_type_tv.setText(party_s[0]);
	}

	/**
	 * Receives upload results on the main thread. Only fileType 0 is handled. "success" appends
	 * the file id and increments filenum. "error" re-queues the same path, leaving filenum
	 * unchanged. With two files listed, the first success gives filenum 1, so the button stays
	 * disabled; the second gives 2 and re-enables it.
	 */
	public void onEventMainThread(final JSONObject jsonObject) {

		int type = JsonUtil.getIntValue(jsonObject, "fileType", "");
		if (type == 0) {
			String result = JsonUtil.getStringValue(jsonObject, "fileState", "");
			if (result.equals("success")) {
				if (fileIds.length() > 0) {
					fileIds.append(",");
				}
				fileIds.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
				filenum++;
			}
			else if (result.equals("error")) {
				ThreadPoolManager.getInstance().addAsyncTask(
						new UploadFileRunnable(CreateMeetActivity.this, JsonUtil.getStringValue(jsonObject, "filepath", ""), 0));
			}
			// This check runs after every type-0 event, so the button is re-enabled as soon as the
			// success count catches up with the number of listed files.
			if (listItems.size() == filenum) {
				create_meet.setText("创建会议");
				create_meet.setEnabled(true);
			}

		}

	}

	/**
	 * Maps a displayed type label to a code "1" to "4", and any other label gives "". The same
	 * code is also passed as "category" to the contact picker.
	 */
	private String getMeetType(String s) {

		String type = "";
		if (s.equals("支部党员大会")) {
			type = "1";
		}
		else if (s.equals("支部委员会")) {
			type = "2";
		}
		else if (s.equals("党小组会")) {
			type = "3";
		}
		else if (s.equals("党课")) {
			type = "4";
		}

		return type;
	}
	
	/**
	 * Any label outside the five in category_s returns "", which is then sent as meetingcategory.
	 */
	private String getMeetCategory(String category) {

		String type = "";
		if (category.equals("集中学习")) {
			type = "1";
		}
		else if (category.equals("专题学习讨论")) {
			type = "2";
		}
		else if (category.equals("民主评议党员")) {
			type = "3";
		}
		else if (category.equals("民主生活会")) {
			type = "4";
		}
		else if (category.equals("其他")) {
			type = "5";
		}
		return type;
	}

	private int hour = 0, minute = 0;
	
	@Override
	public void onClick(View view) {
		// Dispatches on the id of the clicked view. Each case ends with break, so an early break
		// inside a validation check sends no request.
		switch (view.getId()) {
		case R.id.create_meet:// 创建会议

			final UserBean userBean = TwoLearnApplication.getInstance().getUserBean();

			final String title = create_meet_title.getText().toString();

			final String meettype = getMeetType(meet_type_tv.getText().toString());
			
			final String meetcategory = getMeetCategory(meet_category_tv.getText().toString());
			
			// The checks run in order: title, then pending uploads, then attendees. The first one
			// that fails shows a toast and stops.
			if (StringUtils.isEmpty(title)) {
				Toast.makeText(this, "会议标题不能为空", Toast.LENGTH_SHORT).show();
				break;
			}

			
			// A mismatch means at least one listed file has not yet reported success.
			if (listItems.size() != filenum) {
				Toast.makeText(this, "材料上传中", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (joinPersonIds == null) {
				Toast.makeText(this, "参会人员不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			
			// If no user is stored, nothing further happens and no message is shown.
			if (userBean != null) {

				String url = TwoLearnConstant.CREATE_MEET;

				JSONObject userinfo = new JSONObject();
				try {

					// End time is rebuilt from the current start and duration. For example, start
					// 14:00 with selectHour 3 gives 17:00, and start 23:00 plus 2 rolls over to
					// 01:00 on the next day.
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(sdfYear.parse(startTime));
					calendar.add(Calendar.HOUR_OF_DAY, selectHour);
					endTime = sdfYear.format(calendar.getTime());
					
					userinfo.put("token", TwoLearnConstant.TOKEN);
					userinfo.put("userid", userBean.getId());
					// The title is URL-encoded as UTF-8 before it goes into the JSON, so a space
					// becomes "+".
					userinfo.put("theme", URLEncoder.encode(title,"utf-8"));
					userinfo.put("meetingtype", meettype);
					userinfo.put("meetingcategory", meetcategory);
					userinfo.put("begintime", startTime);
					userinfo.put("endtime", endTime);
					userinfo.put("meetingpeople", joinPersonIds.toString());
					userinfo.put("lxpeoples", sbjoinPersonIds==null?"":sbjoinPersonIds.toString());
					userinfo.put("meetingcl", fileIds == null ? "" : fileIds.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (ParseException e) {
					e.printStackTrace();
				}

				KLog.e("---userinfo", userinfo.toString());

				// The progress toast is dismissed either on the success path or through fail().
				showProgressToast("提交中...", R.color.main_tab_selected_color);

				JsonObjectRequest requst = new JsonObjectRequest(Request.Method.POST, url, userinfo, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject jsonObject) {

						try {

							// Success needs both code 200 and a non-null returnValue. Anything
							// else, including a JSON error, goes to fail().
							if (JsonUtil.getIntValue(jsonObject, "code", "-1") == 200 && !jsonObject.isNull("returnValue")) {
								String meetingid = jsonObject.getString("returnValue");
								if (meetingid != null) {
									cancelProgressToast();
									
									Intent intent = new Intent();
									intent.setClass(CreateMeetActivity.this, MeetOnlineActivity.class);
									intent.putExtra("meetingid", meetingid);
									startActivity(intent);
									
									// Posting UPDATE_MEET_LIST lets other EventBus subscribers
									// refresh their meeting lists before this screen closes.
									eventBus.post(TwoLearnConstant.COMMANDS.UPDATE_MEET_LIST);
									finish();
								}

							}
							else {
								fail();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							fail();
						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						fail();
					}
				});

				// Caching is turned off so every submit reaches the server.
				requst.setShouldCache(false);
				EduVolleyManager.getInstance().addToRequestQueue(requst);
			}

			break;

		case R.id.create_cancel:// 取消

			finish();
			break;

		case R.id.meet_type_rl:// 会议类型
			// With only one type available the dialog is skipped and the default label stays.
			if (party_s.length != 1) {
				DataSelectAdapter adapter = new DataSelectAdapter(this, true, party_s);
				DialogPlus dialog = DialogPlus.newDialog(this).setAdapter(adapter).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
						KLog.d(TAG, "-------------------------postion=" + postion);

						// The adapter is built from party_s, so the position maps straight back
						// into that array.
						meet_type_tv.setText(party_s[postion]);
						dialog.dismiss();
					}
				}).setExpanded(false).create();
				dialog.show();
			}

			break;
			case R.id.meet_category_rl:
				MeetCategoryAdapter meetCategoryAdapter = new MeetCategoryAdapter(this, true);
				DialogPlus categorydialog = DialogPlus.newDialog(this).setAdapter(meetCategoryAdapter).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
						meet_category_tv.setText(category_s[postion]);
						dialog.dismiss();
					}
				}).setExpanded(false).create();
				categorydialog.show();
				break;
		case R.id.meet_starttime_rl:// 开始时间
			// The calendar is taken at click time, so the picked hour and minute are applied to
			// that day. Picking "08" and "15" gives the label "08:15" and sets startTime to that
			// date at 08:15.
			CurrentTimePicker picker = new CurrentTimePicker(this);
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			picker.setOnTimePickListener(new CurrentTimePicker.OnTimePickListener() {
				@Override
				public void onTimePicked(String currentTime,String minute) {
					KLog.e("onTimePicked=====", currentTime+":"+minute);
					calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(currentTime));
					calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
					meet_starttime_tv.setText(sdf.format(calendar.getTime()));
					startTime  = sdfYear.format(calendar.getTime());
				}
			});
			picker.show();

			break;
		case R.id.meet_endtime_rl:// 会议时长

			MeetDurationAdapter meetDurationAdapter = new MeetDurationAdapter(this, true);

			DialogPlus.newDialog(this).setAdapter(meetDurationAdapter).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
					KLog.d(TAG, "-------------------------postion=" + postion);
					// For example, position 2 shows a 3-hour label and sets selectHour to 3.
					meet_endtime_tv.setText(duration_s[postion] + "小时");
					selectHour = duration_s[postion];
					dialog.dismiss();
				}
			}).setExpanded(false).create().show();

			break;
		case R.id.join_meet_rl:// 参会人员添加
			Intent intent = null;

			intent = new Intent(this, ContactsActivity.class);

			// The contact picker gets the type code, type 0 for attendees, and the ISSELECTALL
			// flag forwarded from this screen's own intent.
			intent.putExtra("category", getMeetType(meet_type_tv.getText().toString()));
			intent.putExtra("type", 0);
			intent.putExtra("ISSELECTALL", getIntent().getBooleanExtra("ISSELECTALL", false));

			startActivityForResult(intent, PERSON_SELECT_CODE);
			break;
		case R.id.sb_join_meet_rl:// 列席人员添加
			Intent intent2 = null;
			// Observers can only be chosen after attendees, and the attendee ids are passed on as
			// chuserids.
			if (joinPersonIds != null && joinPersonIds.length() > 0) {
				intent2 = new Intent(this, ContactsActivity.class);
				intent2.putExtra("category", getMeetType(meet_type_tv.getText().toString()));
				intent2.putExtra("chuserids", joinPersonIds.toString());
				intent2.putExtra("type", 1);
				startActivityForResult(intent2, SB_PERSON_SELECT_CODE);
			} else {
				Toast.makeText(this, "请先选择参会人员", Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.upload_file_tv://  文件上传
			
			// When permission is missing, the picker opens later from onRequestPermissionsResult
			// once the user grants it.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				goFileSelect();
			}
			else {
				/* 没有获得权限，申请读取权限 */
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, PermissionCode.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

			}
			break;
		}
	}

	private void goFileSelect() {
		Intent intent1 = new Intent(CreateMeetActivity.this, LocaleFileMain.class);
		startActivityForResult(intent1, FILE_SELECT_CODE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the storage request code is handled. A denial is only logged, so the picker does
		// not open.
		switch (requestCode) {
		case PermissionCode.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 用户同意权限申请了
				goFileSelect();
				KLog.i(TAG,"user granted the permission!");
			}
			else { // 用户拒绝权限申请
				KLog.i(TAG,"user denied the permission!");
			}
		}
		}
	}

	/**
	 * Counts successful uploads and is compared with listItems.size().
	 */
	private int filenum = 0;

	/**
	 * The toast work is posted to the UI thread, and the progress toast is cancelled before the
	 * failure message is shown.
	 */
	private void fail() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				cancelProgressToast();
				Toast.makeText(CreateMeetActivity.this, "会议发起失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A cancelled result leaves all state unchanged.
		if (resultCode == Activity.RESULT_CANCELED) {
		}
		else if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case FILE_SELECT_CODE:// 文件选择
				Uri uri2 = data.getData();
				KLog.v(TAG, "选择文件uri:" + uri2);
				String filePath = getFilePathFromContentUri(uri2);
				if (filePath != null) {
					File file = new File(filePath);
					if (file.exists()) {
						Long uploadfileSize = file.length();
						KLog.i(TAG, "选择文件大小:" + uploadfileSize + "," + (uploadfileSize > 20 * 1024 * 1024));
						// The limit is 20 × 1024 × 1024 = 20,971,520 bytes, and empty files are
						// also rejected. If the file is not found on disk, both checks are skipped
						// and the path is still listed.
						if (uploadfileSize > 20 * 1024 * 1024) {
							Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
							break;
						} else if (uploadfileSize == 0) {
							Toast.makeText(this, "上传文件大小不能为0....",Toast.LENGTH_LONG).show();
							break;
						}
					}

					try {
						// A file:// path is percent-decoded, e.g. "/Docs/My%20File.PDF" becomes
						// "/Docs/My File.PDF". That value is both listed and uploaded.
						if (uri2.toString().startsWith("file://")) {
							// Swapping "+" for "%2B" stops URLDecoder from turning a literal plus
							// into a space, so "a+b.txt" stays "a+b.txt".
							filePath =  URLDecoder.decode(filePath.replace("+", "%2B"), "UTF-8");
						}
						Map<String, Object> items = new HashMap<String, Object>();
						items.put("filename", filePath);
						listItems.add(items);

						// The whole list is passed each time, and the upload is queued right after
						// the file is listed.
						fileAdapter.addData(listItems);

						ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, filePath, 0));
						// The button stays disabled until onEventMainThread sees that the success
						// count matches the number of listed files.
						create_meet.setText("文件上传中");
						create_meet.setEnabled(false);

					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					KLog.v(TAG, "选择文件Path:" + filePath);
				} else {
					// A null path means the URI could not be resolved to a file, and the file is
					// neither listed nor uploaded.
					Toast.makeText(getApplicationContext(), "请用系统自带的图库应用选择！", Toast.LENGTH_LONG).show();
					break;
				}
				break;
			// 参会人员
			case PERSON_SELECT_CODE:
				// Each pick replaces the previous selection. For contacts with ids 7 and 9, the
				// label becomes "(2)" followed by both names, and the ids become "7,9" once the
				// trailing comma is removed.
				ArrayList<SortModel> contracts = data.getParcelableArrayListExtra("person");

				StringBuffer sb = new StringBuffer();
				joinPersonIds = new StringBuffer();
				sb.append("("+contracts.size()+")");
				for (SortModel m : contracts) {
					sb.append(m.name + " ");
					joinPersonIds.append(m.id + ",");
				}
				joinPersonIds.deleteCharAt(joinPersonIds.length() - 1);
				join_meet_tv.setText(sb.toString());
				break;
			case SB_PERSON_SELECT_CODE:
				// Works like the attendee branch, but fills sbjoinPersonIds and the observer
				// label.
				ArrayList<SortModel> contracts2 = data.getParcelableArrayListExtra("person");

				StringBuffer sb2 = new StringBuffer();
				sbjoinPersonIds = new StringBuffer();
				sb2.append("("+contracts2.size()+")");
				for (SortModel m : contracts2) {
					sb2.append(m.name + " ");
					sbjoinPersonIds.append(m.id + ",");
				}
				sbjoinPersonIds.deleteCharAt(sbjoinPersonIds.length() - 1);
				sb_join_meet_tv.setText(sb2.toString());
				break;
			}
		}
	}

	public String getFilePathFromContentUri(Uri uri) {
		String filePath = null;
		boolean isFromFileManageTool = uri.toString().startsWith("file://");
		if (isFromFileManageTool) {
			filePath = uri.toString().substring("file://".length());
		} else {

			try {
				boolean kitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
				if (kitKat) {
					filePath = versionIsGrater(this, uri);
				} else {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					ContentResolver contentResolver = getContentResolver();
					Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);

					KLog.v(TAG, "getFilePathFromContentUri cursor count:" + cursor.getCount());
					if (cursor.getCount() >= 1) {
						cursor.moveToFirst();
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						filePath = cursor.getString(columnIndex);
						KLog.v(TAG, "getFilePathFromContentUri filePath:" + filePath);
						cursor.close();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				KLog.v(TAG, "e.printStackTrace():" + e.toString());
			}
		}
		return filePath;
	}

	// 根据文档ID在媒体库中查询文件路径
	@SuppressLint("NewApi")
	private String versionIsGrater(Context context, Uri contentUri) {
		// Only document URIs are resolved, and any other URI gives null. The part after ":" in the
		// document id is used as the row _id in external images. A document id of "image:42"
		// queries _id=42 and returns that row's DATA path, or null if there is no such row. The
		// finally block closes the cursor on every path.
		if (DocumentsContract.isDocumentUri(context, contentUri)) {
			String property = DocumentsContract.getDocumentId(contentUri);
			String[] split = property.split(":");
			Uri media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			String slection = "_id=?";
			String[] arg = {split[1]};
			Cursor query = null;
			String[] filePath = {MediaStore.Images.Media.DATA};
			try {
				query = context.getContentResolver().query(media, filePath, slection, arg, null);
				if (query != null && query.moveToFirst()) {
					int columnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					return query.getString(columnIndex);
				}
			} finally {
				if (query != null) {
					query.close();
				}
			}
		}
		return null;
	}

}
