/*
 * Shows one of twelve fixed web pages inside the app, chosen by the integer "position" extra of
 * the launching intent. onCreate first configures the WebView for JavaScript, zooming and
 * fit-to-screen layout. It then hands the position to loadurl, which sets the title text and
 * starts loading the matching address. A custom WebViewClient keeps followed links in the same
 * view, and the back area closes the screen.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StudyResStoreDetailActivity extends Activity {

    private WebView web;
    private TextView top;
    /**
     * Each address field is read by exactly one case of loadurl: positions 0 to 5 use the six
     * fields from here down, and positions 6 to 11 use the six banner fields.
     */
    private String dz = "http://www.12371.cn/special/zggcdzc/";
    private String ljzl = "http://news.12371.cn/2015/10/22/ARTI1445481444215144.shtml";
    private String jlcf = "http://www.12371.cn/special/zggcdjlcftl/";
    private String dnfg = "http://fuwu.12371.cn/2016/03/17/ARTI1458192896262994.shtml";
    private String sxll = "http://www.12371.cn/special/xxzd/";
    private String xjdx = "http://dianxing.12371.cn/";
    private String banner1 = "http://dangjian.people.com.cn/n1/2016/0411/c117092-28265635.html";
    private String banner2 ="http://cpc.people.com.cn/n1/2016/0407/c64094-28255487.html";
    private String banner3 = "http://renshi.people.com.cn/n1/2016/0418/c139617-28285003.html";
    private String banner4 = "http://epaper.gywb.cn/gyrb/html/2016-04/09/content_464649.htm";
    private String banner5 = "http://epaper.gywb.cn/gyrb/html/2016-04/20/content_466037.htm";
    private String banner6 = "http://epaper.gywb.cn/gyrb/html/2016-04/20/content_466023.htm";

    private RelativeLayout about_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studyresstore_detail);
        web = (WebView) findViewById(R.id.studyresstore_web);
        top = (TextView) findViewById(R.id.meet_title_top);

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // -1 is the fallback when the intent carries no "position" extra; it matches no case in
        // loadurl, so the title keeps its layout text and the WebView loads nothing.
        int position=getIntent().getIntExtra("position",-1);
        loadurl(position);
        // Loading the URL in the same view and returning true keeps every followed link inside
        // this WebView rather than passing it to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        about_back = (RelativeLayout)findViewById(R.id.about_back);
        // finish closes this screen and returns to whichever activity started it.
        about_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudyResStoreDetailActivity.this.finish();
            }
        });


    }

    /**
     * Maps a position to a title and an address, e.g. 3 sets its own title and loads dnfg;
     * positions 6 to 11 share one title and differ only in the banner address they load.
     */
    private void loadurl(int Position){
        switch (Position){
            case 0: top.setText("党章");
                web.loadUrl(dz);
                break;
            case 1: top.setText("廉洁自律准则");
                web.loadUrl(ljzl);
                break;
            case 2: top.setText("纪律处分条例");
                web.loadUrl(jlcf);
                break;
            case 3: top.setText("党内法规库");
                web.loadUrl(dnfg);
                break;
            case 4: top.setText("思想理论库");
                web.loadUrl(sxll);
                break;
            case 5: top.setText("先进典型库");
                web.loadUrl(xjdx);
                break;
            case 6: top.setText("新闻动态");
                web.loadUrl(banner1);
                break;
            case 7: top.setText("新闻动态");
                web.loadUrl(banner2);
                break;
            case 8: top.setText("新闻动态");
                web.loadUrl(banner3);
                break;
            case 9: top.setText("新闻动态");
                web.loadUrl(banner4);
                break;
            case 10: top.setText("新闻动态");
                web.loadUrl(banner5);
                break;
            case 11: top.setText("新闻动态");
                web.loadUrl(banner6);
                break;
            default:break;
        }
    }

}
