/*
 * Collects a one-time password and moves on to the reset screen. onClick runs validate, which
 * checks only that the entry field is non-empty, and then opens ResetPasswordActivity directly,
 * keeping this screen on the back stack. verifyOtp posts an empty JSON body to a fixed
 * change-password endpoint with AsyncHttpClient. On status 200 it opens the same reset screen with
 * the task cleared.
 */
package com.draralor.assessment.Ui.Authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityOtpverifyBinding;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import org.json.JSONObject;

public class OTPVerifyActivity extends BaseActivity implements View.OnClickListener {

    ActivityOtpverifyBinding binding;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpverify);


        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Navigation rests only on the field being non-empty; the typed value is not sent
            // anywhere or compared on this path.
            case R.id.btn_submit:
                if (validate()) {
                    intent = new Intent(getApplicationContext(),ResetPasswordActivity.class);
                    startActivity(intent);
                }

                break;
        }

    }


    /**
     * Reads the binding field named etUsernameOtp and shows the enter-username message when it is
     * empty; a space-only value passes.
     */
    public boolean validate() {


        if (TextUtils.isEmpty(binding.etUsernameOtp.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.enterusername));
            return false;
        }


        return true;
    }


    /**
     * Shows the progress dialog only when connected; both callbacks dismiss it, but the outer
     * catch leaves it showing.
     */
    public void verifyOtp() {
        if (NetworkUtil.checkInternetConnection(this)) {
            try {
                ProgressHUD.showDialog(OTPVerifyActivity.this, "", false);
                JSONObject jsonObject = new JSONObject();


                // The entity wraps the text "{}" because no fields are put into the object before
                // it is serialized.
                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                asyncHttpClient.setTimeout(50000);
                LogUtil.showErrorLog("request", jsonObject.toString());
                LogUtil.showErrorLog("url", "https://api.skillcheck.example/api/Master/ChangePassword?argvNewPwd=PASSWORD_PLACEHOLDER&argvLoginUserID=2092");
                stringEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
                // The request goes to a fixed URL whose query values are written into the string,
                // not taken from the screen or from preferences.
                asyncHttpClient.post(OTPVerifyActivity.this, "https://api.skillcheck.example/api/Master/ChangePassword?argvNewPwd=PASSWORD_PLACEHOLDER&argvLoginUserID=2092", stringEntity, "application/json", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] res) {
                        try {
                            ProgressHUD.dismissDialog();
                            String response = new String(res);
                            LogUtil.showErrorLog("response", response);


                            // Only a 200 reply navigates; other 2xx codes dismiss the dialog and
                            // leave the user here with no message.
                            if (i == 200) {
                                Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    // Failures are only printed to the stack trace, so the user sees the dialog
                    // close with no toast.
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                        ProgressHUD.dismissDialog();
                        throwable.printStackTrace();
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }

    }
}
