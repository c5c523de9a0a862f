/*
 * Walks the picker's view tree to collect every NumberPicker, then gives each a fixed width of 48
 * dp with 2 dp side margins while keeping its current height. Both public overloads share this one
 * path, so any picker whose layout contains NumberPicker wheels is narrowed the same way; a picker
 * with none is left unchanged.
 */
package com.eltelix.twolearnonedo.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the spinner wheels of a DatePicker or TimePicker so that a date and a time picker fit side by
 * side in one row.
 */
public class DateTimePickerUtil {

    /** Width of one wheel, in dp. */
    private static final int WHEEL_WIDTH_DP = 48;

    public static void resizePicker(DatePicker picker) {
        resizeWheels(picker);
    }

    public static void resizePicker(TimePicker picker) {
        resizeWheels(picker);
    }

    private static void resizeWheels(FrameLayout picker) {
        // Uses the system display density, so at density 2.0 each wheel is 96 px wide with 4 px
        // margins.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int width = (int) (WHEEL_WIDTH_DP * density);
        int margin = (int) (2 * density);
        for (NumberPicker wheel : findWheels(picker)) {
            ViewGroup.LayoutParams old = wheel.getLayoutParams();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.height);
            params.setMargins(margin, 0, margin, 0);
            wheel.setLayoutParams(params);
        }
    }

    /**
     * Depth-first search, so wheels come back in child order with nested groups included; a
     * NumberPicker's own children are not searched.
     */
    private static List<NumberPicker> findWheels(ViewGroup group) {
        List<NumberPicker> wheels = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                wheels.add((NumberPicker) child);
            } else if (child instanceof ViewGroup) {
                wheels.addAll(findWheels((ViewGroup) child));
            }
        }
        return wheels;
    }
}
