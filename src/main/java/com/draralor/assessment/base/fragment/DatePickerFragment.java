/*
 * Shows a date picker dialog and forwards the picked date, with the view that asked for it, to a
 * DateTimeListeners. The start date and allowed range come from options set on the fragment before
 * it is shown. onCreateDialog picks one of four modes: a given default date, the day after today's
 * day in an offset year, a date-of-birth mode, or January 1 of the offset year. Within a mode, the
 * minimum and maximum come from shifting one shared Calendar in turn, so each later limit builds
 * on the earlier shifts. The options live only in fields and are not written to the saved state.
 */
package com.draralor.assessment.base.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.base.Listeners.DateTimeListeners;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Set, along with type, by setDateTimeListeners before the dialog is shown.
     */
    DateTimeListeners dateTimeListeners;
    DatePickerDialog dateDialog;
    boolean defaultdate = false;
    int yyear;
    int mmonth;
    int dday;
    boolean nextDate;
    boolean minimumDateBoolean;
    int minimumYearAgo;
    int defaultYear;
    boolean currentMax;
    View type;
    /**
     * Starts at 1, so the plain mode adds no extra day to its minimum unless
     * setMinimumDateInDatePicker(0) is called.
     */
    int newmax = 1;
    boolean dob = false;
    boolean firstdob = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();

        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH);
        int cdate = calendar.get(Calendar.DATE);

        // defaultYear counts years back from now. With 18, the dialog opens 18 years before the
        // current year; with 0, it opens in the current year.
        int year = cyear - defaultYear;

        if (defaultdate) {
            // mmonth is taken as 1-based and turned into the picker's 0-based month, so
            // setDefaultDate(y, 3, 15, true) opens on March 15. The month later sent to the
            // listener is the picker's own 0-based value.
            dateDialog = new DatePickerDialog(getActivity(), this, yyear, mmonth - 1, dday);

            // This mode sets only a minimum, which is today moved back minimumYearAgo years;
            // currentMax is not read here.
            if (minimumDateBoolean) {
                DatePicker datePicker = dateDialog.getDatePicker();
                calendar.add(Calendar.YEAR, -minimumYearAgo);
                datePicker.setMinDate(calendar.getTimeInMillis());
            }
            return dateDialog;
        } else {

            if (nextDate) {
                dateDialog = new DatePickerDialog(getActivity(), this, year, cmonth, cdate + 1);

                if (minimumDateBoolean) {
                    DatePicker datePicker = dateDialog.getDatePicker();
                    // For example, minimumYearAgo 0 makes tomorrow the earliest date.
                    calendar.add(Calendar.YEAR, -minimumYearAgo);
                    calendar.add(Calendar.DATE, 1);
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }

                if (currentMax) {

                    DatePicker datePicker = dateDialog.getDatePicker();
                    // The three months are added to the calendar already moved by the minimum
                    // step. With minimumYearAgo 0 and both flags on, the range runs from tomorrow
                    // to three months after tomorrow; without the minimum step it ends three
                    // months after today.
                    calendar.add(Calendar.DATE, 0);
                    calendar.add(Calendar.MONTH, 3);
                    datePicker.setMaxDate(calendar.getTimeInMillis());

                }

                return dateDialog;
            } else if (dob) {
                // Opens on January 1 of the offset year.
                dateDialog = new DatePickerDialog(getActivity(), this, year, 0, 1);

                // Here the maximum is set first, from the unshifted calendar, so it is today. The
                // minimum step below then moves the same calendar.
                if (currentMax) {

                    DatePicker datePicker = dateDialog.getDatePicker();
                    calendar.add(Calendar.DATE, 0);
                    calendar.add(Calendar.MONTH, 0);
                    datePicker.setMaxDate(calendar.getTimeInMillis());
                }

                if (minimumDateBoolean) {
                    DatePicker datePicker = dateDialog.getDatePicker();
                    // With minimumYearAgo 100, the earliest date is 100 years before today plus
                    // one day.
                    calendar.add(Calendar.YEAR, -minimumYearAgo);
                    calendar.add(Calendar.DATE, 1);
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }

                return dateDialog;
            } else {
                dateDialog = new DatePickerDialog(getActivity(), this, year, 0, 1);

                if (minimumDateBoolean) {
                    DatePicker datePicker = dateDialog.getDatePicker();
                    calendar.add(Calendar.YEAR, -minimumYearAgo);
                    // newmax 0 moves the minimum one day later.
                    if (newmax == 0) {
                        calendar.add(Calendar.DATE, 1);
                    }
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }

                if (currentMax) {

                    DatePicker datePicker = dateDialog.getDatePicker();
                    // Builds on the calendar left by the minimum step. With minimumYearAgo 0 and
                    // newmax at its default of 1, the range runs from today to three months after
                    // today.
                    calendar.add(Calendar.DATE, 0);
                    calendar.add(Calendar.MONTH, 3);
                    datePicker.setMaxDate(calendar.getTimeInMillis());
                }

                return dateDialog;
            }


        }
    }

    /**
     * Must be called before a date is picked; type is handed back unchanged with each date.
     */
    public void setDateTimeListeners(DateTimeListeners dateTimeListeners, View type) {
        this.dateTimeListeners = dateTimeListeners;
        this.type=type;
    }

    /**
     * A date picked before a listener is set, as after a recreation, goes nowhere. day, month and
     * year are reordered to the listener's order, and type tells it which view asked.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (dateTimeListeners != null)
            dateTimeListeners.setDate(day, month, year, type);
    }

    /**
     * nextDate selects the tomorrow mode, which takes precedence over the dob and plain modes but
     * not over the flag set through setDefaultDate.
     */
    public void setDefaultYear(int defaultYear, boolean nextDate) {
        this.defaultYear = defaultYear;
        this.nextDate = nextDate;
    }

    /**
     * minimumDateBoolean turns on the lower bound in every mode, and minimumYearAgo is the number
     * of years back from today.
     */
    public void setMinimumDateInDatePicker(int minimumYearAgo, boolean minimumDateBoolean) {
        this.minimumYearAgo = minimumYearAgo;
        this.minimumDateBoolean = minimumDateBoolean;
    }

    public void setDefaultDate(int yyear, int mmonth, int dday, boolean defaultdate) {
        this.yyear = yyear;
        this.mmonth = mmonth;
        this.dday = dday;
        this.defaultdate = defaultdate;
    }

    /**
     * When true, caps the range in every mode except the default-date mode.
     */
    public void setMaximumDateInDatePicker(boolean currentMax) {
        this.currentMax = currentMax;
    }

    /**
     * Despite sharing its name with the two-argument setter, this only sets newmax, which is read
     * only in the plain mode.
     */
    public void setMinimumDateInDatePicker(int newmax) {
        this.newmax = newmax;
    }
    /**
     * The dob mode applies only when neither the default-date flag nor the nextDate flag is set.
     */
    public void setMinimumForDob(boolean dob) {
        this.dob = dob;
    }

    public void setDefaultDob(boolean firstdob) {
        this.firstdob = firstdob;
    }
}
