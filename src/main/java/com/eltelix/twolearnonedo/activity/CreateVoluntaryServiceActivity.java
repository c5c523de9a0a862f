/*
 * Lets the user create a new voluntary service record, or edit one when a "detail" JSON extra is
 * passed in, with a title, type, date, text content and photos. The type is picked from a list
 * fetched from the server, the date comes from a date picker and photos come from a multi-select
 * gallery; chosen paths go into defaultDataArray and their thumbnails into bitmaps. On submit the
 * form is checked, and then each photo becomes one upload task on the thread pool. Upload results
 * come back as EventBus events that add server ids to photoid and count them in filenum. Only when
 * filenum equals the number of chosen paths is the record posted to the create or edit endpoint.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryGridViewAdapter;
import com.eltelix.twolearnonedo.adapter.CreateVoluntaryTypeAdapter;
import com.eltelix.twolearnonedo.bean.DocumentartTypeBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.bean.VoluntaryServiceTypeBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickHelper;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.DateOrTimePickerCallback;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetWorkUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;
import com.zhy.android.percent.support.PercentRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：新建志愿服务
 */

public class CreateVoluntaryServiceActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, DateOrTimePickerCallback {
    private PercentRelativeLayout createDocumentaryTypeRl;
    private TextView createDocumentaryTypeTv;
    private ListView lvCreatDocumentaryGroup;
    private ListView lvCreatDocumentaryPerson;
    private CreatDocumentaryAdapter creatDocumentaryAdapterGroup;
    private CreatDocumentaryAdapter creatDocumentaryAdapterPerson;
    private ImageView ivCreatdocumentaryAddPhoto;
    private ImageView ivCreateDocumentaryPerson;
    private ImageView ivCreatDocumentaryGroup;
    private GridView gvCreatDocumentaryShowPhoto;
    private EditText etCreatDocumentaryContent;
    private RelativeLayout rlCreatDocumentary;
    private DisplayMetrics dm;
    private InputMethodManager imm;
    /**
     * Backing data for the group list; nothing in this class fills it.
     */
    private ArrayList<HashMap<String, Object>> groupData;
    /**
     * Backing data for the person list; nothing in this class fills it.
     */
    private ArrayList<HashMap<String, Object>> personData;
    private String GroupPower;
    private String TAG = "CreateVoluntary";
    /**
     * Count of photo uploads confirmed as successful in the current submit; reset to 0 before
     * uploading and compared with defaultDataArray.size() to decide when to post the record.
     */
    private int filenum;
    /**
     * Local file paths chosen in the gallery. Each gallery result is appended, so the list holds
     * every path chosen since the screen opened, and its size is the number of uploads a submit
     * waits for.
     */
    private ArrayList<String> defaultDataArray = new ArrayList<String>();

    private static final int REQUEST_IMAGE = 3;

    private boolean isShowListPerson = true;
    private boolean isShowList = true;
    private EditText etNumber;
    private Bitmap myBitmap;
    private HorizontalScrollView hsCreatDocumentary;
    /**
     * One quarter of the screen width in pixels; the photo grid is made count times this wide,
     * e.g. on a 1080 px wide screen with 3 photos the grid is 3 * 270 = 810 px.
     */
    private int LIEWIDTH;
    /**
     * Thumbnails shown in the photo grid, either decoded from server images in edit mode or
     * rebuilt from every local path after each gallery pick.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Used only for the upload/submit progress dialog, shown in onClick and dismissed on success,
     * on failure or on a file size error.
     */
    private DialogHelper progressDialog = new DialogHelper(this);
    private EditText createDocumentaryTitleEt;
    private List<DocumentartTypeBean> createDocumentaryTypes;
    /**
     * Id of the selected type, sent as "type"; it comes from the detail JSON in edit mode or from
     * the type dialog, and submit is refused while it is empty.
     */
    private String createDocumentaryTypeId;
    private UserBean userBean;
    /**
     * Comma-separated server file ids sent as "xczp". In edit mode it starts with the ids already
     * stored, so a submit with no new photos keeps them; a submit with new photos clears it first
     * and refills it from upload results.
     */
    private StringBuffer photoid = new StringBuffer();
    private PercentRelativeLayout createDocumentaryTimeRl;
    private TextView createDocumentaryTimeTv;
    private Intent intent;
    private TextView create_documentary_tv;
    private DialogHelper dialogHelper;
    private EventBus eventBus;
    public static final int MaxFileNum = 9;
    /**
     * Record id from the detail JSON; it stays null when creating, and getData uses null versus
     * non-null to pick the create or edit endpoint.
     */
    private String jsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views, and initView must run before
        // initData writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_voluntaryservice);
        initView();
        initData();
    }

    /**
     * 初始化控件
     **/
    @Override
    public void initView() {
        // Registers with EventBus here so onEventMainThread can receive upload results; onDestroy
        // unregisters it. Also reads the logged-in user from the application, which later requests
        // use for userid and deptid.
        super.initView();
        dialogHelper = new DialogHelper(this);
        intent = getIntent();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        GroupPower = userBean.getZcrole();
        createDocumentaryTypes = new ArrayList<DocumentartTypeBean>();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ivCreatdocumentaryAddPhoto = (ImageView) findViewById(R.id.create_documentary_photo);
        ivCreatdocumentaryAddPhoto.setOnClickListener(this);
        ivCreateDocumentaryPerson = (ImageView) findViewById(R.id.create_documentary_image1);
        ivCreatDocumentaryGroup = (ImageView) findViewById(R.id.create_documentary_image2);
        gvCreatDocumentaryShowPhoto = (GridView) findViewById(R.id.create_documentary_gridview);
        gvCreatDocumentaryShowPhoto.setOnItemClickListener(this);
        hsCreatDocumentary = (HorizontalScrollView) findViewById(R.id.create_documentary_horizontalscrollview);
        etCreatDocumentaryContent = (EditText) findViewById(R.id.create_documentary_edittext);
        rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
        rlCreatDocumentary.setOnClickListener(this);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stored so each photo-grid layout pass can size the grid to item count times a quarter of
        // the screen width.
        LIEWIDTH = dm.widthPixels / 4;
        hsCreatDocumentary.setHorizontalScrollBarEnabled(false);

        createDocumentaryTitleEt = (EditText) findViewById(R.id.create_documentary_title_et);
        createDocumentaryTypeRl = (PercentRelativeLayout) findViewById(R.id.create_documentary_type_rl);
        createDocumentaryTypeTv = (TextView) findViewById(R.id.create_documentary_type_tv);
        createDocumentaryTimeRl = (PercentRelativeLayout) findViewById(R.id.create_documentary_time_rl);
        createDocumentaryTimeTv = (TextView) findViewById(R.id.create_documentary_time_tv);
        create_documentary_tv = (TextView) findViewById(R.id.create_documentary_tv);
        createDocumentaryTypeRl.setOnClickListener(this);
        createDocumentaryTimeRl.setOnClickListener(this);
    }

    /**
     * 初始化数据
     **/
    private void initData() {
        // With no detail extra the screen is in create mode and the date defaults to today as
        // yyyy-MM-dd. Otherwise the JSON fills the fields, keeps the record id and type id, and
        // seeds photoid with the stored photo ids.
        String detail = getIntent().getStringExtra("detail");
        if (StringUtils.isEmpty(detail)) {
            setTitleBar("新增志愿服务", true, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            createDocumentaryTimeTv.setText(sdf.format(new Date()));
        } else {
            setTitleBar("修改志愿服务", true, -1);
            try {
                JSONObject jsonObject = new JSONObject(detail);
                jsId = jsonObject.optString("id");
                createDocumentaryTypeId = jsonObject.optString("type");
                if (!jsonObject.isNull("xczp")) {
                    photoid.append(jsonObject.optString("xczp"));
                }
                createDocumentaryTitleEt.setText(jsonObject.optString("title"));
                createDocumentaryTimeTv.setText(jsonObject.optString("jstime"));
                createDocumentaryTypeTv.setText(jsonObject.optString("typename"));
                etCreatDocumentaryContent.setText(jsonObject.optString("content"));
                String photoIds = jsonObject.optString("xczp");

                // Stored ids are comma separated; each one is appended to the download URL prefix
                // to fetch its image.
                final String[] images = photoIds.split(",");
                final ImageLoader imageLoader = ImageLoader.getInstance();
                final String filehead = TwoLearnConstant.MEET_FILE_DOWNLOAD_URL;
                // Images load on a plain background thread because loadImageSync blocks; only the
                // finished list is handed to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<Bitmap> loaded = new ArrayList<>();
                        for (int i = 0; i < images.length; i++) {
                            ImageSize imageSize = new ImageSize(50, 50);
                            // Each image is decoded synchronously at a 50x50 target size on this
                            // background thread.
                            Bitmap bmp = imageLoader.loadImageSync(filehead + images[i], imageSize);
                            myBitmap = bmp;
                            if (bmp != null) {
                                loaded.add(bmp);
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the user has already picked local photos before the server
                                // thumbnails finish loading, the grid already shows the local
                                // selection and is left as it is.
                                if (!defaultDataArray.isEmpty()) {
                                    return;
                                }
                                // Null results were dropped on the loader thread, so the grid
                                // shows only images that decoded.
                                bitmaps.addAll(loaded);
                                CreatDocumentaryGridViewAdapter cdgva = new CreatDocumentaryGridViewAdapter(CreateVoluntaryServiceActivity.this, bitmaps);
                                gvCreatDocumentaryShowPhoto.setAdapter(cdgva);
                                // Grid width is item count times LIEWIDTH, and setting the column
                                // count to the item count keeps everything in one row that the
                                // horizontal scroll view can scroll.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        cdgva.getCount() * (LIEWIDTH), LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 5, 0, 0);
                                gvCreatDocumentaryShowPhoto.setLayoutParams(params);
                                //每个item的大小
                                gvCreatDocumentaryShowPhoto.setColumnWidth(144);
                                gvCreatDocumentaryShowPhoto.setStretchMode(GridView.NO_STRETCH);
                                //要设置列数为item的个数,来达到水平滚动的效果
                                int count = cdgva.getCount();
                                gvCreatDocumentaryShowPhoto.setNumColumns(count);
                            }
                        });
                    }
                }).start();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从服务器取数据
     **/
    private void getJsType() {
        // Asks the server for the list of voluntary service types and shows them in a bottom
        // dialog; a choice there sets the type text and createDocumentaryTypeId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userBean.getId());
            jsonObject.put("token", TwoLearnConstant.TOKEN);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "---jsonObject=" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.VOLUNTARY_SERVICE_TYPE,
                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                KLog.e("---eee", response.toString());
                try {
                    // The dialog opens only when the code field equals 200 and returnValue is
                    // present; any other reply is logged and nothing is shown.
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                        Gson gson = new Gson();
                        // returnValue is a JSON array that Gson maps to a list of type beans,
                        // which are then used both as the adapter data and for lookup by the
                        // clicked position.
                        final List<VoluntaryServiceTypeBean> typeBeen = gson.fromJson(response.getJSONArray("returnValue").toString(),
                                new TypeToken<List<VoluntaryServiceTypeBean>>() {
                                }.getType());
                        CreateVoluntaryTypeAdapter createVoluntaryTypeAdapter = new CreateVoluntaryTypeAdapter(CreateVoluntaryServiceActivity.this, typeBeen);
                        DialogPlus categorydialog = DialogPlus.newDialog(CreateVoluntaryServiceActivity.this)
                                .setAdapter(createVoluntaryTypeAdapter)
                                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                        createDocumentaryTypeTv.setText(typeBeen.get(position).getTypename());
                                        // The numeric id is turned into a String because submit
                                        // checks it with StringUtils.isEmpty and sends it as
                                        // "type".
                                        createDocumentaryTypeId = typeBeen.get(position).getId() + "";
                                        dialog.dismiss();
                                    }
                                }).setExpanded(false).
                                        create();
                        categorydialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds the record JSON and posts it; this is the last step of a submit, reached either
     * directly when no photos were chosen or from onEventMainThread once every upload has
     * succeeded.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();

        try {
            String title = createDocumentaryTitleEt.getText().toString().trim();
            String content = etCreatDocumentaryContent.getText().toString().trim();
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // Title and content are URL-encoded as UTF-8 before being put in the JSON, e.g. "a
            // b&c" is sent as "a+b%26c".
            jsonObject.put("title", URLEncoder.encode(title, "utf-8"));
            jsonObject.put("content", URLEncoder.encode(content, "utf-8"));
            jsonObject.put("deptid", userBean.getDeptid());
            jsonObject.put("xczp", photoid == null ? "" : photoid.toString());
            jsonObject.put("type", createDocumentaryTypeId);
            // Sends the date exactly as the text view shows it, either today's yyyy-MM-dd default,
            // the stored value or the picker's string.
            jsonObject.put("jstime", createDocumentaryTimeTv.getText());
            jsonObject.put("jsid", jsId != null ? jsId : "");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "getData: ----------------------------jsonObject=" + jsonObject.toString());
        // A non-null jsId selects the edit endpoint; in create mode jsid is sent as an empty
        // string.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, jsId != null ? TwoLearnConstant.VOLUNTARY_SERVICE_EDIT : TwoLearnConstant.VOLUNTARY_SERVICE_CREATE, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, response.toString());
                // Success needs code 200 and a returnValue; the screen then returns RESULT_OK to
                // its caller and closes.
                if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                    progressDialog.dismissProgressDialog();
                    setResult(RESULT_OK);
                    finish();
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
        // Caching is turned off for this POST so that each submit is really sent.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * 创建文件选择
     */
    private void goImageSelect() {
        // Opens the gallery with at most 9 picks per opening and the camera enabled; the result
        // callback adds the paths to the shared selection and redraws the grid.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only results for REQUEST_IMAGE are handled, and a null result list changes
                // nothing.
                if (reqeustCode == REQUEST_IMAGE) {
                    if (resultList != null) {
                        //图片
                        for (int i = 0; i < resultList.size(); i++) {
                            String filePath = resultList.get(i).getPhotoPath();
                            defaultDataArray.add(filePath);
                        }
                        // Thumbnails are rebuilt from every path chosen so far, not just this
                        // pick, so the old ones are cleared first to avoid duplicates.
                        bitmaps.clear();
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        String filehead = "file://";
                        for (int i = 0; i < defaultDataArray.size(); i++) {
                            ImageSize imageSize = new ImageSize(50, 50);
                            Bitmap bmp = imageLoader.loadImageSync(filehead + defaultDataArray.get(i), imageSize);
                            myBitmap = bmp;
                            bitmaps.add(myBitmap);
                        }
                        CreatDocumentaryGridViewAdapter cdgva = new CreatDocumentaryGridViewAdapter(CreateVoluntaryServiceActivity.this, bitmaps);
                        gvCreatDocumentaryShowPhoto.setAdapter(cdgva);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                cdgva.getCount() * (LIEWIDTH), LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 5, 0, 0);
                        gvCreatDocumentaryShowPhoto.setLayoutParams(params);
                        //每个item的大小
                        gvCreatDocumentaryShowPhoto.setColumnWidth(ivCreatdocumentaryAddPhoto.getWidth());
                        gvCreatDocumentaryShowPhoto.setStretchMode(GridView.NO_STRETCH);
                        //要设置列数为item的个数,来达到水平滚动的效果
                        int count = cdgva.getCount();
                        gvCreatDocumentaryShowPhoto.setNumColumns(count);
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * Request code 1 belongs to the storage and camera request made when the add-photo view is
     * tapped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only the first result, for READ_EXTERNAL_STORAGE, is checked before the gallery
            // opens.
            case 1: {
//grantResults数组与权限列表相对应
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获得权限
                    goImageSelect();
                    KLog.i(TAG, "user granted the permission!");

                } else {
//权限申请失败
                    KLog.i(TAG, "user denied the permission!");
                }
                return;
            }
        }
    }


    /**
     * 填写信息失败的处理
     */
    private void fail() {
        // Called from network callbacks, so the dialog change and toast are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismissProgressDialog();
                Toast.makeText(CreateVoluntaryServiceActivity.this, R.string.creat_documentary_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 按钮监听事件
     **/
    @Override
    public void onClick(View v) {
        // Sets the JVM-wide http.keepAlive property to "false" on every click, before the view id
        // is looked at.
        System.setProperty("http.keepAlive", "false");
        switch (v.getId()) {
            case R.id.create_documentary_type_rl:

                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                getJsType();
                break;
            case R.id.create_documentary_group_data:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (isShowList) {
                    creatDocumentaryAdapterGroup = new CreatDocumentaryAdapter(this, groupData);
                    ivCreatDocumentaryGroup.setImageResource(R.drawable.creat_documentary_person_selector2);
                    lvCreatDocumentaryGroup.setAdapter(creatDocumentaryAdapterGroup);
                    lvCreatDocumentaryGroup.setVisibility(View.VISIBLE);
                    isShowList = false;
                } else {
                    ivCreatDocumentaryGroup.setImageResource(R.drawable.creat_documentary_person_selector);
                    lvCreatDocumentaryGroup.setVisibility(android.view.View.GONE);
                    isShowList = true;
                }
                break;
            case R.id.create_documentary_person_data:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (isShowListPerson) {
                    creatDocumentaryAdapterPerson = new CreatDocumentaryAdapter(this, personData);
                    lvCreatDocumentaryPerson.setAdapter(creatDocumentaryAdapterPerson);
                    lvCreatDocumentaryPerson.setVisibility(View.VISIBLE);
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector2);
                    isShowListPerson = false;
                } else {
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector);
                    lvCreatDocumentaryPerson.setVisibility(android.view.View.GONE);
                    isShowListPerson = true;
                }
                break;
            case R.id.create_documentary_parent:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.create_documentary_photo:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                        != PackageManager.PERMISSION_GRANTED) {

                    //没有权限
                    //请求权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA",
                            },
                            1);
                } else {
                    goImageSelect();
                }
                break;

            case R.id.create_documentary_rl:
                // Checks run in order: title, type, date (only when the date row is visible), then
                // content, and the first failure shows a toast and stops the submit.
                String title = createDocumentaryTitleEt.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.showToast(this, getString(R.string.title_null));
                    return;
                }
                if (StringUtils.isEmpty(createDocumentaryTypeId)) {
                    ToastUtil.showToast(this, getString(R.string.select_type));
                    return;
                }

                if (createDocumentaryTimeRl.getVisibility() == View.VISIBLE && StringUtils.isEmpty(createDocumentaryTimeTv.getText().toString())) {
                    ToastUtil.showToast(this, getString(R.string.select_time));
                    return;
                }
                String documentary = etCreatDocumentaryContent.getText().toString().trim();
                if (StringUtils.isEmpty(documentary)) {
                    ToastUtil.showToast(this, getString(R.string.work_documentary_null));
                    return;
                }
                // With chosen photos the record is posted only after uploads finish; with none it
                // is posted right away.
                if (defaultDataArray.size() > 0) {
                    if (NetWorkUtil.isNetworkAvailable(this)) {
                        // photoid and filenum are reset so ids from an earlier or partial submit
                        // are not mixed into this one.
                        photoid.setLength(0);
                        filenum = 0;
                        // The progress dialog opens before uploadPhoto runs, and uploadPhoto
                        // closes it again when it stops early on a size error.
                        progressDialog.showProgressDialog(true, getString(R.string.photo_uploding));
                        uploadPhoto();
                    } else {
                        ToastUtil.showToast(this, R.color.red, getString(R.string.server_error));
                    }
                } else {
                    getData();
                }

                break;
            case R.id.create_documentary_time_rl:
                // Only a date picker is shown, so onDateSet receives the choice and onTimeSet
                // stays empty.
                new DateOrTimePickHelper(this, false, this).showDatePicker();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops upload result events from reaching this screen after it is gone; the
        // thread pool manager is then told to stop.
        eventBus.unregister(this);
        ThreadPoolManager.getInstance().stop();
    }

    /**
     * 接收图片上传结果，成功时记录返回的图片id，失败时重新上传
     */
    public void onEventMainThread(JSONObject jsonObject) {

        // Runs on the main thread for each JSONObject posted to EventBus. Only fileType 2 (photos)
        // is handled: a success adds its fileid to photoid and counts it, and an error queues the
        // same path for upload again.
        int fileType = JsonUtil.getIntValue(jsonObject, "fileType", "");
        //图片
        if (fileType == 2) {
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            if (state.equals("success")) {
                // Ids are joined with commas in arrival order, which can differ from selection
                // order, e.g. "12" then "12,15".
                if (photoid.length() > 0) {
                    photoid.append(",");
                }
                photoid.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                filenum++;
                KLog.d(TAG, "onEventMainThread: -----" + filenum);
            } else if (state.equals("error")) {
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this, JsonUtil.getStringValue(jsonObject, "filepath", ""), 2));
            }
            // Checked after every photo event. For example, with 3 paths where the second upload
            // fails once, filenum reaches 3 only after the retry succeeds, and only then is the
            // record posted.
            if (defaultDataArray.size() == filenum) {
                getData();
            }

        }
    }

    /**
     * 上传图片到服务器
     **/
    public void uploadPhoto() {
        // Checks every chosen path and queues one UploadFileRunnable per file with type 2; the
        // runnable's results come back through onEventMainThread.
        for (int j = 0; j < defaultDataArray.size(); j++) {
            String filePath = defaultDataArray.get(j);
            if (filePath != null) {

                File file = new File(filePath);
                if (file.exists()) {
                    Long fileSize = file.length();
                    KLog.i(TAG, "选择文件大小:" + fileSize + ","
                            + (fileSize > (20 * 1024 * 1024)));
                    // Files over 20 * 1024 * 1024 = 20971520 bytes or of 0 bytes end the loop at
                    // once with a toast and close the progress dialog.
                    if (fileSize > (20 * 1024 * 1024)) {
                        Toast.makeText(this, R.string.file_size_error,
                                Toast.LENGTH_LONG).show();
                        progressDialog.dismissProgressDialog();
                        return;
                    } else if (fileSize == 0) {
                        Toast.makeText(this, R.string.file_size_error_null,
                                Toast.LENGTH_LONG).show();
                        progressDialog.dismissProgressDialog();
                        return;
                    }
                }
                try {
                    // A path that names no existing file is URL-decoded before upload: "%xx"
                    // sequences become characters and '+' becomes a space. The log line below
                    // prints the path used.
                    if (!file.exists()) {
                        filePath = URLDecoder.decode(filePath, "UTF-8");
                    }
                    ThreadPoolManager.getInstance().addAsyncTask(
                            new UploadFileRunnable(this, filePath, 2));
                    KLog.d(TAG, getString(R.string.photo_uploding));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                KLog.v(TAG, "选择文件Path:" + filePath);
            }
        }
    }

    /**
     * GridView item的监听事件
     **/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Handles taps on the photo grid and on the group and person lists.
        switch (parent.getId()) {

            case R.id.create_documentary_gridview:
                String filehead = "file://";
                // Previews only local picks: in edit mode with only server thumbnails
                // defaultDataArray is empty, so a tap does nothing.
                if (defaultDataArray != null && position < defaultDataArray.size()) {
                    DialogHelper helper = new DialogHelper(this);
                    helper.imgaeShow(filehead + defaultDataArray.get(position));
                }
                break;
            case R.id.create_documentary_person_list:
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterPerson.notifyDataSetChanged();
                // Stores the row's entered number into the person data at the tapped position
                // under "number".
                personData.get(position).put("number", etNumber.getText().toString());
                break;
            case R.id.create_documentary_group_list:
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterGroup.notifyDataSetChanged();
                // Same as the person list, but writes into groupData.
                groupData.get(position).put("number", etNumber.getText().toString());
                break;
        }
    }

    @Override
    public void onDateSet(DateBean dateBean) {
        // The picker's date string becomes the date that getData sends as jstime.
        createDocumentaryTimeTv.setText(dateBean.getDateStr());
    }

    @Override
    public void onTimeSet(DateBean dateBean) {

    }

}
