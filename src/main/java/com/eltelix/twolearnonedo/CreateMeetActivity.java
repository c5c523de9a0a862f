/*
 * Builds a meeting-creation screen: the user enters a title, picks a type, category, start time
 * and duration from dialogs, chooses attendees in ContactsActivity, attaches files that upload in
 * the background, and then posts the whole form as JSON to the create-meeting endpoint. Attendee
 * lists and upload outcomes come back through EventBus to the two onEventMainThread overloads,
 * which fill joinPersonIds and fileIds. startTime and endTime are shared state kept as "yyyy-MM-dd
 * HH:mm" strings; the start picker shifts both, and the duration dialog rebuilds endTime from
 * startTime. While listItems (files chosen) outnumbers filenum (uploads confirmed), the create
 * button is disabled and submission is refused. A response with code 200 and a returnValue opens
 * MeetOnlineActivity with the new meeting id and posts a list-refresh command.
 */
package com.eltelix.twolearnonedo;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.dino.contract.ContactsActivity;
import com.dino.contract.SortModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.tracy.fileexplorer.LocaleFileMain;
import com.eltelix.twolearnonedo.adapter.FileAdapter;
import com.eltelix.twolearnonedo.adapter.MeetCategoryAdapter;
import com.eltelix.twolearnonedo.adapter.MeetDurationAdapter;
import com.eltelix.twolearnonedo.adapter.MeetTypeAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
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

public class CreateMeetActivity extends BaseActivity implements View.OnClickListener{

	private static final String TAG = "CreateMeetActivity";
	public static final int FILE_SELECT_CODE = 5;
	public static final int PERSON_SELECT_CODE = 10;
	private TextView create_meet;
	private TextView create_cancel;
	private TextView upload_file_tv;
	private TextView join_meet_tv;
	private TextView meet_type_tv;
	private TextView meet_category_tv;
	private TextView meet_starttime_tv;
	private TextView meet_endtime_tv;
	private RelativeLayout meet_type_rl;
	private RelativeLayout meet_category_rl;
	private RelativeLayout meet_starttime_rl;
	private RelativeLayout meet_endtime_rl;
	/**
	 * Meeting type labels. The position clicked in the type dialog indexes this array, and
	 * getMeetType maps these same strings to the codes "1" to "4".
	 */
	private String[] party_s={"支部党员大会","支部委员会","党小组会","党课"};
	/**
	 * Category labels, indexed by the clicked position in the category dialog; getMeetCategory
	 * maps them to "1" to "5".
	 */
	private String[] category_s={"集中学习","专题学习讨论","民主评议党员","民主生活会","其他"};
	/**
	 * Meeting lengths in hours. For example, position 2 adds 3 hours to startTime.
	 */
	private int[] duration_s={1,2,3,4};
	private RelativeLayout join_meet_rl;
	private SimpleDateFormat sdf;
	private int hour=0,minute=0;
	private EditText create_meet_title;
	/**
	 * Comma-separated ids of uploaded files, in the order their success events arrive.
	 */
	private StringBuffer fileIds;
	/**
	 * One map per chosen file, keyed "filename". Its size is the count of files picked and is
	 * compared against filenum.
	 */
	private List<Map<String, Object>> listItems;
	private int filenum =0;
	/**
	 * Stays null until ContactsActivity posts a selection, and submission is refused while it is
	 * null.
	 */
	private StringBuffer joinPersonIds;
	private EventBus eventBus;
	private  FileAdapter fileAdapter;
	private UltimateRecyclerView recyclerView;
	private SimpleDateFormat sdfYear;
	/**
	 * Both times use sdfYear's "yyyy-MM-dd HH:mm" format because they are parsed back for
	 * arithmetic and sent as-is to the server.
	 */
	private String startTime;
	private String endTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createmeet);
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		// Unregistering stops EventBus from delivering attendee and upload events to a finished
		// activity. The shared ThreadPoolManager is also told to stop here.
		super.onDestroy();
		eventBus.unregister(this);
		ThreadPoolManager.getInstance().stop();
	}
	
	@Override
	public void initView() {
		//eventbus
		eventBus = EventBus.getDefault();
		// Registered here and unregistered in onDestroy, so the two onEventMainThread handlers are
		// live for the activity's whole lifetime.
		eventBus.register(this);
		
		//file
		fileAdapter = new FileAdapter(this);
        recyclerView = (UltimateRecyclerView) findViewById(R.id.create_meet_file_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(fileAdapter);
        
     	//rl
     	join_meet_rl = (RelativeLayout) findViewById(R.id.join_meet_rl);
     	meet_type_rl = (RelativeLayout) findViewById(R.id.meet_type_rl);
		meet_category_rl = (RelativeLayout) findViewById(R.id.meet_category_rl);
		meet_starttime_rl = (RelativeLayout) findViewById(R.id.meet_starttime_rl);
		meet_endtime_rl = (RelativeLayout) findViewById(R.id.meet_endtime_rl);
        //tv
		create_cancel = (TextView) findViewById(R.id.create_cancel);
     	create_meet = (TextView) findViewById(R.id.create_meet);
     	meet_type_tv = (TextView) findViewById(R.id.meet_type_tv);
     	meet_category_tv = (TextView) findViewById(R.id.meet_category_tv);
     	meet_starttime_tv = (TextView) findViewById(R.id.meet_starttime_tv);
     	meet_endtime_tv = (TextView) findViewById(R.id.meet_endtime_tv);
     	upload_file_tv = (TextView) findViewById(R.id.upload_file_tv);
     	join_meet_tv = (TextView) findViewById(R.id.join_meet_tv);
     	//edit
     	create_meet_title = (EditText) findViewById(R.id.create_meet_title);
     	//listener
     	create_cancel.setOnClickListener(this);
     	create_meet.setOnClickListener(this);
     	upload_file_tv.setOnClickListener(this);
     	join_meet_rl.setOnClickListener(this);
     	meet_type_rl.setOnClickListener(this);
     	meet_category_rl.setOnClickListener(this);
     	meet_starttime_rl.setOnClickListener(this);
     	meet_endtime_rl.setOnClickListener(this);
     	//time
     	Calendar cal = Calendar.getInstance();
        // Defaults: the start is now and the end is two hours later. At 09:40 this gives "…09:40"
        // and "…11:40". At 23:30 the Calendar rolls the date, so the end is the next day at 01:30.
        cal.setTime(new Date());
        sdf = new SimpleDateFormat("HH:mm");
        sdfYear = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        meet_starttime_tv.setText(sdf.format(cal.getTime()));
        startTime =sdfYear.format(cal.getTime());
        cal.add(Calendar.HOUR_OF_DAY, 2);
        endTime = sdfYear.format(cal.getTime());
        hour= cal.get(Calendar.HOUR_OF_DAY);
        minute= cal.get(Calendar.MINUTE);
        // fileIds is created here and listItems in initData, so both exist before any upload event
        // can arrive.
        fileIds = new StringBuffer();
	}
	
	private void initData(){
		listItems = new ArrayList<>();
	}
	
	//ContactsActivity发送过来的信息
    public void onEventMainThread(List<SortModel> slist) {
        
    	// Each event rebuilds the ids from scratch, so choosing attendees again replaces the
    	// earlier list. Two people with ids 7 and 9 give a label like "(2)name name " and ids
    	// "7,9".
    	StringBuffer names = new StringBuffer();
    	joinPersonIds = new StringBuffer();
    	names.append("("+slist.size() + ")");
    	for(SortModel s:slist){
    		names.append(s.name + " ");
    		joinPersonIds.append(s.id+",");
    	}
    	// Removes the trailing comma left by the loop.
    	joinPersonIds.deleteCharAt(joinPersonIds.length()-1);
    	join_meet_tv.setText(names.toString());
    }
    
    //文件上传后传过来的信息
    public void onEventMainThread(JSONObject object) {
    	// Only events with fileType 0 are handled. A success appends the id, using a comma
    	// separator after the first one.
    	int type = JsonUtil.getIntValue(object, "fileType", "");
    	if(type ==0){
    		String state = JsonUtil.getStringValue(object, "fileState","");
    		if(state.equals("success")){
    			if(fileIds.length()>0){
    				fileIds.append(",");
    			}
    			fileIds.append(JsonUtil.getStringValue(object, "fileid", ""));
    			filenum++;
    		}else if(state.equals("error")){
    			String filepath = JsonUtil.getStringValue(object, "filepath", "");
    			UploadFileRunnable task = new UploadFileRunnable(filepath,0);
    			ThreadPoolManager.getInstance().addAsyncTask(task);
    		}
    		// Re-enables creation once every picked file has a confirmed upload.
    		if(listItems.size() == filenum){
    			create_meet.setText("创建会议");
    			create_meet.setEnabled(true);
    		}
    	}
    }
    
    /**
     * Converts the label shown in meet_type_tv to its code. Any other text, such as the layout's
     * initial value, yields "", which is still sent.
     */
    private String getMeetType(String t){
    	String type = "";
    	if(t.equals("支部党员大会")){
    		type = "1";
    	}else if(t.equals("支部委员会")){
    		type = "2";
    	}else if(t.equals("党小组会")){
    		type = "3";
    	}else if(t.equals("党课")){
    		type = "4";
    	}
    	return type;
    }
    
    /**
     * Same label-to-code lookup for categories, returning "" when nothing matches.
     */
    private String getMeetCategory(String ty){
    	String cate = "";
    	if(ty.equals("集中学习")){
    		cate = "1";
    	}else if(ty.equals("专题学习讨论")){
    		cate = "2";
    	}else if(ty.equals("民主评议党员")){
    		cate = "3";
    	}else if(ty.equals("民主生活会")){
    		cate = "4";
    	}else if(ty.equals("其他")){
    		cate = "5";
    	}
    	return cate;
    }
	
	@Override
	public void onClick(View view) {
		 switch (view.getId()) {
		 
		case R.id.meet_type_rl:
			MeetTypeAdapter meetTypeAdapter = new MeetTypeAdapter(this, true);
			// -2 is the WRAP_CONTENT value, so the dialog sizes to its rows. The chosen label is
			// kept only as the TextView's text, which the submit branch reads back.
			DialogPlus.newDialog(this).setAdapter(meetTypeAdapter).setContentHeight(-2)
		    .setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
					Log.d(TAG, "-------------------------postion="+postion);
					meet_type_tv.setText(party_s[postion]);
					dialog.dismiss();
					
				}
			}).setExpanded(false).create().show();
			break;
		case R.id.meet_category_rl:
			MeetCategoryAdapter meetCategoryAdapter = new MeetCategoryAdapter(this, true);
			DialogPlus.newDialog(this).setAdapter(meetCategoryAdapter).setContentHeight(-2)
		    .setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
					meet_category_tv.setText(category_s[postion]);
					dialog.dismiss();
					
				}
			}).setExpanded(false).create().show();	
			break;
		case R.id.meet_starttime_rl:
			CurrentTimePicker currentTimePicker = new CurrentTimePicker(this);
			// The Calendar is created when the picker opens, so the start keeps today's date and
			// only its hour and minute change.
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			currentTimePicker.setOnTimePickListener(new CurrentTimePicker.OnTimePickListener() {
		            @Override
		            public void onTimePicked(String hourR, String minuteR) {
		            	Log.e("onTimePicked=====", hourR+":"+minuteR);
		            	// The picker only changes the hour and minute, so startTime always falls
		            	// on today's date. endTime moves with it and keeps its current length; it is
		            	// recomputed from startTime when a duration is picked.
		            	calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourR));
					    calendar.set(Calendar.MINUTE, Integer.parseInt(minuteR));
					    meet_starttime_tv.setText(sdf.format(calendar.getTime()));
					    try {
					    	// The span is measured before startTime is overwritten at the end of
					    	// this method. For example, 09:00–11:00 is a 2-hour span, and picking
					    	// 14:30 moves the end to 16:30. Assigning startTime first would make
					    	// the span zero.
					    	long span = sdfYear.parse(endTime).getTime() - sdfYear.parse(startTime).getTime();
					    	endTime = sdfYear.format(new Date(calendar.getTimeInMillis() + span));
					    } catch (ParseException e) {
					    	e.printStackTrace();
					    }
					    startTime = sdfYear.format(calendar.getTime());
		            }
		        });
		    currentTimePicker.show();
		    
			break;
		case R.id.meet_endtime_rl:
			MeetDurationAdapter meetDurationAdapter = new MeetDurationAdapter(this, true);
			DialogPlus.newDialog(this).setAdapter(meetDurationAdapter).setContentHeight(-2)
		    .setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(DialogPlus dialog, Object item, View view, int postion) {
					Log.d(TAG, "-------------------------postion="+postion);
					try {
						// The end is computed from the current startTime. With "… 14:30" and
						// position 1, 2 hours are added, giving "… 16:30". The dialog is dismissed
						// only if parsing succeeds.
						meet_endtime_tv.setText(duration_s[postion]+"小时");
						Calendar cal = Calendar.getInstance();
						cal.setTime(sdfYear.parse(startTime));
						cal.add(Calendar.HOUR_OF_DAY, duration_s[postion]);
						endTime = sdfYear.format(cal.getTime());
						dialog.dismiss();
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
				}
			}).setExpanded(false).create().show();
			break;
		case R.id.join_meet_rl:
			// Started without a result request; the chosen attendees come back as a
			// List<SortModel> event.
			Intent intent2 = new Intent(this,ContactsActivity.class);
			startActivity(intent2);
			break;
		case R.id.upload_file_tv:
			// The picked file returns in onActivityResult under FILE_SELECT_CODE.
			Intent i = new Intent(this, LocaleFileMain.class);
            startActivityForResult(i, FILE_SELECT_CODE);
			break;
        case R.id.create_cancel:
        	this.finish();
        	break;
		case R.id.create_meet:
        	// Checks run in order: empty title, uploads still pending, then missing attendees. The
        	// first failure shows a toast and stops. The request is built only when a user bean
        	// exists.
        	UserBean user = TwoLearnApplication.getInstance().getUserBean();
        	String theme = create_meet_title.getText().toString();
        	String type = getMeetType(meet_type_tv.getText().toString());
        	String category = getMeetCategory(meet_category_tv.getText().toString());
        	if(StringUtils.isEmpty(theme)){
        		Toast.makeText(this, "会议标题不能为空", Toast.LENGTH_SHORT).show();
        		break;
        	}
        	if(listItems.size()!=filenum){
        		Toast.makeText(this, "材料上传中", Toast.LENGTH_SHORT).show();
        		break;
        	}
        	if(joinPersonIds==null){
        		Toast.makeText(this, "参会人员不能为空", Toast.LENGTH_SHORT).show();
        		break;
        	}
        	
			if(user!=null){
				JSONObject userinfo = new JSONObject();
				try {
					userinfo.put("token", TwoLearnConstant.TOKEN);
					userinfo.put("userid", user.getId());
					// The title is URL-encoded as UTF-8 before it goes into the JSON body.
					userinfo.put("theme",URLEncoder.encode(theme,"utf-8"));
					userinfo.put("meetingtype", type);
					userinfo.put("meetingcategory", category);
					userinfo.put("begintime", startTime);
					userinfo.put("endtime", endTime);
					userinfo.put("meetingpeople", joinPersonIds.toString());
					userinfo.put("meetingcl", fileIds==null?"":fileIds.toString());
				} catch (JSONException e1) {
					e1.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Log.e("---userinfo", userinfo.toString());
				JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.POST,
						TwoLearnConstant.CREATE_MEET, userinfo,
						new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.e("---bbb", response.toString());
						try {
							// Success requires code 200 and a non-null returnValue. The "-1"
							// default makes a missing code count as failure.
							if(JsonUtil.getIntValue(response, "code", "-1")==200 && !response.isNull("returnValue")){
								String meetingid = response.getString("returnValue");
								if(meetingid!=null){
									Intent i=new Intent();
									i.setClass(CreateMeetActivity.this, MeetOnlineActivity.class);
									i.putExtra("meetingid", meetingid);  //会议通知创建后，返回创建的会议id
									startActivity(i);
									//发送更新会议列表的指令
									eventBus.post(TwoLearnConstant.COMMANDS.UPDATE_MEET_LIST);
									CreateMeetActivity.this.finish();
								}
							}else{
								fail();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							fail();
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						Log.e("aaa", arg0.toString());
						fail();
					}
				});
				// Caching is turned off so every tap sends a fresh POST.
				jsonObjectRequest.setShouldCache(false);
				EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
			}
            break;
		default:
            break;
		 }
    }
	
	/**
	 * Wrapping the toast in runOnUiThread lets fail be called from either the Volley listeners or
	 * the JSON catch block.
	 */
	private void fail(){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(CreateMeetActivity.this, "会议发起失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// A cancelled picker returns early, which leaves the file list and counters untouched.
		if (resultCode == RESULT_CANCELED)
			return;
		
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case FILE_SELECT_CODE:{
				Uri uri = intent.getData();				
				Log.v(TAG,"选择文件uri:" + uri);
				String filePath = null;// 文件路径

				filePath = getFilePathFromContentUri(uri);

				if (filePath != null) {
					File file = new File(filePath);
					if(file.exists()){
						Long filesize = file.length();
						Log.i(TAG,"选择文件大小:" + filesize+","+(filesize>(20 * 1024 * 1024)));
						// The limit is 20 * 1024 * 1024 = 20,971,520 bytes, and empty files are
						// also rejected. Size is checked only when the file exists at the resolved
						// path.
						if(filesize>(20 * 1024 * 1024)){
							Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
							return;
						}else if(filesize==0){
							Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
							return;
						}
					}
					try {
						// 文件路径
						if (uri.toString().startsWith("file://")) {
							filePath = URLDecoder.decode(filePath.replace("+", "%2B"),
									"UTF-8");
						}
						Map<String, Object> listem = new HashMap<>();
						listem.put("filename", filePath);
						listItems.add(listem);
						// The whole list is passed to the adapter each time, not only the new
						// entry.
						fileAdapter.addData(listItems);
						UploadFileRunnable task = new UploadFileRunnable(filePath,0);
						ThreadPoolManager.getInstance().addAsyncTask(task);
						// The button stays disabled until upload events bring filenum up to
						// listItems.size().
						create_meet.setText("文件上传中");
						create_meet.setEnabled(false);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					Log.v(TAG,"选择文件Path:" + filePath);
				} else {
					Toast.makeText(getApplicationContext(), "请用系统自带的图库应用选择！", Toast.LENGTH_LONG)
							.show();
				}
			}
				break;

			}
		}
	}
	
	public String getFilePathFromContentUri(Uri uram) {

		String filePath = null;
		
		if (uram.toString().startsWith("file://")) { // file://2.jpg

			filePath = uram.toString().substring("file://".length());

		} else {
			try {				
				boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
				if (isKitKat) {
					filePath = versionIsGrater(this, uram);
				} else {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					ContentResolver cr = this.getContentResolver();
					Cursor cursor = cr.query(uram, filePathColumn, null, null, null);											
					Log.v(TAG,"getFilePathFromContentUri cursor count:" + cursor.getCount());					
					// Only the first row is read; with no rows the path stays null.
					if (cursor.getCount() >= 1) {
						cursor.moveToFirst();						
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);						
						filePath = cursor.getString(columnIndex);						
						Log.v(TAG,"getFilePathFromContentUri filePath:" + filePath);
						cursor.close();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				Log.v(TAG,"e.printStackTrace():" + e.toString());
			}
		}
		return filePath;
	}

	@SuppressLint("NewApi")
	private String versionIsGrater(Context context, Uri uri) {
		String filePath = null;
		
		if (DocumentsContract.isDocumentUri(context, uri)) { // 如果是document类型的uri

			String wholeID = DocumentsContract.getDocumentId(uri); // 通过document
																	// id处理
			String id = wholeID.split(":")[1]; // 分割，获取第1项（从0数起）

			String[] column = { MediaStore.Images.Media.DATA }; // 确定查询列名

			String sel = MediaStore.Images.Media._ID + "=?"; // 确定查询条件

			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column,
						sel, new String[] { id }, null);

				if (cursor == null) {
					return null;
				} else if (cursor.moveToFirst()) {
					int columnIndex = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					filePath = cursor.getString(columnIndex);
				}
			} finally {

				if (cursor != null) {
					cursor.close();
				}
			}
		}
		
		return filePath;
	}
}
