/*
 * Shows listing text for the user's area. initView posts the user's zcarea as "areaid" to the
 * HUIMINTONG_LZQD endpoint while a progress toast is shown, passing itself as the HttpHelper whose
 * two listener methods handle the reply. On success the reply is parsed with
 * SinceTheListingResponse and its CONTENT is rendered as HTML; either failure path cancels the
 * toast and shows an error.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.SinceTheListingBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.response.SinceTheListingResponse;
import com.eltelix.twolearnonedo.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SinceTheListingActivity extends BaseActivity implements HttpHelper{

    private static final String TAG = SinceTheListingActivity.class.getSimpleName();
    private TextView mTvContent; //内容展示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_since_the_listing);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(R.string.since_the_listing, true, -1);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        //请求数据
        JSONObject jsonObject = new JSONObject();
        UserBean userBean = TwoLearnApplication.getInstance().getUserBean();
        try {
            // Precondition: the application must already hold a user bean, since userBean is used
            // here directly.
            jsonObject.put("areaid", userBean.getZcarea());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both listeners below cancel this toast, whichever one the request ends in.
        showProgressToast(R.string.data_loading,R.color.main_tab_selected_color);
        sendPostRequest(TwoLearnConstant.HUIMINTONG_LZQD, this, jsonObject);

    }

    @Override
    public Response.Listener<JSONObject> reqSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, "--------------------------response=" + response.toString());
                cancelProgressToast();
                SinceTheListingResponse sinceTheListingResponse = new SinceTheListingResponse(response);
                // A reply flagged unsuccessful gets the request_error toast, while transport
                // failures in reqErrorListener get server_error.
                if (sinceTheListingResponse.isSuccess()){
                    SinceTheListingBean sinceTheListingBean = sinceTheListingResponse.getSinceTheListingBean();
                    // CONTENT is treated as HTML markup and rendered through Html.fromHtml.
                    mTvContent.setText(Html.fromHtml(sinceTheListingBean.getCONTENT()));
                }else{
                    ToastUtil.showToast(SinceTheListingActivity.this, R.color.red_error, R.string.request_error);
                }
            }
        };
    }

    @Override
    public Response.ErrorListener reqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                ToastUtil.showToast(SinceTheListingActivity.this, R.color.red_error, R.string.server_error);
                if (error != null) {
                    error.printStackTrace();
                }
            }
        };
    }
}
