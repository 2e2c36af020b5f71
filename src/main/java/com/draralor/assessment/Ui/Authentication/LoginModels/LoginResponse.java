package com.draralor.assessment.Ui.Authentication.LoginModels;

/**
 * The token reply of the login; Gson fills the fields by their JSON names.
 */
public class LoginResponse {
    private String LoginUserID;

    private String ClientID;

    private String AssessmentID;

    private String UserID;

    private String UserTypeID;

    private String DisplayUserName;

    private String IsProfileUpdated;

    private String IsTrainer;

    private String token_type;

    private String access_token;

    public String getLoginUserID() {
        return LoginUserID;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getAssessmentID() {
        return AssessmentID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserTypeID() {
        return UserTypeID;
    }

    public String getDisplayUserName() {
        return DisplayUserName;
    }

    public String getIsProfileUpdated() {
        return IsProfileUpdated;
    }

    public String getIsTrainer() {
        return IsTrainer;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }
}
