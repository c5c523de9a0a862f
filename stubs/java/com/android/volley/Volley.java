package com.android.volley;

import android.content.Context;

/** Stand-in for Volley's entry point: makes a request queue. */
public final class Volley {

    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        // The context is ignored here; Volley uses it for the request queue's disk cache folder.
        return new RequestQueue();
    }
}
