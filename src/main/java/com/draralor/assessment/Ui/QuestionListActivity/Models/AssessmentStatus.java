/*
 * Plain value holder for an assessment's progress: the assessment id, the selected question
 * number, and the remaining time split into whole minutes and seconds. The constructor sets all
 * four fields, and the getters and setters read and replace them one at a time without any checks.
 */
package com.draralor.assessment.Ui.QuestionListActivity.Models;

public class AssessmentStatus {
    String AssessmentId;

    public int getSelectedQNo() {
        return selectedQNo;
    }

    public void setSelectedQNo(int selectedQNo) {
        this.selectedQNo = selectedQNo;
    }

    public String getAssessmentId() {
        return AssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
    }

    public int getAssesmentMin() {
        return AssesmentMin;
    }

    public void setAssesmentMin(int assesmentMin) {
        AssesmentMin = assesmentMin;
    }

    public int getAssesmentSec() {
        return AssesmentSec;
    }

    public void setAssesmentSec(int assesmentSec) {
        AssesmentSec = assesmentSec;
    }

    int selectedQNo;
    int AssesmentMin;
    int AssesmentSec;

    /**
     * No range checks are made, so callers must keep the seconds and question number within
     * whatever bounds they rely on.
     */
    public AssessmentStatus(String assessmentId, int selectedQNo, int AssesmentMin, int AssesmentSec) {
        AssessmentId = assessmentId;
        this.selectedQNo = selectedQNo;
        this.AssesmentMin=AssesmentMin;
        this.AssesmentSec=AssesmentSec;

    }
}
