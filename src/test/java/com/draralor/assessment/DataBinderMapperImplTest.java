/*
 * Checks what DataBinderMapperImpl returns for an inflated view and a layout id, and how it maps a
 * layout tag key to an id.
 */
package com.draralor.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.draralor.assessment.databinding.ActivitySplashBindingImpl;

import org.junit.Test;

public class DataBinderMapperImplTest extends ScreenTest {
    @Test
    public void bindsItsOwnLayoutsOnlyWithTheirRootTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(app);
        View splash = inflater.inflate(R.layout.activity_splash, null);
        // A layout id that differs from the inflated layout gives null rather than a binding.
        assertNull(mapper.getDataBinder(null, splash, R.layout.activity_guide_tour));
        assertTrue(mapper.getDataBinder(null, splash, R.layout.activity_splash) instanceof ActivitySplashBindingImpl);
        View header = inflater.inflate(R.layout.header, null);
        // Asking for activity_splash on the inflated header view is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, header, R.layout.activity_splash));
        // With the root tag cleared the mapper is still expected to fail, this time with a
        // RuntimeException.
        header.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, header, R.layout.header));
        assertEquals(R.layout.rough, mapper.getLayoutId("layout/rough_0"));
        // An unknown key gives 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
