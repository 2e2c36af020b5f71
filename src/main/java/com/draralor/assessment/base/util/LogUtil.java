package com.draralor.assessment.base.util;

import android.util.Log;

public class LogUtil {
    public static void showErrorLog(String tag, String message) {
        Log.e(tag, message);
    }

    public static void showDebugLog(String tag, String message) {
        Log.d(tag, message);
    }
}
