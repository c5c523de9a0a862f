package com.android.datetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Stand-in for the AOSP date-time picker's time dialog: a DialogFragment showing Android's TimePicker
 * (in a RadialPickerLayout) at the given time; "确定" tells the listener the hour and minute chosen.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private static final String KEY_HOUR = "hour_of_day";
    private static final String KEY_MINUTE = "minute";
    private static final String KEY_24 = "is_24_hour_view";

    private OnTimeSetListener callback;

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        Bundle args = new Bundle();
        args.putInt(KEY_HOUR, hourOfDay);
        args.putInt(KEY_MINUTE, minute);
        args.putBoolean(KEY_24, is24HourMode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final RadialPickerLayout picker = new RadialPickerLayout(getActivity());
        picker.setTime(args.getInt(KEY_HOUR), args.getInt(KEY_MINUTE), args.getBoolean(KEY_24));
        // The library shows its own radial clock layout with a done button; this stub shows an
        // AlertDialog around the platform TimePicker, with 确定 and 取消 buttons.
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onTimeSet(picker, picker.getHours(), picker.getMinutes());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
