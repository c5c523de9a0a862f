/*
 * Screen that inflates a layout holding a WebView and a back area, reads the signed-in user from
 * the application singleton, detaches three JavaScript bridge names from the WebView, and closes
 * itself when the back area is tapped.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;

public class HuimingtongActivity extends Activity{

    private UserBean userBean;

    private RelativeLayout about_back;
    private WebView huimintong_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huimintong);

        userBean = TwoLearnApplication.getInstance().getUserBean();

        huimintong_web = (WebView) findViewById(R.id.huimintong_web);

        // Some older Android WebView builds register these bridge objects on their own, so they
        // are removed by name to keep pages loaded here from reaching them; removing a name that
        // was never added has no effect.
        huimintong_web.removeJavascriptInterface("searchBoxJavaBridge_");
        huimintong_web.removeJavascriptInterface("accessibility");
        huimintong_web.removeJavascriptInterface("accessibilityTraversal");

        if(userBean != null) {
        }

        about_back = (RelativeLayout) findViewById(R.id.about_back);
        about_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

}
