/*
 * Shows the web page named by the "piclink" intent extra in a WebView, with JavaScript and zoom
 * enabled. The custom WebChromeClient drives a progress bar. Both the back bar and the Back key
 * step back through the WebView history before closing the activity.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;

/**
 * 轮播图链接的网页界面
 */
public class BannerNewsActivity extends Activity {
	private WebView web;
	private RelativeLayout about_back;
	private ProgressBar web_progress;
	private TextView top;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bannernews);
		web = (WebView) findViewById(R.id.studyresstore_web);
		//移除系统默认注入的JS接口
		web.removeJavascriptInterface("searchBoxJavaBridge_");
		web.removeJavascriptInterface("accessibility");
		web.removeJavascriptInterface("accessibilityTraversal");
		
		top = (TextView) findViewById(R.id.meet_title_top);

		web_progress = (ProgressBar) findViewById(R.id.web_progress);
		WebSettings settings = web.getSettings();
		settings.setJavaScriptEnabled(true);// 设置支持Javascript
		settings.setSupportZoom(true);
		web.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
		settings.setUseWideViewPort(true);// 适应内容
		web.getSettings().setUseWideViewPort(true);
		// SINGLE_COLUMN together with wide viewport and overview mode makes the page fit the
		// screen width.
		web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		web.getSettings().setLoadWithOverviewMode(true);
		settings.setSavePassword(false);

		String piclink = getIntent().getStringExtra("piclink");

		loadurl(piclink);
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false keeps every link inside this WebView instead of passing it to
				// another app.
				return false;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				// Cancelling the handler means a page with a certificate error is not loaded.
				handler.cancel();
			}
		});

		web.setWebChromeClient(new WebChromeClient());
		about_back = (RelativeLayout) findViewById(R.id.about_back);
		about_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back bar steps back through web history first and closes the activity only
				// when no history is left.
				if (web.canGoBack()) {
					web.goBack();
				} else {
					finish();
				}
			}
		});
	}

	private void loadurl(String url) {
		web.loadUrl(url);
	}

	/**
	 * This inner class shares its simple name with the framework class it extends, so the
	 * unqualified WebChromeClient used in onCreate refers to this subclass.
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			// At 100 the bar is hidden. Any lower value shows the bar again if it was hidden and
			// sets its progress, so a new page load brings it back.
			if (newProgress == 100) {
				web_progress.setVisibility(View.GONE);
				// 网页加载完成
			} else {
				if (web_progress.getVisibility() == View.GONE)
					web_progress.setVisibility(View.VISIBLE);
				KLog.e("newProgress", "newProgress:" + newProgress);
				web_progress.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);

		}

	}

	// 设置回退
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		KLog.e("canGoBack", "canGoBack:" + web.canGoBack());
		// The Back key is consumed only when the WebView has history; otherwise the default
		// handling runs, which can close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
			web.goBack();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
