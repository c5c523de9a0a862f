/*
 * Shows short toasts, either the platform's standard one or a custom text view on a colour
 * resource.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short messages to the user; the variants with a colour resource show the text on that colour
 * (e.g. red for errors).
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int strRes) {
        // Resolves the string resource and then uses the plain-text variant.
        showToast(context, context.getString(strRes));
    }

    public static void showToast(Context context, int colorRes, int strRes) {
        showToast(context, colorRes, context.getString(strRes));
    }

    public static void showToast(Context context, int colorRes, String text) {
        // Builds its own view: white 14 sp text, centred, on the given colour.
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        // Horizontal padding is 12 dp and vertical padding half that; at density 1.5 this is 18
        // and 9 px.
        int padding = ScreenUtil.dip2px(context, 12);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // getColor(int) resolves the colour without a theme.
        view.setBackgroundColor(context.getResources().getColor(colorRes));
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // A custom view must be set before show, because a Toast created with new has no view of
        // its own.
        toast.setView(view);
        toast.show();
    }
}
