/*
 * Sets a new password for the login ID saved in preferences. A submit click runs validate, which
 * needs both fields filled and equal, and then Resetpass. Resetpass builds a change-password GET
 * whose query carries the URL-encoded new password and the LOGIN_USERID value stored earlier by
 * the forget flow or by login. A 200 reply opens LoginActivity, and a failure toasts the throwable
 * text.
 */
package com.draralor.assessment.Ui.Authentication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityResetPasswordBinding;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    ActivityResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);



        binding.btnsubmittt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnsubmittt:
                if (validate()) {
                    Resetpass();
                }
                break;
        }

    }


    /**
     * Checks run in order and stop at the first failure: empty password, then empty retype, then a
     * mismatch. The comparison is exact, so "abc" and "abc " do not match.
     */
    public boolean validate() {


        if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.pleaseenterpasswd));
            return false;
        }
        if (TextUtils.isEmpty(binding.etRepassword.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.pleaseretypepassword));
            return false;
        }
        if (!binding.etPassword.getText().toString().equals(binding.etRepassword.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.passworddontmatch));
            return false;
        }


        return true;
    }


    /**
     * The dialog shows only when connected; the callbacks dismiss it, while the outer catch only
     * prints the stack trace.
     */
    public void Resetpass() {
        if (NetworkUtil.checkInternetConnection(this)) {
            try {
                ProgressHUD.showDialog(ResetPasswordActivity.this, "", false);
                JSONObject jsonObject = new JSONObject();


                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                asyncHttpClient.setTimeout(50000);
                // the password is encoded below, so the client must not decode and re-encode the url
                asyncHttpClient.setURLEncodingEnabled(false);
                LogUtil.showErrorLog("request", jsonObject.toString());
                // Uri.encode escapes reserved characters, so a password "a b&c" goes out as
                // "a%20b%26c" and cannot split the query. When no login ID is stored, the default
                // empty string leaves argvLoginUserID blank.
                String url = "https://api.skillcheck.example/api/Master/ChangePassword?argvNewPwd=" + Uri.encode(binding.etPassword.getText().toString()) + "&argvLoginUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.LOGIN_USERID, "");
                LogUtil.showErrorLog("url", url);
                stringEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
                // The request is a GET with no body, so the entity built above is not sent.
                asyncHttpClient.get(ResetPasswordActivity.this, url, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] res) {
                        try {
                            ProgressHUD.dismissDialog();
                            String response = new String(res);
                            LogUtil.showErrorLog("response", response);


                            // Only a 200 status navigates; LoginActivity is started without
                            // clearing flags, so this screen remains on the back stack below it.
                            if (i == 200) {
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    // Called for network errors and non-2xx codes; unlike verifyOtp, it also shows
                    // the throwable text to the user.
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                        ProgressHUD.dismissDialog();
                        throwable.printStackTrace();
                        ToastUtil.showToastLong(ResetPasswordActivity.this, throwable.toString());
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
