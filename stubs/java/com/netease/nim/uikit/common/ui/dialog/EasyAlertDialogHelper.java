package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the UI kit's dialog helper: shows a plain alert dialog. */
public final class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    private EasyAlertDialogHelper() {
    }

    /** A dialog with one button; the listener, when given, hears the button or the cancel. */
    public static AlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                  CharSequence okText, boolean cancelable,
                                                  final OnDialogActionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> {
                    if (listener != null) {
                        listener.doOkAction();
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.doCancelAction();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
