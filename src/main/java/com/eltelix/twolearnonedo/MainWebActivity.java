/*
 * Shows one of four fixed web pages in a WebView, chosen by the position extra, with a title above
 * it and a progress bar fed by load progress. Back navigation, from the back key or the back area
 * at the top, steps through WebView history before closing the activity.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;

public class MainWebActivity extends Activity {

	private RelativeLayout about_back;
	private WebView web;
	private ProgressBar web_progress;
	private TextView top;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainweb);
		web = (android.webkit.WebView)this.findViewById(R.id.studyresstore_web);
		top = (TextView)this.findViewById(R.id.meet_title_top);
		web_progress = (ProgressBar)this.findViewById(R.id.web_progress);
		WebSettings webSettings = web.getSettings();
		// JavaScript, zoom and a wide viewport with overview mode are enabled, so pages load
		// zoomed out to fit the screen width and can be zoomed in.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true); 
		webSettings.setUseWideViewPort(true);
		web.getSettings().setUseWideViewPort(true);
		web.getSettings().setLoadWithOverviewMode(true);
		
		// A missing extra gives -1, which loadurl's default case ignores, so nothing loads and the
		// title stays unchanged.
		int position = getIntent().getIntExtra("position", -1);
		loadurl(position);
		web.setWebViewClient( new WebViewClient ()   {   
			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView view, 
					String url) {   
				// 返回false时由WebView自身加载链接
				return false ;   
			}   
		}); 
		// This is the inner WebChromeClient class below, not the platform one, so it drives
		// web_progress.
		web.setWebChromeClient(new WebChromeClient());  
		about_back =(RelativeLayout)this.findViewById(R.id.about_back);
		about_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(web.canGoBack()){
					web.goBack();
				}else{
					finish();
				}
			}
		});
	}

	private void loadurl(int position) {
		switch(position){
		case 0:
			top.setText("权威发布");
			web.loadUrl(TwoLearnConstant.MAIN_QWFB_URL);
			break;
		case 1:
			top.setText("学习动态");
			web.loadUrl(TwoLearnConstant.MAIN_XXDT_URL);
			break;
		case 2:
			top.setText("身边好党员");
			web.loadUrl(TwoLearnConstant.MAIN_SBHDY_URL);
			break;
		case 3:
			top.setText("学习资料库");
			web.loadUrl(TwoLearnConstant.MAIN_XXZLK_URL);
			break;
		default:
			break;
		}
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume  = true;
		Log.e("canGoBack", "canGoBack:"+web.canGoBack());
		// Back first walks WebView history; only when there is no earlier page does the default
		// key handling run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack())
		{
			web.goBack(); //goBack()表示返回WebView的上一页面   
            return true;
		}else{
			isConsume= super.onKeyDown(keyCode, event);
		}
		return isConsume;
    }
	public class WebChromeClient extends android.webkit.WebChromeClient{
        @Override
       public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value re-shows a hidden bar and sets it, so each new
            // load brings the bar back.
            if(newProgress == 100){
                web_progress.setVisibility(View.GONE);
            }else{
               if(web_progress.getVisibility() == View.GONE){
                   web_progress.setVisibility(View.VISIBLE);
               }
              Log.e("newProgress", "newProgress:"+newProgress);
               web_progress.setProgress(newProgress);
           }
           super.onProgressChanged(view, newProgress);
        }
    }
}
