/*
 * Fetches and shows a block of text for the signed-in user's registered area. initView builds a
 * request body whose only field is areaid, taken from the application's UserBean. It shows a
 * progress toast and posts that body through sendPostRequest, passing this activity as the
 * HttpHelper. The two listener methods below supply the reply handling. Both handlers dismiss the
 * toast, so it never stays up after the request ends.
 */
package com.eltelix.twolearnonedo;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.eltelix.twolearnonedo.bean.SinceTheListingBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.response.SinceTheListingResponse;
import com.eltelix.twolearnonedo.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SinceTheListingActivity extends BaseActivity implements HttpHelper {
    private static final String TAG = SinceTheListingActivity.class.getSimpleName();

    /**
     * Bound in initView before the request is sent, so it already exists when the success listener
     * writes the CONTENT text into it.
     */
    private TextView mTvContent;    // 内容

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

        JSONObject jsonObject = new JSONObject();
        UserBean userBean = TwoLearnApplication.getInstance().getUserBean();
        try {
            // If put fails, the exception is only printed and the request still goes out without
            // areaid.
            jsonObject.put("areaid", userBean.getZcarea());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays visible until one of the two listeners calls cancelProgressToast.
        showProgressToast(R.string.data_loading,R.color.main_tab_selected_color);
        sendPostRequest(TwoLearnConstant.HUIMINTONG_LZQD, this, jsonObject);
    }

    @Override
    public Response.Listener<JSONObject> reqSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "--------------------------response=" + response.toString());
                cancelProgressToast();
                SinceTheListingResponse sinceTheListingResponse = new SinceTheListingResponse(response);
                // A parsed reply that is not a success shows request_error, while a transport
                // failure in the error listener shows server_error, so the two cases stay
                // distinguishable.
                if (sinceTheListingResponse.isSuccess()) {
                    SinceTheListingBean sinceTheListingBean = sinceTheListingResponse.getSinceTheListingBean();
                    mTvContent.setText(sinceTheListingBean.getCONTENT());
                } else {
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
                // The error may be null here; the trace is printed only when one was given.
                if(error != null){
                    error.printStackTrace();
                }
            }
        };
    }
}
