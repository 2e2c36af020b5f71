package com.draralor.assessment.base.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One modal progress dialog at a time: showing a new one replaces the one still showing.
 */
public class ProgressHUD {
    private static ProgressDialog dialog;

    public static void showDialog(Context context, String message, boolean cancelable) {
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
