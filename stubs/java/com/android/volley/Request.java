package com.android.volley;

import com.android.volley.error.VolleyError;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Volley's request: method, URL, headers and body to send; subclasses turn the raw
 * reply into a result and hand it to their listener. RequestQueue sends it and delivers on the
 * main thread.
 */
public abstract class Request<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();

    protected Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /** Kept for callers; replies are not cached by this stand-in, so each request is sent. */
    public final Request<?> setShouldCache(boolean shouldCache) {
        return this;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /** Body sent with the request, or null for none. */
    public byte[] getBody() {
        // Volley's Request builds the body from getParams(); this stub has no getParams, so a
        // subclass must override getBody to send anything.
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Turns the raw reply (status below 300) into a result, or an error when it can't be read. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** Charset named in the reply's Content-Type, UTF-8 when none is named. */
    protected static String parseCharset(Map<String, String> headers) {
        String type = headers == null ? null : headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        // Volley's HttpHeaderParser.parseCharset falls back to ISO-8859-1 instead of UTF-8.
        return "UTF-8";
    }
}
