/*
 * Builds three NumberPicker wheels in a dialog on every show, from the stored range and selection;
 * the day wheel's maximum follows the chosen year and month. Values go out only through the
 * confirm button. A pick does not update the stored selection, so a second show opens on the same
 * date again.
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
 * A dialog of wheels for a date (year, month, day) within a range of years, opening on the selected
 * date (today unless set). The picked values reach the listener as numeric strings, month and day with
 * two digits ("2018", "03", "09"). mode 0 picks year, month and day.
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    /**
     * Default range of years when setRange is not called; the selected year is clamped into it
     * when the wheels are built.
     */
    private int startYear = 2000;
    private int endYear = 2050;
    private int selectedYear, selectedMonth, selectedDay;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        // Calendar months are zero-based, so + 1 gives the 1 to 12 that the wheel uses.
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /** month is 1 to 12. */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker year = wheel(startYear, endYear, selectedYear);
        final NumberPicker month = wheel(1, 12, selectedMonth);
        // Starts with 31 days; the listener below narrows this before the dialog shows.
        final NumberPicker day = wheel(1, 31, selectedDay);
        NumberPicker.OnValueChangeListener keepDayInMonth = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                // Day 1 is set so building the calendar never rolls into the next month, and month
                // − 1 converts back to zero-based. getActualMaximum then gives 28 to 31, for
                // example 29 for February of a leap year.
                c.set(year.getValue(), month.getValue() - 1, 1);
                // Lowering the maximum pulls a larger selected day down to it, so day 31 becomes
                // 30 when switching to a 30-day month.
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(keepDayInMonth);
        month.setOnValueChangedListener(keepDayInMonth);
        // Called once by hand so the first month shown already has its real day count; the
        // listener ignores the arguments.
        keepDayInMonth.onValueChange(month, 0, month.getValue());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            // Width 0 with weight 1 gives the three wheels equal shares of the row.
            content.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择日期")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The year is sent unpadded; month and day get two digits.
                            listener.onDatePicked(String.valueOf(year.getValue()), two(month.getValue()), two(day.getValue()));
                        }
                    }
                })
                .show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Clamps the start value into min to max, so a selection outside the range opens at the
        // nearest end.
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private static String two(int v) {
        return String.format(Locale.CHINA, "%02d", v);
    }
}
