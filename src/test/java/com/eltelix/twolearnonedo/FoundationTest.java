package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;

/** The login protocol (job 1) as the login screen speaks it: encrypted account and password, the reply read by UserBean. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    /** Posts LOGIN with the body the login screen builds and returns the server's reply. */
    private static JSONObject login(String account, String password) throws Exception {
        JSONObject userinfo = new JSONObject();
        userinfo.put("account", AESUtils.getInstance().encrypt(account) + TwoLearnConstant.ENCRYPT);
        userinfo.put("password", AESUtils.getInstance().encrypt(password) + TwoLearnConstant.ENCRYPT);
        userinfo.put("token", TwoLearnConstant.TOKEN);
        userinfo.put("channelId", TwoLearnApplication.getInstance().getChannelId());
        JSONObject[] reply = new JSONObject[1];
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.LOGIN, userinfo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        reply[0] = response;
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        throw new AssertionError("LOGIN failed", error);
                    }
                });
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
        assertTrue("LOGIN answered", ScreenDriver.until(() -> reply[0] != null, 10000));
        return reply[0];
    }

    @Test
    public void seededUserLogsIn() throws Exception {
        JSONObject response = login("zhangsan", "123456");

        assertEquals(200, JsonUtil.getIntValue(response, "code", "-1"));
        UserBean user = new UserBean(response.getJSONObject("returnValue"));
        assertEquals("zhangsan", user.getAccount());
        assertEquals("张三", user.getUserName());
        assertEquals("gb_h1", user.getGbuid());
        // the password comes back as the app checks it: URL-encoded, encrypted MD5 of the password
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".getBytes("UTF-8"))));
        assertEquals(md5, AESUtils.getInstance().decrypt(URLDecoder.decode(user.getPassword()).replaceAll(TwoLearnConstant.ENCRYPT, "")));
    }

    @Test
    public void wrongPasswordIsAnsweredWithTheServersError() throws Exception {
        JSONObject response = login("zhangsan", "654321");

        assertNotEquals(200, JsonUtil.getIntValue(response, "code", "-1"));
        assertTrue(response.isNull("returnValue"));
        assertEquals("账号或密码错误", response.optString("error"));
    }
}
