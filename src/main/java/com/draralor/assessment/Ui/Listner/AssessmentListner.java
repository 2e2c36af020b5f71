/*
 * Callback interface that reports a click on an item by its integer position.
 */
package com.draralor.assessment.Ui.Listner;

public interface AssessmentListner {
    public void onClick(int pos);
}
