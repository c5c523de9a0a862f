/*
 * Lets the user edit an existing village work record passed in through the intent: title, content
 * and a horizontal strip of photos. initView reads the intent and the logged-in user and wires the
 * views; initData then fills the form from the record and turns its comma-separated photo ids into
 * entries of data. Newly picked photos are uploaded one by one on the shared thread pool, and the
 * upload callback updates each entry's status. Submitting checks the form and the photo statuses,
 * then getData posts the record id, the text and the joined photo ids, and finishes with RESULT_OK
 * on success. A user whose persionType extra is 1 can also get a "more" button after a team check.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.content.Context;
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
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.adapter.CreateDocumentaryTypeAdapter;
import com.eltelix.twolearnonedo.adapter.ItemDragAdapter;
import com.eltelix.twolearnonedo.bean.ATTBean;
import com.eltelix.twolearnonedo.bean.DocumentartTypeBean;
import com.eltelix.twolearnonedo.bean.StayVillageDetailBean;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.liang.appbaselibrary.utils.NetworkUtils;
import net.liang.appbaselibrary.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:修改走村工作纪实
 */
public class ChangeDocumentaryActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, TimePickerDialog.OnTimeSetListener {

    private String TAG = "ChangeDocumentaryActivity";
    private RelativeLayout rlCreatDocumentary;
    private EditText etNumber;
    /**
     * Toggle for the person list: true means the next click on the person header builds and shows
     * the list, false means it hides it.
     */
    private boolean isShowListPerson = true;
    private ImageView ivCreateDocumentaryPerson, ivCreatDocumentaryGroup;
    /**
     * Not read by the photo picker; startSelectPic sets its own limit from the number of entries
     * in data.
     */
    public static final int MaxFileNum = 9;
    private ListView lvCreatDocumentaryGroup, lvCreatDocumentaryPerson;
    private ArrayList<HashMap<String, Object>> personData, groupData;
    private CreatDocumentaryAdapter creatDocumentaryAdapterPerson, creatDocumentaryAdapterGroup;
    /**
     * Toggle for the group list, kept the same way as isShowListPerson.
     */
    private boolean isShowList = true;
    private EditText etCreatDocumentaryContent;
    private DisplayMetrics dm;
    /**
     * A quarter of the screen width in pixels, for example 1080 / 4 = 270.
     */
    private int LIEWIDTH;
    private ImageView ivCreatdocumentaryAddPhoto;
    private UserBean userBean;
    private String GroupPower;
    private InputMethodManager imm;
    private Intent intent;
    private EditText createDocumentaryTitleEt;
    private PercentRelativeLayout createDocumentaryTypeRl, createDocumentaryTimeRl;
    private TextView createDocumentaryTimeTv, createDocumentaryTypeTv, createDocumentaryTv;
    /**
     * The chosen type's ID as a string, set only by the type picker dialog; getData sends the
     * record's stored type instead.
     */
    private String createDocumentaryTypeId;
    /**
     * Filled by findjstypeHttpHelper and shown by the type picker dialog; it starts empty, so the
     * picker lists nothing until that response arrives.
     */
    private List<DocumentartTypeBean> createDocumentaryTypes;    //纪实类型list数据
    private DialogHelper progressDialog = new DialogHelper(this);

    private String title;     //标题

    /**
     * Set to true and posted on EventBus once the edit succeeds, so subscribers learn the record
     * changed.
     */
    private Boolean finishCreate;
    private StayVillageDetailBean stayVillageDetailBean;

    /**
     * The one list behind the photo strip; hasUnfinishedUpload, getFileIdStr and both delete paths
     * all read or change it, so every change must be followed by a notify on mAdapter.
     */
    private List<ATTBean> data = new ArrayList<>();

    private ItemDragAdapter mAdapter;
    RecyclerView mRecyclerView;
    private final int REQUEST_CODE_GALLERY = 1001;
    private static final int REQUEST_IMAGE = 3;
    /**
     * Handles the documentary-type response: it replaces the type list, then, only when the
     * intent's persionType extra is 1, sends the team check handled by teamvalidHttpHelper.
     */
    private HttpHelper findjstypeHttpHelper = new HttpHelper() {
        @Override
        public Response.Listener<JSONObject> reqSuccessListener() {
            return new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d(TAG,"--------------------------response=" + response.toString());
                    DocumentartTypeResponse documentartTypeResponse = new DocumentartTypeResponse(response);
                    if (documentartTypeResponse.isSuccess()) {

                        // Clear before addAll so a repeated response replaces the types instead of
                        // adding duplicates.
                        createDocumentaryTypes.clear();
                        createDocumentaryTypes.addAll(documentartTypeResponse.getDocumentartTypeBeens());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The team check sends the user id and the timeType read from the
                            // intent in initView.
                            jsonObject.put("userid", userBean.getId());
                            jsonObject.put("timetype", timeType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        KLog.d(TAG, "onResponse: -----------------------jsonObject=" + jsonObject.toString());
                        if (intent.getIntExtra("persionType", 0) == 1) {
                            sendPostRequest(TwoLearnConstant.ZCGZ_TEAMVALID, teamvalidHttpHelper, jsonObject);
                        }
                    }
                }
            };
        }

        @Override
        public Response.ErrorListener reqErrorListener() {
            return new Response.ErrorListener() {
                // Both helpers handle errors the same way: they cancel the progress toast and log,
                // and the form stays as it is.
                @Override
                public void onErrorResponse(VolleyError error) {
                    cancelProgressToast();
                    if (null != error) {
                        error.printStackTrace();
                    }
                }
            };
        }
    };
    /**
     * Handles the team check: the title bar gets the "more" icon only when returnValue.result is
     * true; an unsuccessful response, a missing returnValue or a false result leaves the title bar
     * unchanged.
     */
    private HttpHelper teamvalidHttpHelper = new HttpHelper() {
        @Override
        public Response.Listener<JSONObject> reqSuccessListener() {
            return new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d(TAG,"--------------------------response=" + response.toString());
                    BaseResponse baseResponse = new BaseResponse(response);
                    if (baseResponse.isSuccess()) {
                        JSONObject jsonObject = baseResponse.json.optJSONObject("returnValue");
                        if (jsonObject != null) {
                            if (jsonObject.optBoolean("result")) {
                                // Uses the title field, which nothing in this class assigns, as
                                // the title text.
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
                    if (null != error) {
                        error.printStackTrace();
                    }
                }
            };
        }
    };
    /**
     * Read from the "timeType" intent extra; sent with the team check and handed to
     * CreateWorkGroupDataActivity by rl_more_click.
     */
    private String timeType;

    /**
     * Runs when the gallery returns. Each picked photo becomes a new entry with its local path, is
     * added to data and shown at once, then gets queued for upload with callBack as the place
     * where its final status is written.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                for (PhotoInfo photoInfo : resultList) {
                    ATTBean attBean = new ATTBean();
                    if (!NetworkUtils.isConnected(ChangeDocumentaryActivity.this)) {
                        attBean.setUpStatus(UploadStatus.UPLOAD_ERROR);
                    }
                    attBean.setLocalPath(photoInfo.getPhotoPath());
                    attBean.setEdit(false);
                    // This status is set after the offline check above, so each new entry starts
                    // as UPLOADING and keeps that status until callBack changes it.
                    attBean.setUpStatus(UploadStatus.UPLOADING);
                    data.add(attBean);
                    mAdapter.notifyDataSetChanged();
                    // Each photo gets its own upload task, so several uploads can run at once and
                    // finish in any order.
                    ThreadPoolManager.getInstance().addAsyncTask(new UploadImgRunnable(ChangeDocumentaryActivity.this, attBean, callBack));
                }
                // Warns only once per batch, after all photos have been queued.
                if (!NetworkUtils.isConnected(ChangeDocumentaryActivity.this)) {
                    ToastUtils.showToast("当前网络不可用");
                }
            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * Called by UploadImgRunnable when one photo's upload ends. Both outcomes set edit to true and
     * refresh the strip; only the status differs, and hasUnfinishedUpload reads that status before
     * submitting.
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
     * initView must run before initData, since initData needs the record and the views that
     * initView sets up.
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
        // Kept in a field because findjstypeHttpHelper later reads the persionType extra from it.
        intent = getIntent();
        timeType = intent.getStringExtra("timeType");
        stayVillageDetailBean = (StayVillageDetailBean) getIntent().getSerializableExtra("stayVillageDetailBean");
        setTitleBar(R.string.change_documentary, true, -1);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        // The user's zcrole is stored in GroupPower.
        GroupPower = userBean.getZcrole();
        createDocumentaryTypes = new ArrayList<>();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ivCreatdocumentaryAddPhoto = (ImageView) findViewById(R.id.create_documentary_photo);
        ivCreatdocumentaryAddPhoto.setOnClickListener(this);
        ivCreateDocumentaryPerson = (ImageView) findViewById(R.id.create_documentary_image1);
        ivCreatDocumentaryGroup = (ImageView) findViewById(R.id.create_documentary_image2);
        etCreatDocumentaryContent = (EditText) findViewById(R.id.create_documentary_edittext);
        rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
        rlCreatDocumentary.setOnClickListener(this);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080-pixel-wide screen gives 270.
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
     * Does nothing when no record was passed, so mAdapter and mRecyclerView stay unset in that
     * case.
     */
    private void initData() {
        if (stayVillageDetailBean != null) {
            createDocumentaryTitleEt.setText(stayVillageDetailBean.getZCTITLE());
            createDocumentaryTypeTv.setText(stayVillageDetailBean.getTYPE());
            etCreatDocumentaryContent.setText(stayVillageDetailBean.getZCGZJS());

            // Splits the stored photo id list, for example "12,34" gives two ids; an empty string
            // still gives one empty id, and getFileIdStr skips that entry later.
            final String images[] = stayVillageDetailBean.getZCXCZP().split(",");
            final String filehead = TwoLearnConstant.MEET_FILE_DOWNLOAD_URL;
            // The type cannot be changed here, so the type row is hidden.
            createDocumentaryTypeRl.setVisibility(View.GONE);

            createDocumentaryTv.setText(getString(R.string.change_documentary));
            mRecyclerView = (RecyclerView) findViewById(R.id.list);
            mAdapter = new ItemDragAdapter(data);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setAdapter(mAdapter);
            // Row taps only check for mounted external storage; the child buttons for retrying and
            // deleting are handled in onItemChildClick.
            mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        ToastUtils.showToast("请先挂载SD卡");
                        return;
                    }
                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    final ATTBean attBean = (ATTBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        // The retry button only warns when the network is unavailable; it does not
                        // restart the upload.
                        case R.id.reUpData:
                            if (!NetworkUtils.isConnected(ChangeDocumentaryActivity.this)) {
                                ToastUtils.showToast("当前网络不可用");
                            }
                            break;
                        case R.id.delete_iv:
                            //提示是否删除
                            switch (attBean.getUpStatus()) {
                                // An upload still running cannot be deleted, a failed one is
                                // removed at once, and any other entry needs a network connection
                                // and a confirmation from showIsDelete first.
                                case UPLOADING:
                                    ToastUtils.showToast("正在上传，请上传完操作");
                                    break;
                                case UPLOAD_ERROR:
                                    data.remove(attBean);
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    if (!NetworkUtils.isConnected(ChangeDocumentaryActivity.this)) {
                                        ToastUtils.showToast("当前网络不可用");
                                        return;
                                    }
                                    showIsDelete(attBean);
                                    break;
                            }
                            break;
                    }
                }
            });
            // The record's existing photos get no upload task; they are marked editable and
            // already carry their file id.
            for (int i = 0; i < images.length; i++) {
                ATTBean attBean = new ATTBean();
                if (!NetworkUtils.isConnected(ChangeDocumentaryActivity.this)) {
                    attBean.setUpStatus(UploadStatus.UPLOAD_ERROR);
                }
                // The display path is the download URL prefix plus the file id, for example prefix
                // + "12".
                attBean.setLocalPath(filehead + images[i]);
                attBean.setEdit(true);
                // Keeping the file id lets getFileIdStr send the photo again and lets
                // hasUnfinishedUpload accept it even when it was marked UPLOAD_ERROR while
                // offline.
                attBean.setFileid(images[i]);
                data.add(attBean);
                mAdapter.notifyDataSetChanged();
            }
        }

    }


    //获取填写的数据
    private void getData() {
        // Builds the edit request from the form and posts it with Volley; the result is handled by
        // the two listeners below.
        JSONObject jsonObject = new JSONObject();
        try {
            String title = createDocumentaryTitleEt.getText().toString().trim();
            String content = etCreatDocumentaryContent.getText().toString().trim();
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // The record id and type come from the loaded record, so the stored type is sent and
            // the picker's choice is not.
            jsonObject.put("jsid", stayVillageDetailBean.getID());
            jsonObject.put("type", stayVillageDetailBean.getTYPE());
            // Title and content are URL-encoded as UTF-8 inside the JSON, so a space, for example,
            // is sent as "+".
            jsonObject.put("zctitle", URLEncoder.encode(title, "utf-8"));
            jsonObject.put("zcgzjs", URLEncoder.encode(content, "utf-8"));
            // Only photos still in data are sent, so deleting an entry removes it from the record
            // only when this request succeeds.
            jsonObject.put("zcxczp", getFileIdStr() == null ? "" : getFileIdStr().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "getData: ----------------------------jsonObject=" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.ZCGZ_EDITJS, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, response.toString());
                int code = JsonUtil.getIntValue(response, "code", "-1");
                // Success needs code 200 and a non-null returnValue; JsonUtil reads code with "-1"
                // as its default, so a missing code counts as failure.
                if (code == 200 && !response.isNull("returnValue")) {
                    try {
                        JSONObject returnValue = response.getJSONObject("returnValue");
                        // getString throws when JSID is missing, which leads to fail() through the
                        // catch below.
                        String iD = returnValue.getString("JSID");
                        finishCreate = true;
                        // Posted before the UI update so subscribers hear of the change before
                        // this screen closes.
                        EventBus.getDefault().post(finishCreate);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(ChangeDocumentaryActivity.this, getString(R.string.change_documentary_success));
                                progressDialog.dismissProgressDialog();

                                // RESULT_OK tells the calling screen that the record was changed.
                                setResult(RESULT_OK);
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
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                KLog.e(TAG, "error:" + error.toString()
                        + (error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : ""));
                fail();
            }
        });
        // Caching is turned off so each submit reaches the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Request code 1 matches the permission request sent from onClick; only the first result, for
     * READ_EXTERNAL_STORAGE, is checked before the picker opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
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

    /**
     * Shows the failure toast on the UI thread, so it can be called from the Volley listeners.
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ChangeDocumentaryActivity.this, R.string.change_documentary_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Each branch that opens a list, the picker or a dialog first hides the soft keyboard for the
     * clicked view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_documentary_group_data:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The first click builds a new adapter over groupData and shows the list, the
                // second hides it, and the clicks keep alternating.
                if (isShowList) {
                    creatDocumentaryAdapterGroup = new CreatDocumentaryAdapter(this, groupData);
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
            case R.id.create_documentary_parent:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.create_documentary_person_data:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The person list toggles the same way as the group list above.
                if (isShowListPerson) {
                    creatDocumentaryAdapterPerson = new CreatDocumentaryAdapter(this, personData);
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
            case R.id.create_documentary_photo:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //添加图片
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Asks for both storage and camera when either one is missing; the answer
                    // comes back to onRequestPermissionsResult with code 1.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                } else {
                    startSelectPic();
                }
                break;
            case R.id.create_documentary_rl:
                // Checks run in this order: title, content, photos, then network, and the first
                // failure shows its toast and stops the submit.
                String title = createDocumentaryTitleEt.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.showToast(ChangeDocumentaryActivity.this, getString(R.string.title_null));
                    return;
                }
                String documentary = etCreatDocumentaryContent.getText().toString().trim();
                if (StringUtils.isEmpty(documentary)) {
                    ToastUtil.showToast(ChangeDocumentaryActivity.this, getString(R.string.work_documentary_null));
                    return;
                }

                // At least one item is required, and none may be uploading or have failed to
                // upload.
                if (data.size() == 0 || hasUnfinishedUpload()) {
                    ToastUtil.showToast(ChangeDocumentaryActivity.this, getString(R.string.uplode_photo_error));
                    return;
                }

                // The network is checked here so that an offline submit only shows a toast and
                // sends no request.
                if (NetWorkUtil.isNetworkAvailable(ChangeDocumentaryActivity.this)) {
                    getData();
                } else {
                    ToastUtil.showToast(ChangeDocumentaryActivity.this, R.color.red, getString(R.string.server_error));
                }
                break;
            case R.id.create_documentary_time_rl: {
                //编辑时间
                Calendar calendar = Calendar.getInstance();
                // Opens a 24-hour picker set to the current time; the chosen time is shown by
                // onTimeSet.
                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(ChangeDocumentaryActivity.this,
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timePickerDialog.show(getFragmentManager(), "timePicker");
            }
            break;
            case R.id.create_documentary_type_rl: {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //编辑纪实类型
                CreateDocumentaryTypeAdapter stayVillageFilterAdapter = new CreateDocumentaryTypeAdapter(ChangeDocumentaryActivity.this, createDocumentaryTypes);
                // Lists the loaded types in a bottom dialog; choosing one updates the label and
                // createDocumentaryTypeId and closes the dialog.
                DialogPlus categorydialog = DialogPlus
                        .newDialog(ChangeDocumentaryActivity.this)
                        .setAdapter(stayVillageFilterAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                createDocumentaryTypeTv.setText(createDocumentaryTypes.get(position).getTYPENAME());
                                // Turns the ID into a string by concatenation, so an ID of 5
                                // becomes "5".
                                createDocumentaryTypeId = "" + createDocumentaryTypes.get(position).getID();
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(false)
                        .create();
                categorydialog.show();
            }
            break;
        }
    }


    /**
     * Stops the shared thread pool, which also ends uploads queued from this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadPoolManager.getInstance().stop();
    }


    /**
     * On a tap in the person or group list, the row's number field becomes focusable and its
     * current text is saved under "number" in that row's map.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.create_documentary_person_list:
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterPerson.notifyDataSetChanged();
                personData.get(position).put("number", etNumber.getText().toString());
                break;
            case R.id.create_documentary_group_list:
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterGroup.notifyDataSetChanged();
                groupData.get(position).put("number", etNumber.getText().toString());
                break;
        }
    }

    /**
     * Writes the picked hour and minute into the time label using the create_documentary_time_str
     * format resource.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        KLog.d(TAG, "-------------------------------------hourOfDay=" + hourOfDay);
        KLog.d(TAG, "-------------------------------------minute=" + minute);
        createDocumentaryTimeTv.setText(String.format(getString(R.string.create_documentary_time_str), hourOfDay, minute));
    }

    /**
     * Opens CreateWorkGroupDataActivity and passes it timeType under the key "timetype".
     */
    public void rl_more_click(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("timetype", timeType);
        nextActivity(CreateWorkGroupDataActivity.class, bundle);

    }

    public void startSelectPic() {
        // The limit shrinks as photos are added: with 3 entries in data the picker allows 5 more,
        // and the camera is offered as well.
        FunctionConfig config = new FunctionConfig.Builder().setMutiSelectMaxSize(8 - data.size())
                .setEnableCamera(true).build();
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
    }

    /**
     * Used by the submit check so that no save is sent while a new photo is uploading or has
     * failed.
     */
    private boolean hasUnfinishedUpload() {
        for (ATTBean attBean : data) {
            // The record's own photos keep their file id even when marked failed while offline.
            if (attBean.getUpStatus() == UploadStatus.UPLOADING
                    || (attBean.getUpStatus() == UploadStatus.UPLOAD_ERROR && attBean.getFileid() == null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the non-empty file ids in data order with commas, for example ids "12", "" and "34"
     * give "12,34"; an empty strip gives an empty buffer.
     */
    private StringBuffer getFileIdStr() {
        StringBuffer photoid = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getFileid())) {
                if (photoid.length() > 0) photoid.append(",");
                photoid.append(data.get(i).getFileid());
            }
        }
        return photoid;
    }


    /**
     * Asks for confirmation before deleting; the entry is only removed from the local list, and
     * the server sees the change when the form is saved.
     */
    public void showIsDelete(final ATTBean attBean) {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("确定删除该材料？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        data.remove(attBean);
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }
}
