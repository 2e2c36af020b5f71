/*
 * Sends a one-time-password request for a typed login ID and routes the user on to OTP
 * verification. A click on the OTP button runs validate and then ForgetApi, which shows a blocking
 * progress dialog and fires a GET through Asynclass with this activity as its IScreen. The reply
 * comes back through handleResponse or handleErrorMessage, and both dismiss that dialog. On
 * success the server's LoginUserID is stored in preferences, where ResetPasswordActivity later
 * reads it.
 */
package com.draralor.assessment.Ui.Authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityForgetBinding;

import org.json.JSONArray;

public class ForgetActivity extends BaseActivity implements View.OnClickListener, IScreen {


    ActivityForgetBinding binding;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget);
        binding.tvBacklogin.setOnClickListener(this);
        binding.btnOtp.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Both registered views share this listener, so the view id picks the action; other ids
        // fall through with no effect.
        switch (v.getId()) {
            case R.id.btn_otp:
                if (validate()) {
                    ForgetApi();
                }

                break;
            case R.id.tv_backlogin:
                intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                break;

        }

    }


    /**
     * TextUtils.isEmpty is true only for length zero, so a field holding just spaces passes and is
     * sent as typed.
     */
    public boolean validate() {


        if (TextUtils.isEmpty(binding.etUsernameOtp.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.enterusername));
            return false;
        }


        return true;
    }


    public void ForgetApi() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(ForgetActivity.this, "", false);
            // The login ID is appended straight to the query path, and the reply arrives
            // asynchronously on the IScreen callbacks below.
            new Asynclass(this, this).requestget("UserSendMobileOTP?argvLoginID=" + binding.etUsernameOtp.getText().toString());
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    /**
     * Expects a JSON array: an empty array shows the generic error, and a non-array body or a
     * missing LoginUserID key lands in the catch, which toasts the exception text.
     */
    @Override
    public void handleResponse(String result, String tag) {
        try {
            ProgressHUD.dismissDialog();
            LogUtil.showErrorLog("response", result);

            JSONArray jsonArray = new JSONArray(result);
            if (jsonArray.length() > 0) {
                PreferenceUtil.setStringPrefs(this, PreferenceUtil.LOGIN_USERID, jsonArray.getJSONObject(0).getString("LoginUserID"));
                Intent intent = new Intent(getApplicationContext(), OTPVerifyActivity.class);
                // NEW_TASK together with CLEAR_TASK wipes the back stack, so Back from the OTP
                // screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);


            } else {
                ToastUtil.showToastLong(this, getString(R.string.somethingwrong));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastLong(this, e.toString());
        }


    }

    @Override
    public void handleErrorMessage(String msg, String tag) {
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(getApplicationContext(),msg);
    }
}
