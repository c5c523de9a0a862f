/*
 * Hands MeetSelectAdapter the fixed category labels along with the caller's isGrid; nothing else
 * is declared here.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;

/**
 * Rows of the meeting-category dialog. The callers index their own category arrays by the picked
 * position, so the order is fixed: 集中学习 1, 专题学习讨论 2, 民主评议党员 3, 民主生活会 4, 其他 5.
 */
public class MeetCategoryAdapter extends MeetSelectAdapter {

    public MeetCategoryAdapter(Activity activity, boolean isGrid) {
        super(activity, isGrid, new String[]{"集中学习", "专题学习讨论", "民主评议党员", "民主生活会", "其他"});
    }
}
