package com.draralor.assessment.Ui.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.AssessmentListModule.ListAssessmentActivity;
import com.draralor.assessment.Ui.Authentication.LoginActivity;
import com.draralor.assessment.Ui.ProfileModule.ProfileActivity;
import com.draralor.assessment.Ui.ResultCertificateModule.ResultCertificateActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityDashboardBinding;

/**
 * Home screen: its cards open the assessments, the results and the profile; an alert changes the password.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener, IScreen {
    ActivityDashboardBinding binding;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        binding.tvWelcome.setText(getString(R.string.welcome, PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_NAME, "")));
        binding.cvTakerest.setOnClickListener(this);
        binding.cvResultcertificate.setOnClickListener(this);
        binding.cvChangepassword.setOnClickListener(this);
        binding.cvProfile.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_takerest:
                startActivity(new Intent(getApplicationContext(), ListAssessmentActivity.class));
                break;
            case R.id.cv_resultcertificate:
                startActivity(new Intent(getApplicationContext(), ResultCertificateActivity.class));
                break;
            case R.id.cv_profile:
                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                break;
            case R.id.cv_changepassword:
                binding.tvId.setText(PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_NAME, ""));
                binding.rlAlertpassword.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                binding.rlAlertpassword.setVisibility(View.GONE);
                break;
            case R.id.btnsubmit:
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    ToastUtil.showToastLong(this, getString(R.string.pleaseenterpassword));
                } else {
                    changePassword();
                }
                break;
            case R.id.btnLogout:
                PreferenceUtil.clearPrefs(this);
                intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    public void changePassword() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            new Asynclass(this, this).requestget("ChangePassword?argvNewPwd=" + binding.etPassword.getText().toString() + "&argvLoginUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.LOGIN_USERID, ""));
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void handleResponse(String response, String url) {
        ProgressHUD.dismissDialog();
        if (url.startsWith("ChangePassword?")) {
            ToastUtil.showToastLong(this, getString(R.string.passwordchanged));
            binding.etPassword.setText("");
            binding.rlAlertpassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleErrorMessage(String response, String url) {
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(this, response);
    }
}
