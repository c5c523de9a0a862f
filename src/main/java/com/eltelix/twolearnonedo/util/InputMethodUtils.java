/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a text field.
 */
public class InputMethodUtils {

    public static void showInputMethod(View view) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides by the view's window token, so the view does not need focus; flags 0 hide the
            // keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
