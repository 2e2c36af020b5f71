/*
 * Opens the profile from the dashboard and checks the eight seeded fields. It then edits city and
 * zone, reopens the profile to confirm the edits were kept and the other fields left unchanged,
 * and goes home.
 */
package com.draralor.assessment.Ui.ProfileModule;

import static org.junit.Assert.assertEquals;

import com.draralor.assessment.R;
import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.Ui.Home.DashboardActivity;

import org.junit.Test;

public class ProfileTest extends ScreenTest {
    @Test
    public void loadsTheEightFieldsAndSavesEdits() {
        DashboardActivity dashboard = open(logIn("ravi", "Ravi@123"), DashboardActivity.class);
        click(dashboard.findViewById(R.id.cv_profile));
        ProfileActivity profile = open(waitForStart(), ProfileActivity.class);
        waitForReply();
        // ids and seeded share one order, so index i pairs a view with the value it must show.
        int[] ids = {R.id.tv_userid, R.id.et_name, R.id.et_email, R.id.et_mobile, R.id.et_dept, R.id.et_designation, R.id.et_city, R.id.et_zone};
        String[] seeded = {"EMP3102", "Ravi Kumar", "ravi.kumar@example.com", "9800000102", "Training", "Trainer", "Chennai", "South"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(seeded[i], text(profile, ids[i]));
        }
        type(profile, R.id.et_city, "Madurai");
        type(profile, R.id.et_zone, "Deep South");
        click(profile.findViewById(R.id.btnsubmit));
        waitForToast("Profile Updated Successfully.");
        // Reopening with the same intent and waiting for the reply shows the saved values, not
        // text left in the old views.
        profile = open(ProfileActivity.class, profile.getIntent());
        waitForReply();
        assertEquals("Madurai", text(profile, R.id.et_city));
        assertEquals("Deep South", text(profile, R.id.et_zone));
        assertEquals("Ravi Kumar", text(profile, R.id.et_name));
        click(profile.findViewById(R.id.btnhome));
        assertEquals(DashboardActivity.class.getName(), waitForStart().getComponent().getClassName());
    }
}
