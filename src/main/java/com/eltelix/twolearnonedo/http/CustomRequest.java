/*
 * Sends one Volley request whose reply is a JSON object: the caller picks the method and URL,
 * passes the body as a JSONObject, and receives the parsed reply or the failure on its two
 * listeners.
 */
package com.eltelix.twolearnonedo.http;

import com.android.volley.Response;
import com.android.volley.request.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The request of the base screens' sendGetRequest/sendPostRequest: posts the parameters as a JSON
 * body (none for GET) and hands the reply, a JSON object, to the listener.
 */
public class CustomRequest extends JsonObjectRequest {

    public CustomRequest(int method, String url, JSONObject params,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }
}
