package com.android.volley.error;

import com.android.volley.NetworkResponse;

/**
 * Stand-in for Volley's error type: a failed request, with the server's reply when there was one
 * (a status of 300 or more), or the cause (no connection, timeout, unreadable reply).
 */
public class VolleyError extends Exception {

    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        // The message is "HTTP " plus the status here; Volley's constructor leaves the message
        // null.
        super("HTTP " + response.statusCode);
        this.networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
