/*
 * Shows one web page in a WebView, loading the url passed in the Intent, with a title bar, a
 * progress bar, a back button and a share button. onCreate reads the Intent extras, resets a
 * per-module unread count on a background thread, sets up the WebView and its clients, and then
 * loads the page. The title and url used for sharing come from what the WebView currently shows,
 * not from the Intent. A WebChromeClient subclass exposes HostJsScope to page script as
 * webInterface, follows the page title and load progress, and keeps file chooser callbacks that
 * onActivityResult answers for request code 1. onActivityResult also takes recorded video and
 * audio results and passes their paths to page functions through doJavascript; any other request
 * code goes to the share SDK.
 */
package com.eltelix.twolearnonedo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.AssistBean;
import com.eltelix.twolearnonedo.dao.AssistBeanDao;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("JavascriptInterface")
public class MainWebActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Prefix that doJavascript puts before a script so that WebView.loadUrl runs the rest as
	 * script in the current page.
	 */
	public static String javascript = "javascript:";
	/**
	 * Starts from the Intent extra and is replaced by WebChromeClient.onReceivedTitle whenever the
	 * page title changes; sharing uses it as both text and title.
	 */
	private String title;
	private WebView web;
	private RelativeLayout about_back;
	/**
	 * Loaded once in onCreate; sharing uses web.getUrl() instead, so the shared link follows any
	 * navigation inside the page.
	 */
	private String url;

	private TextView top;
	private PercentRelativeLayout about_titlebar;

	/**
	 * 分享
	 */
	private RelativeLayout web_share_rl;
	/**
	 * Image attached to shares; only JavaScriptInterface.setTitlePic sets it, so it stays empty
	 * until a page calls that method.
	 */
	private String titlePicUrl = "";

	private DialogHelper dialogHelper;

	/**
	 * Created lazily by the JavaScriptInterface methods the first time they need it.
	 */
	private AssistBeanDao dao;

	/**
	 * Kept as a field so onActivityResult can reach and clear its pending file chooser callbacks.
	 */
	private WebChromeClient webChromeClient;
	private ProgressBar web_progress;
	/**
	 * Defaults to true when the extra is absent; false hides the whole title bar.
	 */
	private boolean isShowTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mainweb);
		about_titlebar = (PercentRelativeLayout) findViewById(R.id.about_titlebar);
		dialogHelper = new DialogHelper(MainWebActivity.this);
		// 实例化WebView对象
		web = (WebView) findViewById(R.id.studyresstore_web);
		// Drops these JavaScript interface names from the WebView before any page loads.
		web.removeJavascriptInterface("searchBoxJavaBridge_");
		web.removeJavascriptInterface("accessibility");
		web.removeJavascriptInterface("accessibilityTraversal");

		top = (TextView) findViewById(R.id.web_title_top);
		web_progress = (ProgressBar)findViewById(R.id.web_progress);
		// 获取Intent对象
		Intent mIntent = getIntent();
		isShowTitle = mIntent.getBooleanExtra("isShowTitle", true);
		title = mIntent.getStringExtra("title");
		url = mIntent.getStringExtra("url");

		// Final so the background Runnable below can read it.
		final String moduletype  = mIntent.getStringExtra("moduletype");

		if (!StringUtils.isEmpty(moduletype))
		{
			// Resets the stored unread count for this module off the main thread; when no row
			// matches, nothing changes. greenDAO's unique() expects at most one matching row.
			new Thread(new Runnable() {
				@Override
				public void run() {
					NotificationBeanDao notificationBeanDao = DaoManager.getInstance().getDaoSession(MainWebActivity.this).getNotificationBeanDao();
					NotificationBean notificationBean =  notificationBeanDao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq(moduletype)).unique();

					if (notificationBean != null) {
						notificationBean.setCount(0);
						notificationBeanDao.update(notificationBean);
					}
				}
			}).start();

		}

		WebSettings settings = web.getSettings();
		// 打开 javascript
		settings.setJavaScriptEnabled(true);
		// 打开 页面缩放功能
		settings.setSupportZoom(true);
		// 使能 缩放功能控件
		settings.setBuiltInZoomControls(true);
		// 设置是否使用宽视图
		settings.setUseWideViewPort(true);
		// 网页自适应屏幕，但是网页可缩放
		settings.setLoadWithOverviewMode(true);
		// 不保存用户名和密码
		settings.setSavePassword(false);
		// Page content is not kept in the app cache between loads.
		settings.setAppCacheEnabled(false);

		top.setText(title);
		if (!isShowTitle){
			about_titlebar.setVisibility(View.GONE);
		}
		// 重写覆盖WebViewClient的方法
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 当有链接点击时，直接在本WebView中加载
				return false;
			}

			// Calls the default handling and then cancels, so a page with a certificate error does
			// not load.
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				handler.cancel();
			}
		});

		// The methods of HostJsScope become callable from page script as webInterface.
		webChromeClient = new WebChromeClient(this, "webInterface", HostJsScope.class);
		web.setWebChromeClient(webChromeClient);

		about_back = (RelativeLayout) findViewById(R.id.about_back);
		web_share_rl = (RelativeLayout) findViewById(R.id.web_share_rl);

		about_back.setOnClickListener(this);
		web_share_rl.setOnClickListener(this);
		// 请求Intent传递过来的url
		web.loadUrl(url);
	}

	@Override
	public void onClick(View v) {
		// Back steps through WebView history first and closes the activity only when there is no
		// history left.
		switch (v.getId()) {
		case R.id.about_back:
			if (web.canGoBack()) {
				web.goBack();// 返回上一页面
			} else {
				MainWebActivity.this.finish();// 关闭当前页面
			}
			break;
		case R.id.web_share_rl:
			showPopupWindowShare();
		default:
			break;
		}
	}

	/**
	 * Builds a new bottom share sheet on each call. The WeChat entries share through the share
	 * SDK. The topic community entry needs a logged-in user; otherwise it offers to open
	 * LoginActivity.
	 */
	private void showPopupWindowShare(){
		LayoutInflater lInflater = LayoutInflater.from(this);
		View contentView = lInflater.inflate(R.layout.popup_share,null);
		LinearLayout wechat_ll = (LinearLayout) contentView.findViewById(R.id.wechat_ll);
		LinearLayout wxcircle_ll = (LinearLayout) contentView.findViewById(R.id.wxcircle_ll);
		LinearLayout topiccommunity_ll = (LinearLayout) contentView.findViewById(R.id.topiccommunity_ll);

		WindowManager systemService = (WindowManager) getSystemService(WINDOW_SERVICE);

		// The final true makes the popup focusable; together with the background drawable set
		// below, this lets a touch outside the sheet close it.
		final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindow.setAnimationStyle(R.style.sharepopwindow_anim_style);

		View.OnClickListener popupLinster = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()){
					case R.id.wechat_ll:
						// The shared link is the WebView's current url, with titlePicUrl as the
						// image; an empty titlePicUrl still goes into the UMImage.
						new ShareAction(MainWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
								.setCallback(umShareListener)
								.withText(title)
								.withTitle(title)
								.withTargetUrl(web.getUrl())
								.withMedia(new UMImage(MainWebActivity.this, titlePicUrl))
								.share();
						popupWindow.dismiss();
						break;
					case R.id.wxcircle_ll:
						new ShareAction(MainWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
								.setCallback(umShareListener)
								.withText(title)
								.withTitle(title)
								.withTargetUrl(web.getUrl())
								.withMedia(new UMImage(MainWebActivity.this, titlePicUrl))
								.share();
						popupWindow.dismiss();
						break;
					case R.id.topiccommunity_ll:
						// Topic sharing needs a logged-in user, because shareTopicCommunity reads
						// the user's id.
						if (TwoLearnApplication.getInstance().getUserBean() != null){
							// The dialog returns the user's text through contentCallback, which
							// posts it with shareTopicCommunity.
							dialogHelper.showTopicShare(new contentCallback() {
								@Override
								public void responseContent(String content) {
									shareTopicCommunity(content);
								}
							});
							popupWindow.dismiss();
						}else {
							dialogHelper.showRemoveConfirm("登陆后才能使用该功能", "知道了", "去登陆", new View.OnClickListener(){
								@Override
								public void onClick(View v) {
									dialogHelper.dismissProgressDialog();
									Intent intent = new Intent();
									intent.setClass(MainWebActivity.this, LoginActivity.class);
									startActivity(intent);
									// This page closes after login is launched.
									finish();
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogHelper.dismissProgressDialog();
								}
							});
						}
						break;
				}
			}
		};
		wechat_ll.setOnClickListener(popupLinster);
		wxcircle_ll.setOnClickListener(popupLinster);
		topiccommunity_ll.setOnClickListener(popupLinster);
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KLog.i("mengdd", "onTouch : ");
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		// A transparent background keeps the sheet's own look while still giving the popup the
		// background drawable it uses for outside touches.
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
		// Anchored to the bottom of the window at full width, with the height of its content.
		popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Carries the text entered in the topic share dialog back to this activity.
	 */
	public interface contentCallback{
		public void responseContent(String content);
	}

	/**
	 * Runs a script in the current page; for example, the name fun_setAudioUrl('/a.amr') is loaded
	 * as javascript:fun_setAudioUrl('/a.amr').
	 */
	public void doJavascript(String name) {
		web.loadUrl(javascript + name);
	}

	/**
	 * Reports the share SDK's result as a short toast naming the platform.
	 */
	UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(MainWebActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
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

	/**
	 * Posts the share as JSON to TOPIC_SHARE with the token, the current url, the user id, the
	 * title and the user's text. Callers must have checked that a user is logged in, because
	 * getUserBean() is dereferenced here.
	 */
	private void shareTopicCommunity(String content){
		showProgressToast("分享中...", R.color.main_tab_selected_color);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("shareurl", web.getUrl());
			jsonObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
			jsonObject.put("sharetitle", title);
			jsonObject.put("content", content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.TOPIC_SHARE, jsonObject, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				KLog.d("response", "response:" + response.toString());
				cancelProgressToast();
				// The success toast needs code 200 and a non-null returnValue; any other reply
				// only hides the progress toast.
				if (JsonUtil.getIntValue(response, "code", "-1") == 200){
					//分享成功
					if (!response.isNull("returnValue")){
						dialogHelper.toast("分享话题社区成功", Toast.LENGTH_SHORT);
						dialogHelper.dismissProgressDialog();
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network or server errors hide the progress toast and ask the user to check the
				// network.
				cancelProgressToast();
				dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
			}
		});
		// Not cached, so every share reaches the server.
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		KLog.e("canGoBack", "canGoBack:"+web.canGoBack());
		// Hardware back walks WebView history before leaving the page; returning true consumes the
		// key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
			web.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Request codes for the capture intents started from JavaScriptInterface; code 1 is the
	 * chooser's REQUEST_FILE_PICKER.
	 */
	public final static int RECORD_VIDEO = 2;
	public final static int RECORD_AUDIO = 3;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//若条件成立说明是WebView

		if (requestCode == 1){
			// Either callback form may be pending. Each one gets the picked content turned into a
			// file Uri through MediaUtility.getPath, or null on cancel or missing data, so that
			// the page's chooser is released.
			if(webChromeClient.mFilePathCallback != null)
			{
				Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
				if (result != null)
				{
					String path = MediaUtility.getPath(getApplicationContext(), result);
					Uri uri = Uri.fromFile(new File(path));
					webChromeClient.mFilePathCallback.onReceiveValue(uri);
				}
				else
				{
					webChromeClient.mFilePathCallback.onReceiveValue(null);
				}
			}
			if (webChromeClient.mFilePathCallbacks != null)
			{
				Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
				if (result != null)
				{
					String path = MediaUtility.getPath(getApplicationContext(), result);
					Uri uri = Uri.fromFile(new File(path));
					webChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
				}
				else
				{
					webChromeClient.mFilePathCallbacks.onReceiveValue(null);
				}
			}
			// Both callbacks are cleared so that a later result cannot answer the same chooser
			// twice.
			webChromeClient.mFilePathCallback = null;
			webChromeClient.mFilePathCallbacks = null;
		}
		else if(requestCode==RECORD_VIDEO){
			// Copies the recorded video in 1 KB chunks to recordvideo.mp4 at the external storage
			// root, gives the page that path through fun_setVideoUrl, and then deletes the
			// recorder's own file; any failure is only printed.
			try {
				AssetFileDescriptor videoAsset = getContentResolver().openAssetFileDescriptor(data.getData(), "r");

				FileInputStream fis = videoAsset.createInputStream();

				File tmpFile = new File(Environment.getExternalStorageDirectory(), "recordvideo.mp4");

				FileOutputStream fos = new FileOutputStream(tmpFile);

				doJavascript("fun_setVideoUrl('"+tmpFile.getAbsolutePath()+"')");

				byte[] buf = new byte[1024];
				int len;
				while ((len = fis.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
				fis.close();
				fos.close();

				deleteDefaultFile(data.getData());
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		else if (requestCode == RECORD_AUDIO){
			try {
				// A cancelled or empty result leaves the page untouched.
				if (resultCode != RESULT_OK || data == null) {
					return;
				}
				Uri uri = data.getData();

				ContentResolver cr = this.getContentResolver();
				// Reads the recording's file path from the DATA column of the first row for the
				// returned Uri and passes it to the page's fun_setAudioUrl; any failure is
				// rethrown unchecked.
				Cursor cursor = cr.query(uri, null, null, null, null);
				cursor.moveToFirst();
				//　录音的absolutePath
				int index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);

				String filePath = cursor.getString(index);

				doJavascript("fun_setAudioUrl('"+filePath+"')");
			}catch (Exception e){
				throw new RuntimeException(e);
			}
		}
		else {
			// All remaining request codes go to the share SDK for its own flows.
			UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		}
	}


	/**
	 * Resolves a content Uri to a file path through the DATA column, adds /mnt/ when the path
	 * lacks it, and deletes that file if it exists; for example, DATA sdcard/v.mp4 becomes
	 * /mnt/sdcard/v.mp4, while /mnt/sdcard/v.mp4 stays the same.
	 */
	private void deleteDefaultFile(Uri uri) {
		String fileName = null;
		if (uri != null) {
			KLog.d("Scheme", uri.getScheme().toString());
			if (uri.getScheme().toString().equals("content")) {
				Cursor cursor = getContentResolver().query(uri, null, null,
						null, null);
				if (cursor.moveToNext()) {
					int column_index = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					fileName = cursor.getString(column_index);
					int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));

					if (!fileName.startsWith("/mnt")){
						fileName = "/mnt/" + fileName;
					}
					KLog.d("fileName",fileName);
				}
			}
		}
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
			KLog.d("delete", "删除成功");
		}
	}

	/**
	 * Methods that page script may call: close the page, set the share image, start video or audio
	 * capture, and store or page through AssistBean messages.
	 */
	class JavaScriptInterface {

		@android.webkit.JavascriptInterface
		public void back(){
			MainWebActivity.this.finish();
		}

		@android.webkit.JavascriptInterface
		public  void setTitlePic(String url){
			titlePicUrl = url;
		}

		@android.webkit.JavascriptInterface
		public void startVideo(){
			// The result comes back to onActivityResult under RECORD_VIDEO.
			Intent  mIntent = new Intent("android.media.action.VIDEO_CAPTURE");
			// 指定录制视频的质量
			mIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);

			 startActivityForResult(mIntent, RECORD_VIDEO);
		}

		@android.webkit.JavascriptInterface
		public void insertAssist(String messageId,String userId,String messageGroupId,String messageTime,
								 String messageType, String messageContent){
			// The DAO is looked up on first use and reused after that.
			if(dao == null){
				dao = DaoManager.getInstance().getDaoSession(MainWebActivity.this).getAssistBeanDao();
			}
			AssistBean bean = new AssistBean();
			bean.setMessageId(messageId);
			bean.setUserId(userId);
			bean.setMessageGroupId(messageGroupId);
			bean.setMessageTime(messageTime);
			bean.setMessageType(messageType);
			bean.setMessageContent(messageContent);
			// insertOrReplace overwrites any existing row with the same key instead of adding a
			// second one.
			dao.insertOrReplace(bean);
		}

		@android.webkit.JavascriptInterface
		public void queryAssist(String messageGroupId, int offset,  int limit){
			if(dao == null){
				dao = DaoManager.getInstance().getDaoSession(MainWebActivity.this).getAssistBeanDao();
			}
			// Pages through the messages of one group; for example, offset 20 with limit 10
			// returns the 21st to 30th matches.
			List<AssistBean> beanList = dao.queryBuilder().offset(offset).limit(limit).where(AssistBeanDao.Properties.MessageGroupId.eq(messageGroupId)).build().list();
			// The list is turned into JSON and placed between single quotes inside the call to the
			// page's fun_returnAssist.
			String beanGson =new Gson().toJson(beanList);
			doJavascript("fun_returnAssist('"+beanGson+"')");
		}

		 @android.webkit.JavascriptInterface
         public void startAudio(){
             // The result comes back to onActivityResult under RECORD_AUDIO.
             Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
             startActivityForResult(intent, RECORD_AUDIO);
         }

	}

	/**
	 * WebChrome类 辅助webView处理Javascript的对话框,网站图标,网站标题等等
	 */
	public class WebChromeClient extends InjectedChromeClient {
		/**
		 * The request code that onActivityResult tests as 1 for chooser results.
		 */
		public final static int REQUEST_FILE_PICKER = 1;
		/**
		 * Single-Uri form, cleared together with mFilePathCallbacks after each chooser result;
		 * onShowFileChooser below fills only the array form.
		 */
		public ValueCallback<Uri> mFilePathCallback;
		public ValueCallback<Uri[]> mFilePathCallbacks;
		/**
		 * The activity that launches the chooser, so its result arrives in that activity's
		 * onActivityResult.
		 */
		Activity mContext;

		public WebChromeClient(Activity ctx, String injectedName, Class injectedCls) {
			// InjectedChromeClient receives the name and class that it exposes to page script.
			super(injectedName, injectedCls);

			mContext = ctx;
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
		public void onReceivedTitle(WebView view, String title) { // 当WebView的网页标题被改变的时候回调
			super.onReceivedTitle(view, title);
			MainWebActivity.this.title=title;
			top.setText(title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) { // 当WebView加载一个网页的进度变化时会回调
			// Also reads the title again on every progress tick, so the title bar follows the page
			// as it loads.
			onReceivedTitle(view, view.getTitle());
			// At 100 the bar hides; any lower value shows it again and sets its progress.
			if (newProgress == 100) {
				web_progress.setVisibility(View.GONE);
			} else {
				if (web_progress.getVisibility() == View.GONE)
					web_progress.setVisibility(View.VISIBLE);
				KLog.e("newProgress", "newProgress:"+newProgress);
				web_progress.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);

		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
				filePathCallback, FileChooserParams fileChooserParams)

		{
			// Stores the callback for onActivityResult, opens a chooser for any openable content
			// type, and returns true to tell the WebView the request is taken; onActivityResult
			// then always answers it with a Uri or null.
			mFilePathCallbacks = filePathCallback;

			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);

			return true;
		}


	}
}
