/*
 * Checks that AssessmentListAdapter, attached to a RecyclerView in a bare activity, creates one
 * row per item, each the root of its holder's binding with an empty name.
 */
package com.draralor.assessment.Ui.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.assessment.ScreenTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AssessmentListAdapterTest extends ScreenTest {
    @Test
    public void makesOneBlankRowPerItem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The click listener does nothing; only the row views are under test.
        list.setAdapter(new AssessmentListAdapter(host, new ArrayList<>(Arrays.asList("A", "B", "C")), pos -> { }));
        host.setContentView(list);
        // Idling the main looper lets the list lay out, so its three children exist before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            AssessmentListAdapter.ViewHolder holder = (AssessmentListAdapter.ViewHolder) list.getChildViewHolder(row);
            assertSame(row, holder.binding.getRoot());
            // The name stays blank: the strings given do not appear in tvName.
            assertEquals("", holder.binding.tvName.getText().toString());
        }
    }
}
