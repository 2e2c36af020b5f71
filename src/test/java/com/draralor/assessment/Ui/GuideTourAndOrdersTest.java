/*
 * Checks that both activities are declared, so an explicit intent to each resolves, and that each
 * opens on its own layout, identified by its heading text.
 */
package com.draralor.assessment.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Authentication.GuideTourActivity;
import com.draralor.assessment.Ui.Orders.OrdersActivity;

import org.junit.Test;

public class GuideTourAndOrdersTest extends ScreenTest {
    private String heading(Class<? extends Activity> type) {
        Intent intent = new Intent(app, type);
        assertNotNull(intent.resolveActivity(app.getPackageManager()));
        ViewGroup content = open(type, intent).findViewById(android.R.id.content);
        // The heading is the first child of the layout root, which must be a ViewGroup; any other
        // shape ends in a ClassCastException.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void bothAreRegisteredAndShowTheirLayouts() {
        assertEquals("Guide tour", heading(GuideTourActivity.class));
        assertEquals("Orders", heading(OrdersActivity.class));
    }
}
