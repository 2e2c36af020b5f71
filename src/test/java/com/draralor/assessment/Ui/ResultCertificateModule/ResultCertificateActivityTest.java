/*
 * Checks the results screen for one seeded user with a finished assessment and one with none. Each
 * test reaches the screen through the dashboard's results card; row waits for the list to fill and
 * demands exactly one row. The tests cover the row texts, the empty message, the marksheet popup
 * (including for an empty reply) and the certificate link.
 */
package com.draralor.assessment.Ui.ResultCertificateModule;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Home.DashboardActivity;

import java.net.URL;

import org.junit.Test;

public class ResultCertificateActivityTest extends ScreenTest {
    private ResultCertificateActivity results(String user, String password) {
        DashboardActivity home = open(logIn(user, password), DashboardActivity.class);
        click(home.findViewById(R.id.cv_resultcertificate));
        return open(waitForStart(), ResultCertificateActivity.class);
    }

    private static View row(ResultCertificateActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() > 0);
        // A user with more than one finished assessment fails here.
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    private static String texts(View view, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append('|').append(((TextView) view.findViewById(id)).getText());
        // Each text gets a leading '|' and substring(1) drops the first one, giving a|b|c; with no
        // ids the builder is empty and substring(1) throws.
        return s.substring(1);
    }

    @Test
    public void listsFinishedAssessmentsAndGoesBack() {
        ResultCertificateActivity screen = results("asha", "Asha@123");
        assertEquals("Office Safety|2023-11-10 11:20|Pass", texts(row(screen), R.id.tv_name, R.id.tv_date, R.id.tv_status));
        click(screen.findViewById(R.id.btnback));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noFinishedAssessmentShowsTheEmptyText() {
        ResultCertificateActivity screen = results("ravi", "Ravi@123");
        // This wait is the test's only check.
        waitFor(() -> screen.findViewById(R.id.tv_no_assesment).getVisibility() == View.VISIBLE);
    }

    @Test
    public void marksheetShowsTheResultAndZerosForAnEmptyReply() {
        ResultCertificateActivity screen = results("asha", "Asha@123");
        click(row(screen).findViewById(R.id.tv_marksheet));
        View popup = screen.findViewById(R.id.rl_marksheet_popup);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        // Percentage and grand total are 2 of 3 marks: 2 / 3 × 100 = 66.67 at two decimals.
        assertEquals("Asha Verma|Office Safety|2023-11-10 11:20|Pass|Safety|3|2|66.67|66.67", texts(popup, R.id.tv_name,
                R.id.tv_assessmentname, R.id.tv_assigneddate, R.id.tv_status, R.id.tv_section_name, R.id.tv_max_marks,
                R.id.tv_marksreceived, R.id.tv_percentage, R.id.tv_grandtotal));
        click(popup.findViewById(R.id.btnClose));
        assertEquals(View.GONE, popup.getVisibility());
        // Called directly with an id that has no result, so the reply is empty: marks read 0, the
        // percentage is NaN from 0 / 0 in floating point, and the header row is hidden.
        screen.getMarkSheet("9001");
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("0|0|NaN|0", texts(popup, R.id.tv_max_marks, R.id.tv_marksreceived, R.id.tv_percentage, R.id.tv_grandtotal));
        assertEquals(View.GONE, popup.findViewById(R.id.ll_header).getVisibility());
        click(popup.findViewById(R.id.btnClose));
        // Reopening the real row's marksheet shows the header and section rows again, so hiding
        // them for an empty reply does not stick.
        click(row(screen).findViewById(R.id.tv_marksheet));
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_header).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_section_name).getVisibility());
    }

    @Test
    public void certificateIsRequestedAndOpened() throws Exception {
        ResultCertificateActivity screen = results("asha", "Asha@123");
        click(row(screen).findViewById(R.id.tv_certificate));
        Intent view = waitForStart();
        Uri page = view.getData();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(page.toString().startsWith("http://api.assessment-host.example/Certificates/"));
        // The page is fetched over https from the link's host and path, dropping its http scheme
        // and any query, and it must hold the assessment name and the user's full name.
        String html = new String(new URL("https://" + page.getHost() + page.getPath()).openStream().readAllBytes(), UTF_8);
        assertTrue(html.contains("50px\">Office Safety</td>") && html.contains("MidnightBlue;\">Asha Verma</td>"));
    }
}
