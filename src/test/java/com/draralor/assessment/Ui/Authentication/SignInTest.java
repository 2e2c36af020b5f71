package com.draralor.assessment.Ui.Authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.base.util.PreferenceUtil;

import org.junit.Test;

public class SignInTest extends ScreenTest {
    @Test
    public void rightPasswordStoresTheLoginAndOpensTheDashboard() {
        Intent next = logIn("asha", "Asha@123");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3101", PreferenceUtil.getStringPrefs(app, PreferenceUtil.USER_ID, ""));
        assertTrue(PreferenceUtil.getStringPrefs(app, PreferenceUtil.AUTH_TOKEN, "").startsWith("bearer "));
    }
}
