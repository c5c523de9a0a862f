/*
 * Reuses AuthoritativeConferenceAdapter's row layout, binding and click handling unchanged, and
 * only gives the study news list its own type.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 学习动态: the study news rows. Each row is a map with "image", "title" and "content", shown and clicked as in
 * the conference list, so this adapter is that one; a click hands the row's map to the listener.
 */
public class StudyDynamicAdapter extends AuthoritativeConferenceAdapter {

    /**
     * The list is handed on as is; the parent owns it from here on.
     */
    public StudyDynamicAdapter(Context context, List<Map<String, Object>> listItems) {
        super(context, listItems);
    }
}
