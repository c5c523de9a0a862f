/*
 * Shows one asked question to the signed-in user and lets them answer it, submit an automatically
 * suggested answer, edit an earlier answer, or dial the asker. Startup reads the askid extra, then
 * updataQuestionDetails posts to the detail endpoint and fills the screen from its returnValue.
 * The ISFINISH flag chooses between two layouts: a read-only answered layout with an edit toggle,
 * or the answer editor, which also asks the xiaoi service for a suggested answer. Each submit path
 * posts JSON carrying the same token, askid and answeruser. A successful tutor answer or edit
 * reloads the details in place, while a successful xiaoi submission closes the screen. Fields such
 * as isAnswer, xiaoiAnswer and askPhotoNumble keep their initial values until their responses
 * arrive, so the click handlers act on whatever the last response left.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is the click listener for every target registered in initView, and each one
 * is routed to a case in onClick.
 */
public class QuestionTutorAnswerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Avatar loading settings, built once in initdata; they must exist before the detail response
     * calls displayImage.
     */
    private DisplayImageOptions options;
    private FloatingActionButton fab;
    /**
     * Answer time kept from the last detail response whose ISFINISH was "1", and shown in
     * tv_answer_time.
     */
    private String answerTime = null;
    /**
     * ISFINISH from the last detail response, where "1" means answered. It stays null until a
     * detail response is parsed, and the commit confirm dialog reads it to choose the edit
     * endpoint or the first-answer endpoint.
     */
    private String isAnswer = null;
    /**
     * ANSWERSUPPORT rating code: "1", "2" and "3" map to labels, and empty means no rating.
     */
    private String isSupport = null;
    private CircleImageView profile_image = null;
    private TextView tv_username = null;
    private TextView tv_ask_time = null;
    private TextView tv_ask_title = null;
    private TextView tv_answer_time = null;
    private TextView tv_answer_title = null;
    private TextView xiaoi_tv_answer_title = null;
    private TextView xiaoi_answer_submit = null;
    private TextView tv_tutor_name = null;
    private LinearLayout ll_ask_view = null;
    private LinearLayout ll_answer_view = null;
    private RelativeLayout rl_commit_view = null;
    private LinearLayout ll_answer_commit = null;
    private EditText et_question_answer = null;
    private RelativeLayout rl_evalaute_show = null;
    private TextView tv_evalaute = null;
    /**
     * Question id from the launching intent; it is sent with every answer request and reused on
     * each reload.
     */
    private String askid = null;
    /**
     * Id of the signed-in user, sent as answeruser in every answer request.
     */
    private String answeruser = null;
    /**
     * Asker's phone number from ASKUSERMOBILE, used by the fab to build a tel: URI.
     */
    private String askPhotoNumble;
    /**
     * answertype values: index 0 marks a xiaoi submission and index 1 a tutor-written answer.
     */
    private String[] type = {"xiaoi", "tutor"};
    /**
     * Suggested answer with its newlines already turned into <br/>. It is empty until
     * getAnswerFromXiaoi succeeds, and the xiaoi submit button checks for that.
     */
    private String xiaoiAnswer = "";
    private RelativeLayout rl_ReAnswer = null;
    private TextView tv_reAnswer = null;
    /**
     * True while the answered view is swapped for the editor; initReAnswer resets it on each
     * answered reload.
     */
    private boolean is_ReAnswer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_tutor_answer);
        // initdata runs before initView because initView starts the detail request, and that
        // request's response uses options.
        initdata();
        initView();
    }

    private void initdata() {
        // The default avatar covers loading, an empty URI and failure. RGB_565 uses 2 bytes per
        // pixel instead of 4, so a 200x200 avatar takes 80,000 bytes rather than 160,000;
        // power-of-two sampling shrinks large images further.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_user_img)        //加载图片时的图片
                .showImageForEmptyUri(R.mipmap.default_user_img)    //没有图片资源时的默认图片
                .showImageOnFail(R.mipmap.default_user_img)        //加载失败时的图片
                .delayBeforeLoading(200)
                .cacheInMemory(true)          //启用内存缓存
                .cacheOnDisk(true)            //启用外存缓存
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2) //设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(20))
                .displayer(new FadeInBitmapDisplayer(200))
                .build();//构建完成

    }

    @Override
    public void initView() {
        // Null if the intent has no askid extra. JSONObject.put with a null value drops the key,
        // so the request body then has no askid.
        askid = getIntent().getStringExtra("askid");
        answeruser = TwoLearnApplication.getInstance().getUserBean().getId();
        profile_image = (CircleImageView) findViewById(R.id.profile_image);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_ask_time = (TextView) findViewById(R.id.tv_ask_time);
        tv_ask_title = (TextView) findViewById(R.id.tv_ask_title);

        ll_answer_view = (LinearLayout) findViewById(R.id.ll_answer_view);
        rl_commit_view = (RelativeLayout) findViewById(R.id.rl_commit_view);
        et_question_answer = (EditText) findViewById(R.id.et_question_answer);
        ll_answer_commit = (LinearLayout) findViewById(R.id.ll_answer_commit);
        // Four click targets are registered in this method: the commit bar, xiaoi submit, the edit
        // toggle and the fab. Each is handled by a case in onClick.
        ll_answer_commit.setOnClickListener(this);

        ll_ask_view = (LinearLayout) findViewById(R.id.ll_ask_view);
        tv_tutor_name = (TextView) findViewById(R.id.tv_tutor_name);
        tv_answer_time = (TextView) findViewById(R.id.tv_answer_time);
        tv_answer_title = (TextView) findViewById(R.id.tv_answer_title);
        xiaoi_tv_answer_title = (TextView) findViewById(R.id.xiaoi_tv_answer_title);
        xiaoi_answer_submit = (TextView) findViewById(R.id.xiaoi_answer_submit);
        xiaoi_answer_submit.setOnClickListener(this);

        rl_evalaute_show = (RelativeLayout) findViewById(R.id.rl_evalaute_show);
        tv_evalaute = (TextView) findViewById(R.id.tv_evalaute);
        tv_reAnswer = (TextView) findViewById(R.id.tv_reAnswer);

        rl_ReAnswer = (RelativeLayout) findViewById(R.id.rl_reAnswer);
        rl_ReAnswer.setOnClickListener(this);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(this);
        // The question is loaded as the last step, after every view field is bound, because the
        // response handler writes to those fields.
        updataQuestionDetails(askid);
    }

    /**
     * Puts the edit toggle into its idle state, labelled 修改 and not editing. It is called after
     * each answered reload, so after a successful edit hides the editor, the toggle is ready to
     * open it again.
     */
    void initReAnswer() {
        is_ReAnswer = false;
        tv_reAnswer.setText("修改");
        rl_ReAnswer.setVisibility(View.VISIBLE);
    }

    private void updataQuestionDetails(String askid) {
        // The body is token, askid and answeruser. A JSONException from put is only printed, and
        // the request is still queued.
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);
            jsonGetTutor.put("answeruser", answeruser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_ANSWER_DETAIL, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        System.out.println(response.toString());
                        // Any code other than 200, or a null returnValue, leaves the screen as it
                        // was, and no message is shown on that path.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                try {
                                    // getString throws JSONException when a key is missing, which
                                    // stops the fill at that point. Fields set before it keep
                                    // their new values and the rest keep their old ones.
                                    JSONObject jsonobject = response.getJSONObject("returnValue");
                                    String imageUrl = jsonobject.getString("ASKUSERIMAGE");
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        // A failed load falls back to the default avatar set in
                                        // options, so the view is never left empty.
                                        ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + imageUrl, profile_image, options);
                                    } else {
                                        profile_image.setImageResource(R.mipmap.default_user_img);
                                    }
                                    String question = jsonobject.getString("ASKCONTENT");
                                    tv_username.setText(jsonobject.getString("ASKUSER"));
                                    tv_ask_time.setText(jsonobject.getString("ASKTIME"));
                                    tv_ask_title.setText(question);
                                    // The fab becomes visible here, just before askPhotoNumble is
                                    // assigned from ASKUSERMOBILE.
                                    fab.setVisibility(View.VISIBLE);
                                    askPhotoNumble = jsonobject.getString("ASKUSERMOBILE");
                                    //判断是否回答
                                    isAnswer = jsonobject.getString("ISFINISH");
                                    // Answered: show the stored answers read-only, hide the editor
                                    // and xiaoi submit, and enable the edit toggle. Not answered:
                                    // open the editor and request a suggestion for the question
                                    // text read above.
                                    if (isAnswer.equals("1")) {
                                        ll_ask_view.setVisibility(View.VISIBLE);
                                        tv_tutor_name.setText(jsonobject.getString("ANSWERUSER"));//回答人
                                        answerTime = jsonobject.getString("ANSWERTIME");
                                        tv_answer_time.setText(answerTime);
                                        tv_answer_title.setText(jsonobject.getString("ANSWERCONTENT"));
                                        // XIAOIANSWERCONTENT is set here as plain text, while
                                        // getAnswerFromXiaoi renders its own result through
                                        // Html.fromHtml.
                                        xiaoi_tv_answer_title.setText(jsonobject.getString("XIAOIANSWERCONTENT"));
                                        xiaoi_answer_submit.setVisibility(View.GONE);
                                        ll_answer_view.setVisibility(View.GONE);

                                        isSupport = jsonobject.getString("ANSWERSUPPORT");
                                        // The rating row is made visible only when ANSWERSUPPORT
                                        // is non-empty. For example, "2" shows 基本满意, while an
                                        // unlisted value such as "4" shows the row with empty
                                        // text.
                                        if (!isSupport.equals("")) {
                                            String str = "";
                                            if (isSupport.equals("1")) {
                                                str = "满意";
                                            } else if (isSupport.equals("2")) {
                                                str = "基本满意";
                                            } else if (isSupport.equals("3")) {
                                                str = "不满意";
                                            }
                                            rl_evalaute_show.setVisibility(View.VISIBLE);
                                            tv_evalaute.setText(str);
                                        }
                                        initReAnswer();

                                    } else {
                                        ll_answer_view.setVisibility(View.VISIBLE);
                                        xiaoi_answer_submit.setVisibility(View.VISIBLE);
                                        rl_commit_view.setVisibility(View.VISIBLE);
                                        // The suggestion request is sent only on the unanswered
                                        // path; its result fills xiaoi_tv_answer_title and
                                        // xiaoiAnswer.
                                        getAnswerFromXiaoi(question);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed detail request hides the progress indicator and shows the commit-error
                // string.
                cancelProgressToast();
                showToast(getString(R.string.error_network_to_commit));
            }
        });
        // Queued on the shared EduVolleyManager queue. onResponse runs later, so initView returns
        // before any field is filled.
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * Posts the toast through runOnUiThread so callers need not be on the main thread; when
     * already on the main thread, it shows at once.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(QuestionTutorAnswerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_reAnswer:
                closeInputMethod();
                // The first tap copies the current answer text into the editor and swaps the
                // views. The second tap restores the answered view without sending anything, and
                // the editor keeps the copied text.
                if(!is_ReAnswer) {
                    ll_ask_view.setVisibility(View.GONE);
                    ll_answer_view.setVisibility(View.VISIBLE);
                    rl_commit_view.setVisibility(View.VISIBLE);
                    et_question_answer.setText(tv_answer_title.getText());
                    tv_reAnswer.setText("取消");
                    is_ReAnswer = true;
                } else {
                    ll_ask_view.setVisibility(View.VISIBLE);
                    ll_answer_view.setVisibility(View.GONE);
                    rl_commit_view.setVisibility(View.GONE);
                    tv_reAnswer.setText("修改");
                    is_ReAnswer = false;
                }
                break;
            case R.id.xiaoi_answer_submit:
                // xiaoiAnswer is empty until the suggestion arrives, and it stays empty if that
                // request fails, because the error listener does nothing.
                if (!StringUtils.isEmpty(xiaoiAnswer)) {
                    // Sends the suggestion with answertype "xiaoi"; its answercontent is the <br/>
                    // form stored in xiaoiAnswer.
                    updataAnswerXiaoiData(xiaoiAnswer, type[0]);
                } else {
                    showToast("等待获取小i答案...");
                }
                break;
            case R.id.ll_answer_commit:
                // Only an exactly empty string is refused, so text made only of spaces still
                // reaches the confirm dialog. The string is final so that the dialog's listener
                // can capture it.
                final String answerStr = et_question_answer.getText().toString();
                if (!answerStr.equals("")) {
                    final DialogHelper dialogHelper = new DialogHelper(this);
                    dialogHelper.showRemoveConfirm("修改回复", "取消", "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The editor is cleared and hidden only after the request
                                    // succeeds. A successful request then calls updataQuestionDetails,
                                    // which redraws the screen from the server state.
                                    // ISFINISH "1" means this user has already answered, so the
                                    // edit goes to COMMIT_REANSWER. Otherwise it is sent as a
                                    // first answer of type "tutor".
                                    if (isAnswer.equals("1")) {
                                        updataReAnswerData(answerStr);
                                    } else {
                                        updataAnswerData(answerStr, type[1]);
                                    }
                                    // Closes the confirm dialog as soon as the request is queued,
                                    // before any response arrives.
                                    dialogHelper.dismissProgressDialog();
                                }
                            },
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialogHelper.dismissProgressDialog();
                                }
                            });
                } else {
                    showToast(getString(R.string.error_answer_null));
                }
                break;
            case R.id.fab:
                closeInputMethod();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + askPhotoNumble));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends an edited answer to COMMIT_REANSWER, with no answertype or xiaoi content. On success
     * returnValue must be an object whose MSG string becomes the toast; the editor is then cleared
     * and hidden, the details reload, and UPDATE_TUTOR is posted.
     */
    private void updataReAnswerData(String answerStr) {
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);
            jsonGetTutor.put("answeruser", answeruser);
            jsonGetTutor.put("answercontent", answerStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.COMMIT_REANSWER, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cancelProgressToast();
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                try {
                                    JSONObject jsonObject = response.getJSONObject("returnValue");
                                    et_question_answer.setText("");
                                    ll_answer_view.setVisibility(View.GONE);
                                    rl_commit_view.setVisibility(View.GONE);
                                    showToast(jsonObject.getString("MSG"));
                                    updataQuestionDetails(askid);
                                    // Posted on the default EventBus so any registered subscriber
                                    // can react to the changed answer.
                                    EventBus.getDefault().post(TwoLearnConstant.STAYVILLAGECOACH.UPDATE_TUTOR);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.error_network_to_commit));
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * Sends a first answer to GET_UPDATA_ANSWER. Unlike the edit endpoint, success here is the
     * literal string "success" in returnValue, and any other string shows the error toast. On
     * success the screen reloads in place.
     */
    private void updataAnswerData(String answerStr, String type) {
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);
            jsonGetTutor.put("answeruser", answeruser);
            jsonGetTutor.put("answercontent", answerStr);
            jsonGetTutor.put("answertype", type);
            // Carries whatever the suggestion view currently shows, so the suggestion is sent
            // along with the tutor's own answer.
            jsonGetTutor.put("xiaoianswercontent", xiaoi_tv_answer_title.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_UPDATA_ANSWER, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                try {
                                    if (response.getString("returnValue").equals("success")) {
                                        et_question_answer.setText("");
                                        ll_answer_view.setVisibility(View.GONE);
                                        rl_commit_view.setVisibility(View.GONE);
                                        showToast(getString(R.string.success_network_to_commit));
                                        updataQuestionDetails(askid);
                                        EventBus.getDefault().post(TwoLearnConstant.STAYVILLAGECOACH.UPDATE_TUTOR);
                                    } else {
                                        showToast(getString(R.string.error_network_to_commit));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.error_network_to_commit));
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * Builds the same request as updataAnswerData. On success it leaves the screen through
     * onBackPressed instead of reloading, then posts UPDATE_TUTOR. It is called only from the
     * xiaoi submit button, with type[0].
     */
    private void updataAnswerXiaoiData(String answerStr, String type) {
        JSONObject jsonGetTutor = new JSONObject();
        try {
            jsonGetTutor.put("token", TwoLearnConstant.TOKEN);
            jsonGetTutor.put("askid", askid);
            jsonGetTutor.put("answeruser", answeruser);
            jsonGetTutor.put("answercontent", answerStr);
            jsonGetTutor.put("answertype", type);
            jsonGetTutor.put("xiaoianswercontent", xiaoi_tv_answer_title.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_UPDATA_ANSWER, jsonGetTutor,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                try {
                                    if (response.getString("returnValue").equals("success")) {
                                        showToast(getString(R.string.success_network_to_commit));
                                        // Finishing the activity is not immediate, so the EventBus
                                        // post below still runs in this same callback.
                                        onBackPressed();
                                        EventBus.getDefault().post(TwoLearnConstant.STAYVILLAGECOACH.UPDATE_TUTOR);
                                    } else {
                                        showToast(getString(R.string.error_network_to_commit));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.error_network_to_commit));
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * 小i
     */
    public void getAnswerFromXiaoi(String question) {
        // The body carries token, userid and the question text. userid is read from the
        // application's user bean, the same source as answeruser.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
            jsonObject.put("question", question);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.PARTY_CONSULT_SEND_TEXT,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
                            JSONObject returnValue = response.getJSONObject("returnValue");
                            // Html.fromHtml collapses plain newlines, so each \n becomes <br/>
                            // first; for example, "step1\nstep2" is stored as "step1<br/>step2"
                            // and shown on two lines. optString returns "" when content is
                            // missing, which keeps the submit button waiting.
                            String content = returnValue.optString("content").replace("\n", "<br/>");
                            xiaoiAnswer = content;
                            xiaoi_tv_answer_title.setText(Html.fromHtml(xiaoiAnswer));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Failures are ignored: no toast is shown, and xiaoiAnswer keeps its previous value.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Disables Volley's response cache for this request, so the question is always sent to the
        // server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Hides the soft keyboard only when the input method is active and some view has focus. The
     * focused view's window token tells the manager which window to hide it from. It is called
     * before the edit toggle and before the dial intent.
     */
    private void closeInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        View focus = getCurrentFocus();
        if (isOpen && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
