/*
 * Short-lived notice screen that shows a title and message taken from the starting intent and then
 * closes itself after a fixed delay. The screen needs no user action to close.
 */
package com.draralor.assessment.Ui.QuestionListActivity;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.draralor.assessment.R;
import com.draralor.assessment.base.Activity.BaseActivity;
import com.draralor.assessment.databinding.ActivityTimeOutBinding;

public class TimeOutActivity extends BaseActivity {
    ActivityTimeOutBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_out);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_time_out);
        // Extras may be absent; the text views then keep the layout's default text.
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            binding.tvTitle.setText(extras.getString("title"));
            binding.tvMessage.setText(extras.getString("message"));
        }
       // The handler is bound to the thread that runs onCreate, so finish runs on the UI thread
       // 1500 milliseconds later and returns to the previous screen.
       new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
            finish();
           }
       },1500);
    }
}
