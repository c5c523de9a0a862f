/*
 * Lets the signed-in user reset their password with an SMS code. onCreate binds the views,
 * pre-fills the phone field from the application's UserBean, and warns when the stored password
 * matches a fixed initial value. The get-code button validates the number, starts a 120-second
 * countdown that disables the button, and posts the mobile to the send-code endpoint; a failed or
 * errored reply restores the button through the timer's finish callback. The submit button checks
 * that phone, code and both passwords are filled and equal, builds the request body and hands it
 * to submitPassword. submitPassword posts it on the shared Volley queue and writes the outcome
 * into the submit label.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.RegexUtils;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class EditPasswordActivity extends Activity implements View.OnClickListener {
    private EditText phone_num;
    private EditText auth_code;
    /**
     * User taken from the application in onCreate. It supplies the pre-filled mobile, the stored
     * password checked for the initial-value warning, and the userid sent on submit.
     */
    private UserBean userBean;
    private Button btnGetcode;
    private EditText new_password;
    private EditText sure_new_password;
    private RelativeLayout submit_new_password;
    private RelativeLayout editpassword_back;
    private TextView submit_new_password_tv;

    /**
     * Counts down 120 seconds with one-second ticks. Each tick shows whole seconds left: for
     * example, 119500 ms left shows 119, because integer division drops the fraction.
     */
    private CountDownTimer timer = new CountDownTimer(120 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetcode.setText(millisUntilFinished / 1000 + "秒后可重发");//设置倒计时时间
            // Disabled again on every tick, so the button stays locked for the whole countdown.
            btnGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Also called directly from the send-code failure handlers to re-enable the button and
            // restore its label.
            btnGetcode.setEnabled(true);
            btnGetcode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpassword);
        btnGetcode = (Button) findViewById(R.id.btn_getcode);
        btnGetcode.setOnClickListener(this);
        phone_num = (EditText) findViewById(R.id.phone_num);
        auth_code = (EditText) findViewById(R.id.auth_code);
        new_password = (EditText) findViewById(R.id.new_password);
        sure_new_password = (EditText) findViewById(R.id.sure_new_password);
        submit_new_password = (RelativeLayout) findViewById(R.id.submit_new_password);
        editpassword_back = (RelativeLayout) findViewById(R.id.editpassword_back);
        submit_new_password_tv = (TextView) findViewById(R.id.submit_new_password_tv);
        userBean = TwoLearnApplication.getInstance().getUserBean();

        editpassword_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submit_new_password.setOnClickListener(this);
        // The phone field starts with the account's mobile but stays editable. Getting a code and
        // submitting both read the field, not userBean.
        phone_num.setText(userBean.getMobile());
        // 判断用户的密码是否是初始密码，如果是则提示重置密码
        try {
            EasyAlertDialogHelper.OnDialogActionListener onDialogActionListener = null;
            // The stored password is URL-decoded, every occurrence of TwoLearnConstant.ENCRYPT is
            // removed, and the rest is decrypted with AESUtils. Any exception along the way falls
            // into the catch and only skips the warning.
            String passMD5 = AESUtils.getInstance().decrypt(URLDecoder.decode(userBean.getPassword()).replaceAll(TwoLearnConstant.ENCRYPT, ""));
            // Compares the decrypted value with a fixed constant; only an exact match shows the
            // one-button reminder dialog.
            if ("670b14728ad9902aecba32e22fa4f6bd".equals(passMD5)) {
                EasyAlertDialogHelper.showOneButtonDiolag(EditPasswordActivity.this,
                        "温馨提示", "您当前的密码为初始密码，为了您的账号安全，请重置自己的登录密码",
                        getString(R.string.ok), true, onDialogActionListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 提交修改后的密码
     */
    private void submitPassword(JSONObject jsonObject) {
        // Posts the prepared body to SUBMIT_USER_PASSWORD. The result is shown only in
        // submit_new_password_tv, and the activity stays open whatever the outcome.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.SUBMIT_USER_PASSWORD,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only code 200 counts as success; any other value shows the failure text.
                int code = JsonUtil.getIntValue(response, "code", "-1");
                if (code == 200) {
                    try {
                        JSONObject returnValue = JsonUtil.getJSONObjectFromJsonString(response, "returnValue");
                        // Shows MSG from returnValue, with 密码修改成功 passed as the default value.
                        submit_new_password_tv.setText(JsonUtil.getStringValue(returnValue, "MSG", "密码修改成功"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    submit_new_password_tv.setText("密码修改失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                submit_new_password_tv.setText("网络错误");
            }
        });
        // Caching is off so that each submit is sent to the server rather than answered from a
        // stored reply.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                if (!RegexUtils.isMobileExact(phone_num.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The countdown starts before the request is queued, so the button is already
                    // locked while the code request is in flight and a second tap is ignored.
                    timer.start();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token", TwoLearnConstant.TOKEN);
                        jsonObject.put("mobile", phone_num.getText());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.NOTE_SEND_CODE,
                            jsonObject, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            int code = JsonUtil.getIntValue(response, "code", "-1");
                            if (code == 200) {
                                Toast.makeText(EditPasswordActivity.this, "验证码获取成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EditPasswordActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                                // A non-200 reply hands the button back through the timer's finish
                                // callback, so the user can request another code.
                                timer.onFinish();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            timer.onFinish();
                            Toast.makeText(EditPasswordActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                            // Network errors are also written into the submit label, which the
                            // password result uses as well.
                            submit_new_password_tv.setText("网络错误");
                        }
                    });
                    jsonObjectRequest.setShouldCache(false);
                    EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
                }
                break;
            case R.id.submit_new_password:
                // Both passwords are trimmed, so leading or trailing spaces are neither checked
                // nor sent. Phone and code are checked untrimmed.
                String sure_psw = sure_new_password.getText().toString().trim();
                String new_psw = new_password.getText().toString().trim();
                // Checks run in order and stop at the first failure, each showing a single toast:
                // phone, code, both passwords filled, then equality.
                if (StringUtils.isEmpty(phone_num.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(auth_code.getText().toString())) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(sure_psw) || StringUtils.isEmpty(new_psw)) {
                    Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!sure_psw.equals(new_psw)) {
                    Toast.makeText(this, "新密码和确认密码必须一致", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token", TwoLearnConstant.TOKEN);
                        jsonObject.put("userid", userBean.getId());
                        jsonObject.put("mobile", phone_num.getText().toString());
                        jsonObject.put("sendcode", auth_code.getText().toString());
                        jsonObject.put("newpassword", new_psw);

                        // Called inside the try, so a JSONException while building the body skips
                        // the request entirely.
                        submitPassword(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
