/*
 * Screen that only inflates the orders layout when created; it sets no listeners and loads no
 * data.
 */
package com.draralor.assessment.Ui.Orders;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draralor.assessment.R;

public class OrdersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
    }
}
