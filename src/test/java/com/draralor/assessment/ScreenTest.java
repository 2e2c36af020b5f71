package com.draralor.assessment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.draralor.assessment.Ui.AssessmentListModule.InstructionActivity;
import com.draralor.assessment.Ui.AssessmentListModule.ListAssessmentActivity;
import com.draralor.assessment.Ui.Authentication.LoginActivity;
import com.draralor.assessment.Ui.Home.DashboardActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/**
 * Base of the screen tests: the API stand-in reset to its seed, and ways to drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public abstract class ScreenTest {
    protected Application app;

    @Before
    public void startServer() {
        ApiServer.ensureStarted();
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    protected static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the progress dialog that a request shows is closed by its reply.
     */
    protected static void waitForReply() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits for the next activity that the app starts, and returns its intent.
     */
    protected Intent waitForStart() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T open(Intent intent, Class<T> type) {
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " but " + intent.getComponent().getClassName() + " started");
        }
        return open(type, intent);
    }

    /**
     * Logs in through the login screen and returns the dashboard's intent.
     */
    protected Intent logIn(String user, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.etusername, user);
        type(login, R.id.etpassword, password);
        click(login.findViewById(R.id.bt_login));
        return waitForStart();
    }

    /**
     * Logs in as asha, opens her assessments from the dashboard, starts the one in row and proceeds in the language
     * at that spinner position; returns the intent the instructions start.
     */
    protected Intent startAssessment(int row, int language) {
        click(open(logIn("asha", "Asha@123"), DashboardActivity.class).findViewById(R.id.cv_takerest));
        ViewGroup rows = open(waitForStart(), ListAssessmentActivity.class).findViewById(R.id.ll_details);
        waitFor(() -> rows.getChildCount() > row);
        click(rows.getChildAt(row).findViewById(R.id.tv_starttest));
        InstructionActivity rules = open(waitForStart(), InstructionActivity.class);
        Spinner languages = rules.findViewById(R.id.spLang);
        waitFor(() -> languages.getCount() > language);
        languages.setSelection(language);
        click(rules.findViewById(R.id.tv_proceed));
        return waitForStart();
    }
}
