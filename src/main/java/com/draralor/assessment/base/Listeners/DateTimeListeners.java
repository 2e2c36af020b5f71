/*
 * Callback through which a picker hands back either a chosen date, along with the view that asked
 * for it, or a chosen time.
 */
package com.draralor.assessment.base.Listeners;

import android.view.View;

public interface DateTimeListeners {
    public void setDate(int dayOfMonth, int monthOfYear, int year, View type);

    public void setTime(int hourOfDay, int minute);
}
