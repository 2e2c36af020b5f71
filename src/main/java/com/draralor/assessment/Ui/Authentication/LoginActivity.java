/*
 * Signs a user in and starts the dashboard. onCreate pre-fills the username and password from the
 * "remember" preferences, and a login click runs validate and then retrofitLogin. On a 200 reply
 * the remember fields are saved or cleared to match the checkbox. The session values from the
 * reply (IDs, user type, display name, flags and an auth header string) then go into preferences
 * before the task is replaced by DashboardActivity. login does the same through AsyncHttpClient,
 * parsing the raw JSON body itself instead of a LoginResponse.
 */
package com.draralor.assessment.Ui.Authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.Authentication.LoginModels.LoginResponse;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.retrofitController.ApiClient;
import com.draralor.assessment.base.retrofitController.ApiInterface;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityLoginBinding;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.draralor.assessment.base.util.PreferenceUtil.ASSESSMENT_ID;
import static com.draralor.assessment.base.util.PreferenceUtil.AUTH_TOKEN;
import static com.draralor.assessment.base.util.PreferenceUtil.CLIENT_ID;
import static com.draralor.assessment.base.util.PreferenceUtil.ISPROFILE_UPDATED;
import static com.draralor.assessment.base.util.PreferenceUtil.IS_LOGIN;
import static com.draralor.assessment.base.util.PreferenceUtil.IS_TRAINER;
import static com.draralor.assessment.base.util.PreferenceUtil.LOGIN_USERID;
import static com.draralor.assessment.base.util.PreferenceUtil.REM_PASSWORD;
import static com.draralor.assessment.base.util.PreferenceUtil.REM_USERID;
import static com.draralor.assessment.base.util.PreferenceUtil.USERTYPE_ID;
import static com.draralor.assessment.base.util.PreferenceUtil.USER_ID;
import static com.draralor.assessment.base.util.PreferenceUtil.USER_NAME;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

ActivityLoginBinding binding;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Asks for the soft keyboard to show on entry, together with the focus request on the
        // username field below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding.etusername.setText(PreferenceUtil.getRem_StringPrefs(LoginActivity.this,REM_USERID,""));
        binding.etpassword.setText(PreferenceUtil.getRem_StringPrefs(LoginActivity.this,REM_PASSWORD,""));

        // The checkbox is ticked only when a remembered user ID exists, so an unchecked box at
        // login time clears both saved values.
        if(!PreferenceUtil.getRem_StringPrefs(LoginActivity.this,REM_USERID,"").isEmpty()){
            binding.chkRemeber.setChecked(true);
        }

        binding.btLogin.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);

        binding.etusername.requestFocus();

    }

    @Override
    public void onClick(View v) {
        // Both listeners share this switch; the login path uses retrofitLogin, not login.
        switch (v.getId()) {
            case R.id.bt_login:
                if (validate()) {
                    retrofitLogin();
                }

                break;
            case R.id.tv_forget:
                intent = new Intent(getApplicationContext(), ForgetActivity.class);
                // Clearing the task removes this screen from the back stack, so the forget flow
                // returns here only through its own "back to login" link.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }

    }

    /**
     * Checks run in order and stop at the first empty field, so only one toast shows;
     * whitespace-only values count as filled.
     */
    public boolean validate() {

        if (TextUtils.isEmpty(binding.etusername.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.enteruserid));
            return false;
        }

        if (TextUtils.isEmpty(binding.etpassword.getText().toString())) {
            ToastUtil.showToastLong(this, getString(R.string.pleaseenterpassword));
            return false;
        }

        return true;
    }


    /**
     * Performs the whole token request with AsyncHttpClient: it checks connectivity, shows the
     * dialog, posts the credentials, and on status 200 stores the same preference keys as
     * retrofitLogin.
     */
    public void login() {
        if (NetworkUtil.checkInternetConnection(this)) {
            try {
                ProgressHUD.showDialog(LoginActivity.this, "", false);
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("username", binding.etusername.getText().toString());
                jsonObject.put("password", binding.etpassword.getText().toString());
                // The fixed grant_type value goes with the user's credentials, the same third
                // argument retrofitLogin passes to ApiInterface.login.
                jsonObject.put("grant_type", "password");


                // The body is the JSON text of the object, while the header, entity content type
                // and post argument all declare form encoding.
                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                // AsyncHttpClient takes this timeout in milliseconds, so 50000 is fifty seconds.
                asyncHttpClient.setTimeout(50000);
                asyncHttpClient.addHeader("Content-Type", "application/x-www-form-urlencoded");
                LogUtil.showDebugLog("url", "https://api.skillcheck.example/token");
                stringEntity.setContentType(new BasicHeader("Content-Type", "application/x-www-form-urlencoded"));
                asyncHttpClient.post(LoginActivity.this, "https://api.skillcheck.example/token", stringEntity, "application/x-www-form-urlencoded", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] res) {
                        try {
                            ProgressHUD.dismissDialog();
                            String response = new String(res);
                            LogUtil.showDebugLog("response", response);


                            // AsyncHttpClient calls onSuccess for any 2xx code, so a 2xx other
                            // than 200, such as 204, falls to the credentials toast.
                            if (i == 200) {
                                JSONObject jsonObject1 = new JSONObject(response);

                                // The remember preferences are written only after a 200 reply, so
                                // a failed attempt leaves the earlier saved values unchanged.
                                if(binding.chkRemeber.isChecked()){

                                    PreferenceUtil.setRem_StringPrefs(LoginActivity.this,REM_USERID,binding.etusername.getText().toString());
                                    PreferenceUtil.setRem_StringPrefs(LoginActivity.this,REM_PASSWORD,binding.etpassword.getText().toString());


                                }else {
                                    PreferenceUtil.setRem_StringPrefs(LoginActivity.this,REM_USERID,"");
                                    PreferenceUtil.setRem_StringPrefs(LoginActivity.this,REM_PASSWORD,"");
                                }

                                PreferenceUtil.setStringPrefs(LoginActivity.this, IS_LOGIN, "true");
                                // getString throws JSONException when a key is absent, which skips
                                // every later write and the navigation and shows the exception
                                // text instead.
                                PreferenceUtil.setStringPrefs(LoginActivity.this, LOGIN_USERID, jsonObject1.getString("LoginUserID"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, CLIENT_ID, jsonObject1.getString("ClientID"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, ASSESSMENT_ID, jsonObject1.getString("AssessmentID"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USER_ID, jsonObject1.getString("UserID"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USERTYPE_ID, jsonObject1.getString("UserTypeID"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USER_NAME, jsonObject1.getString("DisplayUserName"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, ISPROFILE_UPDATED, jsonObject1.getString("IsProfileUpdated"));
                                PreferenceUtil.setStringPrefs(LoginActivity.this, IS_TRAINER, jsonObject1.getString("IsTrainer"));
                                // The stored header value joins type and token with one space; for
                                // example "bearer" and "xyz" become "bearer xyz".
                                PreferenceUtil.setStringPrefs(LoginActivity.this, AUTH_TOKEN, jsonObject1.getString("token_type") + " " + jsonObject1.getString("access_token"));


                                    Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);

                            } else {
                                ToastUtil.showToastLong(LoginActivity.this, getResources().getString(R.string.checkcredientials));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToastLong(LoginActivity.this, e.toString());
                        }


                    }

                    // Network errors and non-2xx statuses both arrive here, and the dialog is
                    // dismissed before the throwable text is toasted.
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                        ProgressHUD.dismissDialog();
                        throwable.printStackTrace();
                        ToastUtil.showToastLong(LoginActivity.this, throwable.toString());

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToastLong(LoginActivity.this, e.toString());

            }
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }

    }

//Retrofit call

    public void retrofitLogin() {
        // Runs the login through the Retrofit ApiInterface; the dialog shown here is dismissed on
        // every callback path and in the catch.
        try {

            ProgressHUD.showDialog(LoginActivity.this, "", false);



            // Username, password and grant type are passed as separate arguments, and enqueue
            // delivers the result asynchronously to the callback.
            ApiClient.getApiClient(this).create(ApiInterface.class)
                    .login(binding.etusername.getText().toString(),
                            binding.etpassword.getText().toString(),
                            "password")
                    .enqueue(new Callback<LoginResponse>() {
                        @Override
                        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                            // isSuccessful covers every 2xx code, and the inner check narrows that
                            // to exactly 200; any other 2xx shows the credentials toast.
                            if (response.isSuccessful()) {

                                if (response.code() == 200) {
                                    if (binding.chkRemeber.isChecked()) {

                                        PreferenceUtil.setRem_StringPrefs(LoginActivity.this, REM_USERID, binding.etusername.getText().toString());
                                        PreferenceUtil.setRem_StringPrefs(LoginActivity.this, REM_PASSWORD, binding.etpassword.getText().toString());


                                    } else {
                                        PreferenceUtil.setRem_StringPrefs(LoginActivity.this, REM_USERID, "");
                                        PreferenceUtil.setRem_StringPrefs(LoginActivity.this, REM_PASSWORD, "");
                                    }


                                // Every session value is read from the parsed LoginResponse body
                                // and written under the same keys that login uses.
                                PreferenceUtil.setStringPrefs(LoginActivity.this, IS_LOGIN, "true");
                                PreferenceUtil.setStringPrefs(LoginActivity.this, LOGIN_USERID, response.body().getLoginUserID());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, CLIENT_ID, response.body().getClientID());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, ASSESSMENT_ID, response.body().getAssessmentID());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USER_ID, response.body().getUserID());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USERTYPE_ID, response.body().getUserTypeID());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, USER_NAME, response.body().getDisplayUserName());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, ISPROFILE_UPDATED, response.body().getIsProfileUpdated());
                                PreferenceUtil.setStringPrefs(LoginActivity.this, IS_TRAINER, response.body().getIsTrainer());
                                // Builds the auth value as token_type, a space, then access_token,
                                // just as the AsyncHttpClient path does.
                                PreferenceUtil.setStringPrefs(LoginActivity.this, AUTH_TOKEN, response.body().getToken_type() + " " + response.body().getAccess_token());

                                // The task is cleared so Back from the dashboard cannot reach the
                                // login screen.
                                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                ProgressHUD.dismissDialog();

                            } else {

                                ProgressHUD.dismissDialog();
                                ToastUtil.showToastLong(LoginActivity.this, getResources().getString(R.string.checkcredientials));
                            }


                        }
                        else {
                                // Non-2xx replies give the generic error and not the credentials
                                // message that an unexpected 2xx gets.
                                ProgressHUD.dismissDialog();
                                ToastUtil.showToastLong(LoginActivity.this, getResources().getString(R.string.somethingwrong));

                            }

                        }

                        // Called when the request could not run or its reply could not be
                        // converted; the throwable text is logged and shown as a short toast.
                        @Override
                        public void onFailure(Call<LoginResponse> call, Throwable t) {
                            Log.d("Throwable", t.toString());
                            ProgressHUD.dismissDialog();
                            Toast.makeText(LoginActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });



        } catch (Exception e) {

            // Catches only failures while building or enqueueing the call; errors inside the
            // callbacks are not routed here.
            Log.d("Exception",e.toString());
            ProgressHUD.dismissDialog();
            ToastUtil.showToastLong(this, getResources().getString(R.string.somethingwrong));
        }

    }

}
