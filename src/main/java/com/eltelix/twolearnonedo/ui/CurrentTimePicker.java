/*
 * Builds the two wheels and the dialog anew on each show, so every call opens at the current hour
 * and minute; nothing but the listener is kept between calls. A pick only happens through the
 * confirm button, which reads both wheels at that moment and formats them with two. Cancelling or
 * dismissing calls nothing.
 */
package com.eltelix.twolearnonedo.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog to pick a time of today (hour and minute), starting at the current time. The picked
 * values reach the listener as numeric strings ("08", "05").
 */
public class CurrentTimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private OnTimePickListener listener;

    public CurrentTimePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        // Hours run 0 to 23 (24-hour clock) and minutes 0 to 59, so the current time is always
        // within range.
        final NumberPicker hour = picker(23, now.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = picker(59, now.get(Calendar.MINUTE));
        TextView colon = new TextView(activity);
        colon.setText(":");
        colon.setTextSize(20);
        content.addView(hour);
        content.addView(colon);
        content.addView(minute);
        new AlertDialog.Builder(activity)
                .setTitle("选择时间")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read when the button is pressed, so setting it after
                        // show still takes effect.
                        if (listener != null) {
                            listener.onTimePicked(two(hour.getValue()), two(minute.getValue()));
                        }
                    }
                })
                .show();
    }

    private NumberPicker picker(int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        // The formatter only changes what the wheel displays; getValue still returns the plain
        // int, which two pads again for the listener.
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return two(v);
            }
        });
        return picker;
    }

    private static String two(int v) {
        // %02d pads to two digits: 5 becomes "05" and 14 stays "14". The fixed locale keeps ASCII
        // digits whatever the device language.
        return String.format(Locale.CHINA, "%02d", v);
    }
}
