package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the upload request the app uses: POSTs the given bytes as the raw body with the
 * headers set through setHeaders, and hands the reply text to the listener.
 */
public class MyStreamRequest extends Request<String> {

    private final byte[] body;
    private final Response.Listener<String> listener;
    private Map<String, String> headers = new HashMap<>();

    public MyStreamRequest(String url, byte[] body, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return "application/octet-stream";
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, parseCharset(response.headers)));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
