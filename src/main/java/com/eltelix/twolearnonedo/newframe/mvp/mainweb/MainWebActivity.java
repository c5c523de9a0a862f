/*
 * Shows one web page in a WebView, set up from the launching Intent's extras, and links that page
 * to native features. The page can call Java to close the screen, supply share data, record video
 * or audio, and store or page through assist messages in a local database. Recorded media goes to
 * the injected presenter for upload, and the presenter reports back through showProgress and
 * success, which pass the uploaded path to the page as a javascript: URL. A title-bar button opens
 * a share popup for WeChat, Moments or the topic community. File-chooser, capture and share-SDK
 * results all return through onActivityResult, which dispatches on the request code.
 */
package com.eltelix.twolearnonedo.newframe.mvp.mainweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.BaseActivity;
import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.bean.ShareBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.AssistBean;
import com.eltelix.twolearnonedo.dao.AssistBeanDao;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerViewComponent;
import com.eltelix.twolearnonedo.newframe.dagger.PresenterModule;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.HostJsScope;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.MediaUtility;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint warning about exposing Java objects to page JavaScript, since the page is
 * given bridge objects below.
 */
@SuppressLint("JavascriptInterface")
public class MainWebActivity extends BaseActivity implements OnClickListener, MainWebContract.View {

    private WebView web;
    private RelativeLayout about_back;
    private PercentRelativeLayout about_titlebar;
    private TextView top;
    private String title;
    private String url;
    /**
     * Static, so it is shared by every instance of this screen. It is filled by setShareParams,
     * reset to null at the end of onCreate, and read by both share paths; while it is null,
     * sharing falls back to the page title, the current URL and titlePicUrl.
     */
    public static ShareBean shareBean;
    /**
     * Static and never reset in onCreate, so a picture set by one page stays as the share image
     * for later pages until another page replaces it.
     */
    public static String titlePicUrl = "";
    /**
     * Serves both as the startActivityForResult request code and as the upload type sent to the
     * presenter and received back in success(). It must stay distinct from REQUEST_FILE_PICKER (1)
     * and from RECORD_AUDIO so that onActivityResult dispatches correctly.
     */
    public static final int RECORD_VIDEO = 2;
    public static final int RECORD_AUDIO = 3;
    private ProgressBar web_progress;
    /**
     * Kept in a field so that onActivityResult can reach the file-chooser callback stored inside
     * it.
     */
    private WebChromeClient webChromeClient;
    private boolean isShowTitle;
    private RelativeLayout web_share_rl;
    private DialogHelper dialogHelper;

    private AssistBeanDao dao;
    /**
     * Upload progress dialog. showProgress creates it lazily and updates it, and success() cancels
     * it.
     */
    private MaterialDialog materialDialog = null;
    /**
     * Filled by Dagger at the end of onCreate. It is only used later, by upload confirmations and
     * by onDestroy.
     */
    @Inject
    MainWebPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainweb);

        about_titlebar = (PercentRelativeLayout) findViewById(R.id.about_titlebar);
        dialogHelper = new DialogHelper(this);
        web = (WebView) findViewById(R.id.studyresstore_web);
        // Removes these named interfaces in case the platform WebView has registered them, so the
        // page sees only the bridge set up through the chrome client below.
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        top = (TextView) findViewById(R.id.web_title_top);
        web_progress = (ProgressBar) findViewById(R.id.web_progress);

        // The title bar is shown unless the caller passes false. The title and url extras may be
        // absent, in which case they are null.
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", true);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // When a module type is passed, its stored notification count is reset to zero. The lookup
        // and update run on a new thread to keep database work off the UI thread, and nothing
        // happens when no row matches.
        final String moduletype = getIntent().getStringExtra("moduletype");
        if (!StringUtils.isEmpty(moduletype)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NotificationBeanDao notificationBeanDao = DaoManager
                            .getInstance()
                            .getDaoSession(MainWebActivity.this)
                            .getNotificationBeanDao();
                    NotificationBean bean = notificationBeanDao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq(moduletype)).unique();
                    if (bean != null) {
                        bean.setCount(0);
                        notificationBeanDao.update(bean);
                    }
                }
            }).start();
        }

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true); // 允许使用js
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        // Password saving and the application cache are both turned off for this WebView.
        webSettings.setSavePassword(false);
        webSettings.setAppCacheEnabled(false);
        // Shows the title from the Intent only until the page reports its own title through
        // onReceivedTitle.
        top.setText(title);

        if (!isShowTitle) {
            about_titlebar.setVisibility(View.GONE);
        }

        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every link itself, so navigation stays
                // inside this screen.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancels the load on any certificate error, so such a page never shows.
                handler.cancel();

            }
        });

        // Registers the HostJsScope class under the name webInterface through the injected chrome
        // client. The instance is also kept so that file-chooser results can be delivered later.
        web.setWebChromeClient(webChromeClient = new WebChromeClient(this, "webInterface", HostJsScope.class));

        about_back = (RelativeLayout) findViewById(R.id.about_back);

        web_share_rl = (RelativeLayout) findViewById(R.id.web_share_rl);

        about_back.setOnClickListener(this);
        web_share_rl.setOnClickListener(this);

        // Starts loading the page before Dagger injection. The presenter is needed only later,
        // when an upload is confirmed.
        web.loadUrl(url);
        DaggerViewComponent
                .builder()
                .repositoryComponent(
                        TwoLearnApplication.getInstance().getRepositoryComponent())
                .presenterModule(new PresenterModule(this)).build().inject(this);
        // Clears share data left over from an earlier page, so that sharing uses this page's title
        // and URL until the page calls setShareParams.
        shareBean = null;
    }

    /**
     * Handles results from the share SDK. On success it maps the platform to a server sharetype,
     * WEIXIN to "1" and WEIXIN_CIRCLE to "2", with any other platform posting an empty string. It
     * then records the share on the server, but only for a logged-in user.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MainWebActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            String type = "";
            switch (platform) {
                case WEIXIN:
                    type = "1";
                    break;
                case WEIXIN_CIRCLE:
                    type = "2";
                    break;
            }
            if (TwoLearnApplication.getInstance().getUserBean() == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("sharetype", type);
                jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
                // The shared link comes from the page-supplied ShareBean when there is one,
                // otherwise from the WebView's current URL.
                jsonObject.put("url", shareBean == null ? web.getUrl() : shareBean.getUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // POSTs the share record to SHARE_URL. The response is only logged, and a non-200 code
            // or a network error simply ends the request.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST, TwoLearnConstant.SHARE_URL, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d("response", "response:" + response.toString());
                    cancelProgressToast();
                    int code = JsonUtil.getIntValue(response, "code", "-1");
                    if (code == 200) {
                        if (!response.isNull("returnValue")) {
                        }
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    cancelProgressToast();
                }
            });
            // Caching is off so that every share record actually reaches the server.
            jsonObjectRequest.setShouldCache(false);//设置不存缓存
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MainWebActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MainWebActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (materialDialog != null && !materialDialog.isCancelled()) {
                    materialDialog.setContent(progress + "%");
                } else {
                    materialDialog = new MaterialDialog.Builder(MainWebActivity.this)
                            .title("上传中")
                            .content("0%")
                            .canceledOnTouchOutside(false)
                            .show();
                }
            }
        });
    }

    @Override
    public void success(String path, int type) {
        if (materialDialog != null && !materialDialog.isCancelled()){
            materialDialog.cancel();
        }

        if (type == RECORD_VIDEO){
            doJavascript("fun_setVideoUrl(" + toJsStringLiteral(path) + ")");
        }
        else if (type == RECORD_AUDIO){
            doJavascript("fun_setAudioUrl(" + toJsStringLiteral(path) + ")");
        }
    }

    private static String toJsStringLiteral(String value) {
        return new Gson().toJson(value).replace("%", "\\u0025");
    }


    class JavaScriptInterface {
        @JavascriptInterface
        public void back() {
            MainWebActivity.this.finish();
        }

        @JavascriptInterface
        public void setTitlePic(String url) {
            // Saved statically and used as the share image whenever no ShareBean is set.
            titlePicUrl = url;
        }

        /**
         * Parses the JSON text into the shared ShareBean. Malformed JSON makes Gson throw instead
         * of changing the existing value.
         */
        public void setShareParams(String data) {
            Gson gson = new Gson();
            shareBean = gson.fromJson(data,
                    new TypeToken<ShareBean>() {
                    }.getType());
        }

        public void clearShareParams() {
            shareBean = null;
        }

        @JavascriptInterface
        public void startVideo() {
            Intent mIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // set video quality 0-low quality 1-high quality
            mIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);
            // The captured video comes back in onActivityResult under RECORD_VIDEO, where it is
            // copied to a file and the user is asked to confirm the upload.
            startActivityForResult(mIntent, RECORD_VIDEO);
        }

        @JavascriptInterface
        public void insertAssist(String messageId, String userId, String messageGroupId, String messageTime, String messageType, String messageContent){
            // The DAO is fetched on first use and cached in the activity field, which insertAssist
            // and queryAssist share.
            if (dao == null) {
                dao = DaoManager.getInstance().getDaoSession(MainWebActivity.this).getAssistBeanDao();
            }
            AssistBean bean = new AssistBean();
            bean.setMessageId(messageId);
            bean.setUserId(userId);
            bean.setMessageGroupId(messageGroupId);
            bean.setMessageTime(messageTime);
            bean.setMessageType(messageType);
            bean.setMessageContent(messageContent);

            // insertOrReplace overwrites any stored row with the same primary key, so inserting a
            // message again updates it instead of adding a duplicate.
            dao.insertOrReplace(bean);
        }

        @JavascriptInterface
        public void queryAssist(String messageGroupId, int offset, int limit){
            if (dao == null) {
                dao = DaoManager.getInstance().getDaoSession(MainWebActivity.this).getAssistBeanDao();
            }
            // Pages through the messages of one group with no ordering set. For example, offset 20
            // with limit 10 returns at most the 21st to 30th matching rows, in whatever order the
            // database gives.
            List<AssistBean> beanList = dao.queryBuilder().offset(offset).limit(limit).where(AssistBeanDao.Properties.MessageGroupId.eq(messageGroupId)).build().list();
            String beanGson = new Gson().toJson(beanList);
            // The list is turned into JSON array text and then wrapped as a string literal, so
            // fun_returnAssist receives a string that it must parse itself, not an array.
            doJavascript("fun_returnAssist(" + toJsStringLiteral(beanGson) + ")");
        }

        @JavascriptInterface
        public void startAudio() {
            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            // The recording comes back in onActivityResult under RECORD_AUDIO.
            startActivityForResult(intent, RECORD_AUDIO);
        }
    }

    /**
     * Runs script in the page by loading a javascript: URL. Callers must escape any data they
     * insert, as toJsStringLiteral does.
     */
    public void doJavascript(String method) {
        web.loadUrl(javascript + method);
    }

    public static String javascript = "javascript:";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_back:
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.web_share_rl:
                showPopupWindowShare();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new full-width popup each time it is called and shows it at the bottom of the
     * screen. Passing true as the last constructor argument makes the popup focusable.
     */
    private void showPopupWindowShare() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        final LinearLayout wechat_ll = (LinearLayout) contentView.findViewById(R.id.wechat_ll);
        final LinearLayout wxcircle_ll = (LinearLayout) contentView.findViewById(R.id.wxcircle_ll);
        final LinearLayout topiccommunity_ll = (LinearLayout) contentView.findViewById(R.id.topiccommunity_ll);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.sharepopwindow_anim_style);

        // One listener serves all three options and dispatches on the clicked view's id.
        View.OnClickListener popupLinster = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Text and title come from the ShareBean or the page title, the link from the
                    // ShareBean or the current URL, and the image from the ShareBean's titlepic or
                    // titlePicUrl. The outcome is reported to umShareListener.
                    case R.id.wechat_ll:
                        // 微信
                        ShareAction shareAction1 = new ShareAction(MainWebActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .withText(shareBean == null ? title : shareBean.getTitle())
                                .withTitle(shareBean == null ? title : shareBean.getTitle())
                                .withTargetUrl(shareBean == null ? web.getUrl() : shareBean.getUrl())
                                .withMedia(new UMImage(MainWebActivity.this, shareBean == null ? titlePicUrl : shareBean.getTitlepic()));
                        shareAction1.share();
                        popupWindow.dismiss();
                        break;
                    case R.id.wxcircle_ll:
                        // 微信圈
                        new ShareAction(MainWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .withText(shareBean == null ? title : shareBean.getTitle())
                                .withTitle(shareBean == null ? title : shareBean.getTitle())
                                .withTargetUrl(shareBean == null ? web.getUrl() : shareBean.getUrl())
                                .withMedia(new UMImage(MainWebActivity.this, shareBean == null ? titlePicUrl : shareBean.getTitlepic()))
                                .share();

                        popupWindow.dismiss();
                        break;
                    case R.id.topiccommunity_ll:
                        // 分享话题社区
                        if (TwoLearnApplication.getInstance().getUserBean() == null) {
                            // Sharing to the topic community needs a logged-in user. One listener
                            // opens LoginActivity and finishes this screen, and the other only
                            // dismisses the dialog. In this branch the share popup is left open.
                            dialogHelper.showRemoveConfirm("登陆后才能使用该功能", "知道了", "去登陆", "技术支持：00000000000", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogHelper.dismissProgressDialog();
                                    Intent intent = new Intent();
                                    intent.setClass(MainWebActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogHelper.dismissProgressDialog();
                                }
                            });
                        }else {
                            // The dialog collects the user's text and passes it through the
                            // callback to shareTopicCommunity, which requires the logged-in user
                            // checked above.
                            dialogHelper.showTopicShare(new contentCallback() {
                                @Override
                                public void responseContent(String content) {
                                    MainWebActivity.this.shareTopicCommunity(content);
                                }
                            });
                            popupWindow.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        wechat_ll.setOnClickListener(popupLinster);
        wxcircle_ll.setOnClickListener(popupLinster);
        topiccommunity_ll.setOnClickListener(popupLinster);

        // control the popup properties
        popupWindow.setTouchable(true);
        // Only logs touches and returns false, so the popup handles every touch as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.i("sampleuser", "onTouch : ");
                return false;
            }
        });
        // A transparent background makes only the inflated layout visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.transparent)));

        // show the popup
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 话题社区界面分享接口请求
     *
     * @param content
     */
    private void shareTopicCommunity(String content) {
        // Shows a progress toast and POSTs the share to TOPIC_SHARE, using the same
        // ShareBean-or-page fallbacks as the other share paths. A success message appears only for
        // code 200 with a non-null returnValue. Any other response just hides the progress, and a
        // network error shows a check-your-network toast.
        showProgressToast("分享中...", R.color.main_tab_selected_color);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("shareurl", shareBean == null ? web.getUrl() : shareBean.getUrl());
            jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
            jsonObject.put("sharetitle", shareBean == null ? title : shareBean.getTitle());
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.TOPIC_SHARE, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d("response", "response:" + response.toString());
                cancelProgressToast();
                // A missing code field yields -1, which counts as failure.
                int code = JsonUtil.getIntValue(response, "code", "-1");
                if (code == 200) {
                    if (!response.isNull("returnValue")) {
                        dialogHelper.toast("分享话题社区成功", Toast.LENGTH_SHORT);
                        dialogHelper.dismissProgressDialog();

                    }

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        jsonObjectRequest.setShouldCache(false);//设置不存缓存
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Carries the text the user entered in the topic-share dialog back to this activity.
     */
    public interface contentCallback{
        void responseContent(String content);
    }

    /**
     * An inner, non-static class, so it updates the activity's progress bar, title bar and title
     * field directly, and it starts the file chooser from the activity passed in.
     */
    public class WebChromeClient extends InjectedChromeClient {

        Activity mContext;
        /**
         * Request code for the file chooser. It must stay different from RECORD_VIDEO (2) and
         * RECORD_AUDIO (3).
         */
        public static final int REQUEST_FILE_PICKER = 1;
        public ValueCallback<Uri> mFilePathCallback;
        /**
         * Holds the WebView's pending chooser callback between onShowFileChooser and
         * onActivityResult. The WebView expects a value, possibly null, to be delivered to it
         * once.
         */
        public ValueCallback<Uri[]> mFilePathCallbacks;

        public WebChromeClient(Activity mContext, String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
            this.mContext = mContext;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Re-reads the page title on every progress step, so the title bar follows the page
            // even before the title event fires.
            onReceivedTitle(view, view.getTitle());

            // At 100 the bar is hidden. At any lower value it is shown again if it was hidden, and
            // then set to that value.
            if (newProgress == 100) {
                web_progress.setVisibility(View.GONE);
            } else {
                if (web_progress.getVisibility() == View.GONE) {
                    web_progress.setVisibility(View.VISIBLE);
                }
                KLog.e("newProgress", "newProgress:" + newProgress);
                web_progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Overwrites the activity's title, so the share fallbacks use the latest page title
            // instead of the title from the Intent. A page with no title can leave it null.
            MainWebActivity.this.title = title;
            top.setText(title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stores the callback and starts a system picker for openable content of any type.
            // Returning true tells the WebView the app will deliver the result, which
            // onActivityResult does under REQUEST_FILE_PICKER.
            this.mFilePathCallbacks = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);

            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        KLog.e("canGoBack", "canGoBack:" + web.canGoBack());
        // The hardware back key also steps back through the page history first, and falls through
        // to the normal behaviour, closing the screen, only when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WebChromeClient.REQUEST_FILE_PICKER) {
            if (webChromeClient.mFilePathCallbacks != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    webChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    webChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            webChromeClient.mFilePathCallback = null;
            webChromeClient.mFilePathCallbacks = null;
        } else if (requestCode == RECORD_VIDEO){
            // Copies the captured video through a 1024-byte buffer into recordvideo.mp4 on
            // external storage, overwriting any earlier copy, then asks for confirmation. Only the
            // confirm button starts the upload. Any exception while copying or building the dialog
            // is printed and the result is dropped.
            try {
                AssetFileDescriptor videoAsset = getContentResolver().openAssetFileDescriptor(data.getData(), "r");
                FileInputStream fis = videoAsset.createInputStream();
                final File tmpFile = new File(Environment.getExternalStorageDirectory(), "recordvideo.mp4");
                FileOutputStream fos = new FileOutputStream(tmpFile);
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
                fis.close();
                fos.close();
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("确认上传吗？")
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                presenter.upLoadFile(tmpFile.getAbsolutePath(), RECORD_VIDEO);
                            }
                        })
                        .show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == RECORD_AUDIO){
            // A cancelled recording, or one with no data, is ignored. Otherwise the file path is
            // read from the _data column of the returned content Uri, and any failure is rethrown
            // unchecked, unlike in the video branch.
            if (data == null || resultCode != RESULT_OK) {
                return;
            }
            try{
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("_data");
                final String filePath = cursor.getString(index);
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("确认上传吗？")
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                presenter.upLoadFile(filePath, RECORD_AUDIO);
                            }
                        })
                        .show();
            }catch(Exception e){
                throw new RuntimeException(e);
            }
        } else {
            // Every other request code belongs to the share SDK, which needs the result to finish
            // a share and call umShareListener.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void deleteDefaultFile(Uri uri) {
        String fileName = null;
        if (uri != null) {
            KLog.d("Scheme", uri.getScheme().toString());
            if (uri.getScheme().toString().equals("content")) {
                Cursor cursor = this.getContentResolver().query(uri, null,
                        null, null, null);
                if (cursor.moveToNext()) {
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    fileName = cursor.getString(column_index);
                    cursor.getInt(cursor
                            .getColumnIndex(MediaStore.Images.Media._ID));
                    if (!fileName.startsWith("/mnt")) {
                        fileName = "/mnt/"+fileName;
                    }KLog.d("fileName", fileName);
                }
            }
        }
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
            KLog.d("delete", "删除成功");
        }
    }
}
