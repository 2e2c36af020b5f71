package com.draralor.assessment.Ui.Authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.util.PreferenceUtil;

/**
 * The launcher: a saved login goes straight to the dashboard, otherwise to the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (PreferenceUtil.getStringPrefs(this, PreferenceUtil.IS_LOGIN, "").equals("true")) {
            startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
        finish();
    }
}
