/*
 * Tests DatePickerFragment and BaseChildFragment in Robolectric FragmentActivity hosts. show opens
 * a picker through the framework fragment manager and reports its opening date, minimum and
 * maximum as ISO dates, which are matched against dates that fromToday builds. The test is its own
 * DateTimeListeners and keeps the last setDate arguments in got, so a null got means no date
 * arrived.
 */
package com.draralor.assessment.base.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.base.Listeners.DateTimeListeners;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FragmentsTest extends ScreenTest implements DateTimeListeners {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private Object[] got;

    public void setDate(int dayOfMonth, int monthOfYear, int year, View type) {
        got = new Object[] {dayOfMonth, monthOfYear, year, type};
    }

    public void setTime(int hourOfDay, int minute) {
    }

    private String show(DatePickerFragment picker) {
        picker.show(host.getFragmentManager(), null);
        host.getFragmentManager().executePendingTransactions();
        DatePicker p = ((DatePickerDialog) picker.getDialog()).getDatePicker();
        // %tF formats both a Calendar and a millisecond long as yyyy-MM-dd, so the parts compare
        // as dates whatever the time of day.
        return String.format("%tF|%tF|%tF", new GregorianCalendar(p.getYear(), p.getMonth(), p.getDayOfMonth()), p.getMinDate(), p.getMaxDate());
    }

    private static String fromToday(int years, int days, int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DATE, days);
        // For example, fromToday(0, 1, 3) is tomorrow plus three months.
        c.add(Calendar.MONTH, months);
        return String.format("%tF", c);
    }

    @Test
    public void defaultDateOpensAndThePickedDateReachesTheListener() {
        View field = new View(host);
        DatePickerFragment picker = new DatePickerFragment();
        picker.setDateTimeListeners(this, field);
        picker.setDefaultDate(2001, 3, 15, true);
        picker.setMinimumDateInDatePicker(30, true);
        // The picker shows March for month 3, so setDefaultDate takes a one-based month; the
        // minimum is 30 years back and the maximum a fixed 2100-12-31.
        assertEquals("2001-03-15|" + fromToday(-30, 0, 0) + "|2100-12-31", show(picker));
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // updateDate takes a zero-based month, and the listener gets that 6 unchanged, in day,
        // month, year order with the field last.
        dialog.getDatePicker().updateDate(2002, 6, 9);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertArrayEquals(new Object[] {9, 6, 2002, field}, got);
    }

    @Test
    public void recreatedPickerTakesAPickWithoutAListener() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        DatePickerFragment picker = new DatePickerFragment();
        picker.setDateTimeListeners(this, new View(host));
        picker.show(screen.get().getFragmentManager(), "date");
        screen.get().getFragmentManager().executePendingTransactions();
        // After recreate, the fragment manager restores the picker under its tag, and its positive
        // button must work without calling setDate.
        screen.recreate();
        DatePickerDialog dialog = (DatePickerDialog) ((DatePickerFragment) screen.get().getFragmentManager().findFragmentByTag("date")).getDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(got);
    }

    @Test
    public void modesGiveTheOpeningDateAndLimits() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        DatePickerFragment next = new DatePickerFragment();
        next.setDefaultYear(0, true);
        next.setMinimumDateInDatePicker(0, true);
        next.setMaximumDateInDatePicker(true);
        // Offsets of 0 with the flags set open the picker on tomorrow and put the maximum three
        // months after tomorrow.
        assertEquals(fromToday(0, 1, 0) + "|" + fromToday(0, 1, 0) + "|" + fromToday(0, 1, 3), show(next));
        DatePickerFragment dob = new DatePickerFragment();
        dob.setDefaultYear(18, false);
        dob.setMinimumForDob(true);
        dob.setMaximumDateInDatePicker(true);
        dob.setMinimumDateInDatePicker(60, true);
        // The date-of-birth mode opens on January 1 of the year 18 years back, allows dates from
        // 60 years back plus one day, and ends today.
        assertEquals((year - 18) + "-01-01|" + fromToday(-60, 1, 0) + "|" + fromToday(0, 0, 0), show(dob));
        DatePickerFragment plain = new DatePickerFragment();
        plain.setDefaultYear(5, false);
        plain.setMinimumDateInDatePicker(10, true);
        plain.setMinimumDateInDatePicker(0);
        // Here the minimum is 10 years back plus one day, and with no maximum call the end stays
        // at 2100-12-31.
        assertEquals((year - 5) + "-01-01|" + fromToday(-10, 1, 0) + "|2100-12-31", show(plain));
    }

    public static class Child extends BaseChildFragment {
        Bundle saved;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            saved = savedInstanceState;
        }
    }

    @Test
    public void childStateCarriesItsKey() {
        FragmentManager fragments = host.getSupportFragmentManager();
        Child first = new Child(), second = new Child();
        fragments.beginTransaction().add(first, "first").commitNow();
        second.setInitialSavedState(fragments.saveFragmentInstanceState(first));
        fragments.beginTransaction().add(second, "second").commitNow();
        // The state saved from the first fragment carries this pair into the second, so
        // BaseChildFragment must write it on save.
        assertEquals("WORKAROUND_FOR_BUG_19917_VALUE", second.saved.getString("WORKAROUND_FOR_BUG_19917_KEY"));
    }
}
