/*
 * Checks sign-in and password recovery through the screens: the splash routes by stored login
 * state, a valid login stores the user's details in preferences and opens the dashboard, bad input
 * is refused by toast, remember-me refills the fields, and the forgot-password path runs from
 * username through OTP to a reset that then allows login.
 */
package com.draralor.assessment.Ui.Authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.base.util.PreferenceUtil;

import org.junit.Test;

public class SignInTest extends ScreenTest {
    @Test
    public void launcherOpensLoginThenTheDashboardOnceLoggedIn() {
        // With no stored login the splash starts the login screen and finishes itself.
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        logIn("asha", "Asha@123");
        // After a login the same launch goes straight to the dashboard.
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertEquals(DashboardActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void rightPasswordStoresTheLoginAndOpensTheDashboard() {
        Intent next = logIn("asha", "Asha@123");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The login response's ids, client, name and a bearer token are all kept in preferences.
        assertEquals("3101", PreferenceUtil.getStringPrefs(app, PreferenceUtil.USER_ID, ""));
        assertEquals("2101", PreferenceUtil.getStringPrefs(app, PreferenceUtil.LOGIN_USERID, ""));
        assertEquals("41", PreferenceUtil.getStringPrefs(app, PreferenceUtil.CLIENT_ID, ""));
        assertEquals("Asha Verma", PreferenceUtil.getStringPrefs(app, PreferenceUtil.USER_NAME, ""));
        assertTrue(PreferenceUtil.getStringPrefs(app, PreferenceUtil.AUTH_TOKEN, "").startsWith("bearer "));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Checks run in order: the username first, then the password, and only then the server.
        click(login.findViewById(R.id.bt_login));
        assertEquals(app.getString(R.string.enteruserid), toast());
        type(login, R.id.etusername, "asha");
        click(login.findViewById(R.id.bt_login));
        assertEquals(app.getString(R.string.pleaseenterpassword), toast());
        type(login, R.id.etpassword, "wrong");
        click(login.findViewById(R.id.bt_login));
        // The wrong password is refused only after the server replies, so wait for the toast.
        waitForToast(app.getString(R.string.somethingwrong));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Nothing marks the user as logged in.
        assertEquals("", PreferenceUtil.getStringPrefs(app, PreferenceUtil.IS_LOGIN, ""));
    }

    @Test
    public void rememberMeFillsTheFieldsNextTimeOnlyWhenChecked() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.etusername, "asha");
        type(login, R.id.etpassword, "Asha@123");
        ((CheckBox) login.findViewById(R.id.chk_remeber)).setChecked(true);
        // Logging in with the box checked saves both fields for the next visit.
        click(login.findViewById(R.id.bt_login));
        waitForStart();
        login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals("asha", text(login, R.id.etusername));
        assertEquals("Asha@123", text(login, R.id.etpassword));
        assertTrue(((CheckBox) login.findViewById(R.id.chk_remeber)).isChecked());
        ((CheckBox) login.findViewById(R.id.chk_remeber)).setChecked(false);
        // Logging in again with it unchecked clears what was saved.
        click(login.findViewById(R.id.bt_login));
        waitForStart();
        login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals("", text(login, R.id.etusername));
        assertEquals("", text(login, R.id.etpassword));
    }

    @Test
    public void forgotPasswordThroughOtpToResetChangesThePassword() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login.findViewById(R.id.tv_forget));
        ForgetActivity forget = open(waitForStart(), ForgetActivity.class);
        // An empty username is refused before any request.
        click(forget.findViewById(R.id.btn_otp));
        assertEquals(app.getString(R.string.enterusername), toast());
        type(forget, R.id.et_username_otp, "ravi");
        click(forget.findViewById(R.id.btn_otp));
        OTPVerifyActivity otp = open(waitForStart(), OTPVerifyActivity.class);
        // Requesting the OTP stores the account's login user id.
        assertEquals("2102", PreferenceUtil.getStringPrefs(app, PreferenceUtil.LOGIN_USERID, ""));
        click(otp.findViewById(R.id.btn_submit));
        // An empty OTP gives the same enter-username toast and starts nothing.
        assertEquals(app.getString(R.string.enterusername), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        type(otp, R.id.et_username_otp, "4711");
        click(otp.findViewById(R.id.btn_submit));
        ResetPasswordActivity reset = open(waitForStart(), ResetPasswordActivity.class);
        // The new password holds a space and &, # and + and must arrive unchanged, since logging
        // in with it later must succeed.
        type(reset, R.id.et_password, "Fresh&4 2#+");
        type(reset, R.id.et_repassword, "Fresh&4 2#+");
        click(reset.findViewById(R.id.btnsubmittt));
        // Submitting the reset returns to the login screen.
        open(waitForStart(), LoginActivity.class);
        // The changed password now logs this user in.
        assertEquals(DashboardActivity.class.getName(), logIn("ravi", "Fresh&4 2#+").getComponent().getClassName());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownIdAndLinksBackToLogin() {
        ForgetActivity forget = open(ForgetActivity.class, new Intent(app, ForgetActivity.class));
        type(forget, R.id.et_username_otp, "nobody");
        click(forget.findViewById(R.id.btn_otp));
        // An unknown id gets a reply but opens no OTP screen.
        waitForReply();
        assertNull(shadowOf(app).getNextStartedActivity());
        click(forget.findViewById(R.id.tv_backlogin));
        open(waitForStart(), LoginActivity.class);
    }

    @Test
    public void resetChecksBothFieldsAndTheirMatch() {
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, new Intent(app, ResetPasswordActivity.class));
        // The reset screen checks the first field, then the retyped one, then that they match, one
        // toast each.
        click(reset.findViewById(R.id.btnsubmittt));
        assertEquals(app.getString(R.string.pleaseenterpasswd), toast());
        type(reset, R.id.et_password, "Fresh@42");
        click(reset.findViewById(R.id.btnsubmittt));
        assertEquals(app.getString(R.string.pleaseretypepassword), toast());
        type(reset, R.id.et_repassword, "Fresh@43");
        click(reset.findViewById(R.id.btnsubmittt));
        assertEquals(app.getString(R.string.passworddontmatch), toast());
    }
}
