package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's three API hosts, api.assessment.example, api.skillcheck.example and
 * api.assessment-host.example, which can't be had here. One HTTPS server on port 443 of the address the hosts
 * file gives them (127.0.0.1) tells them apart by the Host header and works out every reply from in-memory state seeded from standin-seed.json.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String[] FIELDS = {"UserID", "Name", "Email id", "MobileNumber", "Dept", "Designation", "City", "Zone"};
    private static final List<String> GETS = Arrays.asList("UserSendMobileOTP", "ChangePassword", "GetIndividualUserInfo",
            "GetAssessmentListForUser", "GetAssessmentLanguage", "GetAssessmentInstruction", "GetAssessmentConfig",
            "GetAssessmentQuestions", "GetUserMasterFR", "UserDownloadCertificate", "UserViewMarkSheet");
    private static final List<String> POSTS = Arrays.asList("token", "UpdateUser", "UploadImage", "UploadPictureBase64_V1",
            "UserAssessmentFinalSubmission", "GetPDF");
    private static final String FILE_HOST = "api.assessment-host.example";

    private static HttpsServer server;
    private static JsonObject state;
    private static final Map<String, Kept> files = new HashMap<>();
    private static int fileNo;
    private static Headers last;

    private static final class Kept {
        final String type;
        final byte[] bytes;

        Kept(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public static synchronized void ensureStarted() {
        if (server != null) return;
        reset();
        try {
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(FILE_HOST), 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", ApiServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public static synchronized void reset() {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/standin-seed.json"), UTF_8)) {
            state = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.clear();
        last = null;
    }

    /**
     * Lets a test answer one more path itself, for a reply that no endpoint here gives (a success with no body).
     */
    public static synchronized HttpContext route(String path, HttpHandler handler) {
        ensureStarted();
        return server.createContext(path, handler);
    }

    public static synchronized String lastHeader(String name) {
        return last == null ? null : last.getFirst(name);
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (ApiServer.class) {
                last = ex.getRequestHeaders();
                reply = route(ex, new String(body, UTF_8));
            }
        } catch (Fail f) {
            code = f.code;
            reply = f.body;
        } catch (RuntimeException e) {
            code = 400;
            reply = message(e.toString());
        }
        Kept out = reply instanceof Kept ? (Kept) reply : new Kept("application/json", GSON.toJson(reply).getBytes(UTF_8));
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(code, out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    private static Object route(HttpExchange ex, String body) {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        if (host.equals(FILE_HOST)) {
            Kept f = files.get(path.substring(1));
            if (f == null) throw new Fail(404, message("Not found"));
            if (!method.equals("GET")) throw new Fail(405, message("Method not allowed"));
            return f;
        }
        String name;
        if (host.equals("api.skillcheck.example") && (path.equals("/token") || path.equals("/api/Master/ChangePassword"))) {
            name = path.substring(path.lastIndexOf('/') + 1);
        } else if (host.equals("api.assessment.example") && path.startsWith("/api/Master/")) {
            name = path.substring(12);
        } else {
            throw new Fail(404, message("Not found"));
        }
        String want = POSTS.contains(name) ? "POST" : GETS.contains(name) ? "GET" : null;
        if (want == null) throw new Fail(method.equals("GET") || method.equals("POST") ? 404 : 405, message("No endpoint " + name));
        if (!want.equals(method)) throw new Fail(405, message("Method not allowed"));
        Map<String, String> q = params(ex.getRequestURI().getRawQuery(), false);
        switch (name) {
            case "token": return token(params(body, true));
            case "UserSendMobileOTP": {
                JsonObject u = find("users", "LoginName", need(q, "argvLoginID"));
                return u == null ? new JsonArray() : list(obj("LoginUserID", s(u, "LoginUserID")));
            }
            case "ChangePassword": {
                String pwd = need(q, "argvNewPwd");
                JsonObject u = find("users", "LoginUserID", need(q, "argvLoginUserID"));
                if (u == null) throw bad("Unknown user");
                u.addProperty("Password", pwd);
                return list(obj("StatusCode", "1", "Message", "Password changed successfully."));
            }
            case "GetIndividualUserInfo": {
                JsonObject u = find("users", "UserID", need(q, "argvUserID"));
                if (u != null && !s(u, "ClientID").equals(q.get("argvClientID"))) u = null;
                JsonArray rows = new JsonArray();
                for (int i = 0; u != null && i < FIELDS.length; i++) {
                    rows.add(obj("FieldName", FIELDS[i], "FieldValue", s(u.getAsJsonObject("Profile"), FIELDS[i]),
                            "DBFieldName", "Field" + (i + 1), "FieldNo", String.valueOf(i + 1)));
                }
                return rows;
            }
            case "UpdateUser": return updateUser(new JsonParser().parse(body).getAsJsonArray());
            case "GetAssessmentListForUser": return assessmentList(need(q, "argvUserID"), need(q, "argvAssessmentStatus"));
            case "GetAssessmentLanguage": {
                JsonObject a = find("assessments", "AssessmentID", need(q, "argvAssessmentID"));
                JsonArray langs = new JsonArray();
                for (JsonElement l : a == null ? new JsonArray() : state.getAsJsonArray("languages")) {
                    if (hasLanguage(a, s(l.getAsJsonObject(), "LookupID"))) langs.add(l);
                }
                return langs;
            }
            case "GetAssessmentInstruction": {
                JsonObject a = find("assessments", "AssessmentID", need(q, "argvAssessmentID"));
                boolean ours = a != null && s(a, "ClientID").equals(q.get("argvClientID"));
                return ours ? list(obj("RulesText", s(a, "RulesText"))) : new JsonArray();
            }
            case "GetAssessmentConfig": {
                JsonObject a = find("assessments", "AssessmentID", need(q, "argvAssessmentID"));
                if (a == null) return new JsonArray();
                List<String> parts = new ArrayList<>();
                for (JsonElement w : a.getAsJsonArray("WarningText")) parts.add(w.getAsString());
                return list(obj("IsFRToggle", s(a, "IsFRToggle"), "NoOfWarnings", s(a, "NoOfWarnings"), "WarningText", String.join("#", parts)));
            }
            case "GetAssessmentQuestions": return questions(need(q, "argvAssessmentID"), need(q, "argvLanguageID"));
            case "GetUserMasterFR": {
                JsonObject u = find("users", "UserID", need(q, "argUserID"));
                return u != null && u.has("MasterPhoto") ? list(obj("StatusCode", "1", "Message", "/" + s(u, "MasterPhoto")))
                        : list(obj("StatusCode", "0", "Message", "No master photo"));
            }
            case "UploadImage": {
                JsonObject o = json(body), m = mapping(o);
                String type = need(o, "PictureType");
                String kept = keep("Photos/" + s(m, "UserAssessmentMapID") + "_", ".jpg", "image/jpeg", jpeg(need(o, "imgdata")));
                if (type.equals("M")) find("users", "UserID", s(m, "UserID")).addProperty("MasterPhoto", kept);
                else photos(m).add(kept);
                return 0;
            }
            case "UploadPictureBase64_V1": {
                JsonObject o = json(body), m = mapping(o);
                photos(m).add(keep("Photos/" + s(m, "UserAssessmentMapID") + "_", ".jpg", "image/jpeg", jpeg(need(o, "ImageBase64"))));
                return "1";
            }
            case "UserAssessmentFinalSubmission": return submit(json(body));
            case "UserDownloadCertificate": {
                JsonObject u = find("users", "UserID", need(q, "argvUserID"));
                JsonArray rows = new JsonArray();
                for (JsonElement e : state.getAsJsonArray("mappings")) {
                    JsonObject m = e.getAsJsonObject(), r = m.getAsJsonObject("Result");
                    if (u == null || r == null || !s(m, "UserID").equals(s(u, "UserID"))) continue;
                    rows.add(obj("UserAssessmentMapID", s(m, "UserAssessmentMapID"), "AssessmentName", s(assessment(m), "AssessmentName"),
                            "UserName", s(u, "DisplayUserName"), "TestCompletedOn", s(r, "TestCompletedOn"),
                            "UserAssessmentPassFailStatus", s(r, "UserAssessmentPassFailStatus")));
                }
                return rows;
            }
            case "UserViewMarkSheet": {
                String userId = need(q, "argvUserID");
                JsonObject m = find("mappings", "UserAssessmentMapID", need(q, "UserAssessmentMapID"));
                if (m == null || !m.has("Result") || !s(m, "UserID").equals(userId)) return new JsonArray();
                JsonObject r = m.getAsJsonObject("Result"), a = assessment(m);
                return list(obj("UserName", s(find("users", "UserID", userId), "DisplayUserName"), "AssessmentName", s(a, "AssessmentName"),
                        "TestCompletedOn", s(r, "TestCompletedOn"), "UserAssessmentPassFailStatus", s(r, "UserAssessmentPassFailStatus"),
                        "SectionName", s(a, "SectionName"), "TotalMarksSectionWise", String.valueOf(maxMarks(a)),
                        "TotalMarksObtained", s(r, "TotalMarksObtained"), "Percentage", s(r, "Percentage"),
                        "TotalPercentageMarks", s(r, "Percentage")));
            }
            default: { // GetPDF
                String html = need(json(body), "HTMLcontent");
                return "FilePath:" + FILE_HOST + "/" + keep("Certificates/", ".html", "text/html; charset=utf-8", html.getBytes(UTF_8));
            }
        }
    }

    private static Object token(Map<String, String> form) {
        if (!"password".equals(form.get("grant_type"))) throw new Fail(400, obj("error", "unsupported_grant_type"));
        JsonObject u = form.get("username") == null ? null : find("users", "LoginName", form.get("username"));
        if (u == null || !s(u, "Password").equals(form.get("password"))) {
            throw new Fail(400, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        JsonObject r = obj("access_token", UUID.randomUUID().toString().replace("-", ""), "token_type", "bearer");
        for (String k : "LoginUserID ClientID AssessmentID UserID UserTypeID DisplayUserName IsProfileUpdated IsTrainer".split(" ")) {
            r.add(k, u.get(k));
        }
        return r;
    }

    private static Object updateUser(JsonArray rows) {
        if (rows.size() == 0) throw bad("No fields");
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (find("users", "UserID", need(o, "UserID")) == null) throw bad("Unknown user");
            if (!Arrays.asList(FIELDS).contains(need(o, "FieldName")) || !o.has("FieldValue")) throw bad("Bad field");
        }
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            find("users", "UserID", s(o, "UserID")).getAsJsonObject("Profile").addProperty(s(o, "FieldName"), s(o, "FieldValue"));
        }
        return list(obj("StatusCode", "1", "Message", "Profile updated."));
    }

    private static Object assessmentList(String userId, String status) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("mappings")) {
            JsonObject m = e.getAsJsonObject();
            if (!s(m, "UserID").equals(userId) || !status.equals(m.has("Result") ? "1" : "0")) continue;
            JsonObject a = assessment(m);
            LocalDate day = LocalDate.parse(s(m, "StartDate"));
            LocalDateTime start = day.atTime(LocalTime.parse(s(m, "StartTime")));
            rows.add(obj("AssessmentID", s(a, "AssessmentID"), "UserAssessmentMapID", s(m, "UserAssessmentMapID"),
                    "AssessmentName", s(a, "AssessmentName"), "AssessmentStartDate", s(m, "StartDate"), "AssessmentEndDate", m.get("EndDate"),
                    "TimeLimit", s(a, "TimeLimit"), "TotalQuestionInAssessment", String.valueOf(a.getAsJsonArray("Questions").size()),
                    "AssessmentStartDateEligible", day.isAfter(LocalDate.now()) ? "0" : "1",
                    "AssessmentStartTimeEligible", start.isAfter(LocalDateTime.now()) ? "0" : "1"));
        }
        return rows;
    }

    private static Object questions(String assessmentId, String lang) {
        JsonObject a = find("assessments", "AssessmentID", assessmentId);
        JsonArray rows = new JsonArray();
        if (a == null || !hasLanguage(a, lang)) return rows;
        for (JsonElement e : a.getAsJsonArray("Questions")) {
            JsonObject qn = e.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement op : qn.getAsJsonArray("Options")) {
                JsonObject o = op.getAsJsonObject();
                options.add(obj("OptionID", s(o, "OptionID"), "OptionText", s(o.getAsJsonObject("Text"), lang)));
            }
            rows.add(obj("QuestionID", s(qn, "QuestionID"), "QuestionText", s(qn.getAsJsonObject("Text"), lang), "Options", options));
        }
        return rows;
    }

    private static Object submit(JsonObject o) {
        JsonObject m = mapping(o);
        String time = need(o, "TestCompletedTime"), timeout = need(o, "IsTimeoutExpired");
        if (m.has("Result") || !s(m, "UserID").equals(need(o, "UserID")) || !s(m, "AssessmentID").equals(need(o, "AssessmentID"))) {
            throw bad("Not a pending assessment of this user");
        }
        if (!time.matches("\\d+:[0-5]\\d") || !Arrays.asList("0", "1", "3").contains(timeout)) throw bad("Bad time or IsTimeoutExpired");
        JsonObject a = assessment(m);
        Map<String, String> correct = new HashMap<>();
        for (JsonElement e : a.getAsJsonArray("Questions")) correct.put(s(e.getAsJsonObject(), "QuestionID"), s(e.getAsJsonObject(), "Correct"));
        Set<String> right = new HashSet<>();
        for (JsonElement e : o.has("Answers") ? o.getAsJsonArray("Answers") : new JsonArray()) {
            JsonObject ans = e.getAsJsonObject();
            String qid = need(ans, "QuestionID");
            if (need(ans, "OptionID").equals(correct.get(qid))) right.add(qid);
        }
        double marks = right.size() * a.get("MarksPerQuestion").getAsDouble();
        double percent = Math.round(marks * 10000 / maxMarks(a)) / 100.0;
        JsonObject r = obj("TotalMarksObtained", String.valueOf(marks), "Percentage", String.valueOf(percent),
                "UserAssessmentPassFailStatus", percent >= a.get("PassMark").getAsDouble() ? "Pass" : "Fail",
                "TestCompletedTime", time, "TestCompletedOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "IsTimeoutExpired", timeout);
        m.add("Result", r);
        return r;
    }

    private static double maxMarks(JsonObject a) {
        return a.getAsJsonArray("Questions").size() * a.get("MarksPerQuestion").getAsDouble();
    }

    private static boolean hasLanguage(JsonObject a, String lang) {
        for (JsonElement e : a.getAsJsonArray("Questions")) {
            if (!e.getAsJsonObject().getAsJsonObject("Text").has(lang)) return false;
        }
        return true;
    }

    private static JsonObject mapping(JsonObject o) {
        JsonObject m = find("mappings", "UserAssessmentMapID", need(o, "UserAssessmentMapID"));
        if (m == null) throw bad("Unknown UserAssessmentMapID");
        return m;
    }

    private static JsonObject assessment(JsonObject m) {
        return find("assessments", "AssessmentID", s(m, "AssessmentID"));
    }

    private static JsonArray photos(JsonObject m) {
        if (!m.has("Photos")) m.add("Photos", new JsonArray());
        return m.getAsJsonArray("Photos");
    }

    private static byte[] jpeg(String dataUri) {
        String prefix = "data:image/jpeg;base64,";
        if (!dataUri.startsWith(prefix)) throw bad("Expected " + prefix);
        byte[] b = Base64.getMimeDecoder().decode(dataUri.substring(prefix.length()));
        if (b.length < 3 || (b[0] & 0xff) != 0xff || (b[1] & 0xff) != 0xd8) throw bad("Not a JPEG");
        return b;
    }

    private static String keep(String prefix, String suffix, String type, byte[] bytes) {
        String path = prefix + (++fileNo) + suffix;
        files.put(path, new Kept(type, bytes));
        return path;
    }

    private static JsonObject find(String collection, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(collection)) {
            if (s(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isEmpty()) throw bad("Missing " + key);
        return v;
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw bad("Missing " + key);
        return v;
    }

    private static JsonObject json(String body) {
        return new JsonParser().parse(body).getAsJsonObject();
    }

    private static Map<String, String> params(String raw, boolean plusIsSpace) {
        Map<String, String> m = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), UTF_8),
                    URLDecoder.decode(plusIsSpace ? p.substring(i + 1) : p.substring(i + 1).replace("+", "%2B"), UTF_8));
        }
        return m;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray list(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static JsonObject message(String text) {
        return obj("Message", text);
    }

    private static Fail bad(String text) {
        return new Fail(400, message(text));
    }
}
