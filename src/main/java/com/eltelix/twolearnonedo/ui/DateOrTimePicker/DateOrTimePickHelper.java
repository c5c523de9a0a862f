/*
 * Chains up to two platform dialogs around one DateBean. The date dialog writes the date into the
 * bean and reports it; then, when withTime is set, the time dialog appends the time to the same
 * string and reports again. The bean is shared with the caller and changed in place.
 */
package com.eltelix.twolearnonedo.ui.DateOrTimePicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date dialog starting at today; the picked date goes to the callback as "yyyy-MM-dd" in the
 * current DateBean (so its code tells the caller which field it is for). With withTime a time dialog
 * follows, and the bean then carries "yyyy-MM-dd HH:mm".
 */
public class DateOrTimePickHelper {

    private Context context;
    private boolean withTime;
    private DateOrTimePickerCallback callback;
    private DateBean dateBean = new DateBean();

    public DateOrTimePickHelper(Context context, boolean withTime, DateOrTimePickerCallback callback) {
        this.context = context;
        this.withTime = withTime;
        this.callback = callback;
    }

    public void setDateBean(DateBean dateBean) {
        this.dateBean = dateBean;
    }

    public void showDatePicker() {
        // Captured now, so a setDateBean call while the dialog is open does not change which bean
        // this pick fills.
        final DateBean bean = dateBean;
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is zero-based, hence month + 1: index 2 is written as 03.
                bean.setDateStr(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                // onDateSet is called even when a time will follow, so with withTime the callback
                // sees the bean twice, first with the date only.
                callback.onDateSet(bean);
                if (withTime) {
                    showTimePicker(bean);
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTimePicker(final DateBean bean) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Appends to the date string. If the time dialog is cancelled, the bean keeps only
                // the date and onTimeSet is never called.
                bean.setDateStr(bean.getDateStr() + String.format(Locale.CHINA, " %02d:%02d", hourOfDay, minute));
                callback.onTimeSet(bean);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
