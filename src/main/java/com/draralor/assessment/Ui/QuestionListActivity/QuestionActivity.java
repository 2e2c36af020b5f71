package com.draralor.assessment.Ui.QuestionListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.Ui.AssessmentListModule.ListAssessmentActivity;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.base.asyncController.Asynclass;
import com.draralor.assessment.base.asyncController.IScreen;
import com.draralor.assessment.base.util.LogUtil;
import com.draralor.assessment.base.util.NetworkUtil;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.draralor.assessment.base.util.ProgressHUD;
import com.draralor.assessment.base.util.ToastUtil;
import com.draralor.assessment.databinding.ActivityQuestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the assessment's questions one at a time against a countdown of TimeLimit minutes, keeps each chosen option,
 * and submits the answers when asked or when the time runs out.
 */
public class QuestionActivity extends BaseActivity implements View.OnClickListener, IScreen {
    ActivityQuestionBinding binding;
    String assessmentID = "", languageID = "", userAssessmentMapID = "", totalQuestion = "", timeLimit = "", type = "";
    JSONObject detail;
    ArrayList<JSONObject> questionList = new ArrayList<>();
    /**
     * The chosen OptionID by QuestionID.
     */
    HashMap<String, String> answers = new HashMap<>();
    int position = 0;
    CountDownTimer timer;
    long totalMillis = 0, leftMillis = 0;
    boolean timedOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            assessmentID = extras.getString("AssessmentID");
            languageID = extras.getString("LanguageID");
            userAssessmentMapID = extras.getString("UserAssessmentMapID");
            totalQuestion = extras.getString("TotalQuestion");
            timeLimit = extras.getString("TimeLimit");
            type = extras.getString("type");
            try {
                detail = new JSONObject(extras.getString("detail"));
            } catch (Exception e) {
                LogUtil.showDebugLog("detail", e.toString());
            }
        }
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.papersubmitPopup.btnYes.setOnClickListener(this);
        binding.papersubmitPopup.btnNo.setOnClickListener(this);
        getQuestions();
    }

    public void getQuestions() {
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            new Asynclass(this, this).requestget("GetAssessmentQuestions?argvAssessmentID=" + assessmentID + "&argvLanguageID=" + languageID);
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    /**
     * Shows the question at position with its options; the stored answer is checked again.
     */
    public void showQuestion() {
        JSONObject question = questionList.get(position);
        final String questionID = question.optString("QuestionID");
        binding.tvQuestionNo.setText((position + 1) + "/" + questionList.size());
        binding.tvQuestion.setText(question.optString("QuestionText"));
        binding.rgOptions.setOnCheckedChangeListener(null);
        binding.rgOptions.removeAllViews();
        JSONArray options = question.optJSONArray("Options");
        for (int k = 0; options != null && k < options.length(); k++) {
            JSONObject option = options.optJSONObject(k);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(View.generateViewId());
            radioButton.setText(option.optString("OptionText"));
            radioButton.setTag(option.optString("OptionID"));
            binding.rgOptions.addView(radioButton);
            if (option.optString("OptionID").equals(answers.get(questionID))) {
                binding.rgOptions.check(radioButton.getId());
            }
        }
        binding.rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                answers.put(questionID, (String) group.findViewById(checkedId).getTag());
            }
        });
    }

    public void startTimer() {
        try {
            totalMillis = Integer.parseInt(timeLimit) * 60000L;
        } catch (NumberFormatException e) {
            LogUtil.showDebugLog("TimeLimit", e.toString());
        }
        leftMillis = totalMillis;
        binding.tvTimer.setText(formatTime(leftMillis, "%02d:%02d"));
        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                leftMillis = millisUntilFinished;
                binding.tvTimer.setText(formatTime(leftMillis, "%02d:%02d"));
            }

            @Override
            public void onFinish() {
                leftMillis = 0;
                binding.tvTimer.setText(formatTime(0, "%02d:%02d"));
                timedOut = true;
                finalSubmit();
            }
        }.start();
    }

    private String formatTime(long millis, String format) {
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, format, seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                if (position > 0) {
                    position--;
                    showQuestion();
                }
                break;
            case R.id.btn_next:
                if (position < questionList.size() - 1) {
                    position++;
                    showQuestion();
                }
                break;
            case R.id.btn_submit:
                binding.papersubmitPopup.tvMessage.setText(getString(R.string.answeredcount, answers.size(), questionList.size()));
                binding.rlPapersubmitPopup.setVisibility(View.VISIBLE);
                break;
            case R.id.btnYes:
                binding.rlPapersubmitPopup.setVisibility(View.GONE);
                finalSubmit();
                break;
            case R.id.btnNo:
                binding.rlPapersubmitPopup.setVisibility(View.GONE);
                break;
        }
    }

    public void finalSubmit() {
        if (timer != null) {
            timer.cancel();
        }
        if (NetworkUtil.checkInternetConnection(this)) {
            ProgressHUD.showDialog(this, "", false);
            JSONObject object = new JSONObject();
            try {
                object.put("UserID", PreferenceUtil.getStringPrefs(this, PreferenceUtil.USER_ID, ""));
                object.put("AssessmentID", assessmentID);
                object.put("TestCompletedTime", formatTime(totalMillis - leftMillis, "%d:%02d"));
                object.put("IsTimeoutExpired", timedOut ? "1" : "0");
                object.put("UserAssessmentMapID", userAssessmentMapID);
                JSONArray answerArray = new JSONArray();
                for (JSONObject question : questionList) {
                    String optionID = answers.get(question.optString("QuestionID"));
                    if (optionID != null) {
                        answerArray.put(new JSONObject().put("QuestionID", question.optString("QuestionID")).put("OptionID", optionID));
                    }
                }
                object.put("Answers", answerArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new Asynclass(this, this).requestPost(object, "UserAssessmentFinalSubmission?");
        } else {
            ToastUtil.showToastLong(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void handleResponse(String result, String urlString) {
        ProgressHUD.dismissDialog();
        if (urlString.equals("GetAssessmentQuestions?argvAssessmentID=" + assessmentID + "&argvLanguageID=" + languageID)) {
            questionList.clear();
            try {
                JSONArray array = new JSONArray(result);
                for (int k = 0; k < array.length(); k++) {
                    questionList.add(array.getJSONObject(k));
                }
                if (questionList.size() > 0) {
                    showQuestion();
                    startTimer();
                } else {
                    ToastUtil.showToastLong(this, getString(R.string.somethingwrong));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showToastLong(this, e.toString());
            }
        }
        if (urlString.equals("UserAssessmentFinalSubmission?")) {
            if (ListAssessmentActivity.instructionactivity != null) {
                ListAssessmentActivity.instructionactivity.finish();
            }
            if (ListAssessmentActivity.assessmentactivity != null) {
                ListAssessmentActivity.assessmentactivity.finish();
            }
            Intent intent = new Intent(this, TimeOutActivity.class);
            intent.putExtra("title", getString(timedOut ? R.string.timeout : R.string.submitted));
            intent.putExtra("message", getString(timedOut ? R.string.timeoutmessage : R.string.answerssubmitted));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void handleErrorMessage(String result, String urlString) {
        ProgressHUD.dismissDialog();
        ToastUtil.showToastLong(this, result);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
