/*
 * Result screen that lists the user's downloadable certificates, shows a mark-sheet popup for one
 * assessment, and asks the server to render a certificate as a PDF. Three requests share one pair
 * of IScreen callbacks through Asynclass. These are the certificate list GET, the mark-sheet GET
 * and the GetPDF POST, and handleResponse routes each reply by comparing url with the path that
 * built it. The mark-sheet path depends on the mapId field, which getMarkSheet must set before its
 * request. The list rows come from ResultCertiAdapter, which receives this activity and the shared
 * resultCertificatelist.
 */
package com.draralor.assessment.Ui.ResultCertificateModule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.ResultCertificateModule.Adapters.ResultCertiAdapter;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.StringUtil;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityResultCertificateBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultCertificateActivity extends BaseActivity implements View.OnClickListener, IScreen {
    ActivityResultCertificateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener is set or any request is made, because every
        // callback writes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_certificate);
        binding.btnback.setOnClickListener(this);
        if (NetworkUtil.checkInternetConnection(this)) {
            getResultCertificate();
        } else {
            ToastUtil.showToastLong(this, getResources().getString(R.string.no_internet));
        }
        // The popup's close button is registered even when offline, so the popup can always be
        // hidden.
        binding.marksheetPopup.btnClose.setOnClickListener(this);
    }

    /**
     * Each call inflates a fresh row with no parent and appends it to llResultlist, so repeated
     * calls stack duplicate rows. The row's click listener has an empty body.
     */
    public void addview() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View addView = inflater.inflate(R.layout.layout_rowresultcertificate, null);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }


        });
        binding.llResultlist.addView(addView);
    }

    /**
     * Holds the parsed certificate objects and is handed to the adapter by reference.
     * handleResponse clears and refills it before each new adapter is built.
     */
    ArrayList<JSONObject> resultCertificatelist = new ArrayList<>();

    @Override
    public void onClick(View view) {

        // Back behaves like the system back action, and close only hides the mark-sheet popup
        // without clearing its values.
        switch (view.getId()) {
            case R.id.btnback:
                onBackPressed();
                break;
            case R.id.btnClose:
                binding.rlMarksheetPopup.setVisibility(View.GONE);
                break;

        }


    }


    /**
     * Shows a non-cancelable progress dialog and requests the certificate list for the stored user
     * id. handleResponse rebuilds this same path to recognise the reply.
     */
    public void getResultCertificate() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            new Asynclass(this, this).requestget("UserDownloadCertificate?argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    /**
     * Dismisses the progress dialog first, then checks the url against all three request paths in
     * turn. A url matching none of them only dismisses the dialog.
     */
    @Override
    public void handleResponse(String responseStr, String url) {
        ProgressHUD.dismissDialog();
        if (url.equals("UserDownloadCertificate?argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""))) {
            // The list is cleared before parsing, so a failed parse leaves it empty rather than
            // holding stale entries.
            resultCertificatelist.clear();
            try {
                JSONArray name_list = new JSONArray(responseStr);

                if (name_list.length() > 0) {
                    binding.tvNoAssesment.setVisibility(View.GONE);
                    for (int i = 0; i < name_list.length(); i++) {
                        JSONObject jsonObject = name_list.getJSONObject(i);
                        resultCertificatelist.add(jsonObject);
                    }


                    // A new adapter is created on every successful reply instead of updating an
                    // existing one.
                    setList();


                    ProgressHUD.dismissDialog();
                } else {
                    // An empty array shows the no-assessment message and leaves any previous
                    // adapter in place.
                    binding.tvNoAssesment.setVisibility(View.VISIBLE);

                    ProgressHUD.dismissDialog();
                }
            } catch (final JSONException e) {
                e.printStackTrace();
                ToastUtil.showToastLong(this, e.toString());
                ProgressHUD.dismissDialog();
            }

        }
        // This match uses the current value of mapId, so it only recognises the reply to the
        // latest getMarkSheet call.
        if (url.equals("UserViewMarkSheet?argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&UserAssessmentMapID=" + mapId)) {
            try {
                JSONArray name_list = new JSONArray(responseStr);

                if (name_list.length() > 0) {
                    // Only the first object in the array is shown, and an empty array passes null
                    // to show the zero-totals popup.
                    setMarkSheet(name_list.getJSONObject(0));
                    ProgressHUD.dismissDialog();
                } else {
                    setMarkSheet(null);
                    ProgressHUD.dismissDialog();
                }
            } catch (final JSONException e) {
                // A parse error shows its message, and the popup keeps its previous state.
                e.printStackTrace();
                ToastUtil.showToastLong(this, e.toString());
                ProgressHUD.dismissDialog();
            }

        }
        if (url.equals("GetPDF")) {
            // The reply is used only if it is non-empty, is not the text "null", and contains the
            // FilePath: marker; otherwise nothing opens.
            if (!responseStr.isEmpty() && !responseStr.equalsIgnoreCase("null") && responseStr.contains("FilePath:")) {
                String[] FilePath = responseStr.split("FilePath:");
                LogUtil.showDebugLog("filepath", FilePath[1].substring(0, FilePath[1].length() - 1));
                Intent i = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("http://" + FilePath[1].substring(0, FilePath[1].length() - 1)));

                startActivity(i);
            }

        }
    }

    /**
     * Sets a vertical linear layout and the default animator each time, then attaches an adapter
     * over the shared list.
     */
    private void setList() {
        ResultCertiAdapter resultCertiAdapter = new ResultCertiAdapter(this, resultCertificatelist);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setItemAnimator(new DefaultItemAnimator());
        binding.rvList.setAdapter(resultCertiAdapter);

    }


    /**
     * Every failed request dismisses the progress dialog and shows the error message as a long
     * toast.
     */
    @Override
    public void handleErrorMessage(String message, String url) {
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(this, message);
        if (url.equals("GetAssessmentListForUser?argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&argvAssessmentStatus=0")) {
        }
    }

    /**
     * Starts empty and is set by getMarkSheet, so handleResponse can rebuild the mark-sheet path.
     */
    String mapId = "";

    /**
     * mapId is stored before the connectivity check, so it changes even when no request is sent.
     */
    public void getMarkSheet(String mapId) {
        this.mapId = mapId;
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            new Asynclass(this, this).requestget("UserViewMarkSheet?argvUserID=" + PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "") + "&UserAssessmentMapID=" + mapId);
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    /**
     * A null argument means there are no marksheet rows: the header and section rows are hidden,
     * and totals show 0 and NaN. The non-null branch shows those rows again.
     */
    public void setMarkSheet(JSONObject responseObject) {
        if (responseObject != null) {
            try {
                binding.marksheetPopup.tvName.setText(responseObject.getString("UserName"));
                binding.marksheetPopup.tvAssessmentname.setText(responseObject.getString("AssessmentName"));
                binding.marksheetPopup.tvAssigneddate.setText(responseObject.getString("TestCompletedOn"));
                binding.marksheetPopup.tvStatus.setText(responseObject.getString("UserAssessmentPassFailStatus"));
                binding.marksheetPopup.tvSectionName.setText(responseObject.getString("SectionName"));
                // The marks are shown through StringUtil.getIntFLoat. The percentage goes through
                // it twice: once on the raw string and again on that result.
                binding.marksheetPopup.tvMaxMarks.setText(StringUtil.getIntFLoat(responseObject.getString("TotalMarksSectionWise")));
                binding.marksheetPopup.tvMarksreceived.setText(StringUtil.getIntFLoat(responseObject.getString("TotalMarksObtained")));
                binding.marksheetPopup.tvPercentage.setText(StringUtil.getIntFLoat(StringUtil.getIntFLoat(responseObject.getString("Percentage"))));
                binding.marksheetPopup.tvGrandtotal.setText(StringUtil.getIntFLoat(responseObject.getString("TotalPercentageMarks")));
                binding.marksheetPopup.llHeader.setVisibility(View.VISIBLE);
                binding.marksheetPopup.llSectionName.setVisibility(View.VISIBLE);
                binding.rlMarksheetPopup.setVisibility(View.VISIBLE);


            } catch (JSONException e) {
                // A missing key stops the remaining setText calls. The fields already written keep
                // their new values, and the popup's visibility is left as it was.
                e.printStackTrace();
            }
        }else {
            binding.marksheetPopup.llHeader.setVisibility(View.GONE);
            binding.marksheetPopup.llSectionName.setVisibility(View.GONE);
            binding.marksheetPopup.tvMaxMarks.setText("0");
            binding.marksheetPopup.tvMarksreceived.setText("0");
            binding.marksheetPopup.tvPercentage.setText("NaN");
            binding.marksheetPopup.tvGrandtotal.setText("0");
            binding.rlMarksheetPopup.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Inserts centeringText and name unescaped into a fixed HTML certificate template and posts it
     * to GetPDF. The reply reaches the GetPDF branch of handleResponse, which opens the returned
     * file address.
     */
    public void getFilePath(String centeringText, String name) {
        String HtmlContent = "<!----><table _ngcontent-kwv-c15=\"\" style=\"width: 1169px; height: 827px; background-image: url('https://certificates.example/assets/images/Certificate.png');\" class=\"ng-star-inserted\"><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\" colspan=\"2\" rowspan=\"2\" style=\"padding-top: 10px; padding-left: 60px\"><!----></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td> <td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"> <td _ngcontent-kwv-c15=\"\" colspan=\"3\" style=\"background-position: center center; padding-left: 50px; padding-right: 50px; width: 60%; text-align: center\"><div _ngcontent-kwv-c15=\"\" style=\"font-size: 24px;\"></div></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\" colspan=\"3\" style=\"background-position: center center; padding-left: 50px; vertical-align:inherit; padding-right: 50px; width: 60%; text-align: center\"><div _ngcontent-kwv-c15=\"\" style=\"font-size: 18px;\"></div></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\" colspan=\"2\" rowspan=\" 2\" style=\"text-align: center ;padding-bottom: 50px\">" + centeringText + "</td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\" colspan=\"3\" style=\"padding-left: 50px; text-align: center; font-family: Brush Script MT, cursive; font-size: 54px; color: MidnightBlue;\">" + name + "</td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\" colspan=\"2\" style=\"text-align: center; vertical-align: bottom; padding-bottom: 50px\">  </td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td> <td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr><tr _ngcontent-kwv-c15=\"\"><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td><td _ngcontent-kwv-c15=\"\"></td></tr></table><!---->";
        JSONObject value = new JSONObject();
        try {
            // The template travels as the single HTMLcontent key. A failed put skips the request
            // and only prints the stack trace.
            value.put("HTMLcontent", HtmlContent);
            if (NetworkUtil.checkInternetConnection(this)) {
                ProgressHUD.showDialog(this, "", false);
                new Asynclass(this, this).requestPost(value, "GetPDF");
            } else {
                ToastUtil.showToastLong(this, getString(R.string.no_internet));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
