/*
 * Drives the assessment path through the real screens: the dashboard's take-test card opens the
 * pending list, a row's start button opens the instructions, proceeding with a language opens the
 * photo screen, and a confirmed photo opens the questions. Each step is checked by reading the
 * next started activity and its extras, with the API data reset by the base class before every
 * test. Other tests cover an emptied list, the leave-screen warnings and a denied camera
 * permission.
 */
package com.draralor.assessment.Ui.AssessmentListModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Home.DashboardActivity;
import com.draralor.assessment.Ui.QuestionListActivity.QuestionActivity;
import com.draralor.assessment.Ui.QuestionListActivity.TimeOutActivity;
import com.draralor.assessment.base.asyncController.Asynclass;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

public class AssessmentStartTest extends ScreenTest {
    /**
     * Logs in, taps the take-test card and opens what the dashboard starts, failing unless it is
     * ListAssessmentActivity.
     */
    private ListAssessmentActivity openList(String user, String password) {
        click(open(logIn(user, password), DashboardActivity.class).findViewById(R.id.cv_takerest));
        return open(waitForStart(), ListAssessmentActivity.class);
    }

    /**
     * Joins the text of each id with a trailing bar, so a view with name X and an empty second
     * field gives "X||".
     */
    private static String texts(View view, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(((TextView) view.findViewById(id)).getText()).append('|');
        }
        return s.toString();
    }

    /**
     * Starts from the short class name, relative to the package, then adds each extra after a
     * space; a missing extra appears as null.
     */
    private static String extras(Intent intent, String... keys) {
        StringBuilder s = new StringBuilder(intent.getComponent().getShortClassName());
        for (String key : keys) {
            s.append(' ').append(intent.getStringExtra(key));
        }
        return s.toString();
    }

    private static boolean shown(ImageActivity photo, int id) {
        return photo.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Grants the camera and storage permissions and registers camera info for the back and the
     * front facing, the two values the loop runs over.
     */
    private void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int facing = Camera.CameraInfo.CAMERA_FACING_BACK; facing <= Camera.CameraInfo.CAMERA_FACING_FRONT; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    /**
     * The questions must start with type ImageActivity, language 2, assessment 71 and map 9001,
     * and the photo screen must be finishing.
     */
    private void assertQuestionsOpen(ImageActivity photo) {
        assertEquals(".Ui.QuestionListActivity.QuestionActivity ImageActivity 2 71 9001",
                extras(waitForStart(), "type", "LanguageID", "AssessmentID", "UserAssessmentMapID"));
        assertTrue(photo.isFinishing());
    }

    @Test
    public void pendingAssessmentsShowAsRowsAndStartOpensTheRules() {
        ListAssessmentActivity list = openList("asha", "Asha@123");
        ViewGroup rows = list.findViewById(R.id.ll_details);
        // The list fills asynchronously, so wait for exactly three rows.
        waitFor(() -> rows.getChildCount() == 3);
        int[] fields = {R.id.tv_name, R.id.tv_assigneddate, R.id.tv_duedate, R.id.tv_totoaltime, R.id.tv_noofquestion};
        // The first row's due date is empty, leaving two adjacent bars.
        assertEquals("General Knowledge|2024-01-15||10(Min)|3|", texts(rows.getChildAt(0), fields));
        assertEquals("Office Safety|2024-02-01|2030-12-31|5(Min)|3|", texts(rows.getChildAt(1), fields));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tv_starttest).getVisibility());
        // The second row can be started but the third has no visible start button.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.tv_starttest).getVisibility());
        click(rows.getChildAt(1).findViewById(R.id.tv_starttest));
        // Extras carry the second row's assessment 72, map 9002, question count 3 and time limit
        // 5, the same values its row shows.
        assertEquals(".Ui.AssessmentListModule.InstructionActivity 72 9002 3 5",
                extras(waitForStart(), "AssessmentID", "UserAssessmentMapID", "TotalQuestion", "TimeLimit"));
        click(list.findViewById(R.id.btnHome));
        open(waitForStart(), DashboardActivity.class);
    }

    @Test
    public void finishingTheLastPendingAssessmentEmptiesTheListOnReturn() throws Exception {
        click(open(logIn("asha", "Asha@123"), DashboardActivity.class).findViewById(R.id.cv_takerest));
        // Built with a controller so the test can later send the list through pause, stop, restart
        // and resume.
        ActivityController<ListAssessmentActivity> screen = Robolectric.buildActivity(ListAssessmentActivity.class, waitForStart()).setup();
        ViewGroup rows = screen.get().findViewById(R.id.ll_details);
        waitFor(() -> rows.getChildCount() == 3);
        for (String[] m : new String[][]{{"9001", "71"}, {"9002", "72"}, {"9004", "72"}}) {
            // Each pair is a UserAssessmentMapID and its AssessmentID, submitted synchronously
            // through the app's own request class as user 3101 with IsTimeoutExpired 0.
            new Asynclass(app, screen.get()).requestPostSync(new JSONObject().put("UserID", "3101").put("AssessmentID", m[1])
                    .put("TestCompletedTime", "0:00").put("IsTimeoutExpired", "0").put("UserAssessmentMapID", m[0]), "UserAssessmentFinalSubmission?");
        }
        // Returning to the list must reload it; with nothing pending the empty text shows and the
        // old rows are gone.
        screen.pause().stop().restart().resume();
        waitFor(() -> screen.get().findViewById(R.id.tv_no_assesment).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void noPendingAssessmentShowsTheEmptyText() {
        ListAssessmentActivity list = openList("ravi", "Ravi@123");
        waitFor(() -> list.findViewById(R.id.tv_no_assesment).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.ll_details)).getChildCount());
    }

    @Test
    public void instructionsShowLanguagesAndRulesAndTheConfigRoutesToThePhoto() {
        // First row, language at spinner position 2; the photo screen receives the row's ids plus
        // question count 3 and limit 10.
        Intent next = startAssessment(0, 2);
        assertEquals(".Ui.AssessmentListModule.ImageActivity 2 71 9001 3 10",
                extras(next, "LanguageID", "AssessmentID", "UserAssessmentMapID", "TotalQuestion", "TimeLimit"));
        // The instructions screen is reached through the static field the list keeps for it.
        InstructionActivity rules = (InstructionActivity) ListAssessmentActivity.instructionactivity;
        WebView web = rules.findViewById(R.id.webView);
        // The rules arrive later and are loaded as HTML headed by the assessment name.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>General Knowledge</h3>"));
        ((Spinner) rules.findViewById(R.id.spLang)).setSelection(0);
        // Proceeding with position 0 selected gives the select-language toast instead of a start.
        click(rules.findViewById(R.id.tv_proceed));
        assertEquals(app.getString(R.string.pleaseselectlang), toast());
    }

    @Test
    public void capturedPhotoIsRetakenOrUploadedThenTheSavedOneIsConfirmed() {
        grantCamera();
        Intent intent = startAssessment(0, 2);
        ImageActivity photo = open(intent, ImageActivity.class);
        // Wait until the progress dialog of the screen's first request closes before taking the
        // photo.
        waitForReply();
        click(photo.findViewById(R.id.tvTakeSnapshot));
        // A fresh capture shows the confirm popup with its No button and puts an image in
        // ivMasterImage.
        assertTrue(shown(photo, R.id.rl_camera_popup) && shown(photo, R.id.btnNo));
        assertNotNull(((ImageView) photo.findViewById(R.id.ivMasterImage)).getDrawable());
        // No hides the popup so another snapshot can be taken.
        click(photo.findViewById(R.id.btnNo));
        assertEquals(View.GONE, photo.findViewById(R.id.rl_camera_popup).getVisibility());
        click(photo.findViewById(R.id.tvTakeSnapshot));
        click(photo.findViewById(R.id.btnYes));
        assertQuestionsOpen(photo);

        // Reopening with the same intent finds the photo from the first run: the popup comes
        // without a No button.
        ImageActivity again = open(intent, ImageActivity.class);
        waitFor(() -> !shown(again, R.id.btnNo));
        click(again.findViewById(R.id.btnYes));
        // A Yes pressed this early gives the something-wrong toast and starts nothing.
        assertEquals(app.getString(R.string.somethingwrong), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        ImageView saved = again.findViewById(R.id.ivMasterImage);
        // Once Glide has shown the saved image, Yes goes through to the questions.
        waitFor(() -> saved.getDrawable() != null && saved.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        assertTrue(shown(again, R.id.rl_camera_popup) && !shown(again, R.id.btnNo));
        click(again.findViewById(R.id.btnYes));
        assertQuestionsOpen(again);
    }

    @Test
    public void eachReturnToThePhotoWarnsUntilTheLimitThenSubmits() {
        grantCamera();
        // Language position 1 this time; the controller lets the test leave and return to the
        // screen.
        ActivityController<ImageActivity> screen = Robolectric.buildActivity(ImageActivity.class, startAssessment(0, 1)).setup();
        ImageActivity photo = screen.get();
        // The camera held before leaving, read by reflection, must be released on each leave.
        Camera first = ReflectionHelpers.getField(photo, "mCamera");
        assertEquals(View.GONE, photo.findViewById(R.id.rl_toggle_popup).getVisibility());
        // Each of the first two returns shows the next warning in the toggle popup, which Close
        // hides.
        for (String warning : new String[]{"Please stay on the assessment screen.", "Last warning: leaving again submits your assessment."}) {
            screen.pause().stop().restart().resume();
            assertTrue(shadowOf(first).isReleased());
            assertTrue(shown(photo, R.id.rl_toggle_popup));
            assertEquals(warning, text(photo, R.id.tvTogglewarming));
            click(photo.findViewById(R.id.btnClose));
            assertEquals(View.GONE, photo.findViewById(R.id.rl_toggle_popup).getVisibility());
        }
        // The third return ends the attempt: TimeOutActivity starts with the security-breach title
        // and the maximum-reached message.
        screen.pause().stop().restart().resume();
        Intent breach = waitForStart();
        // Joining class name, title and message checks all three in one comparison.
        assertEquals(TimeOutActivity.class.getName() + app.getString(R.string.securitybreach) + app.getString(R.string.youhavereachedmaximumno),
                breach.getComponent().getClassName() + breach.getStringExtra("title") + breach.getStringExtra("message"));
        assertTrue(photo.isFinishing() && ListAssessmentActivity.instructionactivity.isFinishing()
                && ListAssessmentActivity.assessmentactivity.isFinishing());
    }

    @Test
    public void deniedCameraAndMissingDetailDoNotCrashAndASingleCameraIsReopenedOnRetake() {
        Intent intent = startAssessment(0, 2);
        // Without the detail extra the screen must still open.
        intent.removeExtra("detail");
        ImageActivity photo = open(intent, ImageActivity.class);
        PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        // Discards any queued start so the later waitForStart sees only the questions.
        shadowOf(app).getNextStartedActivity();
        // A denial asks for nothing more, keeps the same last request, and the snapshot then shows
        // no popup.
        photo.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(photo).getLastRequestedPermission());
        click(photo.findViewById(R.id.tvTakeSnapshot));
        assertEquals(View.GONE, photo.findViewById(R.id.rl_camera_popup).getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A single camera with id 0 replaces the earlier info before the grant.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        photo.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitForReply();
        click(photo.findViewById(R.id.tvTakeSnapshot));
        click(photo.findViewById(R.id.btnNo));
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        click(photo.findViewById(R.id.tvTakeSnapshot));
        click(photo.findViewById(R.id.btnYes));
        // With detail missing, the questions receive the literal text null.
        assertEquals("null", waitForStart().getStringExtra("detail"));
    }
}
