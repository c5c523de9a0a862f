/*
 * Shows the details of one question, selected by an ask id from the launching intent: the asker's
 * avatar and name, the question, and either the counselor's answer with its evaluation or an
 * automatic xiaoi reply. onCreate runs initdata, which reads the intent extras, may fire a
 * hit-count request and builds the avatar image options, and then initView, which binds views and
 * requests the details. The details response fills the views and stores strTime and strIsFinish,
 * which initReQuestion then reads to decide whether the revoke option appears. Evaluation buttons
 * and the revoke row each open a confirm dialog before their POST. A confirmed evaluation
 * refetches the details, and a successful revoke notifies EventBus subscribers and closes the
 * screen.
 */
package com.eltelix.twolearnonedo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 我的提问-问题详情
 */

public class QuestionDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag passed to KLog in the hit-count callbacks.
     */
    private String TAG = "QuestionDetailsActivity";
    private TextView tv_username = null;              //提问人姓名
    private TextView tv_answer_time = null;           //回答时间
    private TextView xiaoi_tv_answer_time = null;     //小i回答时间
    private TextView tv_answer_title = null;          //回答标题
    private TextView xiaoi_tv_answer_title = null;    //小i回答标题
    private TextView tv_tutor_name = null;            //辅导员姓名
    private TextView xiaoi_tv_tutor_name = null;      //小i姓名
    private TextView tv_ask_time = null;              //提问时间
    private TextView tv_ask_title = null;             //提问标题
    private CircleImageView profile_image = null;//头像
    private LinearLayout ll_answer_view=null;

    /**
     * Avatar loading options built in initdata, which runs before any details response can use
     * them.
     */
    private DisplayImageOptions options;
    /**
     * Ask time string from the details response, parsed as "yyyy-MM-dd HH:mm" by initReQuestion;
     * stays null until a details response sets it.
     */
    private String strTime=null;
    /**
     * ISFINISH value from the server: "1" selects the answered branch, and "0" is one of the
     * conditions for offering revoke; null until details arrive.
     */
    private String strIsFinish=null;
    /**
     * Question text kept so it can be sent to getAnswerFromXiaoi when there is no counselor answer
     * yet.
     */
    private String questionConnect=null;
    /**
     * Id of the question, sent in every request body; it is replaced in initdata by the "askid"
     * intent extra, which is null if the extra is absent.
     */
    private String askid="";

    /**
     * True when opened from the user's own question list; it suppresses the hit count, enables the
     * evaluation buttons and is required for revoke.
     */
    private Boolean isMyAnswer=false;//是否是我的提问
    //评价部分
    private LinearLayout ll_evaluate_view=null;//评价按钮
    /**
     * The three evaluation buttons send the codes "1", "2" and "3" through showDialog.
     */
    private Button bt_satisfied=null;//满意
    private Button bt_general_satisfied=null;//基本满意
    private Button bt_dissatisfied=null;//不满意

    /**
     * Shown once the details carry a non-empty ANSWERSUPPORT value.
     */
    private RelativeLayout rl_evalaute_show=null;//评价内容
    private TextView tv_evalaute=null;//显示评价

    /**
     * Revoke row; it is clickable from the start but only made visible by initReQuestion.
     */
    private RelativeLayout rl_revoke=null;//撤销内容


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);
        // initdata must come first so askid is set before initView starts the details request that
        // sends it.
        initdata();
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initdata() {
        // Both extras must be supplied by the caller; isMyAnswer defaults to false, which counts
        // the visit as a hit.
        askid = getIntent().getStringExtra("askid");
        isMyAnswer = getIntent().getBooleanExtra("isMyAnswer", false);
        //如果不是我的提问界面进入，则更新点击量
        if (!isMyAnswer){
            // Hits are counted only for visits from outside the user's own question list, so
            // reopening one's own question never raises the count.
            updataHitNum();
        }
        // The default avatar covers loading, an empty URL and a failed load; images are cached in
        // memory and on disk and decoded as RGB_565 with power-of-two downsampling to save memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_user_img) //资源加载时候显示图片
                .showImageForEmptyUri(R.mipmap.default_user_img) //空uri显示图片
                .showImageOnFail(R.mipmap.default_user_img) //加载过程中出现错误显示图片
                .delayBeforeLoading(200)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(20))
                .displayer(new FadeInBitmapDisplayer(200))
                .build();

    }

    @Override
    public void initView() {
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_answer_time = (TextView) findViewById(R.id.tv_answer_time);
        tv_answer_title = (TextView) findViewById(R.id.tv_answer_title);
        xiaoi_tv_tutor_name = (TextView) findViewById(R.id.xiaoi_tv_tutor_name);
        xiaoi_tv_answer_time=(TextView) findViewById(R.id.xiaoi_tv_answer_time);
        xiaoi_tv_answer_title=(TextView) findViewById(R.id.xiaoi_tv_answer_title);
        tv_tutor_name = (TextView) findViewById(R.id.tv_tutor_name);
        tv_ask_time = (TextView) findViewById(R.id.tv_ask_time);
        tv_ask_title = (TextView) findViewById(R.id.tv_ask_title);
        ll_answer_view = (LinearLayout) findViewById(R.id.ll_answer_view);//回答界面
        //头像，圆形图像
        profile_image = (CircleImageView) findViewById(R.id.profile_image);

        //评价获取ID,然后监听
        ll_evaluate_view =(LinearLayout)findViewById(R.id.ll_evaluate_view);
        bt_satisfied=(Button)findViewById(R.id.bt_satisfied);
        bt_general_satisfied=(Button)findViewById(R.id.bt_general_satisfied);
        bt_dissatisfied=(Button)findViewById(R.id.bt_dissatisfied);
        // All buttons share this activity as listener; onClick tells them apart by view id.
        bt_satisfied.setOnClickListener(this);
        bt_general_satisfied.setOnClickListener(this);
        bt_dissatisfied.setOnClickListener(this);
        //评价显示
        rl_evalaute_show=(RelativeLayout)findViewById(R.id.rl_evalaute_show);
        tv_evalaute=(TextView)findViewById(R.id.tv_evalaute);
        //撤销
        rl_revoke=(RelativeLayout)findViewById(R.id.rl_revoke);
        // The row stays hidden until a details response shows that revoking is allowed.
        rl_revoke.setOnClickListener(this);

        //网络更新问答详情
        updataQuestionDetails();
    }

    /**
     * 判断此问题能否撤销（提问30分钟内、未回答、且是我的提问）
     */
    void initReQuestion(){

        // Both values are set only by a successful details response, yet this method also runs
        // after failed or non-200 responses, so it returns early and revoke stays hidden.
        if (strTime == null || strIsFinish == null) {
            return;
        }
        try {
            // Parsing uses the device's default time zone and minute precision, so seconds in the
            // server time cannot appear.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"  );
            long nowTime = System.currentTimeMillis();
            long questionTime=sdf.parse(strTime).getTime();
            // 30*60*1000 is 1,800,000 ms; a question asked at 10:00 and viewed at 10:20 is
            // 1,200,000 ms old, so revoke appears if it is unanswered and the user's own. This
            // only ever shows the row and never hides it.
            if(nowTime-questionTime<(30*60*1000)&&strIsFinish.equals("0")&&isMyAnswer){
                rl_revoke.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //撤销问题
            case R.id.rl_revoke:
                // The confirm callback starts the revoke request and closes the dialog at once,
                // without waiting for the response.
                DialogHelper dialogHelper = new DialogHelper(this);
                dialogHelper.showRemoveConfirm("撤销提问", "取消", "确认",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                revoke_question();

                                dialogHelper.dismissProgressDialog();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        });
                break;
            case R.id.bt_satisfied:
                // The codes sent here match the ANSWERSUPPORT values that the details response
                // maps back to these labels.
                showDialog("满意", "1");
                break;
            case R.id.bt_general_satisfied:
                showDialog("基本满意", "2");
                break;
            case R.id.bt_dissatisfied:
                showDialog("不满意", "3");
                break;
            default:
                break;


        }

    }

    /**
     * 请求网络,撤销问题
     */
    private void revoke_question(){

        // The revoke body carries the token, the question id and the current user's id as askuser.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("askid", askid);
            jsonObject.put("askuser", TwoLearnApplication.getInstance().getUserBean().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.COMMIT_REVOKE, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        // A missing code defaults to -1 and so counts as failure; a non-200 or
                        // null returnValue only clears the progress indicator.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200
                                && !response.isNull("returnValue")) {
                            try {
                                JSONObject jsonObject = response
                                        .getJSONObject("returnValue");
                                // Shows the server's MSG text, then posts UPDATE_ANSWER so
                                // EventBus subscribers can refresh before this screen closes.
                                showToast(jsonObject.getString("MSG"));
                                EventBus.getDefault().post(TwoLearnConstant.STAYVILLAGECOACH.UPDATE_ANSWER);
                                finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                // Any Volley error shows the commit-failure string.
                showToast(getString(R.string.error_network_to_commit));
            }
        }
        );
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }


    /**
     * 提交评价
     */
    private void commit_data(final String evalaute) {

        // answersupport carries the code chosen in showDialog: "1", "2" or "3".
        JSONObject jsonCommitEvalaute = new JSONObject();
        try {
            jsonCommitEvalaute.put("token", TwoLearnConstant.TOKEN);
            jsonCommitEvalaute.put("askid",askid);
            jsonCommitEvalaute.put("askuser", TwoLearnApplication.getInstance().getUserBean().getId());
            jsonCommitEvalaute.put("answersupport",evalaute);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.COMMIT_EVALAUTE, jsonCommitEvalaute,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200
                                && !response.isNull("returnValue")) {
                            try {
                               String returnValue=response.getString("returnValue");
                                // Here returnValue is a plain string, not an object; only
                                // "success" counts as accepted.
                                if (returnValue.equals("success")){
                                    // Refetching makes ANSWERSUPPORT non-empty, so the result row
                                    // appears and the evaluation buttons stay hidden.
                                    updataQuestionDetails();
                                    showToast(getResources().getString(R.string.success_network_to_commit));

                                } else {
                                    showToast(getResources().getString(R.string.error_network_to_commit));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                showToast(getString(R.string.error_network_to_commit));

            }
        }
        );
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);

    }


    /**
     * 网络请求-点击量+1
     */
    private  void updataHitNum(){
        // The hit request needs only the token and the question id, with no user id.
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.COMMIT_HITNUM, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200
                                && !response.isNull("returnValue")) {
                            try {
                                String returnValue=response.getString("returnValue");
                                if (returnValue.equals("success")){
                                    // The result is logged only; nothing on screen changes for any
                                    // outcome of this request.
                                    KLog.d(TAG,"点击量 +1");

                                } else {
                                    KLog.d(TAG,"请求失败，点击量不变");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KLog.d(TAG,"网络错误，点击量无增加");

            }
        }
        );
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);


    }



    /**
     * 网络请求-问题详情
     */
    private void updataQuestionDetails() {
        // Called from initView and after a successful evaluation, so each call rewrites all the
        // detail views.
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_ANSWER_DETAIL, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        // The same success rule as the other requests: code 200 and a non-null
                        // returnValue object.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200
                                && !response.isNull("returnValue")) {
                            try {

                                // Each getString below throws JSONException on a missing key,
                                // which skips the remaining view updates in this block.
                                JSONObject jsonobject = response
                                        .getJSONObject("returnValue");

                                //加载头像并设置：
                                String imageUrl=jsonobject.getString("ASKUSERIMAGE");
                                // ASKUSERIMAGE is a relative path appended to the download base
                                // URL; load failures fall back to the default avatar through
                                // options.
                                ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL+imageUrl, profile_image, options);
                                //设置提问用户
                                tv_username.setText(jsonobject.getString("ASKUSER"));
                                //提问时间
                                strTime=jsonobject.getString("ASKTIME");
                                // The same string is kept in strTime for the revoke time check.
                                tv_ask_time.setText(strTime);

                                //提问内容
                                questionConnect=jsonobject.getString("ASKCONTENT");
                                tv_ask_title.setText(questionConnect);

                                //是否回答
                                strIsFinish=jsonobject.getString("ISFINISH");

                                // Only "1" counts as answered; every other value goes to the
                                // automatic reply request.
                                if (strIsFinish.equals("1")){
                                    //辅导员姓名
                                    tv_tutor_name.setText(jsonobject.getString("ANSWERUSER"));
                                    //回答时间
                                    tv_answer_time.setText(jsonobject.getString("ANSWERTIME"));
                                    //回答内容
                                    tv_answer_title.setText(jsonobject.getString("ANSWERCONTENT"));
                                    // In the answered branch the xiaoi text comes from the details
                                    // response instead of a separate request.
                                    xiaoi_tv_answer_title.setText(jsonobject.getString("XIAOIANSWERCONTENT"));
                                    // The answer section is shown only in this branch.
                                    ll_answer_view.setVisibility(View.VISIBLE);

                                    //还未评价的才显示评价按钮
                                    String ANSWERSUPPORT=jsonobject.getString("ANSWERSUPPORT");//评价结果
                                    // An empty value means not yet evaluated; a value other than
                                    // "1" to "3" still shows the result row, but with empty text.
                                    if(!ANSWERSUPPORT.equals("")){
                                        String evaluateText="";
                                        if (ANSWERSUPPORT.equals("1")){
                                            evaluateText="满意";
                                        }else if(ANSWERSUPPORT.equals("2")){
                                            evaluateText="基本满意";
                                        }else if (ANSWERSUPPORT.equals("3")){
                                            evaluateText="不满意";
                                        }
                                        rl_evalaute_show.setVisibility(View.VISIBLE);
                                        tv_evalaute.setText(evaluateText);
                                    }
                                    // Evaluation is offered only for the user's own question that
                                    // has not been evaluated, so once a value exists the buttons
                                    // do not return.
                                    if(isMyAnswer&&ANSWERSUPPORT.equals("")){
                                        ll_evaluate_view.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    // For an unanswered question, the stored question text is sent
                                    // to obtain an automatic reply.
                                    getAnswerFromXiaoi(questionConnect);
                                }



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //判断此问题是否可撤销
                        initReQuestion();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                // Network errors show a toast; strTime and strIsFinish keep their previous values.
                showToast(getString(R.string.toast_please_check_network));
            }
        });

        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);

    }

    /**
     * runOnUiThread runs the toast at once when already on the main thread and posts it otherwise,
     * so callers on any thread can use this.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(QuestionDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示评价确认对话框
     */
    private void showDialog(String title, final String evaluate){
        // Declared final so the anonymous listeners can dismiss this dialog.
        final DialogHelper dialogHelper = new DialogHelper(this);
        dialogHelper.showRemoveConfirm(title, "取消", "确认",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The buttons are hidden before the request is sent; they stay hidden
                        // after a failed submit until a later details fetch shows them again.
                        ll_evaluate_view.setVisibility(View.GONE);
                        // The code captured from the clicked button is what gets submitted.
                        commit_data(evaluate);//网络提交评价
                        dialogHelper.dismissProgressDialog();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends the question text with the current user's id and renders the reply as HTML in the
     * xiaoi answer view; non-success responses show a fixed fallback text.
     */
    public void getAnswerFromXiaoi(final String question) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
            jsonObject.put("question",question);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.PARTY_CONSULT_SEND_TEXT, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200
                            && !response.isNull("returnValue")) {
                        JSONObject returnObject = response.getJSONObject("returnValue");
                        // optString yields an empty string when "content" is missing, so the view
                        // is cleared rather than an exception being thrown.
                        String content = returnObject.optString("content");
                        // For example "step 1\nstep 2" becomes "step 1<br/>step 2" and shows as
                        // two lines.
                        content=content.replace("\n","<br/>");//需要把html源码中的\n替换为<br/>否则在text view里面无法换行
                        xiaoi_tv_answer_title.setText(Html.fromHtml(content));//将小i的回复显示在textview上，html格式

                    }else{
                        // The fallback text points the user to the counselor's answer.
                        xiaoi_tv_answer_title.setText("自动回复失败，请查看辅导师回答。");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors leave the xiaoi view as it was, with no toast.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Caching is disabled so Volley neither stores nor serves a cached response; each view
        // sends the question again.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
