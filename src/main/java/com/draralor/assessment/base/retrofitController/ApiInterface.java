package com.draralor.assessment.base.retrofitController;

import com.draralor.assessment.Ui.Authentication.LoginModels.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("token")
    Call<LoginResponse> login(@Field("username") String username, @Field("password") String password,
                               @Field("grant_type") String grantType);
}
