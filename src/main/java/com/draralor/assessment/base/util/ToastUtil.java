package com.draralor.assessment.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
