package com.draralor.assessment.base.retrofitController;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit getApiClient(Context context) {
        return new Retrofit.Builder()
                .baseUrl("https://api.skillcheck.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
