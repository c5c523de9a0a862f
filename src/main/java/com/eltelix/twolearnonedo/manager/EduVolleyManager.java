/*
 * Keeps one Volley request queue for the whole app, built lazily on the first getInstance() call;
 * callers then add their requests to it.
 */
package com.eltelix.twolearnonedo.manager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Volley;
import com.eltelix.twolearnonedo.TwoLearnApplication;

/**
 * The app's one Volley request queue, made on first use with the application context.
 */
public class EduVolleyManager {

    private static EduVolleyManager instance;
    private RequestQueue requestQueue;

    private EduVolleyManager() {
        // Built with TwoLearnApplication.getApp() rather than a screen, so the queue can outlive
        // any one screen.
        requestQueue = Volley.newRequestQueue(TwoLearnApplication.getApp());
    }

    /**
     * Synchronized, so two first callers cannot each build a queue.
     */
    public static synchronized EduVolleyManager getInstance() {
        if (instance == null) {
            instance = new EduVolleyManager();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
