/*
 * Shows the guide-tour layout and has no behaviour of its own.
 */
package com.draralor.assessment.Ui.Authentication;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draralor.assessment.R;

public class GuideTourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_tour);



    }
}
