/*
 * Hands MeetSelectAdapter the four hour labels along with the caller's isGrid; nothing else is
 * declared here.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;

/**
 * Rows of the meeting-duration dialog: 1 to 4 hours. Callers take the picked position + 1 (or
 * their own {1,2,3,4} array) as the hours.
 */
public class MeetDurationAdapter extends MeetSelectAdapter {

    public MeetDurationAdapter(Activity activity, boolean isGrid) {
        super(activity, isGrid, new String[]{"1小时", "2小时", "3小时", "4小时"});
    }
}
