/*
 * Implemented by the screen that opened the pickers. Both methods get the same DateBean instance,
 * whose code says which field the value is for.
 */
package com.eltelix.twolearnonedo.ui.DateOrTimePicker;

import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;

/**
 * Receives what DateOrTimePickHelper's dialogs picked: the date, then (when asked for) the time.
 */
public interface DateOrTimePickerCallback {
    void onDateSet(DateBean dateBean);

    void onTimeSet(DateBean dateBean);
}
