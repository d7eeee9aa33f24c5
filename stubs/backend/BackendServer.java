/*
 * A stand-in for the app's REST server, not the real one. It keeps everything in memory, seeds itself from
 * catalogue.json (on the class path beside this class) and answers the endpoints of the app's Retrofit services
 * under /api/, plus POST /api/auth/refresh and the upload URLs it hands out (/uploads/<key>).
 *
 * Standalone: java -cp <classpath> backend.BackendServer 8080
 * In tests:   BackendServer s = new BackendServer(); int port = s.start(0); ... s.stop();
 * Token lifetime: constructor argument, or system property backend.tokenLifetimeSeconds (default 3600).
 * OTPs are printed to stdout (no SMS gateway) and kept for lastOtp(phoneNumber).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] stand-in REST server on http://127.0.0.1:" + port + "/api/");
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> ADMIN_AUTHORITIES = Set.of("SITE_ADMIN", "SITE_SUPPORT", "INSTITUTE_TEACHER",
            "INSTITUTE_ADMIN", "INSTITUTE_SUPPORT", "INSTITUTE_OPERATOR");
    private static final int MAX_OTP_TRIES = 3;

    private final long tokenLifetimeSeconds;
    private final byte[] jwtKey = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final long startedAt = System.currentTimeMillis();
    private HttpServer server;
    private ExecutorService executor;

    // Catalogue, read once from catalogue.json.
    private final JsonObject catalogue;
    private final Map<Long, JsonObject> institutes, courses, subjects, chapters, tests, questions, sessions;
    private final Map<Long, JsonObject> plans = new LinkedHashMap<>();
    private final Map<Long, Long> planCourse = new HashMap<>();
    private final Map<String, JsonObject> inviteCodes = new HashMap<>();
    private final Map<String, JsonObject> videos, materials;

    // State changed by the calls.
    private long seq = 10_000;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final List<Enrolment> enrolments = new ArrayList<>();
    private final Map<Long, Payment> payments = new LinkedHashMap<>();
    private final Map<Long, Attempt> attempts = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Set<String> uploadKeys = new HashSet<>();
    private final Set<String> reviewFlags = new HashSet<>();
    private String lastLanguage;
    private final List<Route> routes = new ArrayList<>();

    static final class User {
        long id, created, modified;
        String firstName, lastName, email, phone, password, inviteCode, createdBy = "system";
        boolean activated, phoneVerified;
        List<String> authorities = new ArrayList<>(List.of("ROLE_USER")), tags = new ArrayList<>();
        List<Long> institutes = new ArrayList<>();
    }

    static final class Otp { String code, purpose; int tries; }

    static final class Enrolment { long id, studentId, courseId, planId, start, end; String state = "ACTIVE"; }

    static final class Payment {
        long id, userId, planId, courseId, amount;
        String orderId, invoiceId, paymentId, signature, failure, state = "CREATED";
        int failureCode;
        boolean consumed;
    }

    static final class Attempt {
        long id, studentId, testId, startAt;
        Long finishAt;
        String state = "IN_PROGRESS", result = "PENDING", language = "en";
        List<QA> qs = new ArrayList<>();
    }

    static final class QA {
        long id, questionId, time;
        int index;
        double score;
        String result = "SKIPPED_UNREAD", comment = "";
        List<String> answers = new ArrayList<>(), keys = new ArrayList<>();
    }

    public BackendServer() {
        this(Long.getLong("backend.tokenLifetimeSeconds", 3600L));
    }

    public BackendServer(long tokenLifetimeSeconds) {
        this.tokenLifetimeSeconds = tokenLifetimeSeconds;
        random.nextBytes(jwtKey);
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("backend/catalogue.json is not on the class path");
            catalogue = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        institutes = index("institutes", "id");
        courses = index("courses", "courseId");
        subjects = index("subjects", "subjectId");
        chapters = index("chapters", "id");
        tests = index("tests", "testId");
        questions = index("questions", "questionId");
        sessions = index("liveSessions", "id");
        videos = new LinkedHashMap<>();
        materials = new LinkedHashMap<>();
        for (JsonElement v : catalogue.getAsJsonArray("videos")) videos.put(str(v.getAsJsonObject(), "videoTutorialId"), v.getAsJsonObject());
        for (JsonElement m : catalogue.getAsJsonArray("materials")) materials.put(str(m.getAsJsonObject(), "learningMaterialId"), m.getAsJsonObject());
        for (JsonObject c : courses.values()) {
            for (JsonElement p : c.getAsJsonArray("plans")) {
                plans.put(lng(p.getAsJsonObject(), "coursePlanId"), p.getAsJsonObject());
                planCourse.put(lng(p.getAsJsonObject(), "coursePlanId"), lng(c, "courseId"));
            }
            for (JsonElement i : c.getAsJsonArray("inviteCodes")) inviteCodes.put(str(i.getAsJsonObject(), "code").toUpperCase(Locale.ROOT), i.getAsJsonObject());
        }
        seed();
        routes();
    }

    // ---------------------------------------------------------------- public accessors (for tests and logs)

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL the app's Retrofit services take, e.g. http://127.0.0.1:8080/api/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The OTP last issued for this phone number (as the app sent it), or null when none is pending. */
    public synchronized String lastOtp(String phoneNumber) {
        Otp otp = otps.get(phoneNumber);
        return otp == null ? null : otp.code;
    }

    /** The language the last answered call asked for (its Accept-Language, "en" when absent), or null before any. */
    public synchronized String lastLanguage() { return lastLanguage; }

    /** The bytes stored under an upload key (the part of the URL after /uploads/), or null. */
    public synchronized byte[] uploadedFile(String key) { return files.get(key); }

    // ---------------------------------------------------------------- seed

    private Map<Long, JsonObject> index(String array, String idField) {
        Map<Long, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : catalogue.getAsJsonArray(array)) map.put(lng(e.getAsJsonObject(), idField), e.getAsJsonObject());
        return map;
    }

    private void seed() {
        for (JsonElement e : catalogue.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = lng(o, "id");
            u.firstName = str(o, "firstName");
            u.lastName = str(o, "lastName");
            u.email = str(o, "email");
            u.phone = str(o, "phoneNumber");
            u.password = str(o, "password");
            u.authorities = strings(o.get("authorities"));
            u.tags = strings(o.get("tags"));
            for (JsonElement i : o.getAsJsonArray("instituteId")) u.institutes.add(i.getAsLong());
            u.activated = u.phoneVerified = true;
            u.created = u.modified = startedAt;
            users.put(u.id, u);
        }
        for (Map.Entry<String, JsonElement> f : catalogue.getAsJsonObject("files").entrySet()) {
            JsonObject o = f.getValue().getAsJsonObject();
            files.put(f.getKey(), o.has("base64") ? Base64.getDecoder().decode(str(o, "base64")) : str(o, "text").getBytes(UTF_8));
            fileTypes.put(f.getKey(), str(o, "contentType"));
        }
        for (JsonElement e : catalogue.getAsJsonArray("enrolments")) {
            JsonObject o = e.getAsJsonObject();
            enrol(users.get(lng(o, "studentId")), lng(o, "coursePlanId"));
        }
        // Seeded attempts go through the same start/finish code as the calls, and their uploads are filled in.
        for (JsonElement e : catalogue.getAsJsonArray("attempts")) {
            JsonObject o = e.getAsJsonObject();
            long start = startedAt - lng(o, "startedMinutesAgo") * 60_000;
            Attempt a = startAttempt(users.get(lng(o, "studentId")), tests.get(lng(o, "testId")), start, "en");
            finishAttempt(a, o.getAsJsonArray("answers"), start + lng(o, "minutesSpent") * 60_000);
            for (JsonElement ans : o.getAsJsonArray("answers")) {
                List<String> seeded = strings(ans.getAsJsonObject().get("uploads"));
                QA qa = qa(a, lng(ans.getAsJsonObject(), "questionId"));
                for (int i = 0; i < seeded.size() && i < qa.keys.size(); i++) {
                    files.put(qa.keys.get(i), files.get(seeded.get(i)));
                    fileTypes.put(qa.keys.get(i), fileTypes.get(seeded.get(i)));
                }
            }
        }
        seq = Math.max(seq, users.keySet().stream().max(Long::compare).orElse(0L) + 1);
    }

    // ---------------------------------------------------------------- routes

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    record Resp(int status, String contentType, byte[] body, Map<String, String> headers) {}

    private void route(String method, String path, boolean auth, Handler h) {
        String regex = path.startsWith("/") ? path : "/api/" + path.replaceAll("\\{\\w+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void routes() {
        // OnboardService + token refresh
        route("POST", "register", false, this::register);
        route("GET", "activate", false, this::activate);
        route("POST", "authenticate", false, this::authenticate);
        route("POST", "account/reset-password/init", false, this::resetInit);
        route("POST", "account/resend-otp", false, this::resendOtp);
        route("POST", "account/reset-password/finish", false, this::resetFinish);
        route("GET", "users/{phoneNumber}", true, this::userProfile);
        route("POST", "auth/refresh", false, this::refresh);
        // CourseService
        route("GET", "public/config", false, r -> new Resp(200, "application/json;charset=UTF-8", GSON.toJson(catalogue.get("config")).getBytes(UTF_8),
                Map.of("razorpay-key", str(catalogue, "razorpayKey"))));
        route("GET", "public/meta-data/course", false, this::publicCourses);
        route("GET", "public/meta-data/course/{courseId}", false, r -> courseJson(course(r.id(0)), null));
        route("GET", "meta-data/my-course", true, this::myCourses);
        route("GET", "meta-data/course", true, r -> list(courses.values().stream()
                .filter(c -> r.user.institutes.contains(lng(c, "instituteId"))).map(c -> courseJson(c, r.user))));
        route("GET", "meta-data/course/{courseId}", true, r -> courseJson(course(r.id(0)), r.user));
        route("GET", "meta-data/course/{courseId}/course-plan", true, r -> list(course(r.id(0)).getAsJsonArray("plans").asList().stream()
                .map(p -> pick(p.getAsJsonObject(), "coursePlanId", "costInPaisa", "name"))));
        route("GET", "meta-data/subject", true, r -> { long c = lng(course(r.qLong("courseId")), "courseId"); return list(subjects.values().stream()
                .filter(s -> lng(s, "courseId") == c).map(s -> pick(s, "subjectId", "name"))); });
        route("GET", "meta-data/chapter", true, r -> { long s = lng(found(subjects, r.qLong("subjectId"), "Subject"), "subjectId"); return list(chapters.values().stream()
                .filter(ch -> lng(ch, "subjectId") == s).map(ch -> pick(ch, "id", "unitId", "unitName", "name", "supportedTabs"))); });
        route("GET", "chapter/{chapterId}/video-tutorial", true, r -> list(videos.values().stream()
                .filter(v -> lng(v, "chapterId") == lng(chapter(r.id(0)), "id")).map(this::videoJson)));
        route("GET", "chapter/{chapterId}/video-tutorial/{videoId}", true, r -> videoJson(inChapter(videos, r, "Video")));
        route("GET", "chapter/{chapterId}/learning-material", true, r -> list(materials.values().stream()
                .filter(m -> lng(m, "chapterId") == lng(chapter(r.id(0)), "id")).map(this::materialJson)));
        route("GET", "chapter/{chapterId}/learning-material/{materialId}", true, r -> materialJson(inChapter(materials, r, "Learning material")));
        route("GET", "test", true, r -> { long ch = lng(chapter(r.qLong("chapterId")), "id"); return list(tests.values().stream()
                .filter(t -> lng(t, "chapterId") == ch).map(t -> obj("testType", str(t, "testType"), "name", str(t, "name"), "testId", lng(t, "testId"),
                        "available", available(t), "attempted", finished(r.user.id, lng(t, "testId")) != null,
                        "testDurationInMinutes", lng(t, "testDurationInMinutes")))); });
        route("GET", "test/{testId}/instructions", true, this::instructions);
        route("GET", "live-session/my", true, r -> list(sessions.values().stream()
                .filter(s -> enrolment(r.user.id, lng(s, "courseId")) != null).map(this::sessionJson)));
        route("GET", "test/live-exams", true, this::liveExams);
        route("POST", "payment/{courseId}/enroll-for-free", true, this::enrollFree);
        route("POST", "payment/payment-request", true, this::paymentRequest);
        route("POST", "payment/checkout", true, this::checkout);
        route("POST", "course-subscription/subscribe", true, this::subscribe);
        route("POST", "course-subscription/join", true, this::join);
        // QuestionService
        route("POST", "question/bulk-read", true, r -> list(r.json().getAsJsonArray().asList().stream()
                .map(id -> questionJson(found(questions, id.getAsLong(), "Question"), false))));
        route("POST", "test/start", true, this::startTest);
        route("GET", "question/{questionId}/flag-for-review", true, r -> {
            reviewFlags.add(r.user.id + ":" + lng(found(questions, r.id(0), "Question"), "questionId"));
            return obj("success", true);
        });
        route("POST", "question/{questionId}/verify-answer", true, this::verifyAnswer);
        route("POST", "test/finish", true, this::finishTest);
        route("GET", "test/{testId}/attempt-details", true, this::attemptDetails);
        route("GET", "admin/question/{questionId}", true, r -> { admin(r); return questionJson(found(questions, r.id(0), "Question"), true); });
        // SupportService
        route("GET", "public/external-forms", false, r -> catalogue.get("supportForms"));
        // TeacherService
        route("GET", "admin/{instituteId}/test/my-tests-to-evaluate", true, this::testsToEvaluate);
        route("GET", "admin/{instituteId}/test/{testId}/result", true, this::testResults);
        route("GET", "admin/{instituteId}/test/test-attempt/{testAttemptId}", true, this::teacherAttempt);
        route("PUT", "admin/{instituteId}/test/test-attempt/{testAttemptId}", true, this::gradeAttempt);
        // Upload URLs handed out by test/finish and the attempt detail (uploadDescriptiveImage / uploadFileToURL)
        route("PUT", "/uploads/(.+)", false, this::putUpload);
        route("GET", "/uploads/(.+)", false, r -> {
            byte[] bytes = files.get(r.param(0));
            if (bytes == null) throw notFound("File");
            return new Resp(200, fileTypes.getOrDefault(r.param(0), "application/octet-stream"), bytes, Map.of());
        });
    }

    // ---------------------------------------------------------------- onboarding

    private Object register(Req r) {
        JsonObject b = r.object();
        String phone = str(b, "phoneNumber"), email = str(b, "email"), invite = str(b, "inviteCode");
        User same = userByPhone(phone);
        Check c = new Check()
                .need(!blank(str(b, "firstName")), "firstName", "First name is required")
                .need(!blank(str(b, "lastName")), "lastName", "Last name is required")
                .need(email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "email", "Email is not valid")
                .need(phone != null && phone.matches("\\d{10,15}"), "phoneNumber", "Phone number is not valid")
                .need(str(b, "password") != null && str(b, "password").trim().length() >= 8 && str(b, "password").length() <= 100,
                        "password", "Password must have 8 to 100 characters")
                .need(blank(invite) || inviteCodes.containsKey(invite.trim().toUpperCase(Locale.ROOT)), "inviteCode", "Invite code is not valid");
        c.done();
        if (same != null && same.activated) throw bad("PHONE_NUMBER_USED", "Phone number is already registered");
        if (users.values().stream().anyMatch(u -> u.activated && email.equalsIgnoreCase(u.email)))
            new Check().need(false, "email", "Email is already in use").done();
        User u = same != null ? same : new User();
        if (same == null) {
            u.id = ++seq;
            u.institutes.add(institutes.keySet().iterator().next());
            u.created = System.currentTimeMillis();
            users.put(u.id, u);
        }
        u.firstName = str(b, "firstName").trim();
        u.lastName = str(b, "lastName").trim();
        u.email = email;
        u.phone = phone;
        u.password = str(b, "password");
        u.inviteCode = blank(invite) ? null : invite.trim().toUpperCase(Locale.ROOT);
        u.createdBy = phone;
        u.modified = System.currentTimeMillis();
        if (b.has("enableMarketing") && b.get("enableMarketing").getAsBoolean() && !u.tags.contains("MARKETING")) u.tags.add("MARKETING");
        newOtp(phone, "activation");
        return obj("success", true);
    }

    private Object activate(Req r) {
        String phone = r.q("phoneNumber"), otp = r.q("otp");
        new Check().need(!blank(otp), "otp", "OTP is required").need(!blank(phone), "phoneNumber", "Phone number is required").done();
        User u = knownPhone(phone);
        checkOtp(phone, otp);
        u.activated = u.phoneVerified = true;
        u.modified = System.currentTimeMillis();
        if (u.inviteCode != null && enrolment(u.id, planCourse.get(lng(inviteCodes.get(u.inviteCode), "coursePlanId"))) == null)
            enrol(u, lng(inviteCodes.get(u.inviteCode), "coursePlanId"));
        return obj("success", true);
    }

    private Object authenticate(Req r) {
        JsonObject b = r.object();
        new Check().need(!blank(str(b, "phoneNumber")), "phoneNumber", "Phone number is required")
                .need(!blank(str(b, "password")), "password", "Password is required").done();
        User u = userByPhone(str(b, "phoneNumber"));
        if (u == null || !u.password.equals(str(b, "password")))
            throw new ApiError(401, obj("exceptionType", "AUTHENTICATION_FAILED", "title", "Bad credentials", "status", 401));
        if (!u.activated)
            throw new ApiError(401, obj("exceptionType", "USER_NOT_ACTIVATED", "title", "User is not activated", "status", 401));
        return obj("id_token", token(u));
    }

    private Object resetInit(Req r) {
        new Check().need(!blank(r.q("phoneNumber")), "phoneNumber", "Phone number is required").done();
        knownPhone(r.q("phoneNumber"));
        newOtp(r.q("phoneNumber"), "reset-password");
        return obj("success", true);
    }

    private Object resendOtp(Req r) {
        new Check().need(!blank(r.q("phoneNumber")), "phoneNumber", "Phone number is required").done();
        User u = knownPhone(r.q("phoneNumber"));
        Otp old = otps.get(u.phone);
        newOtp(u.phone, old != null ? old.purpose : u.activated ? "reset-password" : "activation");
        return obj("success", true);
    }

    private Object resetFinish(Req r) {
        JsonObject b = r.object();
        String pass = str(b, "newPassword");
        new Check().need(!blank(str(b, "otp")), "otp", "OTP is required")
                .need(pass != null && pass.trim().length() >= 8 && pass.length() <= 100, "newPassword", "Password must have 8 to 100 characters")
                .need(!blank(str(b, "phoneNumber")), "phoneNumber", "Phone number is required").done();
        User u = knownPhone(str(b, "phoneNumber"));
        checkOtp(u.phone, str(b, "otp"));
        u.password = pass;
        u.activated = u.phoneVerified = true;
        u.modified = System.currentTimeMillis();
        return obj("success", true);
    }

    private Object userProfile(Req r) {
        User u = userByPhone(r.param(0));
        if (u == null || !u.activated) throw notFound("User");
        if (u != r.user && !isAdmin(r.user)) throw forbidden();
        return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "phoneNumber", u.phone,
                "imageUrl", null, "activated", u.activated, "createdBy", u.createdBy, "createdDate", iso(u.created),
                "lastModifiedBy", u.createdBy, "emailVerified", false, "phoneVerified", u.phoneVerified,
                "lastModifiedDate", iso(u.modified), "authorities", u.authorities, "instituteId", u.institutes, "tags", u.tags);
    }

    /** A token whose signature is ours (expired or not), from the Bearer header or the refresh_token field. */
    private Object refresh(Req r) {
        String header = r.ex.getRequestHeaders().getFirst("Authorization");
        List<String> candidates = new ArrayList<>();
        if (header != null && header.startsWith("Bearer ")) candidates.add(header.substring(7).trim());
        if (r.body.length > 0 && r.json().isJsonObject()) candidates.add(str(r.object(), "refresh_token"));
        for (String t : candidates) {
            JsonObject claims = verify(t, true);
            User u = claims == null ? null : userByPhone(str(claims, "sub"));
            if (u != null && u.activated) return obj("id_token", token(u));
        }
        throw unauthorized("No valid token to refresh");
    }

    private User knownPhone(String phone) {
        User u = userByPhone(phone);
        if (u == null) throw bad("PHONE_NUMBER_NOT_FOUND", "No account with this phone number");
        return u;
    }

    private void newOtp(String phone, String purpose) {
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.purpose = purpose;
        otps.put(phone, otp);
        System.out.println("[backend] OTP " + otp.code + " for " + phone + " (" + purpose + ")");
    }

    private void checkOtp(String phone, String code) {
        Otp otp = otps.get(phone);
        if (otp == null) throw bad("INVALID_OTP", "OTP is not valid");
        if (otp.tries >= MAX_OTP_TRIES) throw bad("MAX_TRY_OTP_REACHED", "Too many wrong OTPs; ask for a new one");
        if (!otp.code.equals(code.trim())) {
            otp.tries++;
            if (otp.tries >= MAX_OTP_TRIES) throw bad("MAX_TRY_OTP_REACHED", "Too many wrong OTPs; ask for a new one");
            throw bad("INVALID_OTP", "OTP is not valid");
        }
        otps.remove(phone);
    }

    // ---------------------------------------------------------------- courses

    private Object publicCourses(Req r) {
        long institute = r.q("instituteId") == null ? 1 : r.qLong("instituteId");
        found(institutes, institute, "Institute");
        return list(courses.values().stream().filter(c -> lng(c, "instituteId") == institute).map(c -> courseJson(c, null)));
    }

    private Object myCourses(Req r) {
        return list(courses.values().stream().filter(c -> enrolment(r.user.id, lng(c, "courseId")) != null)
                .map(c -> obj("courseId", lng(c, "courseId"), "name", str(c, "name"), "subjects", list(subjects.values().stream()
                        .filter(s -> lng(s, "courseId") == lng(c, "courseId")).map(s -> pick(s, "subjectId", "name"))))));
    }

    private JsonObject courseJson(JsonObject c, User u) {
        JsonObject o = pick(c, "courseId", "name", "description", "courseType");
        o.addProperty("enrolled", u != null && enrolment(u.id, lng(c, "courseId")) != null);
        return o;
    }

    private JsonObject videoJson(JsonObject v) {
        JsonObject o = pick(v, "videoTutorialId", "title", "lengthInSeconds", "accessUrl", "index", "thumbnail", "topicId", "topicName", "videoType");
        o.addProperty("description", b64(str(v, "descriptionHtml")));
        return o;
    }

    private JsonObject materialJson(JsonObject m) {
        return pick(m, "learningMaterialId", "index", "title", "s3Key", "thumbnail", "type", "contentType", "accessUrl", "topicId", "topicName");
    }

    private JsonObject sessionJson(JsonObject s) {
        JsonObject o = pick(s, "id", "url", "title", "ownerId", "subjectId", "courseId", "type");
        for (String f : List.of("startAt", "notificationAt", "endAt")) o.addProperty(f, iso(rel(s, f)));
        return o;
    }

    private JsonObject inChapter(Map<String, JsonObject> items, Req r, String what) {
        JsonObject item = items.get(r.param(1));
        if (item == null || lng(item, "chapterId") != lng(chapter(r.id(0)), "id")) throw notFound(what);
        return item;
    }

    private Object instructions(Req r) {
        JsonObject t = test(r.id(0));
        return obj("testId", lng(t, "testId"), "name", str(t, "name"), "testDurationInMinutes", lng(t, "testDurationInMinutes"),
                "testType", str(t, "testType"), "descriptionHtml", b64(str(t, "instructionsHtml")), "instructionVideo", t.get("instructionVideo"));
    }

    private Object liveExams(Req r) {
        long now = System.currentTimeMillis();
        return list(tests.values().stream().filter(t -> !"PRACTICE_TEST".equals(str(t, "testType")) && "PUBLISHED".equals(str(t, "testState"))
                        && enrolment(r.user.id, lng(t, "courseId")) != null && (rel(t, "availableTill") == null || rel(t, "availableTill") > now))
                .map(t -> obj("testId", lng(t, "testId"), "testType", str(t, "testType"), "name", str(t, "name"),
                        "availableFrom", iso(rel(t, "availableFrom")), "availableTill", iso(rel(t, "availableTill")),
                        "testDurationInMinutes", lng(t, "testDurationInMinutes"), "attempted", finished(r.user.id, lng(t, "testId")) != null)));
    }

    // ---------------------------------------------------------------- enrolment and payment

    private Object enrollFree(Req r) {
        JsonObject c = course(r.id(0));
        JsonObject b = r.object();
        new Check().need(!b.has("courseId") || lng(b, "courseId") == r.id(0), "courseId", "Course id does not match the path").done();
        if (!c.get("free").getAsBoolean()) throw bad("COURSE_NOT_FREE", "This course needs a paid plan");
        Enrolment e = enrolment(r.user.id, lng(c, "courseId"));
        return enrolJson(e != null ? e : enrol(r.user, lng(c.getAsJsonArray("plans").get(0).getAsJsonObject(), "coursePlanId")), false);
    }

    private Object checkout(Req r) {
        long planId = lng(r.object(), "coursePlanId");
        new Check().need(planId > 0, "coursePlanId", "Course plan is required").done();
        JsonObject plan = found(plans, planId, "Course plan");
        Payment p = new Payment();
        p.id = ++seq;
        p.userId = r.user.id;
        p.planId = planId;
        p.courseId = planCourse.get(planId);
        p.amount = lng(plan, "costInPaisa");
        p.orderId = "order_" + randomId(14);
        p.invoiceId = "inv_" + randomId(14);
        payments.put(p.id, p);
        return obj("paymentRequestId", p.id, "userId", p.userId, "totalAmount", p.amount, "coursePlanId", p.planId,
                "courseId", p.courseId, "razorPayOrderId", p.orderId, "razorPayInvoiceId", p.invoiceId);
    }

    /** Records what the client reports of the checkout; only a reported success marks the order paid. */
    private Object paymentRequest(Req r) {
        JsonObject b = r.object();
        Payment p = payments.get(lng(b, "paymentRequestId"));
        if (p == null || p.userId != r.user.id) throw notFound("Payment request");
        boolean success = b.has("isSuccess") && b.get("isSuccess").getAsBoolean();
        new Check().need((!success && blank(str(b, "orderId"))) || p.orderId.equals(str(b, "orderId")), "orderId", "Order id does not match the payment request")
                .need(!success || !blank(str(b, "paymentId")), "paymentId", "Payment id is required for a successful payment").done();
        if (!"PAID".equals(p.state)) {
            p.state = success ? "PAID" : "FAILED";
            p.paymentId = str(b, "paymentId");
            p.signature = str(b, "signature");
            p.failureCode = (int) lng(b, "failureCode");
            p.failure = str(b, "failureResponse");
        }
        return obj("userId", p.userId, "totalAmount", p.amount, "coursePlanId", p.planId, "courseId", p.courseId,
                "razorPayOrderId", p.orderId, "razorPayPaymentId", p.paymentId, "razorPaySignature", p.signature,
                "razorPayInvoiceId", p.invoiceId, "isSuccess", "PAID".equals(p.state), "paymentRequestId", p.id);
    }

    private Object subscribe(Req r) {
        long courseId = lng(course(lng(r.object(), "courseId")), "courseId");
        Payment paid = payments.values().stream().filter(p -> p.userId == r.user.id && p.courseId == courseId
                && "PAID".equals(p.state) && !p.consumed).findFirst().orElse(null);
        if (paid != null) {
            paid.consumed = true;
            return enrolJson(enrol(r.user, paid.planId), false);
        }
        Enrolment e = enrolment(r.user.id, courseId);
        if (e == null) throw bad("PAYMENT_REQUIRED", "No completed payment for this course");
        return enrolJson(e, false);
    }

    private Object join(Req r) {
        String code = str(r.object(), "inviteCode");
        JsonObject invite = code == null ? null : inviteCodes.get(code.trim().toUpperCase(Locale.ROOT));
        new Check().need(invite != null, "inviteCode", "Invite code is not valid").done();
        if (enrolment(r.user.id, planCourse.get(lng(invite, "coursePlanId"))) != null)
            throw bad("ALREADY_ENROLLED", "You are already enrolled in this course");
        return enrolJson(enrol(r.user, lng(invite, "coursePlanId")), true);
    }

    /** Enrols for the plan's duration, extending an active enrolment in the same course. */
    private Enrolment enrol(User u, long planId) {
        long now = System.currentTimeMillis(), days = lng(plans.get(planId), "durationDays");
        Enrolment e = enrolment(u.id, planCourse.get(planId));
        if (e == null) {
            e = new Enrolment();
            e.id = ++seq;
            e.studentId = u.id;
            e.courseId = planCourse.get(planId);
            e.start = now;
            e.end = now;
            enrolments.add(e);
        }
        e.planId = planId;
        e.end += days * 86_400_000L;
        return e;
    }

    private Enrolment enrolment(long userId, long courseId) {
        long now = System.currentTimeMillis();
        return enrolments.stream().filter(e -> e.studentId == userId && e.courseId == courseId && "ACTIVE".equals(e.state) && e.end > now)
                .findFirst().orElse(null);
    }

    private JsonObject enrolJson(Enrolment e, boolean withPlan) {
        JsonObject o = obj("id", e.id, "studentId", e.studentId, "courseId", e.courseId, "startDate", iso(e.start), "endDate", iso(e.end), "state", e.state);
        if (withPlan) o.addProperty("coursePlanId", e.planId);
        return o;
    }

    // ---------------------------------------------------------------- tests

    private Object startTest(Req r) {
        JsonObject b = r.object();
        new Check().need(lng(b, "testId") > 0, "testId", "Test is required").need(lng(b, "studentId") > 0, "studentId", "Student is required").done();
        if (lng(b, "studentId") != r.user.id) throw forbidden();
        JsonObject t = test(lng(b, "testId"));
        long now = System.currentTimeMillis();
        if (!"PUBLISHED".equals(str(t, "testState"))) throw testError("TEST_STATE_NOT_AVAILABLE", "This test is not available", null);
        if (!inWindow(t, now)) throw testError("TEST_NOT_IN_TIME_FRAME", "This test is not open now", t);
        Attempt open = attempts.values().stream().filter(a -> a.studentId == r.user.id && a.testId == lng(t, "testId")
                && "IN_PROGRESS".equals(a.state)).findFirst().orElse(null);
        if (open == null) {
            long done = attempts.values().stream().filter(a -> a.studentId == r.user.id && a.testId == lng(t, "testId")).count();
            if (lng(t, "maxAttempts") > 0 && done >= lng(t, "maxAttempts"))
                throw testError("TEST_MAX_ATTEMPT_REACHED", "No attempts left for this test", null);
            open = startAttempt(r.user, t, now, r.language());
        }
        Attempt a = open;
        return obj("testAttempt", attemptJson(a, t), "questions", list(a.qs.stream().map(qa -> {
            JsonObject q = questionJson(questions.get(qa.questionId), false);
            q.addProperty("questionAttemptId", qa.id);
            q.addProperty("index", qa.index);
            return q;
        })));
    }

    private Attempt startAttempt(User u, JsonObject t, long now, String language) {
        Attempt a = new Attempt();
        a.id = ++seq;
        a.studentId = u.id;
        a.testId = lng(t, "testId");
        a.startAt = now;
        a.language = language;
        for (JsonElement id : t.getAsJsonArray("questionIds")) {
            QA qa = new QA();
            qa.id = ++seq;
            qa.questionId = id.getAsLong();
            qa.index = a.qs.size() + 1;
            a.qs.add(qa);
        }
        attempts.put(a.id, a);
        return a;
    }

    private Object finishTest(Req r) {
        JsonObject b = r.object();
        Attempt a = attempts.get(lng(b, "testAttemptId"));
        if (a == null || a.studentId != r.user.id) throw notFound("Test attempt");
        if (!"IN_PROGRESS".equals(a.state)) throw bad("TEST_ALREADY_FINISHED", "This attempt is already finished");
        JsonArray answers = b.has("answers") && b.get("answers").isJsonArray() ? b.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement e : answers)
            new Check().need(qa(a, lng(e.getAsJsonObject(), "questionId")) != null, "answers", "Question " + lng(e.getAsJsonObject(), "questionId") + " is not in this attempt").done();
        return finishAttempt(a, answers, System.currentTimeMillis());
    }

    /** Scores every question from the stored correct answers and points; DESCRIPTIVE answers get upload URLs. */
    private JsonObject finishAttempt(Attempt a, JsonArray answers, long now) {
        Map<Long, JsonObject> byQuestion = new HashMap<>();
        for (JsonElement e : answers) byQuestion.put(lng(e.getAsJsonObject(), "questionId"), e.getAsJsonObject());
        JsonObject uploadUrls = new JsonObject();
        for (QA qa : a.qs) {
            JsonObject ans = byQuestion.get(qa.questionId), q = questions.get(qa.questionId);
            List<String> given = ans == null ? new ArrayList<>() : strings(ans.get("answers"));
            given.removeIf(s -> s == null);
            qa.time = ans == null ? 0 : lng(ans, "timeSpentInMillis");
            if ("DESCRIPTIVE".equals(str(q, "questionType")) && !given.isEmpty()) {
                qa.keys.clear();
                for (int i = 1; i <= given.size(); i++) {
                    String key = "attempts/" + a.id + "/" + qa.questionId + "/" + i + ".jpg";
                    uploadKeys.add(key);
                    qa.keys.add(key);
                }
                given = urls(qa.keys);
                uploadUrls.add(String.valueOf(qa.questionId), GSON.toJsonTree(given));
            }
            qa.answers = given;
            if (given.isEmpty()) {
                qa.result = qa.time > 0 ? "SKIPPED_READ" : "SKIPPED_UNREAD";
                qa.score = 0;
            } else if ("DESCRIPTIVE".equals(str(q, "questionType"))) {
                qa.result = "TO_EVALUATE";
                qa.score = 0;
            } else {
                boolean ok = matches(str(q, "questionType"), given, strings(q.get("correctAnswer")));
                qa.result = ok ? "CORRECT" : "INCORRECT";
                qa.score = ok ? dbl(q, "positivePoints") : -dbl(q, "negativePoints");
            }
        }
        a.finishAt = now;
        a.state = "FINISHED";
        a.result = a.qs.stream().anyMatch(qa -> "TO_EVALUATE".equals(qa.result)) ? "TO_EVALUATE" : "EVALUATED";
        return obj("testAttemptId", a.id, "uploadUrls", uploadUrls);
    }

    private static boolean matches(String type, List<String> given, List<String> correct) {
        List<String> g = given.stream().map(s -> s.trim().toUpperCase(Locale.ROOT)).toList();
        List<String> c = correct.stream().map(s -> s.trim().toUpperCase(Locale.ROOT)).toList();
        return "FILL".equals(type) ? g.equals(c) : new HashSet<>(g).equals(new HashSet<>(c));
    }

    private Object verifyAnswer(Req r) {
        JsonObject q = found(questions, r.id(0), "Question");
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw badRequest("The answers must be a JSON array");
        List<String> correct = strings(q.get("correctAnswer"));
        boolean ok = !"DESCRIPTIVE".equals(str(q, "questionType")) && matches(str(q, "questionType"), strings(body), correct);
        return obj("message", obj("solutionResult", ok, "correctAnswer", correct), "success", true);
    }

    private Object attemptDetails(Req r) {
        JsonObject t = test(r.id(0));
        new Check().need(r.q("studentId") != null, "studentId", "Student is required").done();
        long student = r.qLong("studentId");
        if (student != r.user.id && !isAdmin(r.user)) throw forbidden();
        Attempt a = finished(student, lng(t, "testId"));
        if (a == null) throw notFound("Finished test attempt");
        Long declare = rel(t, "resultDeclareAt");
        if (declare != null && declare > System.currentTimeMillis() && !isAdmin(r.user))
            throw new ApiError(400, obj("exceptionType", "TEST_RESULT_NOT_DECLARED", "title", "The result is not declared yet",
                    "resultDeclareAt", iso(declare), "status", 400));
        JsonObject o = attemptJson(a, t);
        o.addProperty("availableScore", Math.round(available(a)));
        o.add("questions", list(a.qs.stream().map(qa -> obj("questionAttemptId", qa.id, "questionId", qa.questionId,
                "attemptAnswer", qa.answers, "correctAnswer", strings(questions.get(qa.questionId).get("correctAnswer")),
                "timeSpentInMillis", qa.time, "correct", "CORRECT".equals(qa.result), "result", qa.result,
                "index", String.valueOf(qa.index), "comment", qa.comment, "effectiveScore", qa.score,
                "solutionEvaluatedKeysReadUrls", urls(qa.keys)))));
        return o;
    }

    private JsonObject attemptJson(Attempt a, JsonObject t) {
        return obj("testAttemptId", a.id, "studentId", a.studentId, "testId", a.testId, "testName", str(t, "name"),
                "startAt", iso(a.startAt), "finishAt", iso(a.finishAt), "state", a.state, "testResult", a.result,
                "attemptLanguage", a.language, "correctCount", count(a, "CORRECT"), "wrongCount", count(a, "INCORRECT"),
                "unattendedCount", count(a, "SKIPPED_READ", "SKIPPED_UNREAD"), "score", Math.round(score(a)),
                "availableTimeInMinutes", lng(t, "testDurationInMinutes"));
    }

    private JsonObject questionJson(JsonObject q, boolean withAnswer) {
        JsonArray chs = new JsonArray();
        for (JsonElement id : q.getAsJsonArray("chapterIds"))
            chs.add(pick(chapters.get(id.getAsLong()), "id", "unitId", "unitName", "name", "supportedTabs"));
        JsonObject topic = q.getAsJsonObject("topic");
        JsonObject subject = subjects.get(lng(q, "subjectId"));
        JsonObject o = obj("questionId", lng(q, "questionId"), "instituteId", lng(courses.get(lng(subject, "courseId")), "instituteId"),
                "subjectId", lng(q, "subjectId"), "unitId", chs.isEmpty() ? null : lng(chs.get(0).getAsJsonObject(), "unitId"),
                "chapters", chs, "topics", topic == null ? new JsonArray() : list(Stream.of(obj("courseId", lng(topic, "id"), "name", str(topic, "name")))),
                "tags", q.get("tags"), "difficultyLevel", str(q, "difficultyLevel"), "questionState", "PUBLISHED",
                "questionType", str(q, "questionType"), "questionBank", "GENERAL", "content", q.get("content"),
                "s3Attachments", q.has("s3Attachments") ? q.get("s3Attachments") : new JsonArray(),
                "numberOfBlanks", q.get("numberOfBlanks"), "maxFileUpload", q.get("maxFileUpload"), "timeSpentInMillis", 0, "correct", false);
        if (withAnswer) {
            o.add("correctAnswer", q.get("correctAnswer"));
            o.addProperty("answer", String.join(",", strings(q.get("correctAnswer"))));
        }
        return o;
    }

    private boolean available(JsonObject t) {
        return "PUBLISHED".equals(str(t, "testState")) && inWindow(t, System.currentTimeMillis());
    }

    private boolean inWindow(JsonObject t, long now) {
        Long from = rel(t, "availableFrom"), till = rel(t, "availableTill");
        return (from == null || now >= from) && (till == null || now <= till);
    }

    private ApiError testError(String reason, String title, JsonObject t) {
        JsonObject o = obj("reason", reason, "exceptionType", reason, "title", title, "status", 400);
        if (t != null) {
            o.addProperty("availableFrom", iso(rel(t, "availableFrom")));
            o.addProperty("availableTill", iso(rel(t, "availableTill")));
        }
        return new ApiError(400, o);
    }

    private Attempt finished(long studentId, long testId) {
        return attempts.values().stream().filter(a -> a.studentId == studentId && a.testId == testId && "FINISHED".equals(a.state))
                .reduce((first, second) -> second).orElse(null);
    }

    private static QA qa(Attempt a, long questionId) {
        return a.qs.stream().filter(q -> q.questionId == questionId).findFirst().orElse(null);
    }

    private static long count(Attempt a, String... results) {
        return a.qs.stream().filter(q -> Arrays.asList(results).contains(q.result)).count();
    }

    private static double score(Attempt a) { return a.qs.stream().mapToDouble(q -> q.score).sum(); }

    private double available(Attempt a) { return a.qs.stream().mapToDouble(q -> dbl(questions.get(q.questionId), "positivePoints")).sum(); }

    // ---------------------------------------------------------------- teachers

    private Object testsToEvaluate(Req r) {
        long institute = institute(r);
        boolean all = r.user.authorities.contains("INSTITUTE_ADMIN") || r.user.authorities.contains("SITE_ADMIN");
        return list(tests.values().stream().filter(t -> lng(courses.get(lng(t, "courseId")), "instituteId") == institute
                        && (all || lng(t, "teacherId") == r.user.id))
                .map(t -> obj("availableFrom", iso(rel(t, "availableFrom")), "testType", str(t, "testType"), "testState", str(t, "testState"),
                        "availableTill", iso(rel(t, "availableTill")), "teacherId", lng(t, "teacherId"),
                        "resultDeclareAt", iso(rel(t, "resultDeclareAt")), "testId", lng(t, "testId"), "name", str(t, "name"))));
    }

    /** Every student enrolled in the test's course or with an attempt, with the latest attempt (a finished one first). */
    private Object testResults(Req r) {
        JsonObject t = instituteTest(r, r.id(1));
        long testId = lng(t, "testId");
        return list(users.values().stream().filter(u -> enrolments.stream().anyMatch(e -> e.studentId == u.id && e.courseId == lng(t, "courseId"))
                        || attempts.values().stream().anyMatch(a -> a.studentId == u.id && a.testId == testId))
                .map(u -> {
                    Attempt a = finished(u.id, testId);
                    if (a == null) a = attempts.values().stream().filter(x -> x.studentId == u.id && x.testId == testId).findFirst().orElse(null);
                    return obj("studentId", u.id, "firstName", u.firstName, "lastName", u.lastName, "testAttemptDetail", a == null ? null
                            : obj("testId", testId, "attemptId", a.id, "wrongCount", count(a, "INCORRECT"), "correctCount", count(a, "CORRECT"),
                            "unattendedCount", count(a, "SKIPPED_READ", "SKIPPED_UNREAD"), "studentScore", score(a), "availableScore", available(a),
                            "startAt", iso(a.startAt), "finishAt", iso(a.finishAt), "state", a.state));
                }));
    }

    private Object teacherAttempt(Req r) {
        Attempt a = instituteAttempt(r);
        JsonObject t = tests.get(a.testId);
        User student = users.get(a.studentId);
        JsonObject o = obj(
                "testAttempt", obj("testAttemptId", a.id, "studentId", a.studentId, "testId", a.testId, "startAt", iso(a.startAt),
                        "finishAt", iso(a.finishAt), "state", a.state, "testResult", a.result, "testType", str(t, "testType"),
                        "questions", list(a.qs.stream().map(qa -> {
                            JsonObject q = questions.get(qa.questionId);
                            return obj("questionAttemptId", qa.id, "questionId", qa.questionId, "attemptAnswer", qa.answers,
                                    "correctAnswer", strings(q.get("correctAnswer")), "timeSpentInMillis", qa.time, "result", qa.result,
                                    "effectiveScore", qa.score, "comment", qa.comment, "availablePositivePoints", lng(q, "positivePoints"),
                                    "availableNegativePoints", lng(q, "negativePoints"), "index", qa.index,
                                    "solutionEvaluatedKeysReadUrls", urls(qa.keys), "solutionEvaluatedKeysUploadUrls", urls(qa.keys));
                        }))),
                "test", obj("instituteId", lng(courses.get(lng(t, "courseId")), "instituteId"), "testType", str(t, "testType"),
                        "testState", str(t, "testState"), "nameEN", str(t, "name")),
                "student", obj("id", student.id, "firstName", student.firstName, "lastName", student.lastName));
        if ("true".equals(r.q("includeQuestion")))
            o.add("questions", list(a.qs.stream().map(qa -> {
                JsonObject q = questions.get(qa.questionId);
                return obj("questionId", qa.questionId, "questionType", str(q, "questionType"), "en", q.get("content"),
                        "s3Attachments", q.has("s3Attachments") ? q.get("s3Attachments") : new JsonArray());
            })));
        return o;
    }

    /** The teacher's marks: each edit replaces a question's result, score and comment; the attempt's score follows. */
    private Object gradeAttempt(Req r) {
        Attempt a = instituteAttempt(r);
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw badRequest("The edits must be a JSON array");
        if (!"FINISHED".equals(a.state)) throw bad("TEST_ATTEMPT_NOT_FINISHED", "The attempt is not finished yet");
        Check c = new Check();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject edit = e.getAsJsonObject();
            QA qa = a.qs.stream().filter(x -> x.id == lng(edit, "questionAttemptId")).findFirst().orElse(null);
            c.need(qa != null, "questionAttemptId", "Question attempt " + lng(edit, "questionAttemptId") + " is not in this test attempt")
                    .need(Set.of("CORRECT", "INCORRECT", "TO_EVALUATE").contains(str(edit, "result")), "result", "Result must be CORRECT, INCORRECT or TO_EVALUATE");
            if (qa != null) {
                JsonObject q = questions.get(qa.questionId);
                double s = dbl(edit, "effectiveScore");
                c.need(s <= dbl(q, "positivePoints") && s >= -dbl(q, "negativePoints"), "effectiveScore",
                        "Score must be between " + (-lng(q, "negativePoints")) + " and " + lng(q, "positivePoints"));
            }
        }
        c.done();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject edit = e.getAsJsonObject();
            QA qa = a.qs.stream().filter(x -> x.id == lng(edit, "questionAttemptId")).findFirst().orElseThrow();
            qa.result = str(edit, "result");
            qa.score = dbl(edit, "effectiveScore");
            qa.comment = str(edit, "comment") == null ? "" : str(edit, "comment");
        }
        a.result = a.qs.stream().anyMatch(qa -> "TO_EVALUATE".equals(qa.result)) ? "TO_EVALUATE" : "EVALUATED";
        return obj("success", true);
    }

    private long institute(Req r) {
        admin(r);
        long id = lng(found(institutes, r.id(0), "Institute"), "id");
        if (!r.user.institutes.contains(id)) throw forbidden();
        return id;
    }

    private JsonObject instituteTest(Req r, long testId) {
        long institute = institute(r);
        JsonObject t = test(testId);
        if (lng(courses.get(lng(t, "courseId")), "instituteId") != institute) throw notFound("Test");
        return t;
    }

    private Attempt instituteAttempt(Req r) {
        institute(r);
        Attempt a = attempts.get(r.id(1));
        if (a == null) throw notFound("Test attempt");
        instituteTest(r, a.testId);
        return a;
    }

    private void admin(Req r) {
        if (!isAdmin(r.user)) throw forbidden();
    }

    private static boolean isAdmin(User u) {
        return u.authorities.stream().anyMatch(ADMIN_AUTHORITIES::contains);
    }

    // ---------------------------------------------------------------- uploads

    private Object putUpload(Req r) {
        String key = r.param(0);
        if (!uploadKeys.contains(key)) throw new ApiError(403, obj("status", 403, "title", "This upload URL was not issued"));
        files.put(key, r.body);
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        fileTypes.put(key, type == null ? "application/octet-stream" : type);
        return new Resp(200, "text/plain", new byte[0], Map.of());
    }

    private List<String> urls(List<String> keys) {
        return keys.stream().map(k -> "{base}/uploads/" + k).collect(Collectors.toCollection(ArrayList::new));
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject course(long id) { return found(courses, id, "Course"); }

    private JsonObject chapter(long id) { return found(chapters, id, "Chapter"); }

    private JsonObject test(long id) { return found(tests, id, "Test"); }

    private static JsonObject found(Map<Long, JsonObject> map, long id, String what) {
        JsonObject o = map.get(id);
        if (o == null) throw notFound(what);
        return o;
    }

    private User userByPhone(String phone) {
        return phone == null ? null : users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private Long rel(JsonObject o, String minutesField) {
        return o.has(minutesField) && !o.get(minutesField).isJsonNull() ? startedAt + o.get(minutesField).getAsLong() * 60_000 : null;
    }

    // ---------------------------------------------------------------- tokens (JWT, HS256)

    private String token(User u) {
        long now = System.currentTimeMillis() / 1000;
        String head = b64url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8));
        String body = b64url(GSON.toJson(obj("sub", u.phone, "uid", u.id, "auth", String.join(",", u.authorities),
                "iat", now, "exp", now + tokenLifetimeSeconds)).getBytes(UTF_8));
        return head + "." + body + "." + b64url(hmac(head + "." + body));
    }

    /** The claims of a token signed here, or null; an expired one counts only when allowExpired. */
    private JsonObject verify(String token, boolean allowExpired) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !MessageDigest.isEqual(hmac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), UTF_8)).getAsJsonObject();
            return allowExpired || lng(claims, "exp") > System.currentTimeMillis() / 1000 ? claims : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private User authenticated(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw unauthorized("A bearer token is required");
        JsonObject claims = verify(header.substring(7).trim(), false);
        if (claims == null) throw unauthorized("The token is invalid or expired");
        User u = userByPhone(str(claims, "sub"));
        if (u == null || !u.activated) throw unauthorized("Unknown user");
        return u;
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    final class Req {
        final HttpExchange ex;
        final Matcher match;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        User user;
        private JsonElement json;

        Req(HttpExchange ex, Matcher match) throws IOException {
            this.ex = ex;
            this.match = match;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String param(int i) { return decode(match.group(i + 1)); }

        long id(int i) { return parseId(param(i)); }

        String q(String name) { return query.get(name); }

        long qLong(String name) {
            if (q(name) == null) throw new Check().need(false, name, name + " is required").error();
            return parseId(q(name));
        }

        JsonElement json() {
            if (json == null) json = JsonParser.parseString(new String(body, UTF_8));
            return json;
        }

        JsonObject object() {
            if (!json().isJsonObject()) throw badRequest("The body must be a JSON object");
            return json().getAsJsonObject();
        }

        String language() {
            String l = ex.getRequestHeaders().getFirst("Accept-Language");
            return l == null || l.length() < 2 ? "en" : l.substring(0, 2).toLowerCase(Locale.ROOT);
        }
    }

    private void exchange(HttpExchange ex) {
        try {
            Resp resp;
            try {
                resp = dispatch(ex);
            } catch (ApiError e) {
                resp = json(e.status, e.body);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                resp = json(400, obj("status", 400, "title", "Bad request", "detail", String.valueOf(e.getMessage())));
            } catch (Exception e) {
                e.printStackTrace();
                resp = json(500, obj("status", 500, "title", "Internal server error"));
            }
            byte[] body = resp.body;
            if (resp.contentType.startsWith("application/json")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                body = new String(body, UTF_8).replace("{base}", "http://" + (host != null ? host : "127.0.0.1:" + port())).getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", resp.contentType);
            resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
        } catch (IOException e) {
            System.out.println("[backend] " + e);
        } finally {
            ex.close();
        }
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex, m);
            synchronized (this) {
                lastLanguage = r.language();
                if (route.auth) r.user = authenticated(ex);
                Object out = route.handler.handle(r);
                return out instanceof Resp resp ? resp : json(200, tree(out));
            }
        }
        if (pathKnown) throw new ApiError(405, obj("status", 405, "title", "Method not allowed"));
        throw notFound("Resource");
    }

    private static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(UTF_8), Map.of());
    }

    // ---------------------------------------------------------------- errors

    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(str(body, "title"), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** Collects field errors into the body ExceptionManager reads as CONSTRAINT_VIOLATION_TYPE. */
    static final class Check {
        final JsonArray errors = new JsonArray();

        Check need(boolean ok, String field, String message) {
            if (!ok) errors.add(obj("field", field, "message", message));
            return this;
        }

        ApiError error() {
            return new ApiError(400, obj("fieldErrors", errors, "exceptionType", "CONSTRAINT_VIOLATION_TYPE",
                    "title", "Method argument not valid", "status", 400));
        }

        void done() {
            if (!errors.isEmpty()) throw error();
        }
    }

    static ApiError bad(String type, String title) { return new ApiError(400, obj("exceptionType", type, "title", title, "status", 400)); }

    static ApiError badRequest(String detail) { return new ApiError(400, obj("status", 400, "title", "Bad request", "detail", detail)); }

    static ApiError notFound(String what) { return new ApiError(404, obj("status", 404, "title", what + " not found")); }

    static ApiError unauthorized(String detail) { return new ApiError(401, obj("status", 401, "title", "Unauthorized", "detail", detail)); }

    static ApiError forbidden() { return new ApiError(403, obj("status", 403, "title", "Forbidden")); }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    static JsonArray list(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static long lng(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static double dbl(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonNull() ? null : x.getAsString());
        return out;
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static String b64(String html) { return html == null ? null : Base64.getEncoder().encodeToString(html.getBytes(UTF_8)); }

    static String b64url(byte[] bytes) { return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes); }

    static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw badRequest("Not a number: " + s);
        }
    }

    static String iso(Long millis) {
        if (millis == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private String randomId(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
