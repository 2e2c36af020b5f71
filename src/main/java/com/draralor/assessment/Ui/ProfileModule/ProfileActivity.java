/*
 * Profile screen that loads the signed-in user's eight profile fields from the server into
 * editable views and posts the edited values back. The client and user ids come from
 * PreferenceUtil, and both the GET path and each posted record are built from them. Requests go
 * through Asynclass with this activity as the IScreen, and replies arrive in handleResponse or
 * handleErrorMessage. Those methods tell the replies apart by comparing the url argument with the
 * same path strings that the request methods build. The field names sent in updateDetail are the
 * ones handleResponse matches, so the two methods must change together.
 */
package com.draralor.assessment.Ui.ProfileModule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityProfileBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, IScreen {
    /**
     * Set in onCreate from the data-binding layout, and read by every later method to reach the
     * views, so nothing else may run before onCreate.
     */
    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // With no connection no request is sent, so the fields keep the layout's defaults until
        // the screen is opened again with a connection.
        if (NetworkUtil.checkInternetConnection(this)) {
            getDetail();
        } else {
            ToastUtil.showToastLong(this, getResources().getString(R.string.no_internet));
        }
        binding.btnhome.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Home opens the dashboard on top of this screen without finishing it; submit sends the
        // current field values.
        switch (v.getId()) {
            case R.id.btnhome:
                startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                break;
            case R.id.btnsubmit:
                updateDetail();
                break;

        }
    }

    /**
     * Shows a non-cancelable progress dialog before the GET, and handleResponse or
     * handleErrorMessage dismisses it. The IsEdit=1 flag and both preference ids form the path,
     * and handleResponse rebuilds exactly this string to recognise the reply.
     */
    public void getDetail() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            new Asynclass(this, this).requestget("GetIndividualUserInfo?argvClientID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "") + "&argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&IsEdit=1");
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }
    /**
     * Builds one JSON record per profile field and posts the whole array to UpdateUser in a single
     * request.
     */
    public void updateDetail() {

        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            JSONArray jsonArray = new JSONArray();
            try {

                // Each record repeats the stored user id and pairs a display FieldName with a
                // DBFieldName and FieldNo, both numbered 1 to 8 in the same order. For example,
                // the third record sends FieldName "Email id", DBFieldName "Field3" and FieldNo
                // "3". Values are trimmed view text, so an empty view sends "".
                JSONObject q1 = new JSONObject();
                q1.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q1.put("FieldName", "UserID");
                q1.put("FieldValue", binding.tvUserid.getText().toString().trim());
                q1.put("DBFieldName", "Field1");
                q1.put("FieldNo", "1");
                jsonArray.put(q1);

                JSONObject q2 = new JSONObject();
                q2.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q2.put("FieldName", "Name");
                q2.put("FieldValue", binding.etName.getText().toString().trim());
                q2.put("DBFieldName", "Field2");
                q2.put("FieldNo", "2");
                jsonArray.put(q2);

                JSONObject q3 = new JSONObject();
                q3.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q3.put("FieldName", "Email id");
                q3.put("FieldValue", binding.etEmail.getText().toString().trim());
                q3.put("DBFieldName", "Field3");
                q3.put("FieldNo", "3");
                jsonArray.put(q3);

                JSONObject q4 = new JSONObject();
                q4.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q4.put("FieldName", "MobileNumber");
                q4.put("FieldValue", binding.etMobile.getText().toString().trim());
                q4.put("DBFieldName", "Field4");
                q4.put("FieldNo", "4");
                jsonArray.put(q4);

                JSONObject q5 = new JSONObject();
                q5.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q5.put("FieldName", "Dept");
                q5.put("FieldValue", binding.etDept.getText().toString().trim());
                q5.put("DBFieldName", "Field5");
                q5.put("FieldNo", "5");
                jsonArray.put(q5);

                JSONObject q6 = new JSONObject();
                q6.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q6.put("FieldName", "Designation");
                q6.put("FieldValue", binding.etDesignation.getText().toString().trim());
                q6.put("DBFieldName", "Field6");
                q6.put("FieldNo", "6");
                jsonArray.put(q6);

                JSONObject q7 = new JSONObject();
                q7.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q7.put("FieldName", "City");
                q7.put("FieldValue", binding.etCity.getText().toString().trim());
                q7.put("DBFieldName", "Field7");
                q7.put("FieldNo", "7");
                jsonArray.put(q7);

                JSONObject q8 = new JSONObject();
                q8.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                q8.put("FieldName", "Zone");
                q8.put("FieldValue", binding.etZone.getText().toString().trim());
                q8.put("DBFieldName", "Field8");
                q8.put("FieldNo", "8");
                jsonArray.put(q8);

            } catch (JSONException e) {
                // If building a record throws, the stack trace is printed and the array is still
                // posted below, holding only the records added before the failure.
                e.printStackTrace();
            }
            // The progress dialog shown above stays up until the UpdateUser reply or error reaches
            // one of the callbacks.
            new Asynclass(this, this).requestPostArray(jsonArray, "UpdateUser");
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }

    }

    /**
     * Dismisses the progress dialog first, then picks the branch whose path equals url. A url
     * matching neither the profile GET nor UpdateUser only dismisses the dialog.
     */
    @Override
    public void handleResponse(String responseStr, String url) {
        Log.d("responseStr", responseStr + " dana");
        Log.d("responseStr", url + " dana");
        ProgressHUD.dismissDialog();
        if (url.equals("GetIndividualUserInfo?argvClientID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "") + "&argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&IsEdit=1")) {
            try {
                // The reply must be a JSON array of objects that each carry FieldName and
                // FieldValue; anything else goes to the catch block.
                JSONArray name_list = new JSONArray(responseStr);

                if (name_list.length() > 0) {
                    for (int i = 0; i < name_list.length(); i++) {
                        JSONObject data = name_list.getJSONObject(i);
                        LogUtil.showDebugLog("FieldValue", data.getString("FieldValue") + " dana");
                        // Names are compared case-insensitively. An element whose FieldName is
                        // "email ID" therefore still fills etEmail. An element whose name matches
                        // none of the eight is logged and skipped, and a repeated name overwrites
                        // the earlier value.
                        if (data.getString("FieldName").equalsIgnoreCase("UserID")) {
                            binding.tvUserid.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("Name")) {
                            binding.etName.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("Email id")) {
                            binding.etEmail.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("MobileNumber")) {
                            binding.etMobile.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("Dept")) {
                            binding.etDept.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("Designation")) {
                            binding.etDesignation.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("City")) {
                            binding.etCity.setText(data.getString("FieldValue"));
                        }
                        if (data.getString("FieldName").equalsIgnoreCase("Zone")) {
                            binding.etZone.setText(data.getString("FieldValue"));
                        }
                    }

                    ProgressHUD.dismissDialog();
                } else {
                    // An empty array leaves every view unchanged and shows the generic error text.
                    ToastUtil.showToastLong(this, getString(R.string.somethingwrong));
                    ProgressHUD.dismissDialog();
                }
            } catch (final JSONException e) {
                // A parse failure or a missing key shows the exception text. Views filled by
                // earlier elements keep their new values.
                e.printStackTrace();
                ToastUtil.showToastLong(this, e.toString());
                ProgressHUD.dismissDialog();
            }

        }
        // The success toast depends only on the url; this code does not inspect the response body.
        if (url.equals("UpdateUser")) {
            ToastUtil.showToastLong(this, "Profile Updated Successfully.");
        }

    }

    /**
     * Any request error dismisses the progress dialog and shows the server or transport message as
     * a long toast.
     */
    @Override
    public void handleErrorMessage(String message, String url) {
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(this,message);
        if (url.equals("GetIndividualUserInfo?argvClientID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "") + "&argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&IsEdit=1")) {
        }
    }
}
