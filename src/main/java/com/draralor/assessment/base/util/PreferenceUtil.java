package com.draralor.assessment.base.util;

import android.content.Context;

/**
 * The login's values live in the app's preferences; "remember me" keeps its own file, which logout leaves alone.
 */
public class PreferenceUtil {
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String LOGIN_USERID = "LOGIN_USERID";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String AVG_CLIENT_ID = "AVG_CLIENT_ID";
    public static final String ASSESSMENT_ID = "ASSESSMENT_ID";
    public static final String USER_ID = "USER_ID";
    public static final String USERTYPE_ID = "USERTYPE_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String ISPROFILE_UPDATED = "ISPROFILE_UPDATED";
    public static final String IS_TRAINER = "IS_TRAINER";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String REM_USERID = "REM_USERID";
    public static final String REM_PASSWORD = "REM_PASSWORD";

    private static final String PREFS = "assessment_prefs";
    private static final String REM_PREFS = "assessment_remember_prefs";

    public static String getStringPrefs(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setStringPrefs(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getRem_StringPrefs(Context context, String key, String defValue) {
        return context.getSharedPreferences(REM_PREFS, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setRem_StringPrefs(Context context, String key, String value) {
        context.getSharedPreferences(REM_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void clearPrefs(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
