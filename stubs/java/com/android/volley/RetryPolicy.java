package com.android.volley;

import com.android.volley.error.VolleyError;

/** Stand-in for Volley's retry policy: the timeout of the next attempt, and whether another is made. */
public interface RetryPolicy {

    /**
     * Volley's RetryPolicy also declares getCurrentRetryCount, which this stub lacks.
     */
    int getCurrentTimeout();

    /** Prepares the next attempt, or throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
