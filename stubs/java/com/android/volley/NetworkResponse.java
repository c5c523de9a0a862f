package com.android.volley;

import java.util.Map;

/** Stand-in for Volley's raw reply: status code, body bytes and headers as the server sent them. */
public class NetworkResponse {

    /**
     * Volley's NetworkResponse also carries notModified and networkTimeMs; this stub has neither.
     */
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
