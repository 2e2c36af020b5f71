/*
 * Shows the assessments assigned to the logged-in user as rows, each with a button that opens
 * InstructionActivity. onStart fetches the list each time the screen becomes visible.
 * handleResponse stores the returned objects in assessmentlist, and setList rebuilds the row
 * container from that list. Two static fields hold the live instances of this screen and of
 * InstructionActivity. Each activity sets its own field in onCreate and clears it in onDestroy.
 */
package com.draralor.assessment.Ui.AssessmentListModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.Ui.Listner.AssessmentListner;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityListAssessmentBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAssessmentActivity extends BaseActivity implements AssessmentListner, View.OnClickListener, IScreen {
    /**
     * Static references filled in by ListAssessmentActivity and InstructionActivity in their
     * onCreate, and cleared in their onDestroy.
     */
    public static Activity instructionactivity,assessmentactivity;
    ActivityListAssessmentBinding binding;
    ArrayList<String> list=new ArrayList<>();
    /**
     * Holds the raw JSON rows from the last reply; setList reads them and each row's click
     * listener captures one of them.
     */
    ArrayList<JSONObject> assessmentlist=new ArrayList<>();
    AssessmentListner listner;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_list_assessment);
        assessmentactivity=this;
        binding.btnHome.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (NetworkUtil.checkInternetConnection(ListAssessmentActivity.this)) {
            getAssessmentList();
        }else {
            ToastUtil.showToastLong(this, getResources().getString(R.string.no_internet));
        }
    }

    public void setList(){
        // Removes the old rows first, so calling this again (or with an empty list) never leaves
        // duplicate or stale rows.
        binding.llDetails.removeAllViews();
        for (final JSONObject obj: assessmentlist) {
            ViewGroup insertPoint = binding.llDetails;
            LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, and then added to llDetails at the end of the loop
            // body.
            View v = vi.inflate(R.layout.layout_rowlistassessmnt, null);
            TextView starttest=v.findViewById(R.id.tv_starttest);
            TextView tv_name=v.findViewById(R.id.tv_name);
            TextView tv_assigneddate=v.findViewById(R.id.tv_assigneddate);
            TextView tv_duedate=v.findViewById(R.id.tv_duedate);
            TextView tv_totoaltime=v.findViewById(R.id.tv_totoaltime);
            TextView tv_noofquestion=v.findViewById(R.id.tv_noofquestion);
            // A missing key stops filling the rest of this row's fields, but the row is still
            // added and its button still works.
            try {
                tv_name.setText(obj.getString("AssessmentName"));
                tv_assigneddate.setText(obj.getString("AssessmentStartDate"));
                tv_totoaltime.setText(obj.getString("TimeLimit")+"(Min)");
                tv_noofquestion.setText(obj.getString("TotalQuestionInAssessment"));
                String start_date=""+obj.getString("AssessmentStartDateEligible");
                String start_time=""+obj.getString("AssessmentStartTimeEligible");
                // The start button is hidden only when both eligibility values are "0"; if either
                // one differs, it stays visible.
                if(start_date.equals("0")&&start_time.equals("0")){
                    starttest.setVisibility(View.GONE);
                }
                String enddate=""+obj.getString("AssessmentEndDate");
                // Skips the literal text null, so the due-date field keeps its layout default for
                // such rows.
                if(!enddate.equals("null")) {
                    tv_duedate.setText(enddate);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            starttest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener reads from the object captured for its own row, so every
                    // button opens its own assessment.
                    Intent intent=new Intent(ListAssessmentActivity.this, InstructionActivity.class);
                    try {
                        intent.putExtra("AssessmentID", obj.getString("AssessmentID"));
                        intent.putExtra("UserAssessmentMapID", obj.getString("UserAssessmentMapID"));
                        intent.putExtra("TotalQuestion", obj.getString("TotalQuestionInAssessment"));
                        intent.putExtra("TimeLimit", obj.getString("TimeLimit"));
                   } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            });
            insertPoint.addView(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (assessmentactivity == this) assessmentactivity = null;
    }

    @Override
    public void onClick(int pos) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnHome:
                // Starts the dashboard without finishing this screen, so it stays on the back
                // stack.
                startActivity(new Intent(getApplicationContext(),DashboardActivity.class));
                break;
        }
    }

    public void getAssessmentList(){
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            // The user ID comes from preferences (empty if not saved), and status 0 is fixed;
            // handleResponse rebuilds this exact string to recognise the reply.
            new Asynclass(this, this).requestget("GetAssessmentListForUser?argvUserID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "")+"&argvAssessmentStatus=0");
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void handleResponse(String result, String urlString) {
        JSONArray array;
        ProgressHUD.dismissDialog();
        // The user ID is read from preferences again, so if it changes while the request is out,
        // the reply is ignored.
        if (urlString.equals("GetAssessmentListForUser?argvUserID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "")+"&argvAssessmentStatus=0")) {
            // Cleared before parsing, so a failed parse leaves the list empty rather than holding
            // the previous rows.
            assessmentlist.clear();
            try {
                array = new JSONArray(result);

                if (array.length() > 0) {
                    // The no-assessment message is hidden only when at least one row exists.
                    binding.tvNoAssesment.setVisibility(View.GONE);
                    for (int k = 0; k < array.length(); k++) {
                        JSONObject mObj = array.getJSONObject(k);
                        assessmentlist.add(mObj);
                    }
                    setList();
                    ProgressHUD.dismissDialog();
                } else {
                    // An empty array shows the no-assessment message, and setList clears the old rows.
                    binding.tvNoAssesment.setVisibility(View.VISIBLE);
                    setList();
                    ProgressHUD.dismissDialog();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure the exception text is shown, and the old rows stay on screen
                // because setList is not called.
                ToastUtil.showToastLong(this, e.toString());
                ProgressHUD.dismissDialog();
            }
        }
    }

    @Override
    public void handleErrorMessage(String result, String urlString) {
        ProgressHUD.dismissDialog();
        // Any request error is shown as a toast with the text it returned.
        ToastUtil.showToastLong(this, result);
        if (urlString.equals("GetAssessmentListForUser?argvUserID="+PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, "")+"&argvAssessmentStatus=0")) {

        }
    }
}
