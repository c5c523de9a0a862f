/*
 * Sets up the ask box and the hot-question library fragment, showing the box only for roles "1" to
 * "4" of the logged-in user. A submit sends the question as a JSON POST and disables the button
 * until a response or error returns. On success it posts an EventBus update so listening screens
 * refresh, then closes.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.AnswerHotFragment;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驻村辅导 home: users of roles 1-4 put a question to their tutor here; every role sees the question
 * library (the most viewed questions) below.
 */
public class QuestionHomeActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText etQuestion;
    private TextView tvAsk;
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_home);
        // The user must be read before initView, which derives the role from it.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        initView();
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_question_home_library, new AnswerHotFragment()).commit();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // A missing user or role gives null, which matches none of the roles, so the screen
        // becomes the read-only library.
        String role = userBean == null ? null : userBean.getZcrole();
        // Roles are compared as strings. "3" may ask, while "5", "" or null gets the 项目库 title
        // with the ask area hidden.
        boolean canAsk = "1".equals(role) || "2".equals(role) || "3".equals(role) || "4".equals(role);
        setTitleBar(canAsk ? "提问" : "项目库", true, -1);
        etQuestion = (EditText) findViewById(R.id.et_question_home_content);
        tvAsk = (TextView) findViewById(R.id.tv_question_home_commit);
        // The listener is attached whatever the role; the hidden layout is what keeps other roles
        // from reaching it.
        tvAsk.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.ll_question_home_ask)).setVisibility(canAsk ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_question_home_commit) {
            return;
        }
        // Trimming rejects input made only of spaces, just like empty input.
        String content = etQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入您的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until the response or error listener runs, so repeated taps cannot send the
        // same question twice.
        tvAsk.setEnabled(false);
        JSONObject body = new JSONObject();
        try {
            body.put("token", TwoLearnConstant.TOKEN);
            body.put("askuser", userBean.getId());
            body.put("askcontent", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.COMMIT_QUESTION, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        tvAsk.setEnabled(true);
                        // Success needs code 200 and a non-null returnValue. A missing code reads
                        // as -1, so a reply without one takes the failure branch.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            Toast.makeText(QuestionHomeActivity.this, "提问成功，请等待辅导员回复", Toast.LENGTH_SHORT).show();
                            etQuestion.setText("");
                            // Posted before finish(), so any subscriber to UPDATE_ANSWER can
                            // reload its answer lists while this screen closes.
                            EventBus.getDefault().post(TwoLearnConstant.STAYVILLAGECOACH.UPDATE_ANSWER);
                            finish();
                        } else {
                            // Shows the server's "error" text if present, otherwise the generic
                            // failure message; the typed text is kept for a retry.
                            Toast.makeText(QuestionHomeActivity.this, response.optString("error", "提问失败"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures also re-enable the button and keep the input.
                tvAsk.setEnabled(true);
                Toast.makeText(QuestionHomeActivity.this, "网络错误，提问失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Caching is turned off so each submit is a fresh POST.
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }
}
