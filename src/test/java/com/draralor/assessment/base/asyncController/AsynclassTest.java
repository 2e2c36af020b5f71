/*
 * Exercises Asynclass against ApiServer with the test itself as the IScreen receiver, logging each
 * callback as ok or error followed by the path and the body. send resets the server and runs one
 * request, waiting unless the request is synchronous. It then requires exactly one callback and an
 * Authorization header equal to the stored auth token.
 */
package com.draralor.assessment.base.asyncController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draralor.assessment.ScreenTest;
import com.draralor.assessment.base.util.PreferenceUtil;

import com.sun.net.httpserver.HttpContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.ApiServer;

public class AsynclassTest extends ScreenTest implements IScreen {
    private final List<String> calls = new ArrayList<>();

    public void handleResponse(String response, String url) {
        calls.add("ok " + url + " " + response);
    }

    public void handleErrorMessage(String response, String url) {
        calls.add("error " + url + " " + response);
    }

    private String send(boolean sync, Runnable request) {
        ApiServer.reset();
        calls.clear();
        request.run();
        // A synchronous request must have called back before run returns, so no wait is needed.
        if (!sync) waitFor(() -> !calls.isEmpty());
        assertEquals(1, calls.size());
        // The expected header is the token that logIn left in preferences.
        assertEquals(PreferenceUtil.getStringPrefs(app, PreferenceUtil.AUTH_TOKEN, ""), ApiServer.lastHeader("Authorization"));
        return calls.get(0);
    }

    @Test
    public void requestsReportSuccessAndFailureWithThePath() throws Exception {
        logIn("asha", "Asha@123");
        Asynclass async = new Asynclass(app, this);
        JSONObject page = new JSONObject("{\"HTMLcontent\":\"<p>x</p>\"}");
        JSONArray city = new JSONArray("[{\"UserID\":\"3101\",\"FieldName\":\"City\",\"FieldValue\":\"Mumbai\"}]");
        assertTrue(send(false, () -> async.requestget("UserDownloadCertificate?argvUserID=3101"))
                .startsWith("ok UserDownloadCertificate?argvUserID=3101 [{"));
        assertTrue(send(false, () -> async.requestPost(page, "GetPDF")).startsWith("ok GetPDF \"FilePath:api.assessment-host.example/"));
        assertEquals("ok UpdateUser [{\"StatusCode\":\"1\",\"Message\":\"Profile updated.\"}]", send(false, () -> async.requestPostArray(city, "UpdateUser")));
        assertTrue(send(true, () -> async.requestPostSync(page, "GetPDF")).startsWith("ok GetPDF \"FilePath:"));
        // Failures with no JSON body come back as the client's HttpResponseException text with the
        // status reason, while a JSON error body is passed on as it came.
        String http = "cz.msebera.android.httpclient.client.HttpResponseException: ";
        assertEquals("error NoSuchEndpoint " + http + "Not Found", send(false, () -> async.requestget("NoSuchEndpoint")));
        assertEquals("error GetPDF {\"Message\":\"Missing HTMLcontent\"}", send(false, () -> async.requestPost(new JSONObject(), "GetPDF")));
        assertEquals("error UpdateUser " + http + "Bad Request", send(false, () -> async.requestPostArray(new JSONArray(), "UpdateUser")));
        assertEquals("error GetPDF {\"Message\":\"Missing HTMLcontent\"}", send(true, () -> async.requestPostSync(new JSONObject(), "GetPDF")));
        // Put and delete get 405 here, so a separate route is used below to see their success
        // path.
        assertEquals("error UpdateUser " + http + "Method Not Allowed", send(false, () -> async.requestput(new JSONObject(), "UpdateUser")));
        assertEquals("error UpdateUser " + http + "Method Not Allowed", send(false, () -> async.requestdelete("UpdateUser")));
    }

    @Test
    public void putAndDeleteReportASuccessWithNoBody() throws Exception {
        // A route added for this test answers 204 with no body (-1 means no response body in
        // HttpServer), and it is removed in finally so other tests never see it.
        HttpContext blank = ApiServer.route("/api/Master/Blank", ex -> {
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        try {
            Asynclass async = new Asynclass(app, this);
            async.requestput(new JSONObject(), "Blank");
            async.requestdelete("Blank");
            waitFor(() -> calls.size() == 2);
            // An empty reply reaches handleResponse as an empty string, so each line ends in the
            // space after the path.
            assertEquals(Arrays.asList("ok Blank ", "ok Blank "), calls);
        } finally {
            blank.getServer().removeContext(blank);
        }
    }
}
