/*
 * Lets the user change the mobile number on their account. initView sets the title bar, binds the
 * number field and a submit row, and reads the application's UserBean. Tapping the row only writes
 * a debug log when the number equals the current one, rejects badly formed numbers with a toast,
 * and otherwise posts token, userid and mobile through submitData. submitData shows a progress
 * dialog, sends the body on the shared Volley queue and dismisses the dialog on every outcome. On
 * STATUS 1 it updates the UserBean, opens EditPasswordActivity and closes this screen.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPhoneActivity extends BaseActivity {
    private RelativeLayout edit_phone_rl;
    private EditText phoneEt;
    private UserBean userBean;
    /**
     * Owns the progress dialog and toasts for this screen. It is created in initView before the
     * click listener is set, so every click can use it.
     */
    private DialogHelper dialogHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_phone);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("修改手机号", true, -1);
        dialogHelper = new DialogHelper(this);
        edit_phone_rl = (RelativeLayout) findViewById(R.id.edit_phone_rl);
        phoneEt = (EditText) findViewById(R.id.me_phone_et);
        userBean= TwoLearnApplication.getInstance().getUserBean();
        edit_phone_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String mobile=phoneEt.getText().toString();
                // An unchanged number skips both validation and the request.
                if(!mobile.equals(userBean.getMobile())){
                    if(!RegexUtils.isMobileExact(mobile)){
                        KLog.d("电话号码格式不正确","-------------------------电话号码格式不正确=");
                        dialogHelper.toast("电话号码格式不正确",Toast.LENGTH_SHORT);
                    }else{
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("token", TwoLearnConstant.TOKEN);
                            jsonObject.put("userid", userBean.getId());
                            jsonObject.put("mobile", mobile);
                            submitData(jsonObject,TwoLearnConstant.SUBMIT_USER_MOBILE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }else{
                    KLog.d("hasFocus","-------------------------hasFocus=");
                }
            }
        });
    }

    /**
     * 提交修改后的数据
     */
    private void submitData(JSONObject jsonObject,String URL) {
                 // The progress dialog is shown before the request is queued; every response and
                 // error branch below dismisses it.
                 dialogHelper.showProgressDialog("提交中...");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int code = JsonUtil.getIntValue(response, "code", "-1");
                // Success has two levels: transport code 200, then STATUS "1" inside returnValue.
                // Any other STATUS shows the server's MSG unchanged.
                if (code == 200) {
                    try {
                        JSONObject returnValue = JsonUtil.getJSONObjectFromJsonString(response, "returnValue");
                        String status=returnValue.optString("STATUS");
                        String message=returnValue.optString("MSG");
                        if ("1".equals(status)) {
                            // Writes the field's current text into this activity's UserBean.
                            // EditPasswordActivity, opened next, pre-fills its phone field from
                            // the application's UserBean.
                            userBean.setMobile(phoneEt.getText().toString());
                            dialogHelper.dismissProgressDialog();
                            dialogHelper.toast("提交成功",Toast.LENGTH_SHORT);
                            startActivity(new Intent(EditPhoneActivity.this,EditPasswordActivity.class));
                            finish();
                        }else{
                            dialogHelper.dismissProgressDialog();
                            dialogHelper.toast(message,Toast.LENGTH_SHORT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialogHelper.toast("提交成功",Toast.LENGTH_SHORT);
                        dialogHelper.dismissProgressDialog();

                    }
                } else {
                  // Non-200 codes get a generic failure toast instead of a server message.
                  dialogHelper.dismissProgressDialog();
                   dialogHelper.toast("提交失败",Toast.LENGTH_SHORT);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.dismissProgressDialog();
               dialogHelper.toast("网络异常",Toast.LENGTH_SHORT);
            }
        });
        // Caching is off so that each change is actually sent to the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

}
