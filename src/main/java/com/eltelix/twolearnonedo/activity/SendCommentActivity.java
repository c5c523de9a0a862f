/*
 * Lets a user write a comment, attach images picked from the gallery (up to nine per pick) and
 * post it to the URL passed in the launching intent. Each newly picked image is checked against
 * mSelectPath and uploaded in the background. Upload results arrive as JSONObject events on the
 * default EventBus: a success stores the returned file id in attach_id under the image path, and a
 * failure queues the upload again. Sending needs text plus one file id for every selected path,
 * after which sendWeibo joins the ids and posts them with the encoded text; bus registration spans
 * initView to onDestroy.
 */
package com.eltelix.twolearnonedo.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.SendCommentAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  评论发布页面
 *
 *  功能: 发布评论
 *
 */
public class SendCommentActivity extends BaseActivity implements View.OnClickListener, SendCommentAdapter.callBack{

    private RelativeLayout chat_msg_lv;
    private RelativeLayout title_back;
    private RelativeLayout send_comment_image_rl;
    private TextView chat_title_send;
    private EditText send_comment_text;
    private GridView send_comment_imagegrid;
    private static final int RECORDER_VIDEO = 0;
    private String filePath;
    private DialogHelper dialogHelper;
    private SendCommentAdapter sendCommentAdapter;
    private EventBus eventBus ;
    private UserBean userBean;
    private String url;

    /**
     * Local paths of every image currently shown in the grid, in selection order; removeData
     * removes entries by adapter position, so positions here must stay aligned with the adapter.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    private static final int REQUEST_IMAGE = 50;
    private ImageLoadingListener listener;

    /**
     * Maps each image path to the file id the server returned; an entry appears only after that
     * upload succeeds, so comparing its size with mSelectPath tells whether every upload has
     * finished.
     */
    private Map<String,String> attach_id = new HashMap<>();

    private DisplayImageOptions options =
            new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .cacheOnDisk(true)
                    .build();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendcomment);
        initView();

    }

    @Override
    public void initView() {
        eventBus = EventBus.getDefault();
        // Registration here pairs with unregister in onDestroy; without it onEventMainThread would
        // receive no upload results.
        eventBus.register(this);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);
        // Endpoint for the comment POST comes from the intent extra "url"; getStringExtra yields
        // null if the caller did not set it.
        url = getIntent().getStringExtra("url");
        chat_msg_lv=(RelativeLayout)findViewById(R.id.chat_msg_lv);

        title_back=(RelativeLayout)findViewById(R.id.title_back);
        chat_title_send=(TextView)findViewById(R.id.chat_title_send);
        send_comment_image_rl=(RelativeLayout)findViewById(R.id.send_comment_image_rl);
        send_comment_text=(EditText)findViewById(R.id.send_comment_text);

        send_comment_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // && binds tighter than ||, so the button is enabled when the text is non-empty or
                // at least one image has finished uploading.
                if(s!=null&&s.length()>0||attach_id.size()>0) {
                    chat_title_send.setBackgroundResource(R.drawable.commen_rectangle_btn_shape_select);
                    chat_title_send.setTextColor(getResources().getColor(R.color.weibo_send_text_e));
                    // Enabling and disabling is done by attaching or detaching the click listener,
                    // not only by changing the styling.
                    chat_title_send.setOnClickListener(SendCommentActivity.this);
                }else{
                    chat_title_send.setBackgroundResource(R.drawable.comment_rectangle_btn_shape);
                    chat_title_send.setTextColor(getResources().getColor(R.color.weibo_send_text_u));
                    chat_title_send.setOnClickListener(null);
                }
            }
        });
        chat_msg_lv.setOnClickListener(this);
        // This listener makes the send button clickable before any text is typed; the text watcher
        // and isHaveContent toggle it afterwards.
        chat_title_send.setOnClickListener(this);
        title_back.setOnClickListener(this);
        send_comment_image_rl.setOnClickListener(this);
        send_comment_imagegrid=(GridView)findViewById(R.id.send_comment_imagegrid);
        sendCommentAdapter = new SendCommentAdapter(this);
        send_comment_imagegrid.setAdapter(sendCommentAdapter);
    }

    /**
     * Opens the multi-select gallery with the camera allowed and at most 9 images per pick; on
     * success it keeps only paths not already selected and starts one upload with file type 3 for
     * each new path.
     */
    private void goImageSelect(){
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .setEnableCamera(true)
                .build();
        //开启多选
        GalleryFinal.openGalleryMuti(REQUEST_IMAGE, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (reqeustCode == REQUEST_IMAGE&&resultList!=null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0;i<resultList.size();i++){
                        String filePath = resultList.get(i).getPhotoPath();
                        list.add(filePath);//获取单张照片的地址
                    }
                    // Drops picks already in mSelectPath, and m-- keeps the index on the element
                    // that slid into the removed slot. Example: selected [a], picked [a, b] gives
                    // list [b], so only b is appended and uploaded.
                    for (int m =0;m<list.size();m++){
                        for (int n = 0;n<mSelectPath.size();n++){
                            if (list.size()>0){
                                if (list.get(m).equals(mSelectPath.get(n))){
                                    list.remove(m);
                                    m--;
                                    break;
                                }
                            }
                        }
                    }


                    mSelectPath.addAll(list);
                    sendCommentAdapter.setData(mSelectPath);
                    send_comment_imagegrid.setVisibility(View.VISIBLE);
                    for (int m =0;m<list.size();m++){
                        // Type 3 is the value onEventMainThread checks for, so only these uploads
                        // are handled there.
                        ThreadPoolManager.getInstance().addSingleAsyncTask(new UploadFileRunnable(SendCommentActivity.this,list.get(m),3));
                    }
                }
            }
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });

    }

    //接收数据
    public void onEventMainThread(JSONObject jsonObject){
        int fileType  = JsonUtil.getIntValue(jsonObject, "fileType", "");
        if (fileType ==3){
            String state = JsonUtil.getStringValue(jsonObject, "fileState", "");
            String filepath = JsonUtil.getStringValue(jsonObject, "filepath", "");
            if (state.equals("success")) {
                // 接受上传成功信息
                View view = send_comment_imagegrid.findViewWithTag(filepath);
                if (view != null) {
                    view.findViewById(R.id.chat_item_pic_pro_rl).setVisibility(View.GONE);
                }
                // The id is stored only if the path is still selected, so an image removed while
                // uploading does not add an id.
                if (mSelectPath.contains(filepath)) {
                    attach_id.put(filepath,JsonUtil.getStringValue(jsonObject, "fileid", ""));
                }

            } else if (state.equals("error")){
                // 接收上传失败信息，重新上传
                ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(this,filepath,3));
            }

        }
    }

    /**
     * Posts the comment, but only when a user with an id is present; the caller has already shown
     * a progress dialog, which both response listeners dismiss.
     */
    private void sendWeibo(){
        if (userBean != null && userBean.getId() != null) {
            String id = "";
            if (attach_id != null && attach_id.size() > 0) {
                // Joins the file ids with commas, then cuts the trailing comma: ids 11 and 12 give
                // "11,12," and then "11,12". The order follows HashMap iteration, not selection
                // order, and with no uploads images stays "".
                for (String v : attach_id.values()) {
                    id = id + v + ",";
                    System.out.println("value= " + v);
                }
                id = id.substring(0, id.length() - 1);
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);//访问Key
                jsonObject.put("userid", userBean.getId());
                jsonObject.put("deptid", userBean.getDeptid());
                jsonObject.put("images", id);
                // Text is trimmed and URL-encoded as UTF-8 before it goes into the JSON body.
                jsonObject.put("content", URLEncoder.encode(send_comment_text.getText().toString().trim(), "utf-8"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            KLog.e("jsonObject===", "jsonObject:" + jsonObject);
            KLog.e("url===", "url:" + url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    url, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            KLog.e("JsonObjectRequest", "-----------------------response.toString()=" + response.toString());
                            // The server's own "code" field decides success, defaulting to -1 when
                            // it is absent, so a delivered response with any code other than 200
                            // still shows the failure toast.
                            if (200 == JsonUtil.getIntValue(response, "code", "-1")) {
                                dialogHelper.dismissProgressDialog();
                                // Posts UPDATE_INTERACTION on the bus so other subscribers learn
                                // of the new comment before this screen closes.
                                EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_INTERACTION);
                                finish();
                            } else {
                                dialogHelper.dismissProgressDialog();
                                dialogHelper.toast("提交失败", Toast.LENGTH_SHORT);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    KLog.e("JsonObjectRequest", "--------------------------arg0.toString()=" + arg0.toString());
                    dialogHelper.dismissProgressDialog();
                    dialogHelper.toast("提交失败", Toast.LENGTH_SHORT);
                }
            });
            // Response caching is turned off for this POST.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_msg_lv:
                KLog.e("chat_msg_lv","-----------------------chat_msg_lv");
                send_comment_text.requestFocus();
                InputMethodManager imm = (InputMethodManager) send_comment_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focusing the field and then toggling the soft keyboard lets a tap on the message
                // area open or close input.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;

            case R.id.send_comment_image_rl:
                // 申请存储和相机权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goImageSelect();
                    // 相机和存储卡都有权限，可以操作
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }

                break;
            case R.id.title_back://返回
                finish(); 
                break;
            case R.id.chat_title_send://发送
                // Sending needs non-empty text even when images are attached, and every selected
                // image must have an id: with 3 selected and 2 ids, the still-uploading toast is
                // shown.
                if (send_comment_text.getText()!=null&&send_comment_text.getText().length()>0) {
                    if (mSelectPath.size() == attach_id.size()) {
                        //发送之会调用sendWeibo接口 然后将发送成功的fileID作为参数传递
                        dialogHelper.showProgressDialog("发送中...");
                        sendWeibo();
                    } else {
                        dialogHelper.toast("图片未上传完成，请稍候。",Toast.LENGTH_SHORT);
                    }
                }else{
                    dialogHelper.toast("请写下您此刻的心情~",Toast.LENGTH_SHORT);
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void removeData(int position,String path){
        mSelectPath.remove(position);
        attach_id.remove(path);
        View view = send_comment_imagegrid.findViewWithTag(path);
        // Hides the cell's progress overlay for the removed path before the grid refreshes.
        view.findViewById(R.id.chat_item_pic_pro_rl).setVisibility(View.GONE);
        sendCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void isHaveContent(){
        if (attach_id.size()>0||(send_comment_text.getText()!=null&&send_comment_text.getText().length()>0)){
            chat_title_send.setBackgroundResource(R.drawable.commen_rectangle_btn_shape_select);
            chat_title_send.setTextColor(getResources().getColor(R.color.weibo_send_text_e));
            chat_title_send.setOnClickListener(SendCommentActivity.this);
        }else{
            chat_title_send.setBackgroundResource(R.drawable.comment_rectangle_btn_shape);
            chat_title_send.setTextColor(getResources().getColor(R.color.weibo_send_text_u));
            chat_title_send.setOnClickListener(null);
        }
    }
}
