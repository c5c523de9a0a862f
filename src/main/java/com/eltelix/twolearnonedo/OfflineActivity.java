/*
 * Runs the form screen for creating an offline meeting. It loads meeting categories from the
 * server, lets the user pick attendees through ContactsActivity and attach files in three
 * sections, and posts everything to the server. Each attached file is added to its list at once
 * and handed to the shared thread pool for upload. The upload outcome comes back as an EventBus
 * JSONObject, which appends the returned file id to that section's comma-joined buffer. save()
 * later reads those buffers. The save button is disabled and relabelled while an upload runs and
 * re-enabled by the event handler.
 */
package com.eltelix.twolearnonedo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.eltelix.twolearnonedo.activity.BaseActivity;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.adapter.FileAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.ui.CurrentTimePicker;
import com.eltelix.twolearnonedo.ui.WheelPicker.picker.DateTimePicker;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增线下会议
 */

public class OfflineActivity extends BaseActivity {
    // 数据选择requestCode
    public static final int PERSON_SELECT_CODE = 10;
    /**
     * The two person codes launch ContactsActivity. Each result carries a "person" parcelable list
     * that onActivityResult turns into a display string and a comma-joined id buffer,
     * joinPersonIds or sbjoinPersonIds.
     */
    public static final int SB_PERSON_SELECT_CODE = 15;
    // 文件选择requestCode
    public static final int FILE_SELECT_CODE = 5;
    /**
     * The three file codes each serve as the startActivityForResult code, the permission request
     * code and the fileTP value that onEventMainThread compares with 5, 20 and 25.
     */
    public static final int RECORDS_SELECT_CODE = 25;
    public static final int MATERIA_SELECT_CODE = 20;
    /**
     * Meeting-type labels in dialog order. getMeetType maps each label to "1" through "4", so a
     * label changed here must also change there.
     */
    private String[] party_s = {"支部党员大会", "支部委员会", "党小组会", "党课"};
    /**
     * Starts empty and is replaced with the server's category names once getMeetingCategory
     * succeeds. While it is empty, the category dialog refuses to open.
     */
    private String[] category_s = new String[0];
    @BindView(R.id.meet_type_tv)
    TextView meetTypeTv;
    @BindView(R.id.create_meet)
    TextView createMeet;
    @BindView(R.id.main_header)
    RelativeLayout mainHeader;
    @BindView(R.id.create_cancel)
    TextView createCancel;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.create_meet_title)
    EditText createMeetTitle;
    @BindView(R.id.meet_starttime_tv)
    TextView meetStarttimeTv;
    @BindView(R.id.meet_starttime_rl)
    RelativeLayout meetStarttimeRl;
    @BindView(R.id.meet_endtime_tv)
    TextView meetEndtimeTv;
    @BindView(R.id.meet_endtime_rl)
    RelativeLayout meetEndtimeRl;
    @BindView(R.id.meet_address_tv)
    TextView meetAddressTv;
    @BindView(R.id.meet_type_rl)
    RelativeLayout meetTypeRl;
    @BindView(R.id.meet_category_tv)
    TextView meetCategoryTv;
    @BindView(R.id.meet_category_rl)
    RelativeLayout meetCategoryRl;
    @BindView(R.id.join_meet_tv)
    TextView joinMeetTv;
    @BindView(R.id.join_meet_rl)
    RelativeLayout joinMeetRl;
    @BindView(R.id.meet_host_tv)
    TextView meetHostTv;
    @BindView(R.id.meet_host_duty_tv)
    TextView meetHostDutyTv;
    @BindView(R.id.meet_content)
    EditText meetContent;
    @BindView(R.id.create_meet_file_list)
    UltimateRecyclerView createMeetFileList;
    @BindView(R.id.upload_file_tv)
    TextView uploadFileTv;
    @BindView(R.id.study_materia_tv)
    TextView studyMateriaTv;
    @BindView(R.id.create_study_materia_file_list)
    UltimateRecyclerView createStudyMateriaFileList;
    @BindView(R.id.upload_records_tv)
    TextView uploadRecordsTv;
    @BindView(R.id.create_records_file_list)
    UltimateRecyclerView createRecordsFileList;
    @BindView(R.id.join_meet_title)
    TextView joinMeetTitle;
    @BindView(R.id.sb_join_meet_tv)
    TextView sbJoinMeetTv;
    @BindView(R.id.sb_join_meet_rl)
    RelativeLayout sbJoinMeetRl;
    @BindView(R.id.sb_join_meet_title)
    TextView sbJoinMeetTitle;
    private CurrentTimePicker picker;
    /**
     * Only sdfYear's "yyyy-MM-dd HH:mm" pattern is used to parse times in judgeTime, so startTime,
     * endTime and currenttime must all follow it.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdfYear;
    private EventBus eventBus;
    private FileAdapter fileAdapter;
    private FileAdapter fileAdapter1;
    private FileAdapter fileAdapter2;
    /**
     * Hold the chosen meeting times as text. Both start out from initView and are overwritten by
     * the date-time pickers.
     */
    private String startTime;
    private String endTime;
    /**
     * Comma-joined attendee ids. It stays null until the first attendee selection, which save()
     * treats as "no attendees". sbJoinMeetRl also uses it to unlock the second attendee picker.
     */
    private StringBuffer joinPersonIds;
    private StringBuffer sbjoinPersonIds;
    /**
     * Comma-joined server file ids for the meeting-content, records and study-material sections.
     * Each is appended to by onEventMainThread on a successful upload and sent by save().
     */
    private StringBuffer fileIds;
    private StringBuffer fileRecordIds;
    private StringBuffer fileMateriaIds;
    private UserBean userBean;
    /**
     * Time the screen was opened, formatted with sdfYear. save() requires the end time to be
     * strictly earlier than this.
     */
    private String currenttime;
    private int selectHour;
    private int hour = 0;
    private int minute = 0;
    /**
     * Count successful uploads per section. They are only incremented, never read or decremented.
     */
    private int filenum = 0;
    private int fileMaterianum = 0;
    private int fileRecordnum = 0;
    /**
     * Row data for the three file lists, one map with a "filename" entry per selected file. On an
     * upload error the last entry is removed again.
     */
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private List<Map<String, Object>> listMateriaItems = new ArrayList<>();
    private List<Map<String, Object>> listRecordsItems = new ArrayList<>();
    /**
     * Category id to name. As a TreeMap it iterates in ascending string order of id, which fixes
     * the order of category_s and the category dialog.
     */
    private Map<String, String> mMap = new TreeMap<>();
    private DialogHelper dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView sets up the bound
        // RecyclerViews. Registering with EventBus here means upload results can be delivered for
        // the whole life of the screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        initView();
        initData();
    }

    private void initData() {
        // userBean comes from the application singleton. If it is null, getMeetingCategory returns
        // early and category_s stays empty.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);

        // The category request is asynchronous. meetTypeTv is filled immediately with the first
        // type, while meetCategoryTv is only filled when the response arrives.
        getMeetingCategory();
        meetTypeTv.setText(party_s[0]);
    }

    /**
     * 获取会议分类
     */
    private void getMeetingCategory() {
        // Without a logged-in user no request is sent. The category dialog then keeps showing its
        // "loading" toast, and save() fails the category check.
        if (userBean == null) {
            return;
        }
        dialogHelper.showProgressDialog("获取数据中");
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from put is only printed, so the request would still go out with
            // whatever fields were set.
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // POSTs token and userid to the category endpoint. The progress dialog shown above is
        // dismissed in both the success and error listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.MEETING_CATEGORY, jsonObject, new Response.Listener<JSONObject>() {
            private JSONArray jsonArray;

            @Override
            public void onResponse(JSONObject jsonObject) {
                dialogHelper.dismissProgressDialog();
                KLog.e(jsonObject.toString());
                // Only a code of 200 with a non-null returnValue is processed. Any other response
                // leaves mMap and category_s unchanged with no message.
                if (JsonUtil.getIntValue(jsonObject, "code", "-1") == 200 && !jsonObject.isNull("returnValue")) {
                    try {
                        // getJSONArray throws if returnValue is not an array; the catch below then
                        // prints the error and leaves category_s as it was.
                        if (!TextUtils.isEmpty(jsonObject.getString("returnValue"))) {
                            jsonArray = jsonObject.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (object != null) {
                                    String id = object.getString("id");
                                    String name = object.getString("name");
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                                        // Entries with an empty id or name are skipped. A repeated
                                        // id overwrites the earlier name, so the map holds one
                                        // name per id.
                                        mMap.put(id, name);
                                    }
                                }
                            }
                            // Sized from the whole map, which keeps entries from any earlier
                            // response, not just this one's array.
                            category_s = new String[mMap.size()];
                            if (mMap != null && mMap.size() > 0) {
                                // Copies names in the map's key order. For example, ids "2" and
                                // "10" sort as "10" then "2", so the name for "10" becomes
                                // category_s[0] and the default label.
                                Iterator<String> iterator = mMap.keySet().iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    category_s[index] = mMap.get(next);
                                    index++;
                                }
                            }
                            // Pre-selects the first category so save() has a value when the user
                            // never opens the dialog.
                            if (category_s.length > 0) {
                                meetCategoryTv.setText(category_s[0]);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the dialog is dismissed. category_s stays empty, and the
                // category dialog shows its loading toast.
                dialogHelper.dismissProgressDialog();
            }
        });
        // Caching is disabled so each opening of the screen fetches the category list again.
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    /**
     * Receives upload results on the main thread, which it needs because it changes adapters and
     * the save button. Only events with fileType 0 are handled, and fileTP selects the section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JSONObject jsonObject) {
        if (JsonUtil.getIntValue(jsonObject, "fileType", "") != 0) {
            return;
        }
        // fileTP 5, 25 and 20 equal FILE_SELECT_CODE, RECORDS_SELECT_CODE and MATERIA_SELECT_CODE,
        // so each branch updates the section whose picker started the upload.
        int fileTP = JsonUtil.getIntValue(jsonObject, "fileTP", "");
        //文件状态
        String fileState = JsonUtil.getStringValue(jsonObject, "fileState", "");
        //文件上传错误信息
        String error = JsonUtil.getStringValue(jsonObject, "error", "");

        // Meeting-content section. It uses fileIds, listItems, fileAdapter and createMeetFileList.
        if (fileTP == 5) {   //文件上传
            // A comma goes in only before the second and later ids. For example, ids 8 then 12
            // give "8,12".
            if (fileState.equals("success")) {
                if (fileIds.length() > 0) {
                    fileIds.append(",");
                }
                fileIds.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                filenum++;
            } else if (fileState.equals("error")) {  //上传文件失败  移除该项
                if (TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(this, "文件上传失败");
                } else {
                    ToastUtil.showToast(this, error);
                }
                // The last row of the list is removed, not a row looked up by file. When it was
                // the only row, a fresh adapter is set instead of calling removeData.
                int itemCount = fileAdapter.getItemCount();
                if (itemCount != 0) {
                    listItems.remove(itemCount - 1);
                    if (itemCount == 1) {
                        fileAdapter = new FileAdapter(this);
                        createMeetFileList.setAdapter(fileAdapter);
                    } else {
                        fileAdapter.removeData(itemCount - 1);
                    }
                }
            }
            // Re-enables saving after any result for this section, success or error. A fileState
            // other than these two values also reaches this point.
            createMeet.setText("保存");
            createMeet.setEnabled(true);
        }


        // Meeting-records section, mirroring the branch above with fileRecordIds, listRecordsItems
        // and fileAdapter1.
        if (fileTP == 25) {   //会议记录上传区域
            if (fileState.equals("success")) {
                if (fileRecordIds.length() > 0) {
                    fileRecordIds.append(",");
                }
                fileRecordIds.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                fileRecordnum++;
            } else if (fileState.equals("error")) {  //上传文件失败  移除该项
                if (TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(this, "文件上传失败");
                } else {
                    ToastUtil.showToast(this, error);
                }
                int itemCount = fileAdapter1.getItemCount();
                if (itemCount != 0) {
                    listRecordsItems.remove(itemCount - 1);
                    if (itemCount == 1) {
                        fileAdapter1 = new FileAdapter(this);
                        createRecordsFileList.setAdapter(fileAdapter1);
                    } else {
                        fileAdapter1.removeData(itemCount - 1);
                    }
                }
            }
            createMeet.setText("保存");
            createMeet.setEnabled(true);
        }
        // Study-material section, mirroring the branch above with fileMateriaIds, listMateriaItems
        // and fileAdapter2.
        if (fileTP == 20) {   //学习资料上传区域
            if (fileState.equals("success")) {
                if (fileMateriaIds.length() > 0) {
                    fileMateriaIds.append(",");
                }
                fileMateriaIds.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                fileMaterianum++;
            } else if (fileState.equals("error")) {  //上传文件失败  移除该项
                if (TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(this, "文件上传失败");
                } else {
                    ToastUtil.showToast(this, error);
                }
                int itemCount = fileAdapter2.getItemCount();
                if (itemCount != 0) {
                    listMateriaItems.remove(itemCount - 1);
                    if (itemCount == 1) {
                        fileAdapter2 = new FileAdapter(this);
                        createStudyMateriaFileList.setAdapter(fileAdapter2);
                    } else {
                        fileAdapter2.removeData(itemCount - 1);
                    }
                }
            }
            createMeet.setText("保存");
            createMeet.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        // The id buffers are created here, before any upload can start, so onEventMainThread and
        // save() can append to them and read them without null checks.
        fileIds = new StringBuffer();
        //会议记录上传区域
        fileRecordIds = new StringBuffer();
        //学习资料上传区域
        fileMateriaIds = new StringBuffer();
        // setTime(new Date()) sets the time getInstance already returns; all default times below
        // derive from this one moment.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        sdf = new SimpleDateFormat("HH:mm");
        sdfYear = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //学习资料上传区域
        LinearLayoutManager filemanager = new LinearLayoutManager(this);
        // Each section gets its own LinearLayoutManager and FileAdapter, because a layout manager
        // cannot be shared between RecyclerViews.
        fileAdapter2 = new FileAdapter(this);
        createStudyMateriaFileList.setLayoutManager(filemanager);
        createStudyMateriaFileList.setAdapter(fileAdapter2);
        //会议记录上传区域
        LinearLayoutManager filemanager1 = new LinearLayoutManager(this);
        fileAdapter1 = new FileAdapter(this);
        createRecordsFileList.setLayoutManager(filemanager1);
        createRecordsFileList.setAdapter(fileAdapter1);
        //会议内容区域
        LinearLayoutManager filemanager2 = new LinearLayoutManager(this);
        fileAdapter = new FileAdapter(this);
        createMeetFileList.setLayoutManager(filemanager2);
        createMeetFileList.setAdapter(fileAdapter);

        //初始化时间
        startTime = sdfYear.format(selectedDate.getTime());
        // startTime and currenttime are the same opening moment. With these defaults, save()
        // rejects the meeting until the user picks an end time earlier than this moment.
        currenttime = sdfYear.format(selectedDate.getTime());
        // Adds two hours before formatting endTime. For example, opened at 09:15 gives endTime
        // 11:15 on the same day, or 01:15 on the next day if opened at 23:15.
        selectedDate.add(Calendar.HOUR_OF_DAY, 2);
        endTime = sdfYear.format(selectedDate.getTime());
        selectHour = 2;

        // Read after the two-hour shift, so hour and minute hold the default end time's clock, not
        // the current one.
        hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        minute = selectedDate.get(Calendar.MINUTE);
    }

    /**
     * Maps a type label to its server code "1" through "4". Any other text gives "", which save()
     * would pass to Integer.parseInt.
     */
    private String getMeetType(String type_name) {
        String type = "";
        if (type_name.equals("支部党员大会")) {
            type = "1";
        } else if (type_name.equals("支部委员会")) {
            type = "2";
        } else if (type_name.equals("党小组会")) {
            type = "3";
        } else if (type_name.equals("党课")) {
            type = "4";
        }
        return type;
    }

    /**
     * Reverse lookup from category name to id. It returns "" when the categories have not loaded
     * or the name is not found, which save() reports as a missing category.
     */
    private String getMeetCategory(String category_name) {
        if (mMap.size() == 0) {
            return "";
        }
        String category = "";
        // Scans every entry without stopping. If two ids share the name, the one that comes last
        // in key order wins.
        for (Map.Entry<String, String> entry : mMap.entrySet()) {
            if (entry.getValue().equals(category_name)) {
                category = entry.getKey();
            }
        }
        return category == null ? "" : category;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Cancellation returns at once, and any other result code falls
        // through with no action.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                return;
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Meeting-content file. It resolves a path, checks the size, adds a row,
                    // queues the upload and disables saving until onEventMainThread answers.
                    case FILE_SELECT_CODE:  //会议内容上传
                        // Returns null when the URI cannot be resolved. That leads to the
                        // gallery-app toast below.
                        String filepath = getFilePathFromContentUri(data.getData());
                        if (filepath != null) {
                            File file = new File(filepath);
                            // When the path does not exist as a file, the size checks are skipped
                            // and the upload is still queued.
                            if (file.exists()) {
                                Long length = file.length();
                                // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. A file of
                                // exactly that size passes, and an empty file is refused.
                                if (length > 20 * 1024 * 1024) {
                                    Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (length == 0) {
                                    Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            try {
                                // A file:// path is URL-decoded, so "%20" becomes a space and a
                                // plus sign stays. This string is both what the row shows and what
                                // gets uploaded.
                                if (data.getData().toString().startsWith("file://")) {
                                    filepath = URLDecoder.decode(filepath.replace("+", "%2B"), "UTF-8");
                                }
                                // The row is added before the upload result is known. An error
                                // event later removes the last row of this list.
                                Map<String, Object> map = new HashMap<>();
                                map.put("filename", filepath);
                                listItems.add(map);
                                fileAdapter.addData(listItems);
                                // Upload runs on the shared pool. The 0 and requestCode are passed
                                // in the same order as the fileType and fileTP values
                                // onEventMainThread checks.
                                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, filepath, 0, requestCode));
                                // Saving stays disabled until an upload event for this section
                                // re-enables it.
                                createMeet.setText("文件上传中");
                                createMeet.setEnabled(false);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "请用系统自带的图库应用选择！", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case PERSON_SELECT_CODE:  //人员选择
                        //列表选择
                        ArrayList<SortModel> join_persons = data.getParcelableArrayListExtra("person");
                        // Builds the label as "(count)" followed by each name and a trailing
                        // space. For example, two people give "(2)A B ".
                        StringBuffer join_person = new StringBuffer();
                        joinPersonIds = new StringBuffer();
                        join_person.append("(" + join_persons.size() + ")");
                        for (SortModel item : join_persons) {
                            join_person.append(item.name + " ");
                            joinPersonIds.append(item.id + ",");
                        }
                        // Drops the trailing comma, turning "3,7," into "3,7". The list must hold
                        // at least one person, since with zero ids deleteCharAt(-1) throws.
                        joinPersonIds.deleteCharAt(joinPersonIds.length() - 1);
                        joinMeetTv.setText(join_person.toString());
                        break;
                    case SB_PERSON_SELECT_CODE:  // 列席人员
                        //列表选择
                        ArrayList<SortModel> join_sb_persons = data.getParcelableArrayListExtra("person");
                        StringBuffer join_sb_person = new StringBuffer();
                        // Replaced on every selection, so picking again discards the earlier
                        // non-voting attendees rather than adding to them.
                        sbjoinPersonIds = new StringBuffer();
                        join_sb_person.append("(" + join_sb_persons.size() + ")");
                        for (SortModel item : join_sb_persons) {
                            join_sb_person.append(item.name + " ");
                            sbjoinPersonIds.append(item.id + ",");
                        }
                        // Same trailing-comma removal as above, with the same need for a non-empty
                        // selection.
                        sbjoinPersonIds.deleteCharAt(sbjoinPersonIds.length() - 1);
                        sbJoinMeetTv.setText(join_sb_person.toString());
                        break;
                    case MATERIA_SELECT_CODE:  //学习资料
                        // Study-material file. It uses the same path, size and decoding steps as
                        // the meeting-content branch, but with listMateriaItems and fileAdapter2.
                        String materiafilepath = getFilePathFromContentUri(data.getData());
                        if (materiafilepath != null) {
                            File file = new File(materiafilepath);
                            if (file.exists()) {
                                Long length = file.length();
                                if (length > 20 * 1024 * 1024) {
                                    Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (length == 0) {
                                    Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            try {
                                if (data.getData().toString().startsWith("file://")) {
                                    materiafilepath = URLDecoder.decode(materiafilepath.replace("+", "%2B"), "UTF-8");
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("filename", materiafilepath);
                                listMateriaItems.add(map);
                                fileAdapter2.addData(listMateriaItems);
                                // requestCode here is MATERIA_SELECT_CODE (20), which routes the
                                // upload event to the study-material branch.
                                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, materiafilepath, 0, requestCode));
                                createMeet.setText("文件上传中");
                                createMeet.setEnabled(false);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "请用系统自带的图库应用选择！", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case RECORDS_SELECT_CODE:  //会议记录
                        // Meeting-records file. It mirrors the branch above with listRecordsItems
                        // and fileAdapter1, and its uploads come back with fileTP 25.
                        String recordfilepath = getFilePathFromContentUri(data.getData());
                        if (recordfilepath != null) {
                            File file = new File(recordfilepath);
                            if (file.exists()) {
                                Long length = file.length();
                                if (length > 20 * 1024 * 1024) {
                                    Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (length == 0) {
                                    Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            try {
                                if (data.getData().toString().startsWith("file://")) {
                                    recordfilepath = URLDecoder.decode(recordfilepath.replace("+", "%2B"), "UTF-8");
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("filename", recordfilepath);
                                listRecordsItems.add(map);
                                fileAdapter1.addData(listRecordsItems);
                                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, recordfilepath, 0, requestCode));
                                createMeet.setText("文件上传中");
                                createMeet.setEnabled(false);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "请用系统自带的图库应用选择！", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
        }
    }

    /**
     * Turns a picked URI into a filesystem path, or returns null. Any exception during the lookup
     * is printed and also ends in null.
     */
    public String getFilePathFromContentUri(Uri contentUri) {
        if (contentUri.toString().startsWith("file://")) {
            return contentUri.toString().substring(7);
        }
        String filePath = null;
        try {
            // API 19 and above go through the documents-provider lookup. Older versions query the
            // URI directly for its data column.
            boolean result = (Build.VERSION.SDK_INT >= 19); // kitkat
            if (result) {
                filePath = versionIsGrater(this, contentUri);
            } else {

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Get the cursor
                Cursor cursor = getContentResolver().query(contentUri, filePathColumn,
                        null, null, null);

                // A null cursor makes getCount throw; the exception is caught below, so the method
                // returns null.
                if (cursor.getCount() < 1)
                    return null;

                // Move to first row
                cursor.moveToFirst();

                // Reads the data column of the first row. The cursor is not closed on the early
                // return when the row count is zero.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                filePath = cursor.getString(columnIndex);
                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return filePath;
    }

    @SuppressLint("NewApi")
    private String versionIsGrater(final Context context, final Uri uri) {

        String path = null;
        // Only document URIs are resolved. Any other content URI returns null.
        if (DocumentsContract.isDocumentUri(context, uri)) {   //判断当前的uri是否是从Document中构造而成。


            String wholeID = DocumentsContract.getDocumentId(uri);
            // Takes the part after the first colon. For example, "image:42" gives "42", and an id
            // without a colon makes [1] throw an ArrayIndexOutOfBoundsException.
            String id = wholeID.split(":")[1];
            // where id is equal to
            String sel = MediaStore.Images.Media._ID + "=?";

            Uri extContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] selectionArgs = {id};
            String column = "_data";
            String[] projection = {column};

            Cursor cursor = null;
            try {
                // Looks the id up only in the external images table, so a document id from another
                // table either matches no row or matches an unrelated image.
                cursor = context.getContentResolver().query(extContentUri, projection, sel,
                        selectionArgs, null);
                if (cursor != null) {
                    // moveToFirst returns false if Cursor is empty
                    // 含有结果集
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws when the column is missing. The finally
                        // block still closes the cursor, and the caller's catch turns the throw
                        // into a null path.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        path = cursor.getString(columnIndex);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return path;
    }

    /**
     * Dispatches every tappable view on the form. Cancel and back only finish the screen without
     * setting a result.
     */
    @OnClick({R.id.create_cancel, R.id.meetandclass_back, R.id.meet_type_rl,
            R.id.create_meet, R.id.join_meet_rl, R.id.meet_category_rl,
            R.id.upload_file_tv, R.id.meet_endtime_rl, R.id.meet_starttime_rl,
            R.id.study_materia_tv, R.id.upload_records_tv, R.id.sb_join_meet_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_cancel:
            case R.id.meetandclass_back:
                finish();
                break;
            case R.id.create_meet:
                save();
                break;
            case R.id.join_meet_rl:

                // ContactsActivity gets the current meeting-type code as "category" and type 0.
                // ISSELECTALL is passed through from this activity's own launch intent, defaulting
                // to false.
                Intent intent = new Intent(this, ContactsActivity.class);
                intent.putExtra("category", getMeetType(meetTypeTv.getText().toString()));
                intent.putExtra("type", 0);
                intent.putExtra("ISSELECTALL", getIntent().getBooleanExtra("ISSELECTALL", false));
                startActivityForResult(intent, PERSON_SELECT_CODE);
                break;

            case R.id.upload_file_tv:
                //权限检查
                if (ContextCompat.checkSelfPermission(OfflineActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // With the permission already granted, the file browser opens directly.
                    // Otherwise the same select code is used as the permission request code, and
                    // onRequestPermissionsResult opens the browser once access is granted.
                    Intent mIntent = new Intent(this, LocaleFileMain.class);
                    startActivityForResult(mIntent, FILE_SELECT_CODE);
                } else {
                    ActivityCompat.requestPermissions(OfflineActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILE_SELECT_CODE);
                }
                break;

            case R.id.study_materia_tv:
                //权限检查
                if (ContextCompat.checkSelfPermission(OfflineActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent fileIntent = new Intent(this, LocaleFileMain.class);
                    startActivityForResult(fileIntent, MATERIA_SELECT_CODE);
                } else {
                    ActivityCompat.requestPermissions(OfflineActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MATERIA_SELECT_CODE);
                }
                break;
            case R.id.upload_records_tv:
                //权限检查
                if (ContextCompat.checkSelfPermission(OfflineActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent recordIntent = new Intent(this, LocaleFileMain.class);
                    startActivityForResult(recordIntent, RECORDS_SELECT_CODE);
                } else {
                    ActivityCompat.requestPermissions(OfflineActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RECORDS_SELECT_CODE);
                }
                break;
            case R.id.meet_type_rl:   //会议类型
                // party_s always holds four labels in the code here, so this guard never returns
                // and the dialog always opens.
                if (party_s.length == 1) {
                    return;
                }
                // The dialog position indexes party_s directly. The chosen label is what
                // getMeetType later turns into a code.
                final DataSelectAdapter typeselectAdapter = new DataSelectAdapter(this, true, party_s);
                DialogPlus newdialog = DialogPlus.newDialog(this)
                        .setAdapter(typeselectAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                meetTypeTv.setText(party_s[position]);
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create();
                newdialog.show();
                break;
            case R.id.meet_category_rl:   //会议分类
                // An empty category_s means the server list has not arrived or never will. A toast
                // is shown instead of an empty dialog.
                if (category_s.length == 0) {
                    ToastUtil.showToast(this, "正在获取数据");
                    return;
                }
                final DataSelectAdapter categoryAdapter = new DataSelectAdapter(this, true, category_s);
                DialogPlus categoryDialog = DialogPlus.newDialog(this)
                        .setAdapter(categoryAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                // Only the label is stored. save() turns it back into an id
                                // through getMeetCategory.
                                meetCategoryTv.setText(category_s[position]);
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create();
                categoryDialog.show();
                break;
            case R.id.meet_starttime_rl:   //开始时间
                // The picker's range runs through 2030. The chosen value is stored as text and
                // only checked when save() parses it.
                DateTimePicker picker = new DateTimePicker(this, 0, 3);
                picker.setDateRangeStart(2000, 1, 1);
                picker.setDateRangeEnd(2030, 1, 1);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour,
                                                 String minute) {
                        // The string must parse with sdfYear's "yyyy-MM-dd HH:mm" pattern, or
                        // judgeTime returns false and save() refuses the meeting.
                        String string_time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        meetStarttimeTv.setText(string_time);
                        startTime = string_time;
                    }
                });
                picker.show();

                break;
            case R.id.meet_endtime_rl:  //结束时间
                DateTimePicker endPicker = new DateTimePicker(this, 0, 3);
                endPicker.setDateRangeStart(2000, 1, 1);
                endPicker.setDateRangeEnd(2030, 1, 1);
                endPicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour,
                                                 String minute) {
                        String string_time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        meetEndtimeTv.setText(string_time);
                        endTime = string_time;
                    }
                });
                endPicker.show();

                break;
            case R.id.sb_join_meet_rl:
                // Non-voting attendees can only be chosen after attendees. The attendee ids go to
                // ContactsActivity as "chuserids", with type 1.
                if (joinPersonIds != null && joinPersonIds.length() > 0) {
                    Intent sbIntent = new Intent(this, ContactsActivity.class);
                    sbIntent.putExtra("category", getMeetType(meetTypeTv.getText().toString()));
                    sbIntent.putExtra("chuserids", joinPersonIds.toString());
                    sbIntent.putExtra("type", 1);
                    startActivityForResult(sbIntent, SB_PERSON_SELECT_CODE);
                } else {
                    Toast.makeText(this, "请先选择参会人员", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. It then builds
     * the request body and POSTs it. The screen finishes with RESULT_OK only on a 200 response
     * with a returnValue.
     */
    private void save() {
        UserBean userBean = TwoLearnApplication.getInstance().getUserBean();
        String title = createMeetTitle.getText().toString().trim();
        String loaction = meetAddressTv.getText().toString().trim();
        String host = meetHostTv.getText().toString().trim();
        String job = meetHostDutyTv.getText().toString().trim();
        String content = meetContent.getText().toString().trim();
        // category holds the meeting-type label and type holds the category label. They go to
        // getMeetType and getMeetCategory in that crossed order.
        String category = meetTypeTv.getText().toString();
        String type = meetCategoryTv.getText().toString();
        if (StringUtils.isEmpty(title)) {
            Toast.makeText(this, "会议标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(loaction)) {
            Toast.makeText(this, "会议地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(host)) {
            Toast.makeText(this, "主持人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(job)) {
            Toast.makeText(this, "主持人职务不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(this, "会议纪要不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fails both when categories never loaded and when the shown label has no matching id in
        // mMap.
        if (TextUtils.isEmpty(getMeetCategory(type))) {
            Toast.makeText(this, "会议分类不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only null is rejected. A buffer from a completed selection always holds at least one id.
        if (joinPersonIds == null) {
            Toast.makeText(this, "参会人员不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires the end time to be strictly earlier than currenttime, the moment the screen
        // opened. An end equal to that moment is also rejected.
        if (!judgeTime(endTime, currenttime)) {
            Toast.makeText(this, "结束时间不能大于当前时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires the end to be strictly after the start. Equal times or an unparsable string
        // fail here.
        if (!judgeTime(startTime, endTime)) {
            Toast.makeText(this, "会议结束时间不能早于会议开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after validation, so a missing user gives no message and no request.
        if (userBean == null) {
            return;
        }
        //新增会议
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // Only the title is URL-encoded as UTF-8. Address, host, duty and content are sent as
            // raw text.
            jsonObject.put("theme", URLEncoder.encode(title, "utf-8"));
            // meetTypeTv is only ever set from party_s, so getMeetType returns "1" to "4" here and
            // parseInt succeeds.
            jsonObject.put("meetingtype", Integer.parseInt(getMeetType(category)));
            // The category id passed the emptiness check above, but parseInt still throws a
            // NumberFormatException for an id that is not numeric.
            jsonObject.put("meetingcategory", Integer.parseInt(getMeetCategory(type)));
            jsonObject.put("begintime", startTime);
            jsonObject.put("endtime", endTime);
            // Attendee ids go as the comma-joined string, for example "3,7". Non-voting attendees
            // are sent as "" when none were chosen.
            jsonObject.put("meetingpeople", joinPersonIds.toString());
            jsonObject.put("lxpeoples", sbjoinPersonIds == null ? "" : sbjoinPersonIds.toString()); // 列席人员
            jsonObject.put("address", loaction);
            jsonObject.put("speaker", host);
            jsonObject.put("speakerposition", job);
            jsonObject.put("hyjy", content);
            // The three file-id buffers are created in initView, so the null branches are not
            // taken and empty sections are sent as "".
            jsonObject.put("filexxzl", fileMateriaIds == null ? "" : fileMateriaIds.toString()); // 学习资料
            jsonObject.put("filejltp", fileRecordIds == null ? "" : fileRecordIds.toString()); // 会议记录
            jsonObject.put("filehyjy", fileIds == null ? "" : fileIds.toString()); // 会议内容
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        KLog.e("---userinfo", jsonObject.toString());
        // The progress toast is cancelled only in fail(). The success path finishes the activity
        // instead.
        showProgressToast("提交中...", R.color.main_tab_selected_color);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.OFFLINEADD, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        try {
                            // Success requires code 200 and a non-null returnValue. Any other code
                            // shows the server's "error" text, or the default failure message.
                            if (JsonUtil.getIntValue(jsonObject, "code", "-1") == 200 && !jsonObject.isNull("returnValue")) {
                                String result = jsonObject.getString("returnValue");
                                if (result != null) {
                                    Toast.makeText(OfflineActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                                    // RESULT_OK lets the launching screen see that a meeting was
                                    // created before this one closes.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                // The third argument is the fallback text used when the response
                                // has no "error" field.
                                String error = JsonUtil.getStringValue(jsonObject, "error", "保存失败");
                                fail(error);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fail();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        fail();
                    }
                });
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows the generic failure message.
     */
    private void fail() {
        fail(null);
    }

    /**
     * Posts to the UI thread, then cancels the progress toast and shows tip, or the generic
     * message when tip is null.
     */
    private void fail(final String tip) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelProgressToast();
                if (tip != null) {
                    Toast.makeText(OfflineActivity.this, tip, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OfflineActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Returns true only when endTime is strictly later than startTime after parsing both with
     * sdfYear. For example, 09:00 and 09:30 on the same day differ by 1,800,000 ms, giving true.
     */
    private boolean judgeTime(String startTime, String endTime) {
        try {
            Date startDate = sdfYear.parse(startTime);
            Date endDate = sdfYear.parse(endTime);
            long startTime2 = 0;
            long endTime2 = 0;
            if (startDate != null && endDate != null) {
                startTime2 = startDate.getTime();
                endTime2 = endDate.getTime();
                // Equal times give 0 and return false. A parse failure is printed and also ends in
                // false.
                return endTime2 - startTime2 > 0;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each upload button requests the permission with its own select code. A grant opens the
        // file picker for that code.
        switch (requestCode) {
            case FILE_SELECT_CODE:
            case MATERIA_SELECT_CODE:
            case RECORDS_SELECT_CODE:
                // A denial or an empty result array does nothing. The user has to tap the upload
                // button again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent mIntent = new Intent(this, LocaleFileMain.class);
                    startActivityForResult(mIntent, requestCode);
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops upload events from reaching this finished screen.
        eventBus.unregister(this);
        // Calls stop on the shared ThreadPoolManager singleton when the screen is destroyed.
        ThreadPoolManager.getInstance().stop();
    }

}
