/*
 * Lets a screen hand the shared request code its two Volley callbacks, one for the parsed JSON
 * reply and one for a failed request.
 */
package com.eltelix.twolearnonedo.http;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * What a screen gives to sendGetRequest/sendPostRequest: the listeners for the server's reply and
 * for a failed request.
 */
public interface HttpHelper {

    Response.Listener<JSONObject> reqSuccessListener();

    Response.ErrorListener reqErrorListener();
}
