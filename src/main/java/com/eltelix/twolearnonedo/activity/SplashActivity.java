/*
 * Shows a fading splash screen, then either opens the login screen or replays a saved login
 * without asking the user. When the animation ends, redirectTo checks the "AUTOLOGIN" flag and the
 * network. If both allow it, attemptLogin posts the stored account and password through the shared
 * Volley queue, loginIM signs in to the NIM SDK, and the "PointActivity" intent extra picks the
 * screen to open. Each failure along this chain goes through loginFail, which shows a toast and
 * falls back to LoginActivity. The activity finishes itself after starting the next screen, so it
 * does not stay in the back stack.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.eltelix.twolearnonedo.IM.IMCache;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user data in userBean and the account in account are filled by the HTTP login and read later
 * by the IM login callback, so the steps must run in order: attemptLogin, then loginIM.
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getName();
    // 判断是否自动登陆
    Boolean isAuto;
    /**
     * Private "LOGIN_USER" preferences, read for the "AUTOLOGIN", "ACCOUNT" and "PASSWORD" keys.
     */
    SharedPreferences sp;
    /**
     * Set by attemptLogin and reused by loginIM, both as the IM account id and as the IMCache
     * account.
     */
    private String account;
    /**
     * Assigned from NimUIKit.login and reset to null by onLoginDone once the IM login reports
     * back.
     */
    private AbortableFuture<LoginInfo> loginRequest; // 登录请求
    /**
     * Stays null until a login response with code 200 arrives. The IM success callback reads it to
     * build URLs, so loginIM must only be called after it is set.
     */
    UserBean userBean= null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences("LOGIN_USER",MODE_PRIVATE);
        // The flag defaults to false, so a first launch with no saved preferences always goes to
        // LoginActivity.
        isAuto = sp.getBoolean("AUTOLOGIN",false);
        // 初始化view
        View view = View.inflate(this, R.layout.activity_splash, null);
        setContentView(view);
        // Alpha goes from 0.8 to 1.0 over 3000 ms. This animation sets how long the splash screen
        // is shown.
        AlphaAnimation aa = new AlphaAnimation(0.8f, 1.0f);
        aa.setDuration(3000);
        view.startAnimation(aa);
        // Only onAnimationEnd does any work. It is the single trigger for the rest of the flow.
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                redirectTo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void redirectTo() {
        if(isAuto){
            // Both network checks must return true. If either fails, the saved login is skipped
            // even though auto-login is on.
            if(NetworkHelper.isNetworkAvailable(SplashActivity.this) == true && NetworkHelper.checkNetState(SplashActivity.this) == true){
                attemptLogin();
            }else{
                // With auto-login on but no usable network, the user is told why and sent to the
                // manual login screen.
                Toast.makeText(SplashActivity.this,"无法进行登录,请检查您的网络设置!",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        } else {
            // Auto-login is off, so no request is made and the login screen opens at once.
            Intent intent = new Intent(SplashActivity.this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the JSON login body from the saved credentials and queues it. Volley delivers the
     * response or error on the main thread.
     */
    public void attemptLogin() {
        // A missing key yields an empty string, and the request is still sent with it. The
        // server's reply then decides the outcome.
        account = sp.getString("ACCOUNT","");
        String password = sp.getString("PASSWORD","");

        //拼装登录信息
        final JSONObject userinfo = new JSONObject();
        // A failure while filling the body only prints the stack trace. The request is still sent
        // with whatever fields were added before the failure.
        try {
            userinfo.put("account", AESUtils.getInstance().encrypt(account) + TwoLearnConstant.ENCRYPT);
            // LoginActivity saves the password already encrypted, in the form sent here.
            userinfo.put("password", password + TwoLearnConstant.ENCRYPT);
            userinfo.put("token", TwoLearnConstant.TOKEN);
            userinfo.put("channelId", application.getChannelId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1 = POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                1, TwoLearnConstant.LOGIN, userinfo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // The default "-1" sends a response with no "code" field into the
                            // failure branch.
                            int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
                            // Both conditions are required. For example, {"code":200} with no
                            // "returnValue" calls loginFail with optString("error"), which is an
                            // empty string when "error" is absent.
                            if (code == 200 && !jsonObject.isNull("returnValue")) {
                                JSONObject userjson = jsonObject.getJSONObject("returnValue");
                                userBean = new UserBean(userjson);
                                // The user is stored on the application instance so other screens
                                // can read it after this activity finishes.
                                TwoLearnApplication.getInstance().setUserBean(userBean);
                                loginIM();
                            } else {
                                loginFail(jsonObject.optString("error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Raised when "returnValue" is not a JSON object or UserBean cannot
                            // parse it. The user then sees a fixed message.
                            loginFail("数据返回错误");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Covers every Volley failure, including a timeout after the one allowed retry.
                loginFail("网络错误");
            }
        });
        // Caching is turned off so an earlier login response is never reused.
        jsonObjectRequest.setShouldCache(false);
        // 10000 ms timeout, one retry, backoff 1.0. The retry's timeout grows to 10000 + 10000 ×
        // 1.0 = 20000 ms, so it can take about 30 s before onErrorResponse runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Signs in to the IM SDK with the account from attemptLogin and a fixed token constant. The
     * result arrives in one of three callbacks.
     */
    private void loginIM() {
        // 登录
        loginRequest = NimUIKit.login(new LoginInfo(account, TwoLearnConstant.IM_TOKEN), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG, "login success");

                // Clears loginRequest before navigating, the same way the failure callbacks do.
                onLoginDone();

                // 构建缓存
                IMCache.setAccount(account);
                // The extra defaults to -1 when absent, so a plain launch falls through to the
                // final else and opens MainActivity with no extras.
                int type = getIntent().getIntExtra("PointActivity",-1);
                Intent intent = new Intent();
                // Type 1 forwards the incoming "meetingid" extra to the meeting screen.
                if(type == 1){
                    intent.setClass(SplashActivity.this,MeetOnlineActivity.class);
                    intent.putExtra("meetingid",getIntent().getStringExtra("meetingid"));
                    startActivity(intent);
                }else if(type == 2){
                    intent.setClass(SplashActivity.this,StudyQuestionsActivity.class);
                    startActivity(intent);
                }else if(type == 3 || type == 4 || type == 41 || type == 5|| type == 0){
                    intent.setClass(SplashActivity.this,MainActivity.class);
                    intent.putExtra("message",getIntent().getStringExtra("message"));
                    startActivity(intent);
                }else if(type == 21){//六中全会
                    // The web-module branches follow one pattern: a base URL plus the user id as a
                    // query value, a title, and "moduletype" set to the code as a string (type 21
                    // gives "21").
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MAIN_LZQH_URL+"?userId="+userBean.getId());
                    intent.putExtra("title","六中全会");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 22){//省党代会
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MAIN_QWFB_URL+"?userId="+userBean.getId());
                    intent.putExtra("title","省党代会");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 20){
                    intent.setClass(SplashActivity.this,MainActivity.class);
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 23){//学习动态
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MAIN_XXDT_URL+"?userId="+userBean.getId());
                    intent.putExtra("title","学习动态");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 25){//身边好党员
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MAIN_SBHDY_URL+"?userId="+userBean.getId());
                    intent.putExtra("title", "身边好党员");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 29){//党员志愿者
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    // Unlike the id-based branches, this URL is keyed on the user's account, and
                    // "isShowTitle" false tells MainWebActivity to hide its title bar.
                    intent.putExtra("url", TwoLearnConstant.VOLUNTEER_WEB_URL+"?ucode="+userBean.getAccount()+"&op=YOUR_VOLUNTEER_OP_ID");
                    intent.putExtra("title", "党员志愿者");
                    intent.putExtra("isShowTitle",false);
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 30){//远教云
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    // Like type 29, this branch hides the title bar and builds its query from
                    // userBean account fields rather than the id.
                    intent.putExtra("url", TwoLearnConstant.MAIN_YUANJIAOYUN_URL+"?MyUserName="+userBean.getAccount()+"&MyPassword="+userBean.getPassword());
                    intent.putExtra("title", "远教云");
                    intent.putExtra("isShowTitle",false);
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 31){//学习资料库
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MAIN_XXZLK_URL+"?userId="+userBean.getId());
                    intent.putExtra("title", "学习资料库");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 32){//创新动态
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.CREATING_DYNAMIC+"?userId="+userBean.getId());
                    intent.putExtra("title", "创新动态");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);

                }else if(type == 33){//创新清单
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.CREATING_LIST+"?userId="+userBean.getId());
                    intent.putExtra("title", "创新清单");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);

                }else if(type == 34){//创新大家谈
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.CREATING_COMMUNITATION+"?userId="+userBean.getId());
                    intent.putExtra("title", "创新大家谈");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 35){//联系点专区
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    // This is the only web branch that also adds the user's department id to the
                    // query.
                    intent.putExtra("url", TwoLearnConstant.DEMO_ZONE+"?userId="+userBean.getId()+"&deptId="+userBean.getDeptid());
                    intent.putExtra("title","联系点专区");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 36){//媒体关注
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.MEDIA_ATTENTION+"?userId="+userBean.getId());
                    intent.putExtra("title", "媒体关注");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 37){//驻村工作动态
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.STAYVILLAGE_DYNAMIC_URL+"?userId="+userBean.getId());
                    intent.putExtra("title", "工作动态");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 39){//政策文件
                    intent.setClass(SplashActivity.this,MainWebActivity.class);
                    intent.putExtra("url", TwoLearnConstant.STAYVILLAGE_ZCFILE_URL+"?userId="+userBean.getId());
                    intent.putExtra("title", "政策文件");
                    intent.putExtra("moduletype",String.valueOf(type));
                    startActivity(intent);
                }else if(type == 38){//驻村辅导员管理
                    // "moduletype" is added before the target screen is chosen, so all three coach
                    // screens receive it.
                    intent.putExtra("moduletype",String.valueOf(type));
                    // "0" opens the tutor screen and "1" the leader screen. Any other value,
                    // including null (since "0".equals(null) is false), opens the normal screen.
                    if("0".equals(userBean.getZctutor())){
                        intent.setClass(SplashActivity.this,StayVillageCoachTutorActivity.class);
                    } else if("1".equals(userBean.getZctutor())){
                        intent.setClass(SplashActivity.this,StayVillageCoachLeaderActivity.class);
                    }else {
                        intent.setClass(SplashActivity.this,StayVillageCoachNomalActivity.class);
                    }
                    startActivity(intent);
                }else if(type == 28){//话题社区
                    intent.setClass(SplashActivity.this,TopicCommunityActivity.class);
                    intent.putExtra("moduletype",String.valueOf(type));
                    // TopicUrlBean bundles the screen title with the endpoint constants the topic
                    // community screen uses for listing, posting, praising and deleting.
                    intent.putExtra("TopicUrlBean", new TopicUrlBean(getString(R.string.topiccommunity), TwoLearnConstant.GET_TOPIC_ALL, TwoLearnConstant.GET_TOPIC_MINE, TwoLearnConstant.SEND_COMMENT_TOPIC, TwoLearnConstant.SEND_PRAISE_TOPIC, TwoLearnConstant.SEND_TOPIC_CONTENT, TwoLearnConstant.TOPIC_DELETE,TwoLearnConstant.TOPIC_COMMENT_DELETE, TwoLearnConstant.TOPIC_HOT_LIST));
                    startActivity(intent);
                }else {
                    // Any other code, including the -1 default, opens MainActivity without extras.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                // Runs after every branch, so the splash screen is removed once the next screen
                // has been started.
                finish();
            }

            @Override
            public void onFailed(int code) {
                // A failure code and an exception are handled the same way: the request is cleared
                // and the user goes back to manual login.
                onLoginDone();
                loginFail("IM登录失败");
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                loginFail("IM登录失败");
            }
        });
    }
    /**
     * Drops the reference to the finished IM login request.
     */
    private void onLoginDone() {
        loginRequest = null;
    }

    /**
     * Posts to the UI thread so this can be called from any callback thread. It shows the message,
     * opens LoginActivity and finishes this screen.
     */
    private void loginFail(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SplashActivity.this,error,Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
