/*
 * Runs a three-question assessment with a five-minute timer: answers survive moving between
 * questions, submission asks for confirmation and records a result, and running out of time
 * submits without a click. The main looper is advanced by hand through idle, so timer ticks happen
 * only when a test idles.
 */
package com.draralor.assessment.Ui.QuestionListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.AssessmentListModule.ListAssessmentActivity;
import com.draralor.assessment.Ui.ResultCertificateModule.ResultCertificateActivity;

import java.time.Duration;

import org.junit.Test;

public class QuestionTest extends ScreenTest {
    private QuestionActivity openQuestions() {
        QuestionActivity screen = open(startAssessment(1, 1), QuestionActivity.class);
        // Waits until the first question's three option buttons exist, so the clicks below have
        // targets.
        waitFor(() -> ((RadioGroup) screen.findViewById(R.id.rg_options)).getChildCount() == 3);
        return screen;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void answersAreKeptAcrossQuestionsSubmittedAfterConfirmingAndScored() {
        QuestionActivity screen = openQuestions();
        RadioGroup options = screen.findViewById(R.id.rg_options);
        // Previous on the first question leaves it in place, as the 1/3 read next shows.
        click(screen.findViewById(R.id.btn_previous));
        assertEquals("05:00 1/3 What do you do when the fire alarm rings? Take the lift", text(screen, R.id.tv_timer) + " "
                + text(screen, R.id.tv_question_no) + " " + text(screen, R.id.tv_question) + " " + ((TextView) options.getChildAt(1)).getText());
        // Picks options 0, 0 and 1 for questions 1 to 3; the third Next stays on 3/3, as checked
        // below.
        for (int option : new int[]{0, 0, 1}) {
            click(options.getChildAt(option));
            click(screen.findViewById(R.id.btn_next));
        }
        assertEquals("3/3 What do you wear on a building site?", text(screen, R.id.tv_question_no) + " " + text(screen, R.id.tv_question));
        click(screen.findViewById(R.id.btn_previous));
        click(screen.findViewById(R.id.btn_previous));
        assertEquals("1/3", text(screen, R.id.tv_question_no));
        assertTrue(((RadioButton) options.getChildAt(0)).isChecked());
        idle(Duration.ofSeconds(61));
        // 300 seconds less 61 leaves 239, shown as 03:59.
        assertEquals("03:59", text(screen, R.id.tv_timer));
        click(screen.findViewById(R.id.btn_submit));
        // The count of answered questions is given out of the total; all three were answered
        // above.
        assertEquals("You have answered 3 of 3 questions. Submit the assessment?", text(screen, R.id.tv_message));
        click(screen.findViewById(R.id.btnNo));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_papersubmit_popup).getVisibility());
        click(screen.findViewById(R.id.btn_submit));
        click(screen.findViewById(R.id.btnYes));
        Intent done = waitForStart();
        // Class name, title and message are joined so that one comparison checks all three.
        assertEquals(TimeOutActivity.class.getName() + app.getString(R.string.submitted) + app.getString(R.string.answerssubmitted),
                done.getComponent().getClassName() + done.getStringExtra("title") + done.getStringExtra("message"));
        // Submitting finishes the question screen and also the instruction and assessment screens
        // held in ListAssessmentActivity's static fields.
        assertTrue(screen.isFinishing() && ListAssessmentActivity.instructionactivity.isFinishing()
                && ListAssessmentActivity.assessmentactivity.isFinishing());
        RecyclerView results = open(ResultCertificateActivity.class, new Intent(app, ResultCertificateActivity.class)).findViewById(R.id.rv_list);
        // Two result rows are expected after submitting, the first being this assessment with a
        // Pass status.
        waitFor(() -> results.getChildCount() == 2);
        View row = results.getChildAt(0);
        assertEquals("Office Safety Pass", ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_status)).getText());
    }

    @Test
    public void timeRunningOutSubmitsAndTheTimeOutScreenShowsItThenCloses() {
        QuestionActivity questions = openQuestions();
        // Exactly five minutes of idling reaches 00:00 and starts the time-out screen with no
        // click.
        idle(Duration.ofMinutes(5));
        assertEquals("00:00", text(questions, R.id.tv_timer));
        TimeOutActivity screen = open(waitForStart(), TimeOutActivity.class);
        assertEquals(app.getString(R.string.timeout) + app.getString(R.string.timeoutmessage), text(screen, R.id.tv_title) + text(screen, R.id.tv_message));
        // The screen is still open after 1000 ms but finishing by 1500 ms, so it closes itself
        // within that window.
        idle(Duration.ofMillis(1000));
        assertFalse(screen.isFinishing());
        idle(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
    }
}
