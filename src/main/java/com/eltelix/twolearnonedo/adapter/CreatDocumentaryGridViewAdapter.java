/*
 * Reuses LeaveManageListPicAdapter without changes (same grid cell, one bitmap per position); only
 * the constructor is declared, and it passes the list on.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The photos picked for a form (a voluntary service record), one grid cell per bitmap: the same grid as a
 * leave request's.
 */
public class CreatDocumentaryGridViewAdapter extends LeaveManageListPicAdapter {

    public CreatDocumentaryGridViewAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        super(context, bitmaps);
    }
}
