/*
 * Lets the user pick a language for one assessment, shows its rules, then opens the next screen.
 * Four values arrive as intent extras in onCreate, which starts a chain of network calls: the
 * language list is fetched first, and only a non-empty list leads to the instruction request.
 * Every reply arrives in handleResponse, which decides what it is by comparing the returned URL
 * with a request string rebuilt from the current fields. The Proceed button fetches the assessment
 * config, whose IsFRToggle value picks either ImageActivity or QuestionActivity. Both are given
 * the same extras, plus the ID of the chosen language.
 */
package com.draralor.assessment.Ui.AssessmentListModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.QuestionListActivity.QuestionActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityInstructionBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstructionActivity extends BaseActivity implements View.OnClickListener, IScreen {
    ActivityInstructionBinding binding;
    ArrayList<String> langList=new ArrayList<>();
    ArrayList<String> langIDList=new ArrayList<>();
    /**
     * Start empty so the logging and URL building below still have a value when the activity is
     * opened without extras.
     */
    String assessmentID="", totalQuestion="", timeLimit="", userAssessmentMapID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_instruction);
        // Registers this instance in a static field of the list screen so other code can reach it;
        // onDestroy clears it.
        ListAssessmentActivity.instructionactivity=this;
        binding.btnback.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString gives null for a missing key, so a field can become null here even
            // when extras exist.
            assessmentID = extras.getString("AssessmentID");
            userAssessmentMapID = extras.getString("UserAssessmentMapID");
            totalQuestion = extras.getString("TotalQuestion");
            timeLimit = extras.getString("TimeLimit");
        }
        LogUtil.showDebugLog("dataassessmentID",assessmentID);
        LogUtil.showDebugLog("datauserAssessmentMapID",userAssessmentMapID);
        LogUtil.showDebugLog("datatotalQuestion",totalQuestion);
        LogUtil.showDebugLog("datatimeLimit",timeLimit);

        // Runs on every creation of the activity, so each new instance loads the language list
        // from the network again.
        getLangList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnback: onBackPressed(); break;
            case R.id.tv_proceed:
                // Position 0 is the "Select Language" placeholder added in handleResponse, so it
                // counts as no choice.
                if(binding.spLang.getSelectedItemPosition()==0){
                    ToastUtil.showToastLong(InstructionActivity.this, getResources().getString(R.string.pleaseselectlang));
                }else {
                  // A valid choice does not open the next screen directly: it first fetches the
                  // assessment config, and the target screen is chosen when that reply arrives.
                  checkSnapShot();

                }

                break;
        }
    }

    /**
     * Shows a blocking progress dialog and sends the language request; the reply comes back
     * through handleResponse or handleErrorMessage.
     */
    public void getLangList(){
        if (NetworkUtil.checkInternetConnection(InstructionActivity.this)) {
            ProgressHUD.showDialog(InstructionActivity.this, "", false);
            new Asynclass(InstructionActivity.this, InstructionActivity.this).requestget("GetAssessmentLanguage?argvAssessmentID="+assessmentID);
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void handleResponse(String result, String urlString) {
        JSONArray array;
        // Dismissed first for every reply, so each branch below that starts another request must
        // show the dialog again.
        ProgressHUD.dismissDialog();
        // Matching relies on assessmentID being unchanged since the request was sent; otherwise no
        // branch handles the reply.
        if (urlString.equals("GetAssessmentLanguage?argvAssessmentID="+assessmentID)) {
            langList.clear();
            langIDList.clear();
            // The placeholder takes index 0, so langList index i matches langIDList index i-1. For
            // example, the reply [{English,"1"},{Hindi,"2"}] gives langList [Select Language,
            // English, Hindi] and langIDList ["1","2"].
            langList.add("Select Language");
            try {
                array = new JSONArray(result);

                if (array.length() > 0) {
                    for (int k = 0; k < array.length(); k++) {
                        JSONObject mObj = array.getJSONObject(k);
                        langList.add(mObj.getString("LookupValue"));
                        langIDList.add(mObj.getString("LookupID"));
                    }
                    setLangList();
                    ProgressHUD.showDialog(InstructionActivity.this, "", false);
                    // The instruction request is sent only here, after the languages are in place,
                    // and it uses the stored client ID or "0" if none is saved.
                    new Asynclass(InstructionActivity.this, InstructionActivity.this).requestget("GetAssessmentInstruction?argvClientID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "0")+"&argvAssessmentID="+assessmentID);

                } else {
                    ToastUtil.showToastLong(InstructionActivity.this, getString(R.string.somethingwrong));
                    ProgressHUD.dismissDialog();

                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showToastLong(InstructionActivity.this, e.toString());
                ProgressHUD.dismissDialog();
            }
        }if (urlString.equals("GetAssessmentInstruction?argvClientID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "0")+"&argvAssessmentID="+assessmentID)) {
            try {
                array = new JSONArray(result);

                if (array.length() > 0) {
                    // Only the first element's RulesText is used, and it is rendered as HTML with
                    // no base URL.
                    JSONObject mObj = array.getJSONObject(0);
                    WebView webView = binding.webView;
                    webView.loadDataWithBaseURL(null, mObj.getString("RulesText"), "text/html", "utf-8", null);
                    webView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    ToastUtil.showToastLong(InstructionActivity.this, getString(R.string.somethingwrong));
                    ProgressHUD.dismissDialog();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showToastLong(InstructionActivity.this, e.toString());
                ProgressHUD.dismissDialog();
            }
        }if (urlString.equalsIgnoreCase("GetAssessmentConfig?argvAssessmentID=" + assessmentID)) {

            try {
                array = new JSONArray(result);
                if (array.length() > 0) {
                    JSONObject config = array.getJSONObject(0);
                    // Any IsFRToggle value other than "1", or a missing key (which throws and ends
                    // up in the catch below), never reaches ImageActivity.
                    if (config.getString("IsFRToggle").equals("1")) {
                        Intent linkIntent = new Intent(getApplicationContext(), ImageActivity.class);
                        // Subtracts 1 to skip the placeholder: selecting position 2 reads
                        // langIDList.get(1).
                        linkIntent.putExtra("LanguageID",langIDList.get(binding.spLang.getSelectedItemPosition()-1));
                        linkIntent.putExtra("AssessmentID", assessmentID);
                        linkIntent.putExtra("UserAssessmentMapID", userAssessmentMapID);
                        linkIntent.putExtra("TotalQuestion", totalQuestion);
                        linkIntent.putExtra("TimeLimit", timeLimit);
                        // The whole config object is passed on as a JSON string, so the next
                        // screen parses it again.
                        linkIntent.putExtra("detail", config.toString());
                        startActivity(linkIntent);
                    } else {
//                        call question list


                        Intent linkIntent = new Intent(getApplicationContext(), QuestionActivity.class);
                        // This extra tells QuestionActivity which screen opened it; the
                        // ImageActivity branch does not send it.
                        linkIntent.putExtra("type","InstructionActivity");
                        linkIntent.putExtra("LanguageID",langIDList.get(binding.spLang.getSelectedItemPosition()-1));
                        linkIntent.putExtra("AssessmentID", assessmentID);
                        linkIntent.putExtra("UserAssessmentMapID", userAssessmentMapID);
                        linkIntent.putExtra("TotalQuestion", totalQuestion);
                        linkIntent.putExtra("TimeLimit", timeLimit);
                        linkIntent.putExtra("detail", config.toString());
                        startActivity(linkIntent);

                    }

                }

            } catch (Exception ee) {
                ToastUtil.showToastLong(InstructionActivity.this, ee.toString());
            }
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points to this instance, so a newer instance that has
        // already registered is not removed.
        if (ListAssessmentActivity.instructionactivity == this) ListAssessmentActivity.instructionactivity = null;
    }

    @Override
    public void handleErrorMessage(String result, String urlString) {
        ProgressHUD.dismissDialog();
        // The error text from the request is shown to the user as it is.
        ToastUtil.showToastLong(InstructionActivity.this, result);
        if (urlString.equals("GetAssessmentLanguage?argvAssessmentID="+assessmentID)) {

        }
        if (urlString.equals("GetAssessmentInstruction?argvClientID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.CLIENT_ID, "0")+"&argvAssessmentID="+assessmentID)) {

        }
    }

    /**
     * Called only after languages arrive, so the Proceed button gets its click listener here and
     * is inert before then.
     */
    public void setLangList(){

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(InstructionActivity.this,android.R.layout.simple_spinner_item,langList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spLang.setAdapter(adapter);
        binding.tvProceed.setOnClickListener(this);
        binding.btnback.setOnClickListener(this);
    }

    public void checkSnapShot() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            // The reply is handled by the GetAssessmentConfig branch of handleResponse.
            new Asynclass(this, this).requestget("GetAssessmentConfig?argvAssessmentID=" + assessmentID);
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }
}
