/*
 * Shows one village-stay work record: its text, its type, a carousel of uploaded photos and, when
 * the record allows it, a link to edit it. initView binds the views, fills the user line from
 * intent extras and calls initData. initData POSTs the token, record id and user id, and a
 * successful reply reaches the main-thread handler as a RESPONSE_JS_DATA message. The handler
 * fills the views, splits the comma-separated photo names into pictures, and passes them to
 * setViewpagerData for the banner through RESPONSE_JS_PICTURE messages. When the edit screen
 * returns RESULT_OK, initData runs again and reloads the record.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bm.library.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.NetworkStringImageHolderView;
import com.eltelix.twolearnonedo.bean.StayVillageDetailBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.response.StayVillageDetailResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.liang.appbaselibrary.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so the back area and the change label share one onClick
 * that dispatches on the view id.
 */
public class VillageWorkExampleActivity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = VillageWorkExampleActivity.class.getSimpleName();

    private ConvenientBanner convenientBanner;

    /**
     * This message code has the same value as CHANGE_DOCUMENTARY, but they never clash: one is a
     * Handler message what and the other is an activity request code.
     */
    private static final int RESPONSE_JS_DATA = 1;// 直接在主线程中更新UI

    /**
     * Sent once for each picture name; it tells the handler to fill the banner.
     */
    private static final int RESPONSE_JS_PICTURE = 2;//加载图片

    private static final int CHANGE_DOCUMENTARY = 1;//编辑变更纪实 requestCode


    private TextView workContent;
    private TextView workData;//工作数据
    private TextView tvTeamWorkData;
    private TextView tvUserInfo;
    private TextView tvJsDate;
    private DisplayImageOptions options;
    private String zcgzjs;
    private String zcxczp;
    private LinearLayout teamworkDataLayout;
    private int progress = 0;

    private ProgressBar pbLoadingImage;

    private int jjknwt;//解决困难问题（件）

    private int bzmsl;//帮助民数量（人）

    private int blsjhs;//办理时间汇算（项）

    private int pxdygb;//培训党员干部（人次）

    private int hjmd;//化解矛盾（件）

    private int xtxm;//协同项目（件）

    private int zqzj;//争取资金（万元）

    private int zfqz;//政府欠账（万元）

    private int sjdwzj;//涉及地位坐落（项）

    private int type;

    private RelativeLayout pressBack;//返回

    private int max;

    private TextView villageWorkChangeTv;//变更政策实例

    private String jsId;

    //驻村工作类型 驻村干部大学生村干部
    private TextView villageWorkTypeTv;


    /**
     * Built during activity construction with no Looper given, so it handles messages on the
     * thread that created the activity, the main thread. Both the network callback and the picture
     * threads post here so that views are updated there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESPONSE_JS_DATA:
                    // Kept in a field because onClick later passes this same bean to the change
                    // screen.
                    stayVillageDetailBean = (StayVillageDetailBean) msg.obj;
                    if (stayVillageDetailBean != null) {
                        workContent.setText(stayVillageDetailBean.getZCGZJS());
                        villageWorkTypeTv.setText(stayVillageDetailBean.getTYPENAME());//驻村工作类型 驻村干部大学生村干部
                        // Only the exact string "1" shows the change label; any other value, null
                        // included, leaves its visibility as the layout set it.
                        if ("1".equals(stayVillageDetailBean.getZCEDIT())) {//是否可以编辑
                            villageWorkChangeTv.setVisibility(View.VISIBLE);
                        }
                        String workGroupImage = stayVillageDetailBean.getZCXCZP();
                        KLog.d(TAG, "handleMessage: -----------------------workGroupImage=" + workGroupImage);
                        if (!TextUtils.isEmpty(workGroupImage)) {
                            // For example, "a.jpg,b.jpg" gives two names, so max becomes 2 and the
                            // loop below starts two threads.
                            String[] split = workGroupImage.split(",");
                            pictures = Arrays.asList(split);

                            max = pictures.size();//进度条的最大值
                            pbLoadingImage.setMax(max);

                            // Each thread adds one to progress, updates the bar and posts one
                            // RESPONSE_JS_PICTURE message. So n names produce n messages, and the
                            // banner pages are set n times with the same list.
                            for (int i = 0; i < pictures.size(); i++) {
                                synchronized (VillageWorkExampleActivity.this) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progress++;
                                            pbLoadingImage.setProgress(progress);
                                            Message msg = new Message();
                                            msg.what = RESPONSE_JS_PICTURE;
                                            handler.sendMessage(msg);
                                        }
                                    }).start();
                                }
                            }
                        }else{
                            // With an empty or null photo string, a toast is shown and the bar is
                            // hidden, and the banner gets no pages.
                            Toast.makeText(VillageWorkExampleActivity.this, R.string.toast_has_not_send_pic, Toast.LENGTH_SHORT).show();

                            pbLoadingImage.setVisibility(View.GONE);
                        }
                    }
                    break;
                case RESPONSE_JS_PICTURE:
                    // pictures starts as an empty list, so this check never meets null; with no
                    // names the bar is shown instead of the banner.
                    if (pictures.size() > 0) {
                        setViewpagerData(pictures);
                        pbLoadingImage.setVisibility(View.GONE);
                    } else {
                        pbLoadingImage.setVisibility(View.VISIBLE);

                    }
                    break;
            }
        }
    };
    private StayVillageDetailBean stayVillageDetailBean;
    /**
     * Replaced as a whole by the split result; the banner and the full-screen dialog both read
     * from this list.
     */
    private List<String> pictures = new ArrayList<>();
    private String userIdentity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_work_example);
        initView();
    }

    /**
     * Sends the request only when both application and its user bean are non-null; otherwise it
     * does nothing and the bar stays as it is. onActivityResult also calls it to reload after an
     * edit.
     */
    private void initData() {
        if (application != null) {
            if(application.getUserBean()!=null){


            if (!TextUtils.isEmpty(jsId)) {
                JSONObject jsonObject = new JSONObject();
                // If a put throws, the exception is only printed and the request still goes out
                // with the keys added before the failure.
                try {
                    jsonObject.put("token", TwoLearnConstant.TOKEN);
                    jsonObject.put("jsid", jsId);
                    jsonObject.put("userid", application.getUserBean().getId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                KLog.d(TAG, "initData: ---------------------------------jsonObject=" + jsonObject.toString());
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST, TwoLearnConstant.GET_SITUATION_BY_USER_ID, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.e(TAG,"------------------------------------------response="+response.toString());
                        // The response wrapper decides success; on failure no message is posted,
                        // so the bar stays visible and the views keep their old text.
                        StayVillageDetailResponse stayVillageDetailResponse = new StayVillageDetailResponse(response);
                        if (stayVillageDetailResponse.isSuccess()) {
                            Message msg = new Message();
                            msg.what = RESPONSE_JS_DATA;
                            msg.obj = stayVillageDetailResponse.getStayVillageDetailBean();
                            handler.sendMessage(msg);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Both the toast and the bar change run through runOnUiThread, so they
                        // happen on the main thread whichever thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(VillageWorkExampleActivity.this, getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT).show();

                                pbLoadingImage.setVisibility(View.GONE);

                            }
                        });

                    }
                });
                // Queued on the shared Volley queue; the listeners above run when the request
                // finishes.
                EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
            } else {
                // Without a record id from the intent no request is made; the user is told and the
                // bar is hidden.
                Toast.makeText(this, R.string.donot_have_this_record, Toast.LENGTH_SHORT).show();
                pbLoadingImage.setVisibility(View.GONE);
            }
            }}
    }

    @Override
    public void initView() {

        // When no user bean exists, userIdentity stays null.
        if(application.getUserBean()!=null){
            userIdentity = application.getUserBean().getZcrole();//用户的身份
        }
        workContent = (TextView) findViewById(R.id.tv_work_content);//工作内容
        workData = (TextView) findViewById(R.id.tv_work_data);//工作内容数据
        tvTeamWorkData = (TextView) findViewById(R.id.tv_team_work_data);//预驻村/驻村工作队工作数据
        tvUserInfo = (TextView) findViewById(R.id.tv_user_info);//人员信息
        tvJsDate = (TextView) findViewById(R.id.tv_js_date);//记实日期

        teamworkDataLayout = (LinearLayout) findViewById(R.id.ll_team_work_data);//预驻村/驻村工作队工作数据 布局
        pbLoadingImage = (ProgressBar) findViewById(R.id.pb_loading_img);//图片下载进度条
        pressBack = (RelativeLayout) findViewById(R.id.rl_press_back);//返回
        pressBack.setOnClickListener(this);
        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);

        // Images are cached in memory and on disk, rotated from their EXIF data and downsampled by
        // powers of two. RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        villageWorkChangeTv = (TextView) findViewById(R.id.village_work_change_tv);
        villageWorkChangeTv.setOnClickListener(this);

        villageWorkTypeTv = (TextView) findViewById(R.id.village_work_type_tv);//驻村工作类型 驻村干部大学生村干部

        // A missing extra shows as the text "null", because Java string concatenation turns null
        // into "null".
        tvUserInfo.setText("姓名:" + getIntent().getStringExtra("USERNAME") + "    驻村职务:" + getIntent().getStringExtra("ZCZW") + "    派出单位职务:" + getIntent().getStringExtra("PCSZW"));
        // jsId must be set before initData runs, because initData checks it to decide whether to
        // send the request.
        jsId = getIntent().getStringExtra("jsId");
        initData();
    }

    private void setViewpagerData(final List<String> pictures) {
        // An empty list leaves the banner untouched.
        if(pictures.size()>0){
        convenientBanner.setPages(new CBViewHolderCreator<NetworkStringImageHolderView>() {
                    @Override
                    public NetworkStringImageHolderView createHolder() {
                        return new NetworkStringImageHolderView();
                    }
                }, pictures)
                        //设置两个点图片作为翻页指示器
                        .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                                //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // The banner moves to the next page every 5000 ms.
        convenientBanner.startTurning(5000);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                System.out.println("position被点击了");
                // Each tap builds a new dialog. show() is called first so that the dialog has a
                // window whose attributes can be changed.
                AlertDialog.Builder builder = new AlertDialog.Builder(VillageWorkExampleActivity.this, R.style.dialog);
                final AlertDialog mAlertDialog = builder.show();
                WindowManager m = getWindowManager();
                Window mWindow = mAlertDialog.getWindow();
                Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p = mWindow.getAttributes();  //获取对话框当前的参数值
                // 对话框铺满屏幕
                p.height = d.getHeight() * 1;
                // Multiplying the display height and width by 1 keeps them at full size, so the
                // dialog covers the whole screen.
                p.width = d.getWidth() * 1;
                mWindow.setAttributes(p);  //设置生效


                // Inflated with no parent, then set as the dialog content after show(), replacing
                // the empty builder content.
                View view = LayoutInflater.from(VillageWorkExampleActivity.this).inflate(R.layout.image_show, null);
                mAlertDialog.setContentView(view);
                PhotoView image = (PhotoView) view.findViewById(R.id.image_dialog);
                // Tapping the photo closes the full-screen dialog.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }

                });
                // The full image address is the download base followed by the name at the tapped
                // position in the same list the banner shows.
                ImageLoadUtils.loadImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + pictures.get(position), image);
                image.enable();
            }
        });
    }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the back area and the change label register this listener.
        switch (v.getId()) {
            case R.id.rl_press_back:
                this.finish();
                break;
            case R.id.village_work_change_tv:
                // The label only becomes visible after a bean with ZCEDIT "1" arrives, so the bean
                // passed here is the loaded record.
                Bundle bundle = new Bundle();
                bundle.putSerializable("stayVillageDetailBean", stayVillageDetailBean);
                // Started with request code CHANGE_DOCUMENTARY so that onActivityResult can
                // recognise the return from this screen.
                nextActivityForCode(ChangeDocumentaryActivity.class, CHANGE_DOCUMENTARY, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d(TAG, "onActivityResult: --------------------------------requestCode=" + requestCode);
        KLog.d(TAG, "onActivityResult: --------------------------------resultCode=" + resultCode);
        // Only a RESULT_OK return from the change screen triggers a reload; a cancelled return
        // keeps the current display.
        if (CHANGE_DOCUMENTARY == requestCode) {//变更纪实
            if (resultCode == RESULT_OK) {
                // Sends the request again, and the handler then resets the texts and rebuilds
                // pictures from the new reply.
                initData();
            }
        }
    }
}
