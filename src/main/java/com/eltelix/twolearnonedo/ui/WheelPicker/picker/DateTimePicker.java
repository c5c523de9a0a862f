/*
 * Builds five NumberPicker wheels in a row inside an AlertDialog, each starting at the current
 * time, and reports the chosen values to the registered listener when the confirm button is
 * pressed. The year wheel spans the configured start and end years. A shared change listener on
 * the year and month wheels keeps the day wheel's upper bound equal to that month's length. The
 * range setters only count if called before show(), which reads the fields when it builds the
 * wheels; a date outside the full range is pulled to the range's edge only at confirm time.
 */
package com.eltelix.twolearnonedo.ui.WheelPicker.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog of wheels for a date and a time (year, month, day, hour, minute), limited to a date
 * range and starting at the current time. The picked values reach the listener as numeric strings,
 * month, day, hour and minute with two digits ("2018", "03", "09", "14", "05").
 * dateMode 0 picks year, month and day; timeMode 3 picks hour and minute in 24-hour form.
 */
public class DateTimePicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity activity;
    /**
     * Inclusive range of pickable dates, with months 1-based; the confirm handler compares these
     * as yyyymmdd numbers. The defaults span 2000-01-01 to 2050-12-31.
     */
    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    /**
     * Null until setOnDateTimePickListener is called; with no listener, confirming just closes the
     * dialog.
     */
    private OnYearMonthDayTimePickListener listener;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        // The current year is clamped into the range, so in 2060 with the default range the wheel
        // starts at 2050.
        final NumberPicker year = wheel(startYear, endYear, clamp(now.get(Calendar.YEAR), startYear, endYear));
        final NumberPicker month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(1, 31, now.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = wheel(0, 59, now.get(Calendar.MINUTE));
        // Recomputes the day wheel's maximum from the first day of the chosen year and month:
        // February 2020 gives 29 and February 2019 gives 28.
        NumberPicker.OnValueChangeListener keepDayInMonth = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(keepDayInMonth);
        month.setOnValueChangedListener(keepDayInMonth);
        // Run once by hand so the day wheel fits the current month before the dialog opens;
        // otherwise it would offer day 31 in a 30-day month until the year or month wheel moved.
        keepDayInMonth.onValueChange(month, 0, month.getValue());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            // Zero width with weight 1 shares the row equally among the five wheels.
            content.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择日期时间")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int y = year.getValue(), m = month.getValue(), d = day.getValue();
                        // a day outside the range is moved to the range's edge
                        long picked = y * 10000L + m * 100 + d;
                        if (picked < startYear * 10000L + startMonth * 100 + startDay) {
                            // Only the date is replaced; the hour and minute still come from their
                            // wheels.
                            y = startYear; m = startMonth; d = startDay;
                        } else if (picked > endYear * 10000L + endMonth * 100 + endDay) {
                            y = endYear; m = endMonth; d = endDay;
                        }
                        if (listener != null) {
                            listener.onDateTimePicked(String.valueOf(y), two(m), two(d), two(hour.getValue()), two(minute.getValue()));
                        }
                    }
                })
                .show();
    }

    /**
     * Creates a wheel with the given inclusive bounds and clamps the initial value into them.
     */
    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(clamp(value, min, max));
        return picker;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Zero-pads to two digits (5 becomes "05", 14 stays "14") using a fixed locale, so the output
     * does not vary with the device's language.
     */
    private static String two(int v) {
        return String.format(Locale.CHINA, "%02d", v);
    }
}
