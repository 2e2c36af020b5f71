/*
 * Sends JSON POST and PUT requests, GETs and DELETEs to the Master API, and hands each outcome
 * back through the IScreen this instance holds. Each public method builds a new client, sets a
 * 200-second timeout, attaches the stored token and starts the call. The async methods return at
 * once and report later from the library's callback, while requestPostSync reports before it
 * returns. Replies the code accepts reach handleResponse as text. Failures go to
 * handleErrorMessage, and so do non-200 replies on the POST and GET paths and exceptions thrown
 * while the request is being built. The context serves the token lookup, the generic error string
 * and the client's request context.
 */
package com.draralor.assessment.base.asyncController;

import android.content.Context;
import android.util.Log;

import com.draralor.assessment.R;
import com.draralor.assessment.base.util.PreferenceUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.security.KeyStore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request appends url to the Master API base URL and sends the stored auth token as the
 * Authorization header. Each outcome goes to responseInterface together with url, so one screen
 * can tell its calls apart by path.
 */
public class Asynclass {
    /**
     * Used for the token lookup, for the generic error string and as the request context handed to
     * the client.
     */
    Context context;
    /**
     * Gets the outcome of every request made through this instance. It is called from the
     * library's callbacks, so for the async methods it runs after the request method has already
     * returned.
     */
    IScreen responseInterface;

    /**
     * Both arguments are stored as given and used by every later request; no request is sent here.
     */
    public Asynclass(Context mContext,
                     IScreen responseInterface) {
        this.context = mContext;
        this.responseInterface = responseInterface;
    }

    /**
     * Sends the object's JSON text as the body. The outer catch covers building the body entity,
     * and the inner catch covers setting up the client and starting the call. Either one reports
     * the exception's text under the same url instead of a response.
     */
    public void requestPost(final JSONObject jsonObjectRequest, final String url) {
        try {
            StringEntity entity = new StringEntity(jsonObjectRequest.toString());
            Log.d("request", jsonObjectRequest.toString());
            entity.setContentType(new BasicHeader(
                    "Content-Type", "application/json"));

            KeyStore trustStore;
            try {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
                sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
                AsyncHttpClient client = new AsyncHttpClient();
                // The value is in milliseconds, so 200000 waits up to 200 seconds.
                client.setTimeout(200000);
                // The token is read when each request is made, so a token saved after this object
                // was built is still sent.
                client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
                Log.d("urlpost", "https://api.assessment.example/api/Master/" + url);
                client.post(context, "https://api.assessment.example/api/Master/" + url, entity, "application/json",
                        new AsyncHttpResponseHandler() {

                            @Override
                            public void onSuccess(int status,
                                                  Header[] headers, byte[] responseBody) {
                                Log.d("response", status + " alex");
                                // The library calls onSuccess for any 2xx reply, but only 200 is
                                // treated as data. A 201 or 204 reply, for example, reaches the
                                // screen as the generic error string.
                                if (status == 200) {
                                    String res = new String(responseBody);
                                    Log.d("response", res);
                                    responseInterface.handleResponse(res, url);
                                } else {
                                    responseInterface.handleErrorMessage(context.getResources().getString(R.string.somethingwrong), url);
                                }
                            }

                            // If the server answers with an error status and a body, such as a 400
                            // carrying a JSON message, that body text is what the screen receives.
                            @Override
                            public void onFailure(int statusCode,
                                                  Header[] headers, byte[] responseBody,
                                                  Throwable error) {
                                Log.d("onFailure", statusCode + " alex");
                                // no body arrives when the request never reached the server
                                String res = responseBody != null ? new String(responseBody) : String.valueOf(error);
                                Log.d("onFailure", res);
                                responseInterface.handleErrorMessage(res, url);
                            }
                        });
            } catch (Exception e) {
                Log.d("Exception", e.toString());
                responseInterface.handleErrorMessage(e.toString(), url);
            }
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }

    /**
     * Follows the same flow as requestPost but sends a JSON array as the body. On failure only the
     * Throwable's text is passed on, so any error body from the server is not shown.
     */
    public void requestPostArray(final JSONArray jsonObjectRequest, final String url) {

        try {
            StringEntity entity = new StringEntity(jsonObjectRequest.toString());
            Log.d("request", jsonObjectRequest.toString());
            entity.setContentType(new BasicHeader(
                    "Content-Type", "application/json"));

            KeyStore trustStore;
            try {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
                sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
                AsyncHttpClient client = new AsyncHttpClient();
                client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
                client.setTimeout(200000);
                Log.d("urlpost", "https://api.assessment.example/api/Master/" + url);
                client.post(context, "https://api.assessment.example/api/Master/" + url, entity, "application/json",
                        new AsyncHttpResponseHandler() {

                            @Override
                            public void onSuccess(int status,
                                                  Header[] headers, byte[] responseBody) {
                                // As in requestPost, a 2xx reply other than 200 is reported as the
                                // generic error string.
                                if (status == 200) {
                                    String res = new String(responseBody);
                                    Log.d("response", res);
                                    responseInterface.handleResponse(res, url);
                                } else {
                                    responseInterface.handleErrorMessage(context.getResources().getString(R.string.somethingwrong), url);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode,
                                                  Header[] headers, byte[] responseBody,
                                                  Throwable error) {
                                responseInterface.handleErrorMessage(error.toString(), url);

                            }
                        });
            } catch (Exception e) {
                responseInterface.handleErrorMessage(e.toString(), url);
            }
        } catch (Exception e) {
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }

    /**
     * SyncHttpClient runs the request on the calling thread and calls the handler before
     * returning. So handleResponse or handleErrorMessage has finished by the time this method
     * returns. Because of this, it belongs on a background thread, since Android rejects network
     * calls on the main thread.
     */
    public void requestPostSync(final JSONObject jsonObjectRequest, final String url) {
        try {
            StringEntity entity = new StringEntity(jsonObjectRequest.toString());
            Log.d("request", jsonObjectRequest.toString());
            entity.setContentType(new BasicHeader(
                    "Content-Type", "application/json"));

            KeyStore trustStore;
            try {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
                sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
                SyncHttpClient client = new SyncHttpClient();
                client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
                client.setTimeout(200000);
                Log.d("urlpost", "https://api.assessment.example/api/Master/" + url);
                client.post(context, "https://api.assessment.example/api/Master/" + url, entity, "application/json",
                        new AsyncHttpResponseHandler() {

                            @Override
                            public void onSuccess(int status,
                                                  Header[] headers, byte[] responseBody) {
                                Log.d("response", status + " alex");
                                if (status == 200) {
                                    String res = new String(responseBody);
                                    Log.d("response", res);
                                    responseInterface.handleResponse(res, url);
                                } else {
                                    responseInterface.handleErrorMessage(context.getResources().getString(R.string.somethingwrong), url);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode,
                                                  Header[] headers, byte[] responseBody,
                                                  Throwable error) {
                                Log.d("onFailure", statusCode + " alex");
                                // no body arrives when the request never reached the server
                                String res = responseBody != null ? new String(responseBody) : String.valueOf(error);
                                Log.d("onFailure", res);
                                responseInterface.handleErrorMessage(res, url);
                            }
                        });
            } catch (Exception e) {
                Log.d("Exception", e.toString());
                responseInterface.handleErrorMessage(e.toString(), url);
            }
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }

    /**
     * Sends a GET with no body, and one try block covers all the setup. The url is appended
     * unchanged, so it may carry a query string.
     */
    public void requestget(final String url) {
        try {
            KeyStore trustStore;

            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
            sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(200000);
            client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
            Log.d("urlget", "https://api.assessment.example/api/Master/" + url);
            client.get(context, "https://api.assessment.example/api/Master/" + url, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int status, Header[] headers,
                                      byte[] responseBody) {
                    Log.e("urlget", "success");
                    // A 2xx reply other than 200 is reported as the generic error string rather
                    // than as data.
                    if (status == 200) {
                        String res = new String(responseBody);
                        Log.d("response", res);
                        responseInterface.handleResponse(res, url);
                    } else {
                        responseInterface.handleErrorMessage(context.getResources().getString(R.string.somethingwrong), url);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      byte[] responseBody, Throwable error) {
                    Log.e("urlget", error.toString());
                    // Only the Throwable's text is passed on; any body the server sent with the
                    // error is dropped.
                    responseInterface.handleErrorMessage(error.toString(), url);

                }
            });
        } catch (Exception e) {
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }

    /**
     * Unlike the GET and POST paths, every success status is passed on as data, and a reply with
     * no body arrives as an empty string.
     */
    public void requestdelete(final String url) {
        try {
            KeyStore trustStore;
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
            sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

            AsyncHttpClient client = new AsyncHttpClient();
            client.setTimeout(200000);
            client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
            Log.e("urlget", "https://api.assessment.example/api/Master/" + url);
            client.delete(context, "https://api.assessment.example/api/Master/" + url, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int status, Header[] headers,
                                      byte[] responseBody) {
                    String res = responseBody != null ? new String(responseBody) : "";
                    responseInterface.handleResponse(res, url);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      byte[] responseBody, Throwable error) {
                    responseInterface.handleErrorMessage(error.toString(), url);
                }
            });
        } catch (Exception e) {
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }

    /**
     * Like requestdelete, it accepts every success status as data. jsonObjectRequest is read only
     * before the call starts, and the callbacks do not capture it, so it need not be final.
     */
    public void requestput(JSONObject jsonObjectRequest, final String url) {
        try {
            StringEntity entity = new StringEntity(jsonObjectRequest.toString());
            Log.e("request", jsonObjectRequest.toString());
            entity.setContentType(new BasicHeader(
                    "Content-Type", "application/json"));
            KeyStore trustStore;
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            MySSLSocketFactory sf = new MySSLSocketFactory(trustStore);
            sf.setHostnameVerifier(MySSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("Authorization", PreferenceUtil.getStringPrefs(context, PreferenceUtil.AUTH_TOKEN, ""));
            client.setTimeout(200000);
            Log.e("urlpost", "https://api.assessment.example/api/Master/" + url);
            client.put(context, "https://api.assessment.example/api/Master/" + url, entity, "application/json",
                    new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int status,
                                              Header[] headers, byte[] responseBody) {
                            // a success with no body, such as 204, reaches the screen as an empty string
                            String res = responseBody != null ? new String(responseBody) : "";
                            Log.e("login_response", res);
                            responseInterface.handleResponse(res, url);
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, byte[] responseBody,
                                              Throwable error) {
                            // As with the GET and DELETE paths, only the Throwable's text reaches
                            // the screen.
                            responseInterface.handleErrorMessage(error.toString(), url);
                        }
                    });
        } catch (Exception e) {
            responseInterface.handleErrorMessage(e.toString(), url);
        }
    }
}
