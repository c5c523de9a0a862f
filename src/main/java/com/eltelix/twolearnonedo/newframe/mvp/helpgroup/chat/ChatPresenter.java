/*
 * Fetches a message sender's avatar URL from the user-info endpoint and reports the result to the
 * chat view. The caller passes the message's remote-extension map, whose "userid" goes into the
 * POST body and whose "image" serves as the fallback. A reply with code 200 and a returnValue
 * object calls loadAvatarSuccess with its imageurl. Any other code, a null returnValue, a JSON
 * parse error or a network error calls loadAvatarError with the map's own image value instead.
 */
package com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import java.util.Map;

import javax.inject.Inject;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenter extends BasePresenter implements ChatContract.Presenter {

    private ChatContract.View mView;

    @Inject
    public ChatPresenter(MvpView mView){
        // The injected MvpView is cast to ChatContract.View here, so a view that does not
        // implement the contract fails at construction rather than later in a callback.
        this.mView = (ChatContract.View)mView;
    }

    @Override
    public void loadAvatarByUserid(final Map<String, Object> map, final HeadImageView view) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",TwoLearnConstant.TOKEN);
            // The userid is sent as a string built by concatenation, so a missing key is sent as
            // "null".
            jsonObject.put("id",map.get("userid")+"");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_USER_INFO, jsonObject
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A reply without a code field reads as -1 and takes the error path.
                        if(JsonUtil.getIntValue(response,"code","-1") == 200){
                            if(!response.isNull("returnValue")){
                                JSONObject info = response.getJSONObject("returnValue");
                                String imageurl = info.getString("imageurl");
                                mView.loadAvatarSuccess(imageurl,view);
                            }else{
                                mView.loadAvatarError(map.get("image")+"",view);
                            }
                        }else{
                            mView.loadAvatarError(map.get("image")+"",view);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.loadAvatarError(map.get("image")+"",view);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mView.loadAvatarError(map.get("image")+"",view);
                }
            });
            // Caching is off, so repeated lookups for the same user each go to the server.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
