package com.eltelix.twolearnonedo.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 学习资料库: the library section rows. Each row is a map with "image", "title" and "content", shown and clicked as in
 * the conference list, so this adapter is that one; a click hands the row's map to the listener.
 */
public class StudyResStoreAdapter extends AuthoritativeConferenceAdapter {

    public StudyResStoreAdapter(Context context, List<Map<String, Object>> listItems) {
        super(context, listItems);
    }
}
