/*
 * Holds an image as Base64 text together with the user assessment map ID it belongs to, exposed
 * through plain getters and setters.
 */
package com.draralor.assessment.base.Models;

public class ImageModel {
    private String UserAssessmentMapID;

    private String ImageBase64;

    public String getUserAssessmentMapID() {
        return UserAssessmentMapID;
    }

    public void setUserAssessmentMapID(String UserAssessmentMapID) {
        this.UserAssessmentMapID = UserAssessmentMapID;
    }

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String ImageBase64) {
        this.ImageBase64 = ImageBase64;
    }

    @Override
    public String toString() {
        // The whole Base64 string goes into the result, so its length grows with the size of the
        // image.
        return "ClassPojo [UserAssessmentMapID = " + UserAssessmentMapID + ", ImageBase64 = " + ImageBase64 + "]";
    }
}
