/*
 * Lets the user write a work record, attach up to 9 photos and fill in nine counted rows of
 * personal data, plus nine matching group rows when the user's role string trims to "2", then
 * submits it all. Submitting validates the input, then queues one upload per selected photo path
 * on a thread pool. Upload results come back as EventBus JSONObject events that add the returned
 * file ids to photoid and count them in filenum. When the success count equals the number of
 * selected paths, getData posts one JSON request through Volley. On success it broadcasts a
 * Boolean on EventBus and closes the screen.
 */
package com.eltelix.twolearnonedo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryAdapter;
import com.eltelix.twolearnonedo.adapter.CreatDocumentaryGridViewAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateDocumentaryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Request code for the photo picker; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQUEST_IMAGE = 3;

    private ImageView ivCreatdocumentaryAddPhoto;//未显示图片前添加的ImageView
    private ImageView ivCreateDocumentaryPerson;//个人数据的图片 显示状态的图片
    private ImageView ivCreatDocumentaryGroup;//工作组数据的图片  显示状态的图片
    private LinearLayout llCreatDocumentaryGroup;//工作组线性布局
    private HorizontalScrollView hsCreatDocumentary;//水平滚动布局
    private RelativeLayout rlCreatDocumentary;//提交按钮
    private RelativeLayout rlCreatDocumentaryBack;
    private RelativeLayout rlCreatDocumentaryPersonData;
    private RelativeLayout rlCreatDocumentaryGroupData;
    private TextView tvCreatDocumentary;//显示图片前的文本
    private GridView gvCreatDocumentaryShowPhoto;//显示图片的gridView
    private ListView lvCreatDocumentaryPerson;
    private ListView lvCreatDocumentaryGroup;
    private EditText etCreatDocumentaryContent;
    private EditText etNumber;
    private CreatDocumentaryAdapter creatDocumentaryAdapterPerson;
    private CreatDocumentaryAdapter creatDocumentaryAdapterGroup;

    private String TAG = CreateDocumentaryActivity.class.getSimpleName();
    private boolean isShowList = true;
    private Bitmap bitmap;
    private Bitmap myBitmap;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<String> defaultDataArray = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> personData;
    private ArrayList<HashMap<String, Object>> groupData;

    private UserBean userBean;
    private String GroupPower;
    private DisplayMetrics dm;
    /**
     * A quarter of the screen width in pixels, used as the width of one thumbnail column when the
     * photo grid is sized.
     */
    private int LIEWIDTH;
    private EventBus eventBus;
    /**
     * Set to true and posted on the default EventBus once the server accepts the record.
     */
    private Boolean finishCreate;

    private DialogHelper progressDialog = new DialogHelper(this);
    public static final int MaxFileNum = 9;
    /**
     * Comma-separated ids of the uploaded photos for the current submit, sent as the zcxczp field.
     */
    private StringBuffer photoid = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creatdocumentary);

        //初始化控件
        initView();

        //设置数据
        initData();

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {

        // Registration is needed before any upload event can reach onEventMainThread; onDestroy
        // undoes it.
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        userBean = TwoLearnApplication.getInstance().getUserBean();
        // The role string decides whether the group section exists: only a trimmed value of "2"
        // shows it, wires its list and, in initData, builds groupData.
        GroupPower = userBean.getZcrole();

        //创建纪实界面返回按钮
        rlCreatDocumentaryBack = (RelativeLayout) findViewById(R.id.create_documentary_back);
        //添加图片按钮
        ivCreatdocumentaryAddPhoto = (ImageView) findViewById(R.id.create_documentary_photo);
        //个人数据mRelativeLayout
        rlCreatDocumentaryPersonData = (RelativeLayout) findViewById(R.id.create_documentary_person_data);
        //工作组数据mRelativeLayout
        rlCreatDocumentaryGroupData = (RelativeLayout) findViewById(R.id.create_documentary_group_data);

        rlCreatDocumentaryBack.setOnClickListener(this);
        ivCreatdocumentaryAddPhoto.setOnClickListener(this);
        rlCreatDocumentaryPersonData.setOnClickListener(this);
        rlCreatDocumentaryGroupData.setOnClickListener(this);
        ivCreateDocumentaryPerson = (ImageView) findViewById(R.id.create_documentary_image1);
        ivCreatDocumentaryGroup = (ImageView) findViewById(R.id.create_documentary_image2);

        llCreatDocumentaryGroup = (LinearLayout) findViewById(R.id.create_documentary_gourp_pll);

        // When the role is not "2", lvCreatDocumentaryGroup is never assigned and the group layout
        // keeps the visibility set in the layout file.
        if (GroupPower != null) {
            if (GroupPower.trim().length() != 0) {
                if (GroupPower.trim().equals("2")) {
                    llCreatDocumentaryGroup.setVisibility(View.VISIBLE);
                    lvCreatDocumentaryGroup = (ListView) findViewById(R.id.create_documentary_group_list);
                    lvCreatDocumentaryGroup.setOnItemClickListener(this);
                }
            }
        }


        lvCreatDocumentaryPerson = (ListView) findViewById(R.id.create_documentary_person_list);
        lvCreatDocumentaryPerson.setOnItemClickListener(this);

        tvCreatDocumentary = (TextView) findViewById(R.id.create_documentary_tv);

        gvCreatDocumentaryShowPhoto = (GridView) findViewById(R.id.create_documentary_gridview);
        gvCreatDocumentaryShowPhoto.setOnItemClickListener(this);

        hsCreatDocumentary = (HorizontalScrollView) findViewById(R.id.create_documentary_horizontalscrollview);
        etCreatDocumentaryContent = (EditText) findViewById(R.id.create_documentary_edittext);
        rlCreatDocumentary = (RelativeLayout) findViewById(R.id.create_documentary_rl);
        rlCreatDocumentary.setOnClickListener(this);

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: on a 1080-pixel-wide screen LIEWIDTH is 270, so three thumbnails make an
        // 810-pixel-wide grid.
        LIEWIDTH = dm.widthPixels/4;
        hsCreatDocumentary.setHorizontalScrollBarEnabled(false);


    }


    /*
    个人数据与工作组数据的初始行
     */
    private void initData() {

        // Builds nine rows, each holding a "content" label and a "number" string that starts at
        // "0". getData reads the rows by index 0 to 8, so their order fixes which JSON key each
        // row fills.
        personData = new ArrayList<>();
        HashMap<String, Object> tempHashMap = new HashMap<>();
        tempHashMap.put("content", "今天共走访群众（人次）");
        tempHashMap.put("number", "0");
        personData.add(tempHashMap);

        HashMap<String, Object> tempHashMap1 = new HashMap<>();
        tempHashMap1.put("content", "培训党员干部（人次）");
        tempHashMap1.put("number", "0");
        personData.add(tempHashMap1);

        HashMap<String, Object> tempHashMap2 = new HashMap<>();
        tempHashMap2.put("content", "帮助谋思路出点子（人次）");
        tempHashMap2.put("number", "0");
        personData.add(tempHashMap2);

        HashMap<String, Object> tempHashMap3 = new HashMap<>();
        tempHashMap3.put("content", "协调项目（个）");
        tempHashMap3.put("number", "0");
        personData.add(tempHashMap3);

        HashMap<String, Object> tempHashMap4 = new HashMap<>();
        tempHashMap4.put("content", "争取资金（万）");
        tempHashMap4.put("number", "0");
        personData.add(tempHashMap4);

        HashMap<String, Object> tempHashMap5 = new HashMap<>();
        tempHashMap5.put("content", "实际到位资金（万）");
        tempHashMap5.put("number", "0");
        personData.add(tempHashMap5);


        HashMap<String, Object> tempHashMap6 = new HashMap<>();
        tempHashMap6.put("content", "解决困难问题（个）");
        tempHashMap6.put("number", "0");
        personData.add(tempHashMap6);


        HashMap<String, Object> tempHashMap7 = new HashMap<>();
        tempHashMap7.put("content", "办理实际好事(人次)");
        tempHashMap7.put("number", "0");
        personData.add(tempHashMap7);


        HashMap<String, Object> tempHashMap8 = new HashMap<>();
        tempHashMap8.put("content", "化解矛盾纠纷(人次)");
        tempHashMap8.put("number", "0");
        personData.add(tempHashMap8);


        // groupData copies the same nine labels and is created under the same role check that
        // initView and getData use, so it is non-null whenever those paths read it.
        if (GroupPower != null) {
            if (GroupPower.trim().length() != 0) {
                if (GroupPower.trim().equals("2")) {
                    groupData = new ArrayList<>();
                    HashMap<String, Object> Map = new HashMap<>();
                    Map.put("content", "今天共走访群众（人次）");
                    Map.put("number", "0");
                    groupData.add(Map);

                    HashMap<String, Object> Map1 = new HashMap<>();
                    Map1.put("content", "培训党员干部（人次）");
                    Map1.put("number", "0");
                    groupData.add(Map1);

                    HashMap<String, Object> Map2 = new HashMap<>();
                    Map2.put("content", "帮助谋思路出点子（人次）");
                    Map2.put("number", "0");
                    groupData.add(Map2);

                    HashMap<String, Object> Map3 = new HashMap<>();
                    Map3.put("content", "协调项目（个）");
                    Map3.put("number", "0");
                    groupData.add(Map3);

                    HashMap<String, Object> Map4 = new HashMap<>();
                    Map4.put("content", "争取资金（万）");
                    Map4.put("number", "0");
                    groupData.add(Map4);

                    HashMap<String, Object> Map5 = new HashMap<>();
                    Map5.put("content", "实际到位资金（万）");
                    Map5.put("number", "0");
                    groupData.add(Map5);


                    HashMap<String, Object> Map6 = new HashMap<>();
                    Map6.put("content", "解决困难问题（个）");
                    Map6.put("number", "0");
                    groupData.add(Map6);


                    HashMap<String, Object> Map7 = new HashMap<>();
                    Map7.put("content", "办理实际好事(人次)");
                    Map7.put("number", "0");
                    groupData.add(Map7);


                    HashMap<String, Object> Map8 = new HashMap<>();
                    Map8.put("content", "化解矛盾纠纷(人次)");
                    Map8.put("number", "0");
                    groupData.add(Map8);
                }
            }
        }

    }


    private void getData() {
        // Builds the request body from the text, the collected photo ids and the two data lists,
        // then queues a POST to CREAT_DOCUMENTARY. Callers run it only after every photo upload
        // has succeeded.
        JSONObject jsonObject = new JSONObject();
        final JSONObject person = new JSONObject();
        final JSONObject team = new JSONObject();

        String content;
        try {
            content = etCreatDocumentaryContent.getText().toString();
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // The free text is URL-encoded as UTF-8 before it goes into the JSON. For example, "a
            // b" becomes "a+b".
            jsonObject.put("zcgzjs", URLEncoder.encode(content,"utf-8"));
            jsonObject.put("zcxczp",photoid==null?"":photoid.toString());

            // The person object is attached before it is filled; org.json keeps the reference, so
            // the later puts still reach the request body.
            jsonObject.put("person", person);
            person.put("zfqz", personData.get(0).get("number"));
            person.put("pxdygb", personData.get(1).get("number"));
            person.put("bzmsl", personData.get(2).get("number"));
            person.put("xtxm", personData.get(3).get("number"));
            person.put("zqzj", personData.get(4).get("number"));
            person.put("sjdwzj", personData.get(5).get("number"));
            person.put("jjknwt", personData.get(6).get("number"));
            person.put("blsjhs", personData.get(7).get("number"));
            person.put("hjmd", personData.get(8).get("number"));
            person.put("type", "1");

            // For other roles, team stays an empty object but is still sent under "team".
            if (GroupPower != null) {
                if (GroupPower.trim().length() != 0) {
                    if (GroupPower.trim().equals("2")) {
                        team.put("zfqz", groupData.get(0).get("number"));
                        team.put("pxdygb", groupData.get(1).get("number"));
                        team.put("bzmsl", groupData.get(2).get("number"));
                        team.put("xtxm", groupData.get(3).get("number"));
                        team.put("zqzj", groupData.get(4).get("number"));
                        team.put("sjdwzj", groupData.get(5).get("number"));
                        team.put("jjknwt", groupData.get(6).get("number"));
                        team.put("blsjhs", groupData.get(7).get("number"));
                        team.put("hjmd", groupData.get(8).get("number"));
                        team.put("type", "1");


                    }
                }
            }


            jsonObject.put("team", team);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.CREAT_DOCUMENTARY, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                // Success requires a code of 200 and a non-null returnValue containing a JSID
                // string. Any other outcome, including a parse error, ends in fail().
                if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                    if (!response.isNull("returnValue")) {
                        try {
                            String jsid = response.getJSONObject("returnValue").getString("JSID");
                            Log.d(TAG, team.toString() + "\n" + person.toString());
                            finishCreate = true;
                            // Subscribers to Boolean events on the default bus learn that a record
                            // was created; the screen then toasts and finishes on the UI thread.
                            EventBus.getDefault().post(finishCreate);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(CreateDocumentaryActivity.this, "创建纪实成功");
                                    finish();
                                }
                            });
                            Log.d(TAG, jsid + "----" + photoid + "====" + filenum +"用户ID"+userBean.getId());

                        } catch (JSONException e) {
                            e.printStackTrace();
                            fail();
                        }
                    } else {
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

                Log.d(TAG, personData.size() + "-----");
                fail();

            }
        });
        // Caching is turned off so a repeated submit is not answered from a stored response.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Shows the failure toast on the UI thread. It is used for a non-200 code, a missing
     * returnValue, a malformed JSID and network errors.
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CreateDocumentaryActivity.this, "创建纪实失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_documentary_back://返回按钮
                finish();
                break;

            case R.id.create_documentary_photo://添加图片按钮
                // Opens the multi-image picker with the camera option and a limit of 9. The
                // current selection is passed in so the picker reopens with it checked, and its
                // result replaces the whole list.
                Intent intent = new Intent(CreateDocumentaryActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                //设置可选图片个数个数
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
                // 选择模式 多选
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                //传递已经选择的照片数据，列表显示
                intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, defaultDataArray);
                startActivityForResult(intent, REQUEST_IMAGE);
                break;

            case R.id.create_documentary_person_data://个人数据按钮
                // Each show builds a new adapter over the same personData list, so numbers already
                // entered are kept between toggles.
                if (isShowList) {
                    creatDocumentaryAdapterPerson = new CreatDocumentaryAdapter(CreateDocumentaryActivity.this, personData);
                    lvCreatDocumentaryPerson.setAdapter(creatDocumentaryAdapterPerson);
                    lvCreatDocumentaryPerson.setVisibility(View.VISIBLE);
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector2);
                    isShowList = false;
                } else {
                    ivCreateDocumentaryPerson.setImageResource(R.drawable.creat_documentary_person_selector);
                    lvCreatDocumentaryPerson.setVisibility(View.GONE);
                    isShowList = true;
                }

                break;

            case R.id.create_documentary_group_data:
                // Works like the person toggle but reads groupData and lvCreatDocumentaryGroup,
                // which exist only for role "2".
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

            case R.id.create_documentary_rl://提交按钮
                // Checks run in a fixed order, and the first failure shows a toast and stops: the
                // text must not be empty, at least one photo must be chosen, every person row must
                // be non-empty, every group row must be non-empty for role "2", and file sizes
                // must be valid.
                String documentary = etCreatDocumentaryContent.getText().toString();
                if (StringUtils.isEmpty(documentary)) {
                    ToastUtil.showToast(CreateDocumentaryActivity.this, "工作纪实不能为空");
                    return;

                }

                if (defaultDataArray.size() == 0) {
                    ToastUtil.showToast(CreateDocumentaryActivity.this, "请至少上传1张照片");
                    return;
                }
                int i;
                // A row fails when its number is null or "". The message uses a 1-based row index,
                // so index 2 is reported as row 3.
                for (i = 0; i < personData.size(); i++) {
                    if (personData.get(i).get("number") == null || personData.get(i).get("number").equals("")) {
                        ToastUtil.showToast(CreateDocumentaryActivity.this, "个人工作数据第" + (i + 1) + "行不能为空");
                        return;
                    }
                }

                if (userBean != null) {
                    if (userBean.getZcrole() != null && userBean.getZcrole().trim().equals("2")) {
                        for (i = 0; i < groupData.size(); i++) {
                            if (groupData.get(i).get("number") == null || groupData.get(i).get("number").equals("")) {
                                ToastUtil.showToast(CreateDocumentaryActivity.this, "工作组数据第" + (i + 1) + "行不能为空");
                                return;
                            }
                        }

                    }
                }
                if (!checkPhotoSizes()) {
                    return;
                }
                // Clearing the counter and the id buffer keeps ids from an earlier attempt out of
                // this submit; the completion check compares filenum with the photo count.
                filenum = 0;
                photoid.setLength(0);
                uploadPhoto();
                // The progress dialog stays open until onEventMainThread sees that every upload
                // has succeeded.
                progressDialog.showProgressDialog(true, "图片上传中……");

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        // Calls stop on the shared thread pool manager when the screen is destroyed.
        ThreadPoolManager.getInstance().stop();
    }

    /**
     * Counts successful photo uploads for the current submit and is reset when a submit starts
     * its uploads.
     */
    private int filenum;

    /*事件传递*/
    public void onEventMainThread(JSONObject jsonObject) {
        // EventBus calls this on the main thread for every posted JSONObject, and only events with
        // fileType 2 are handled. A "success" event adds its fileid and raises filenum. An "error"
        // event queues the same file path for upload again and leaves the counter unchanged.
        int fileType = JsonUtil.getIntValue(jsonObject, "fileType", "");
        if (fileType == 2) {
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            // The comma goes only between ids, so an error event adds no separator to photoid.
            if (state.equals("success")) {
                // Example with three photos: the ids arrive as "a", then "a,b", then "a,b,c" while
                // filenum goes 1, 2, 3.
                if (photoid.length() > 0) {
                    photoid.append(",");
                }
                photoid.append(JsonUtil.getStringValue(jsonObject, "fileid", ""));
                ++filenum;
            } else if (state.equals("error")) {
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(JsonUtil.getStringValue(jsonObject, "filepath", ""), 2));
            }
            // The check runs after each handled event, so the request is sent at the event that
            // makes the success count equal the number of selected paths, for example the third
            // success out of three.
            if (defaultDataArray.size() == filenum) {
                getData();
                progressDialog.dismissProgressDialog();
            }
        }
    }

    /**
     * Goes through every selected path and rejects the submit at the first existing file that is
     * larger than 20971520 bytes (20 × 1024 × 1024) or empty. Paths whose files do not exist pass
     * this check.
     */
    private boolean checkPhotoSizes() {
        for (String path : defaultDataArray) {
            if (path != null) {
                File file = new File(path);
                if (file.exists() && file.length() > 20971520) {
                    Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                    return false;
                } else if (file.exists() && file.length() == 0) {
                    Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        return true;
    }

    /*上传图片*/
    public void uploadPhoto() {
        /*本地文件路径字符串*/
        String filePath;
        // Queues one upload task per non-null path, including paths whose file does not exist. The
        // size checks repeat those in checkPhotoSizes, and hitting one returns early after any
        // earlier paths have already been queued.
        for (int j = 0; j < defaultDataArray.size(); j++) {
            filePath = defaultDataArray.get(j);
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    Long fileSize = file.length();
                    Log.i(TAG, "选择文件大小:" + fileSize + "," + (fileSize > 20971520));
                    if (fileSize > 20971520) {
                        Toast.makeText(this, "上传文件不可以超过20M....", Toast.LENGTH_LONG).show();
                        return;
                    } else if (fileSize == 0) {
                        Toast.makeText(this, "上传文件大小不能为0....", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // The runnable receives the path exactly as the picker returned it.
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(filePath, 2));
                Log.d(TAG,"图片上传中");
                Log.v(TAG, "选择文件Path:" + filePath);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The thumbnail list is cleared on every result, before the request code and result code
        // are checked.
        bitmaps.clear();
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The picker's list replaces defaultDataArray, which is the list that submit
                // validation, upload and the grid click all read.
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                defaultDataArray = (ArrayList<String>) path;

                ImageLoader imageLoader = ImageLoader.getInstance();
                String filehead = "file://";  // 图片路径
                for (int i = 0; i < defaultDataArray.size(); i++) {

                    ImageSize imageSize = new ImageSize(100, 100); // 重置图片大小
                    Bitmap bmp = imageLoader.loadImageSync(filehead + defaultDataArray.get(i), imageSize);
                    myBitmap = bmp;

                    bitmaps.add(myBitmap);
                }

                CreatDocumentaryGridViewAdapter cdgva = new CreatDocumentaryGridViewAdapter(CreateDocumentaryActivity.this,bitmaps);
                gvCreatDocumentaryShowPhoto.setAdapter(cdgva);
                // The grid is as wide as count × LIEWIDTH and has count columns with no
                // stretching, so every thumbnail sits in one row inside the horizontal scroll
                // view. For example, 4 photos at 270 pixels give a 1080-pixel-wide, four-column
                // grid.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cdgva.getCount() * LIEWIDTH,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 5, 0, 0);
                gvCreatDocumentaryShowPhoto.setLayoutParams(params);
                gvCreatDocumentaryShowPhoto.setColumnWidth(ivCreatdocumentaryAddPhoto.getWidth());
                gvCreatDocumentaryShowPhoto.setStretchMode(GridView.NO_STRETCH);
                int count = cdgva.getCount();
                gvCreatDocumentaryShowPhoto.setNumColumns(count);
            }

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lists share this handler and are told apart by the id of the parent view.
        switch (parent.getId()) {
            case R.id.create_documentary_gridview: // 这是显示照片的gridView的事件

                String filehead = "file://";  // 图片路径
                // The tapped position indexes defaultDataArray, which matches the grid because
                // both come from the same picker result.
                if (defaultDataArray != null) {
                    new DialogHelper(this).imgaeShow(filehead + defaultDataArray.get(position));
                }
                break;

            case R.id.create_documentary_person_list:

                // Reads the number field in the tapped row and stores its text as that row's
                // "number", which getData and submit validation later read from personData.
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterPerson.notifyDataSetChanged();
                personData.get(position).put("number", etNumber.getText().toString());


                break;

            case R.id.create_documentary_group_list:

                // Same as the person list, but the text is written into groupData at the tapped
                // position.
                etNumber = (EditText) view.findViewById(R.id.create_documentary_cet_number);
                etNumber.setFocusable(true);
                etNumber.setFocusableInTouchMode(true);
                creatDocumentaryAdapterGroup.notifyDataSetChanged();
                groupData.get(position).put("number", etNumber.getText().toString());


                break;
        }
    }
}
