/*
 * Drives a screen where the user fills in a title, content, a type and, depending on the incoming
 * timeType extra, a time, attaches photos, and posts everything to the server as one JSON request.
 * Photos picked through GalleryFinal become ATTBean entries in the shared list data; each is
 * uploaded by an UploadImgRunnable on ThreadPoolManager, and callBack updates its status for the
 * horizontal RecyclerView. The type list is fetched for the chosen time, so a time must be picked
 * first, and picking a new time clears the chosen type. Submission is refused until every
 * attachment has finished uploading; on success a Boolean is posted on the EventBus and the screen
 * finishes.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.adapter.CreateDocumentaryTypeAdapter;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.adapter.ItemDragAdapter;
import com.eltelix.twolearnonedo.bean.ATTBean;
import com.eltelix.twolearnonedo.bean.DocumentartTypeBean;
import com.eltelix.twolearnonedo.bean.UploadStatus;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.response.BaseResponse;
import com.eltelix.twolearnonedo.response.DocumentartTypeResponse;
import com.eltelix.twolearnonedo.task.UploadImgRunnable;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetWorkUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;
import com.zhy.android.percent.support.PercentRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.liang.appbaselibrary.utils.NetworkUtils;
import net.liang.appbaselibrary.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建材料
 */
public class CreateDocumentaryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TimePickerDialog.OnTimeSetListener {
    /**
     * The add-photo button opens the gallery after the permission check; the two other icons swap
     * between two drawables as the person and group lists are shown or hidden.
     */
    private ImageView ivCreatdocumentaryAddPhoto, ivCreateDocumentaryPerson, ivCreatDocumentaryGroup;
    private String TAG = "CreateDocumentaryActivity";
    /**
     * True means the next tap on the matching toggle shows its list; onClick flips the flag on
     * each tap.
     */
    private boolean isShowListPerson = true;
    private boolean isShowList = true;
    private ListView lvCreatDocumentaryPerson, lvCreatDocumentaryGroup;
    private EditText etCreatDocumentaryContent, etNumber;
    private RelativeLayout rlCreatDocumentary;
    private DisplayMetrics dm;
    /**
     * A quarter of the screen width in pixels, computed in initView; a 1080 px wide display gives
     * 270.
     */
    private int LIEWIDTH;
    private CreatDocumentaryAdapter creatDocumentaryAdapterPerson, creatDocumentaryAdapterGroup;
    /**
     * Set to true when the server confirms creation, then posted on the default EventBus so
     * subscribers learn that a record was created.
     */
    private Boolean finishCreate;
    private UserBean userBean;
    private String GroupPower;
    /**
     * Row maps backing the group and person lists; onItemClick writes each tapped row's typed
     * number under the "number" key.
     */
    private ArrayList<HashMap<String, Object>> groupData, personData;
    private DialogHelper dialogHelper;
    private EditText createDocumentaryTitleEt;
    private PercentRelativeLayout createDocumentaryTypeRl;
    private PercentRelativeLayout createDocumentaryTimeRl;
    private TextView createDocumentaryTypeTv;
    private TextView createDocumentaryTimeTv;
    /**
     * Cleared and refilled on every successful type fetch; the type dialog's click handler reads
     * the entry at the clicked position from this same list.
     */
    private List<DocumentartTypeBean> createDocumentaryTypes;
    private InputMethodManager imm;
    /**
     * From the "timeType" extra: "0" hides the time row and uses the fixed submit label, while any
     * other value, null included, shows the time row and makes a time mandatory.
     */
    private String timeType;
    private Intent intent;
    private String title;
    private TextView createDocumentaryTv;
    /**
     * ID of the chosen type as a string; null until a type is picked, reset to "" whenever a new
     * time is picked, and required to be non-empty before submission.
     */
    private String createDocumentaryTypeId;
    /**
     * Built in a field initializer with this as its argument; it is the dialog shown while the
     * create request runs and dismissed on success or in fail().
     */
    private DialogHelper progressDialog = new DialogHelper(this);

    /**
     * initView must run before initData, because initData reads timeType, title, userBean and the
     * views that initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creatdocumentary);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        dialogHelper = new DialogHelper(this);
        intent = getIntent();
        // The same title string is used for the title bar and, when timeType is not "0", for the
        // label in createDocumentaryTv.
        timeType = intent.getStringExtra("timeType");
        title = intent.getStringExtra("title");
        // The third argument is first -1; teamvalidHttpHelper calls setTitleBar again with
        // R.mipmap.more when the server reports result true.
        setTitleBar(title, true, -1);
        // The logged-in user supplies the userid sent in every request here and the zcarea sent as
        // the region on creation.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        GroupPower = userBean.getZcrole();
        createDocumentaryTypes = new ArrayList<>();
        imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        ivCreatdocumentaryAddPhoto = (ImageView) findViewById(R.id.create_documentary_photo);
        ivCreatdocumentaryAddPhoto.setOnClickListener(this);
        ivCreateDocumentaryPerson = (ImageView) findViewById(R.id.create_documentary_image1);
        ivCreatDocumentaryGroup = (ImageView) findViewById(R.id.create_documentary_image2);
        etCreatDocumentaryContent = (EditText) findViewById(R.id.create_documentary_edittext);
        rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
        rlCreatDocumentary.setOnClickListener(this);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division, so for example a 1081 px width still gives 270.
        LIEWIDTH = dm.widthPixels / 4;
        createDocumentaryTitleEt = (EditText) findViewById(R.id.create_documentary_title_et);
        createDocumentaryTypeRl = (PercentRelativeLayout) findViewById(R.id.create_documentary_type_rl);
        createDocumentaryTypeTv = (TextView) findViewById(R.id.create_documentary_type_tv);
        createDocumentaryTimeRl = (PercentRelativeLayout) findViewById(R.id.create_documentary_time_rl);
        createDocumentaryTimeTv = (TextView) findViewById(R.id.create_documentary_time_tv);
        createDocumentaryTypeRl.setOnClickListener(this);
        createDocumentaryTimeRl.setOnClickListener(this);
        createDocumentaryTv = (TextView) findViewById(R.id.create_documentary_tv);
    }


    /**
     * Sets up the time row and submit label from timeType, optionally asks the server whether the
     * user may see the extra title-bar icon, then wires the attachment strip.
     */
    private void initData() {

        if ("0".equals(timeType)) {
            createDocumentaryTv.setText(getString(R.string.submit_documentary));
            createDocumentaryTimeRl.setVisibility(View.GONE);

        } else {
            createDocumentaryTv.setText(title);
            createDocumentaryTimeRl.setVisibility(View.VISIBLE);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userBean.getId());
            jsonObject.put("timetype", timeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "onResponse: -----------------------jsonObject=" + jsonObject.toString());
        // Only a "persionType" extra of 1 triggers the team check; a missing extra defaults to 0
        // and skips it, leaving the title bar as set in initView.
        if (intent.getIntExtra("persionType", 0) == 1) {
            sendPostRequest(TwoLearnConstant.ZCGZ_TEAMVALID, teamvalidHttpHelper, jsonObject);
        }


        // The adapter is given the same list object as data, so every add or remove on data needs
        // a notifyDataSetChanged to show up in the strip.
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        mAdapter = new ItemDragAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain tap only warns when external storage is not mounted; with storage
                // mounted it does nothing.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    ToastUtils.showToast("请先挂载SD卡");
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the field data, so the bean read here is the same instance
                // that delete and the upload callbacks act on.
                final ATTBean attBean = (ATTBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.delete_iv:
                        // Deletion depends on upload state: an upload in progress blocks it, a
                        // failed upload is dropped at once without asking, and any other state
                        // needs network and a confirmation dialog.
                        switch (attBean.getUpStatus()) {
                            case UPLOADING:
                                ToastUtils.showToast("正在上传，请上传完操作");
                                return;
                            case UPLOAD_ERROR:
                                data.remove(attBean);
                                adapter.notifyDataSetChanged();
                                return;
                            default:
                                if (!NetworkUtils.isConnected(CreateDocumentaryActivity.this)) {
                                    ToastUtils.showToast("当前网络不可用");
                                    return;
                                }
                                showIsDelete(attBean);
                                break;
                        }
                        break;
                    case R.id.reUpData:
                        if (!NetworkUtils.isConnected(CreateDocumentaryActivity.this)) {
                            ToastUtils.showToast("当前网络不可用");
                        }
                        break;

                }

            }
        });

    }


    /**
     * Asks the server for the types valid for this user, timetype and the time currently shown, so
     * the list can differ after a new time is picked; the reply is handled by
     * findjstypeHttpHelper.
     */
    private void getJsType() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userBean.getId());
            jsonObject.put("timetype", timeType);
            // When the time row is hidden, bltime carries whatever the time text view holds, which
            // nothing in this screen sets in that case.
            jsonObject.put("bltime", createDocumentaryTimeTv.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KLog.d(TAG, "---jsonObject=" + jsonObject.toString());

        sendPostRequest(TwoLearnConstant.ZCGZ_FINDJSTYPE, findjstypeHttpHelper, jsonObject);
    }

    /**
     * On a successful reply, replaces the type list and shows it in a DialogPlus; tapping an entry
     * stores its name in the label and its ID in createDocumentaryTypeId. An unsuccessful reply
     * shows nothing.
     */
    private HttpHelper findjstypeHttpHelper = new com.eltelix.twolearnonedo.http.HttpHelper() {

        @Override
        public Response.Listener<JSONObject> reqSuccessListener() {
            return new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d(TAG, "--------------------------response=" + response.toString());
                    DocumentartTypeResponse documentartTypeResponse = new DocumentartTypeResponse(response);
                    if (documentartTypeResponse.isSuccess()) {

                        // Clearing first keeps repeated taps on the type row from stacking
                        // duplicate entries into the list.
                        createDocumentaryTypes.clear();

                        createDocumentaryTypes.addAll(documentartTypeResponse.getDocumentartTypeBeens());

                        CreateDocumentaryTypeAdapter stayVillageFilterAdapter = new CreateDocumentaryTypeAdapter(CreateDocumentaryActivity.this, createDocumentaryTypes);

                        DialogPlus categorydialog = DialogPlus.newDialog(CreateDocumentaryActivity.this)
                                .setAdapter(stayVillageFilterAdapter)
                                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                        createDocumentaryTypeTv.setText(createDocumentaryTypes.get(position).getTYPENAME());
                                        // Concatenating with "" turns the ID into a string
                                        // whatever type getID returns; an ID of 12 becomes "12".
                                        createDocumentaryTypeId = createDocumentaryTypes.get(position).getID() + "";
                                        dialog.dismiss();
                                    }
                                })
                                .setExpanded(false)
                                .create();
                        categorydialog.show();

                    }
                }
            };
        }

        @Override
        public Response.ErrorListener reqErrorListener() {
            return new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the progress toast is cancelled and the stack trace
                    // printed; no dialog is opened and the current type stays as it was.
                    cancelProgressToast();
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            };
        }
    };

    /**
     * Reads returnValue.result from the team check; only a true value swaps the title bar to the
     * variant with the more icon.
     */
    private HttpHelper teamvalidHttpHelper = new com.eltelix.twolearnonedo.http.HttpHelper() {

        @Override
        public Response.Listener<JSONObject> reqSuccessListener() {
            return new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d(TAG, "--------------------------response=" + response.toString());
                    BaseResponse baseResponse = new BaseResponse(response);
                    if (baseResponse.isSuccess()) {
                        // optJSONObject gives null when returnValue is missing or is not an
                        // object, which the next check guards.
                        JSONObject jsonObject = baseResponse.json.optJSONObject("returnValue");
                        if (jsonObject != null) {

                            // optBoolean defaults to false when the key is absent, so a reply
                            // without result leaves the title bar unchanged.
                            boolean result = jsonObject.optBoolean("result");

                            if (result) {
                                setTitleBar(title, true, R.mipmap.more);
                            }

                        }

                    }
                }
            };
        }

        @Override
        public Response.ErrorListener reqErrorListener() {
            return new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cancelProgressToast();
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            };
        }
    };


    /**
     * 创建材料
     */
    private void getData() {
        // Title and content are URL-encoded as UTF-8 before going into the JSON, so a space
        // becomes "+" and each non-ASCII character becomes %XX byte sequences.
        JSONObject jsonObject = new JSONObject();
        try {
            String title = createDocumentaryTitleEt.getText().toString().trim();
            String content = etCreatDocumentaryContent.getText().toString().trim();
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            jsonObject.put("zctitle", URLEncoder.encode(title, "utf-8"));
            jsonObject.put("zcgzjs", URLEncoder.encode(content, "utf-8"));
            jsonObject.put("zcregion", userBean.getZcarea());
            // Comma-joined file IDs of the attachments; two beans with IDs "7" and "9" give "7,9".
            jsonObject.put("zcxczp", getFileIdStr() == null ? "" : getFileIdStr().toString());
            jsonObject.put("type", createDocumentaryTypeId);
            jsonObject.put("timetype", timeType);
            jsonObject.put("bltime", createDocumentaryTimeTv.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        KLog.d(TAG, "getData: ----------------------------jsonObject=" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.CREAT_DOCUMENTARY, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, response.toString());

                        // Success needs code 200 and a non-null returnValue; every other reply
                        // goes to fail(), which dismisses the dialog and shows the failure toast.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            try {
                                JSONObject jsonObject = response.getJSONObject("returnValue");
                                // The value is not kept, but getString throws when JSID is absent,
                                // so a reply without it is treated as a failure through the catch
                                // below.
                                jsonObject.getString("JSID");
                                finishCreate = true;
                                EventBus.getDefault().post(finishCreate);
                                // Toast, dialog dismissal and finish() are posted to the UI
                                // thread; finish() closes this screen after the EventBus post
                                // above.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(CreateDocumentaryActivity.this, getString(R.string.creat_documentary_success));
                                        progressDialog.dismissProgressDialog();

                                        finish();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                                fail();
                            }
                        } else {
                            fail();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Appends the HTTP status code when the error carries a network response,
                        // otherwise an empty string.
                        KLog.e(TAG, "error:" + error.toString()
                                + (error.networkResponse != null ? error.networkResponse.statusCode : ""));
                        fail();
                    }
                }
        );

        // Caching is turned off so Volley never serves a stored reply for this POST.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Request code 1 matches the one used when the add-photo button asks for storage and camera
     * access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startSelectPic();
                    KLog.i(TAG, "user granted the permission!");
                } else {
                    KLog.i(TAG, "user denied the permission!");
                }
                return;
            }
        }
    }

    /**
     * 上传失败
     */
    private void fail() {
        // Shared by the create request and the time fetch: dismisses progressDialog and shows the
        // failure toast on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismissProgressDialog();
                Toast.makeText(CreateDocumentaryActivity.this, R.string.creat_documentary_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Sets the process-wide http.keepAlive system property to false on every click, before any
        // request the click may start.
        System.setProperty("http.keepAlive", "false");
        switch (view.getId()) {
            // 点击隐藏输入框
            case R.id.create_documentary_parent:
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            // When the time row is visible a time must be chosen first, since the server returns
            // types for that time.
            case R.id.create_documentary_type_rl:
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (createDocumentaryTimeRl.getVisibility() == View.VISIBLE) {
                    // Appending "" turns the CharSequence into a String for the emptiness check.
                    if (StringUtils.isEmpty(createDocumentaryTimeTv.getText() + "")) {
                        ToastUtil.showToast(this, getString(R.string.select_time));
                        return;
                    }
                }
                getJsType();
                break;
            case R.id.create_documentary_photo:
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Asks for both permissions together when either is missing; the answer arrives in
                // onRequestPermissionsResult under request code 1.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            1);

                } else {
                    startSelectPic();
                }
                break;
            // 点击创建
            case R.id.create_documentary_rl:
                // Checks run in order title, type, time (only when its row is visible), content,
                // attachments, then network; the first failing check shows its toast and stops.
                String title = createDocumentaryTitleEt.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.showToast(this, getString(R.string.title_null));
                    return;
                }

                if (StringUtils.isEmpty(createDocumentaryTypeId)) {
                    ToastUtil.showToast(this, getString(R.string.select_type));
                    return;
                }

                if (createDocumentaryTimeRl.getVisibility() == View.VISIBLE) {
                    if (StringUtils.isEmpty(createDocumentaryTimeTv.getText().toString())) {
                        ToastUtil.showToast(this, getString(R.string.select_time));
                        return;
                    }
                }
                String documentary = etCreatDocumentaryContent.getText().toString().trim();
                if (StringUtils.isEmpty(documentary)) {
                    ToastUtil.showToast(this, getString(R.string.work_documentary_null));
                } else if (data.size() == 0 || hasUnfinishedUpload()) {
                    // This also blocks submission while any attachment is still uploading or has
                    // failed to upload.
                    ToastUtil.showToast(this, getString(R.string.uplode_photo_error));
                    return;
                } else {
                    // The request is queued before the progress dialog is shown. The dialog is
                    // dismissed in the success path of getData or in fail().
                    if (NetWorkUtil.isNetworkAvailable(this)) {
                        getData();
                        progressDialog.showProgressDialog(true, getString(R.string.photo_uploding));
                    } else {
                        // Without network nothing is sent and no dialog is shown.
                        ToastUtil.showToast(this, R.color.red, getString(R.string.server_error));
                    }
                }
                break;
            case R.id.create_documentary_group_data:
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Each show builds a fresh adapter over groupData, so the list reflects the
                // current row maps every time it opens.
                if (isShowList) {
                    creatDocumentaryAdapterGroup = new CreatDocumentaryAdapter(CreateDocumentaryActivity.this, groupData);
                    ivCreatDocumentaryGroup.setImageResource(R.drawable.creat_documentary_person_selector2);
                    lvCreatDocumentaryGroup.setAdapter(creatDocumentaryAdapterGroup);
                    lvCreatDocumentaryGroup.setVisibility(View.VISIBLE);
                    isShowList = false;
                } else {
                    ivCreatDocumentaryGroup.setImageResource(R.drawable.creat_documentary_person_selector);
                    lvCreatDocumentaryGroup.setVisibility(View.GONE);
                    isShowList = true;
                }
                break;
            case R.id.create_documentary_person_data: //更换图标、显示or隐藏列表
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (isShowListPerson) {
                    // Same toggle as the group list, here over personData and the person icon.
                    creatDocumentaryAdapterPerson = new CreatDocumentaryAdapter(CreateDocumentaryActivity.this, personData);
                    lvCreatDocumentaryPerson.setAdapter(creatDocumentaryAdapterPerson);
                    lvCreatDocumentaryPerson.setVisibility(View.VISIBLE);
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector2);
                    isShowListPerson = false;
                } else {
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector);
                    lvCreatDocumentaryPerson.setVisibility(View.GONE);
                    isShowListPerson = true;
                }
                break;
            case R.id.create_documentary_time_rl:
                // The user ID is read again from the application rather than from the userBean
                // field.
                getBlTime(TwoLearnApplication.getInstance().getUserBean().getId());
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Calls stop() on the shared pool that runs the upload tasks queued in the gallery
        // callback.
        ThreadPoolManager.getInstance().stop();
    }

    /**
     * For a tapped group or person row, makes its number field editable and copies the field's
     * current text into that row's map under "number".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.create_documentary_group_list:
                // 获取数据
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterGroup.notifyDataSetChanged();
                groupData.get(position).put("number", etNumber.getText().toString());
                break;
            case R.id.create_documentary_person_list:
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterPerson.notifyDataSetChanged();
                personData.get(position).put("number", etNumber.getText().toString());
                break;
        }

    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        KLog.d(TAG, "-------------------------------------hourOfDay=" + hourOfDay);
        KLog.d(TAG, "-------------------------------------minute=" + minute);
        // Hour and minute are formatted through the create_documentary_time_str resource pattern.
        createDocumentaryTimeTv.setText(String.format(getString(R.string.create_documentary_time_str), hourOfDay, minute));
    }

    /**
     * Opens CreateWorkGroupDataActivity, passing timeType under the lowercase key "timetype",
     * unlike the "timeType" key read from the incoming intent.
     */
    public void rl_more_click(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("timetype", timeType);
        nextActivity(CreateWorkGroupDataActivity.class, bundle);
    }

    /**
     * Filled by getBlTime's reply and read by position in the time dialog's click handler.
     */
    private String[] times;

    /**
     * Shows a progress toast, posts the token and user ID, turns the returnValue array into the
     * times array, and lets the user pick one from a DialogPlus list.
     */
    private void getBlTime(String uid) {
        showProgressToast("获取数据中...", R.color.main_tab_selected_color);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                TwoLearnConstant.CET_BLTIME,
                jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress toast is cancelled only on this success path; other replies
                        // and network errors go to fail().
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            cancelProgressToast();
                            JSONArray json = response.optJSONArray("returnValue");
                            times = new String[json.length()];
                            for (int i = 0; i < json.length(); i++) {
                                // Each element's TIME field is taken, with optString giving ""
                                // when it is missing; [{"TIME":"a"},{"TIME":"b"}] gives {"a","b"}.
                                times[i] = json.optJSONObject(i).optString("TIME");
                            }


                            // This local named data is the dialog adapter and hides the attachment
                            // list field of the same name inside this block.
                            DataSelectAdapter data = new DataSelectAdapter(CreateDocumentaryActivity.this, true, times);

                            DialogPlus timedialog = DialogPlus.newDialog(CreateDocumentaryActivity.this)
                                    .setAdapter(data)
                                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                            createDocumentaryTimeTv.setText(times[position]);

                                            // The type list depends on the time, so a new time
                                            // discards the earlier type and forces the user to
                                            // pick it again before submitting.
                                            createDocumentaryTypeTv.setText("");
                                            createDocumentaryTypeId = "";

                                            dialog.dismiss();
                                        }
                                    })
                                    .setExpanded(false)
                                    .create();
                            timedialog.show();


                        } else {
                            fail();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                fail();
            }
        });

        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    RecyclerView mRecyclerView;
    private ItemDragAdapter mAdapter;
    /**
     * Passed to GalleryFinal and handed back as the request code in the result callback.
     */
    private final int REQUEST_CODE_GALLERY = 1001;
    private static final int REQUEST_IMAGE = 3;
    public static final int MaxFileNum = 9;
    /**
     * Attachments in display order; shared by the RecyclerView adapter, the upload callbacks, the
     * delete paths, the submit checks and getFileIdStr.
     */
    private List<ATTBean> data = new ArrayList<>();

    public void startSelectPic() {
        // The picker limit shrinks with the attachments already present: with 3 in the list, up to
        // 5 more can be chosen.
        FunctionConfig functionConfig = new FunctionConfig.Builder().setMutiSelectMaxSize(8 - data.size()).setEnableCamera(true).build();
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
    }

    /**
     * Each picked photo becomes an ATTBean appended to data and handed to its own upload task; one
     * offline toast follows the loop when there is no network.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                for (PhotoInfo photoInfo : resultList) {
                    ATTBean attBean = new ATTBean();
                    if (!NetworkUtils.isConnected(CreateDocumentaryActivity.this)) {
                        attBean.setUpStatus(UploadStatus.UPLOAD_ERROR);
                    }

                    // The bean stays not editable while uploading; both callBack outcomes set it
                    // editable again.
                    attBean.setLocalPath(photoInfo.getPhotoPath());
                    attBean.setEdit(false);
                    attBean.setUpStatus(UploadStatus.UPLOADING);
                    data.add(attBean);
                    mAdapter.notifyDataSetChanged();
                    // The runnable gets the same bean instance that sits in data, so callBack
                    // updates the list entry directly.
                    ThreadPoolManager.getInstance().addAsyncTask(new UploadImgRunnable(CreateDocumentaryActivity.this, attBean, callBack));
                }
                if (!NetworkUtils.isConnected(CreateDocumentaryActivity.this)) {
                    ToastUtils.showToast("当前网络不可用");
                }
            }
        }

        // A picker failure adds nothing and shows nothing.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };


    /**
     * Both outcomes mark the bean editable and refresh the strip; only UPLOAD_SUCCESS lets
     * submission pass hasUnfinishedUpload, and UPLOAD_ERROR lets the delete button drop the bean
     * without confirmation.
     */
    UploadImgRunnable.onCallBack callBack = new UploadImgRunnable.onCallBack() {
        @Override
        public void submitResponse(ATTBean attBean) {
            attBean.setEdit(true);
            attBean.setUpStatus(UploadStatus.UPLOAD_SUCCESS);
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ATTBean attBean) {
            attBean.setEdit(true);
            attBean.setUpStatus(UploadStatus.UPLOAD_ERROR);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 显示是否删除材料
     */
    public void showIsDelete(final ATTBean attBean) {
        //删除弹框
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("确定删除该材料？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The bean is removed from the local list only; the confirmation path here
                        // sends no request.
                        data.remove(attBean);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                })
                .show();
    }

    /**
     * Returns true as soon as any bean is not UPLOAD_SUCCESS, which covers both uploading and
     * failed beans; an empty list returns false, which is why the submit check also tests
     * data.size().
     */
    private boolean hasUnfinishedUpload() {
        for (ATTBean attBean : data) {
            if (attBean.getUpStatus() != UploadStatus.UPLOAD_SUCCESS) {
                return true;
            }
        }
        return false;
    }

    private StringBuffer photoid = new StringBuffer();

    /**
     * 获取材料ID字符串
     */
    private StringBuffer getFileIdStr() {
        // Beans with an empty file ID are skipped and commas go only between kept IDs, so IDs "7",
        // "" and "9" give "7,9", and a list with no IDs gives an empty buffer.
        StringBuffer photoid = new StringBuffer();

        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).getFileid())) {
                continue;
            }

            if (photoid.length() > 0) {
                photoid.append(",");
            }
            photoid.append(data.get(i).getFileid());
        }

        return photoid;
    }

}
