/*
 * Supplies a list with a single row that holds a date picker and a 24-hour time picker, and
 * reports each change the user makes straight back to the hosting context. The context passed in
 * is also the callback: it must implement the nested Datepicker interface, whose setDate and
 * setTime receive the picked values. The pickers are set up only when the row is first inflated; a
 * recycled row keeps the listeners it already has.
 */
package com.eltelix.twolearnonedo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.util.DateTimePickerUtil;

public class DatePickerAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private Datepicker datepicker;

    public DatePickerAdapter(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the context implements Datepicker, so the
        // adapter can only be built for such a host.
        this.datepicker = (Datepicker) context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list always holds exactly one row, the picker pair.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.date_picker_item, parent, false);
            ViewHolder viewHolder = new ViewHolder();

            viewHolder.date_select = (DatePicker) convertView.findViewById(R.id.date_select);
            viewHolder.time_select = (TimePicker) convertView.findViewById(R.id.time_select);
            // Both pickers go through the shared resize helper before any other setup.
            DateTimePickerUtil.resizePicker(viewHolder.date_select);
            DateTimePickerUtil.resizePicker(viewHolder.time_select);
            viewHolder.date_select.setCalendarViewShown(false);
            // The minimum sits one second before now, so today is the earliest day offered and the
            // current instant stays inside the range.
            viewHolder.date_select.setMinDate(System.currentTimeMillis() - 1000);

            viewHolder.time_select.setIs24HourView(true);
            // Keeps the picker's present year, month and day and only attaches the listener;
            // months are zero-based, so January reaches setDate as 0.
            viewHolder.date_select.init(viewHolder.date_select.getYear(),
                                        viewHolder.date_select.getMonth(),
                                        viewHolder.date_select.getDayOfMonth(),
                                        new DatePicker.OnDateChangedListener() {
                                            @Override
                                            public void onDateChanged(DatePicker view,
                                                                      int year,
                                                                      int monthOfYear,
                                                                      int dayOfMonth) {
                                                datepicker.setDate(year, monthOfYear, dayOfMonth);
                                            }
                                        });
            viewHolder.time_select.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    // hourOfDay runs from 0 to 23, which matches the 24-hour display set above.
                    datepicker.setTime(hourOfDay, minute);
                }
            });
            // The tag holds the holder so a reused row can find its pickers again.
            convertView.setTag(viewHolder);
        } else {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        DatePicker date_select;
        TimePicker time_select;
    }

    /**
     * The hosting context implements this to receive the picked date and time.
     */
    public interface Datepicker {
        void setDate(int year, int monthOfYear, int dayOfMonth);
        void setTime(int hourOfDay, int minute);
    }
}
