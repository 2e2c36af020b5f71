/*
 * Drives the dashboard after a login: the welcome text, the three cards that start other screens,
 * logout, and the change-password alert. After each click the test reads the next started intent
 * through waitForStart, so clicks and checks alternate one for one.
 */
package com.draralor.assessment.Ui.Home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.AssessmentListModule.ListAssessmentActivity;
import com.draralor.assessment.Ui.Authentication.LoginActivity;
import com.draralor.assessment.Ui.ProfileModule.ProfileActivity;
import com.draralor.assessment.Ui.ResultCertificateModule.ResultCertificateActivity;
import com.draralor.assessment.base.util.PreferenceUtil;

import org.junit.Test;

public class DashboardTest extends ScreenTest {
    @Test
    public void greetsTheUserAndItsCardsOpenTheScreens() {
        DashboardActivity dashboard = open(logIn("asha", "Asha@123"), DashboardActivity.class);
        assertEquals("Welcome Asha Verma", text(dashboard, R.id.tvWelcome));
        click(dashboard.findViewById(R.id.cv_takerest));
        assertEquals(ListAssessmentActivity.class.getName(), waitForStart().getComponent().getClassName());
        click(dashboard.findViewById(R.id.cv_resultcertificate));
        assertEquals(ResultCertificateActivity.class.getName(), waitForStart().getComponent().getClassName());
        click(dashboard.findViewById(R.id.cv_profile));
        assertEquals(ProfileActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheLoginButKeepsRememberMe() {
        // Set before login so the test can show that logout clears the login keys but leaves this
        // remember-me store alone.
        PreferenceUtil.setRem_StringPrefs(app, PreferenceUtil.REM_USERID, "asha");
        DashboardActivity dashboard = open(logIn("asha", "Asha@123"), DashboardActivity.class);
        click(dashboard.findViewById(R.id.btnLogout));
        Intent next = waitForStart();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal NEW_TASK with CLEAR_TASK and nothing else, so the login screen
        // starts on an emptied task rather than above the dashboard.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // An empty default is used, so a removed key and one overwritten with an empty string both
        // pass.
        assertEquals("", PreferenceUtil.getStringPrefs(app, PreferenceUtil.IS_LOGIN, ""));
        assertEquals("", PreferenceUtil.getStringPrefs(app, PreferenceUtil.AUTH_TOKEN, ""));
        assertEquals("asha", PreferenceUtil.getRem_StringPrefs(app, PreferenceUtil.REM_USERID, ""));
    }

    @Test
    public void changesThePasswordFromTheAlert() {
        DashboardActivity dashboard = open(logIn("asha", "Asha@123"), DashboardActivity.class);
        View alert = dashboard.findViewById(R.id.rl_alertpassword);
        assertEquals(View.GONE, alert.getVisibility());
        click(dashboard.findViewById(R.id.cv_changepassword));
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals("Asha Verma", text(dashboard, R.id.tv_id));
        // Cancel hides the alert; it is opened again before the submit checks.
        click(dashboard.findViewById(R.id.iv_cancel));
        assertEquals(View.GONE, alert.getVisibility());
        click(dashboard.findViewById(R.id.cv_changepassword));
        click(dashboard.findViewById(R.id.btnsubmit));
        // This message is read at once, while the success message below is waited for.
        assertEquals(app.getString(R.string.pleaseenterpassword), toast());
        type(dashboard, R.id.etPassword, "Newer@77");
        click(dashboard.findViewById(R.id.btnsubmit));
        waitForToast(app.getString(R.string.passwordchanged));
        assertEquals(View.GONE, alert.getVisibility());
        // A fresh login with the new password must reach the dashboard, which proves the change
        // was stored and not only shown.
        assertEquals(DashboardActivity.class.getName(), logIn("asha", "Newer@77").getComponent().getClassName());
    }
}
