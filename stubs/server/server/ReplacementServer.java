/*
 * Stand-in for the app's servers (accounts.example, api.example, course.example), which can't be had
 * here. One local HTTP server answers them all, by path only, with state seeded from seed.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ReplacementServer {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int WRONG_VCODE = 41;
    public static final int WRONG_ACCOUNT = 1001;
    public static final int NO_SUCH_CONFIG = 1003;
    public static final int NO_SUCH_COURSE = 1004;
    public static final int LESSON_NOT_LIVE = 1005;
    public static final int WRONG_ROOM_PASSWORD = 1006;
    public static final int SEVERAL_ACCOUNTS = 2017;
    public static final int SESSION_TIMEOUT = 9001;
    public static final int WECHAT_AUTH_NEEDED = 17;

    /** The server's clock: China's time, GMT+8, in which the app reads every date it gets. */
    static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.ofHours(8));
    }

    static final String COOKIE = "SESSION";
    /** The code types the app asks for before a login (SMS login and the 2017 screen). */
    static final String[] LOGIN_CODE_TYPES = {"phonevalidatecodelogin", "login"};

    /** An answer other than 200: {"code":code,"msg":msg}. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint. Returns the envelope's data; null for endpoints that send none. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    public static class User {
        public int uid;
        public String phone;
        public String password;
        public String nickname;
        public String avatar;
        public int auth_id;
        public String grade_code;
        public String grade_name;
        public String tcic_user_id;
        public String real_name;
        public boolean real_name_auth;
        /** The pay password, null while none is set. */
        public String pay_password;
        public double balance;
        /** The WeChat account bound through api/wxauth/auth, null while none is. */
        public String wx_open_id;
        /** Class hours exchanged from invite rewards (student/Invite/exchange). */
        public int exchanged_hours;
        /** Complaints sent through student/complaint/add. */
        public final transient List<StudentRoutes.Complaint> complaints = new ArrayList<>();
    }

    public static class Adviser {
        public int uid;
        public String nickName;
        public String realName;
        public String avatar;
    }

    public static class Course {
        public String id;
        public String title;
        public int type;
        public String subjectCode;
        public String subjectName;
        public int teacher;
        public int adviser;
        public List<Integer> students;
        public List<Lesson> lessons;
    }

    /**
     * A lesson on day `day` from today (when the server starts), start to end ("HH:mm"); a live one runs
     * from 30 minutes before the server started (not before that day began) to 90 minutes after. Its
     * state follows the clock.
     */
    public static class Lesson {
        public int id;
        public String name;
        public int day;
        public String start;
        public String end;
        public boolean live;
        public int classHour;
        public String password;
        public String preview;
        public String summary;
        public Homework homework;
        /** When the teacher released the summary; seeded summaries date from an hour after the lesson. */
        transient LocalDateTime summaryDate;
        transient Course course;
        transient LocalDateTime begin;
        transient LocalDateTime finish;
    }

    /** Homework text and images (full URLs, or seed paths such as "img/…"). */
    public static class Homework {
        public String content;
        public List<String> images;
    }

    /** One rating of a lesson, as the app sends it: role 2 the lecturer, 1 the adviser. */
    public static class Rating {
        public int role;
        public int star;
        public String content;
    }

    static class SeedComment {
        int lessonId;
        int uid;
        List<Rating> comments;
    }

    static class Seed {
        List<User> users;
        Map<String, Map<String, JsonObject>> config;
        List<Adviser> advisers;
        int schoolId;
        List<Course> courses;
        List<SeedComment> comments;
        Map<String, Map<String, List<JsonObject>>> banners;
    }

    /** One request: its parameters (query and form body) and its session. */
    public class Call {
        final HttpExchange exchange;
        public final Map<String, String> params = new HashMap<>();
        String sessionId;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            for (String header : cookies == null ? List.<String>of() : cookies) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        sessionId = kv[1];
                    }
                }
            }
        }

        public String param(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(BAD_REQUEST, "缺少参数 " + name);
            }
            return value;
        }

        /** The session's user, or 9001. */
        public User user() throws ApiError {
            User user = sessionId == null ? null : sessions.get(sessionId);
            if (user == null) {
                throw new ApiError(SESSION_TIMEOUT, "登录超时");
            }
            return user;
        }

        void startSession(User user) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format("%02x", b));
            }
            sessions.put(id.toString(), user);
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/; HttpOnly");
        }

        void endSession() {
            if (sessionId != null) {
                sessions.remove(sessionId);
            }
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
        }
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final int requestedPort;
    HttpServer server;

    final Map<String, Route> routes = new HashMap<>();
    /** seed.json, whose other sections the area routes below read. */
    final JsonObject seedJson;
    final List<User> users;
    final Map<String, Map<String, JsonObject>> config;
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** Sent SMS codes by phone + "|" + type, and the last one per phone. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** Phones of several accounts whose code was checked: their next password login picks by password. */
    final Set<String> verifiedPhones = Collections.synchronizedSet(new HashSet<>());
    final List<Adviser> advisers;
    final int schoolId;
    final List<Course> courses;
    /** Banners by role, then by position. */
    final Map<String, Map<String, List<JsonObject>>> banners;
    /** Ratings by lessonId + "|" + uid, each by role. */
    final Map<String, Map<Integer, Rating>> ratings = new ConcurrentHashMap<>();
    /** The teacher's homework by lesson id, and the students' by lessonId + "|" + uid. */
    final Map<Integer, Homework> teacherHomework = new ConcurrentHashMap<>();
    final Map<String, Homework> studentHomework = new ConcurrentHashMap<>();
    /** The OSS sign endpoint and object store, which answer outside the envelope. */
    public final OssRoutes oss;

    public ReplacementServer(int port) {
        requestedPort = port;
        try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
            seedJson = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            Seed seed = gson.fromJson(seedJson, Seed.class);
            users = seed.users;
            config = seed.config;
            advisers = seed.advisers;
            schoolId = seed.schoolId;
            courses = seed.courses;
            banners = seed.banners;
            for (SeedComment comment : seed.comments) {
                ratings.put(comment.lessonId + "|" + comment.uid, byRole(comment.comments));
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        LocalDateTime now = now().truncatedTo(ChronoUnit.MINUTES);
        for (Course course : courses) {
            for (Lesson lesson : course.lessons) {
                lesson.course = course;
                if (lesson.live) {
                    lesson.begin = now.minusMinutes(30).isBefore(now.toLocalDate().atStartOfDay())
                            ? now.toLocalDate().atStartOfDay() : now.minusMinutes(30);
                    lesson.finish = now.plusMinutes(90);
                } else {
                    LocalDateTime day = now.toLocalDate().plusDays(lesson.day).atStartOfDay();
                    lesson.begin = day.plusMinutes(minutes(lesson.start));
                    lesson.finish = day.plusMinutes(minutes(lesson.end));
                }
                lesson.summaryDate = lesson.finish.plusHours(1);
                if (lesson.homework != null) {
                    teacherHomework.put(lesson.id, lesson.homework);
                }
            }
        }

        route("/usercenter/user/sendmobile", this::sendMobile);
        route("/usercenter/user/login", this::login);
        route("/usercenter/user/checkVerify", this::checkVerify);
        route("/usercenter/user/logout", this::logout);
        route("/siteapp/users/findUserInfoById", call -> userInfo(call.user()));
        route("/student/config/list", call -> config("student", call.param("configKey")));
        route("/teacher/config/list", call -> config("teacher", call.param("configKey")));
        route("/api/user/detail", call -> userDetail(call.user()));
        route("/student/course/stat", call -> classHourCount(call.user()));
        route("/student/course/list", this::courseList);
        route("/student/course/detail", this::courseDetail);
        route("/student/lesson/getList", this::lessonList);
        route("/student/lesson/attendClass", this::attendClass);
        route("/student/Comment/add", this::addComment);
        route("/student/Comment/list", this::commentList);
        route("/student/homework/view", this::viewHomework);
        route("/student/homework/release", this::releaseHomework);
        route("/student/banner/list", call -> banners("student", call.param("position")));
        route("/teacher/banner/list", call -> banners("teacher", call.param("position")));
        route("/api/wxauth/auth", call -> {
            // No call reaches WeChat here: any code is accepted and binds the open id "wx_" plus
            // the code, where WeChat's OAuth would exchange the code for the user's real open id
            // and could reject it.
            call.user().wx_open_id = "wx_" + call.param("code");
            return null;
        });
        new TeacherRoutes(this);
        new StudentRoutes(this);
        new InviteRoutes(this);
        new ShopRoutes(this);
        oss = new OssRoutes(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void start() throws IOException {
        // Binds to loopback only, so just this machine reaches it, unlike the public hosts it
        // stands in for; a requested port of 0 lets the system pick a free one, which getPort
        // reports after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        server.createContext("/", this::dispatch);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The account of this uid, as the server holds it now. */
    public User user(int uid) {
        for (User user : users) {
            if (user.uid == uid) {
                return user;
            }
        }
        throw new IllegalArgumentException("no user " + uid);
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                sendImage(exchange, path.substring("/img/".length()));
                return;
            }
            if (oss.serve(exchange)) {
                return;
            }
            Call call = new Call(exchange);
            Route route = routes.get(path);
            JsonObject envelope = new JsonObject();
            int status = 200;
            if (route == null) {
                System.out.println("ReplacementServer: no route for " + exchange.getRequestMethod() + " " + path);
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "接口不存在");
            } else {
                try {
                    Object data = route.handle(call);
                    envelope.addProperty("code", OK);
                    envelope.addProperty("msg", "成功");
                    envelope.add("data", data == null ? new JsonObject() : gson.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                }
            }
            send(exchange, status, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    // Accounts ---------------------------------------------------------------

    /** Withdrawals pay out to the WeChat account bound through api/wxauth/auth: 17 until one is. */
    static void requireWeChat(User user) throws ApiError {
        if (user.wx_open_id == null) {
            throw new ApiError(WECHAT_AUTH_NEEDED, "请先完成微信授权");
        }
    }

    Object sendMobile(Call call) throws ApiError {
        String phone = call.param("mobile");
        String type = call.param("type");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, code);
        lastCodes.put(phone, code);
        System.out.println("ReplacementServer: SMS code " + code + " for " + phone + " (" + type + ")");
        return null;
    }

    Object login(Call call) throws ApiError {
        String logintype = call.param("logintype");
        String phone = call.param("loginname");
        List<User> accounts = accountsOf(phone);
        User user;
        if ("2".equals(logintype)) {
            String codeKey = loginCodeKey(phone, call.param("vcode"));
            if (codeKey == null) {
                throw new ApiError(WRONG_VCODE, "验证码错误");
            }
            if (accounts.isEmpty()) {
                throw new ApiError(WRONG_ACCOUNT, "该手机号未注册");
            }
            if (accounts.size() > 1) {
                throw new ApiError(SEVERAL_ACCOUNTS, "该手机号存在多个账号");
            }
            codes.remove(codeKey);
            user = accounts.get(0);
        } else if ("1".equals(logintype)) {
            String pwd = call.param("pwd");
            List<User> matching = new ArrayList<>();
            for (User account : accounts) {
                if (md5(account.password).equalsIgnoreCase(pwd)) {
                    matching.add(account);
                }
            }
            if (matching.isEmpty()) {
                throw new ApiError(WRONG_ACCOUNT, "账号或密码错误");
            }
            if (accounts.size() > 1 && !verifiedPhones.remove(phone)) {
                throw new ApiError(SEVERAL_ACCOUNTS, "该手机号存在多个账号，请先进行短信验证");
            }
            user = matching.get(0);
        } else {
            throw new ApiError(BAD_REQUEST, "不支持的登录方式");
        }
        call.startSession(user);
        return null;
    }

    Object checkVerify(Call call) throws ApiError {
        String phone = call.param("mobile");
        String type = call.param("type");
        String vcode = call.param("vcode");
        String codeKey = phone + "|" + type;
        if (!vcode.equals(codes.get(codeKey))) {
            throw new ApiError(WRONG_VCODE, "验证码错误");
        }
        codes.remove(codeKey);
        if (accountsOf(phone).size() > 1) {
            verifiedPhones.add(phone);
        }
        return null;
    }

    Object logout(Call call) {
        call.endSession();
        return null;
    }

    /** The key of the login code sent to the phone that equals vcode, or null. */
    String loginCodeKey(String phone, String vcode) {
        for (String type : LOGIN_CODE_TYPES) {
            if (vcode.equals(codes.get(phone + "|" + type))) {
                return phone + "|" + type;
            }
        }
        return null;
    }

    List<User> accountsOf(String phone) {
        List<User> accounts = new ArrayList<>();
        for (User user : users) {
            if (user.phone.equals(phone)) {
                accounts.add(user);
            }
        }
        return accounts;
    }

    /** UserInfo as the app reads it. */
    Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        info.put("phone", user.phone);
        info.put("nickName", user.nickname);
        info.put("headImg", url(user.avatar));
        info.put("realNameAuth", user.real_name_auth);
        info.put("hasPayPassword", user.pay_password != null);
        return info;
    }

    // Config -----------------------------------------------------------------

    JsonElement config(String role, String key) throws ApiError {
        JsonObject value = config.getOrDefault(role, Map.of()).get(key);
        if (value == null) {
            throw new ApiError(NO_SUCH_CONFIG, "配置不存在");
        }
        return value;
    }

    /** AdInfo list of the role's banners at the position, images on this server. */
    List<JsonObject> banners(String role, String position) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : banners.getOrDefault(role, Map.of()).getOrDefault(position, List.of())) {
            JsonObject info = banner.deepCopy();
            info.addProperty("img_path", url(banner.get("img_path").getAsString()));
            list.add(info);
        }
        return list;
    }

    // Courses ----------------------------------------------------------------

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** CourseUserInfo; auth_id is the role the app dispatches on (8 teacher, 32 student). */
    Map<String, Object> userDetail(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", String.valueOf(user.uid));
        info.put("username", user.phone);
        info.put("nickname", user.nickname);
        info.put("avatar", url(user.avatar));
        info.put("auth_id", user.auth_id);
        info.put("grade_code", user.grade_code);
        info.put("grade_name", user.grade_name);
        info.put("tcic_user_id", user.tcic_user_id);
        return info;
    }

    Map<String, Object> classHourCount(User user) {
        int learned = 0;
        int total = 0;
        for (Course course : coursesOf(user)) {
            learned += hours(course, true);
            total += hours(course, false);
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("learnedNum", String.valueOf(learned));
        count.put("leftNum", String.valueOf(total - learned + user.exchanged_hours));
        count.put("totalNum", String.valueOf(total + user.exchanged_hours));
        return count;
    }

    Object courseList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Course course : coursesOf(call.user())) {
            list.add(classInfo(course));
        }
        return pagination(page(list, call), list.size());
    }

    /** PaginationInfo: one page's list and the count of all. */
    static Map<String, Object> pagination(List<?> list, int count) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("count", count);
        return page;
    }

    Object courseDetail(Call call) throws ApiError {
        User user = call.user();
        Course course = courseOf(user, call.param("id"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("subjectCode", course.subjectCode);
        detail.put("title", course.title);
        detail.put("plan", hours(course, true) + "/" + hours(course, false));
        detail.put("teacher", teacherInfo(course));
        detail.put("adviser", adviserInfo(course));
        detail.put("student", studentInfo(user));
        return detail;
    }

    /** The user's lessons, of one course and/or one day ("yyyy-MM-dd") when given (else ""), in time order. */
    List<Lesson> lessons(User user, String date, String courseId) throws ApiError {
        List<Lesson> lessons = new ArrayList<>();
        for (Course course : courseId.isEmpty() ? coursesOf(user) : List.of(courseOf(user, courseId))) {
            for (Lesson lesson : course.lessons) {
                if (date.isEmpty() || lesson.begin.format(DATE).equals(date)) {
                    lessons.add(lesson);
                }
            }
        }
        lessons.sort((a, b) -> a.begin.compareTo(b.begin));
        return lessons;
    }

    /** The days of the month ("yyyy-MM") on which the user has a lesson, in order. */
    List<Integer> monthDays(User user, String month) throws ApiError {
        TreeSet<Integer> days = new TreeSet<>();
        for (Lesson lesson : lessons(user, "", "")) {
            if (lesson.begin.format(MONTH).equals(month)) {
                days.add(lesson.begin.getDayOfMonth());
            }
        }
        return new ArrayList<>(days);
    }

    /** The session student's lessons, of one course and/or one day when given, in time order. */
    Object lessonList(Call call) throws ApiError {
        User user = call.user();
        List<Lesson> lessons = lessons(user, call.params.getOrDefault("date", ""), call.params.getOrDefault("courseId", ""));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Lesson lesson : page(lessons, call)) {
            list.add(lessonInfo(lesson, user));
        }
        return list;
    }

    Object attendClass(Call call) throws ApiError {
        User user = call.user();
        Lesson lesson = lessonOf(user, call.param("id"));
        int status = status(lesson);
        if (status != 1) {
            throw new ApiError(LESSON_NOT_LIVE, status == 0 ? "课程尚未开始" : "课程已结束");
        }
        if (lesson.password != null && !lesson.password.isEmpty()
                && !lesson.password.equals(call.params.get("password"))) {
            throw new ApiError(WRONG_ROOM_PASSWORD, "房间密码错误");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("schoolId", schoolId);
        param.put("classId", 100_000_000L + lesson.id);
        param.put("userId", user.tcic_user_id);
        param.put("token", token.toString());
        return param;
    }

    /** comments: the app's JSON array of {role, star, content}, lecturer (2) and adviser (1). */
    Object addComment(Call call) throws ApiError {
        User user = call.user();
        Lesson lesson = lessonOf(user, call.param("lessonId"));
        if (!lesson.course.id.equals(call.param("courseId"))) {
            throw new ApiError(NO_SUCH_COURSE, "课次不属于该课程");
        }
        Rating[] comments;
        try {
            comments = gson.fromJson(call.param("comments"), Rating[].class);
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "评价格式错误");
        }
        ratings.put(lesson.id + "|" + user.uid, byRole(List.of(comments)));
        return null;
    }

    /** ViewCommentInfo: the student's ratings of the lesson's lecturer and adviser, each absent until rated. */
    Object commentList(Call call) throws ApiError {
        User user = call.user();
        Lesson lesson = lessonOf(user, call.param("lessonId"));
        Map<Integer, Rating> byRole = ratings.getOrDefault(lesson.id + "|" + user.uid, Map.of());
        Map<String, Object> view = new LinkedHashMap<>();
        if (byRole.containsKey(2)) {
            view.put("teacher", commentInfo(byRole.get(2), teacherInfo(lesson.course)));
        }
        if (byRole.containsKey(1)) {
            view.put("adviser", commentInfo(byRole.get(1), adviserInfo(lesson.course)));
        }
        return view;
    }

    Object viewHomework(Call call) throws ApiError {
        User user = call.user();
        Lesson lesson = lessonOf(user, call.param("lessonId"));
        Homework teacher = teacherHomework.get(lesson.id);
        Homework student = studentHomework.get(lesson.id + "|" + user.uid);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("teacher", homeworkInfo(teacher));
        view.put("student", homeworkInfo(student));
        return view;
    }

    /** imgUrl: "" or a JSON array of the uploaded image URLs. */
    Object releaseHomework(Call call) throws ApiError {
        User user = call.user();
        Lesson lesson = lessonOf(user, call.param("lessonId"));
        Homework homework = new Homework();
        homework.content = call.params.getOrDefault("content", "");
        String images = call.params.getOrDefault("imgUrl", "");
        try {
            homework.images = images.isEmpty() ? List.of() : List.of(gson.fromJson(images, String[].class));
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "图片地址格式错误");
        }
        studentHomework.put(lesson.id + "|" + user.uid, homework);
        return null;
    }

    /** The courses the user learns in, or teaches. */
    List<Course> coursesOf(User user) {
        List<Course> mine = new ArrayList<>();
        for (Course course : courses) {
            if (course.students.contains(user.uid) || course.teacher == user.uid) {
                mine.add(course);
            }
        }
        return mine;
    }

    Course courseOf(User user, String id) throws ApiError {
        for (Course course : coursesOf(user)) {
            if (course.id.equals(id)) {
                return course;
            }
        }
        throw new ApiError(NO_SUCH_COURSE, "课程不存在");
    }

    Lesson lessonOf(User user, String id) throws ApiError {
        for (Course course : coursesOf(user)) {
            for (Lesson lesson : course.lessons) {
                if (String.valueOf(lesson.id).equals(id)) {
                    return lesson;
                }
            }
        }
        throw new ApiError(NO_SUCH_COURSE, "课次不存在");
    }

    /** 0 not started, 1 live, 2 done, by the clock now. */
    static int status(Lesson lesson) {
        LocalDateTime now = now();
        return now.isBefore(lesson.begin) ? 0 : now.isAfter(lesson.finish) ? 2 : 1;
    }

    /** Class hours of the course's lessons, only the done ones when learned. */
    static int hours(Course course, boolean learned) {
        int hours = 0;
        for (Lesson lesson : course.lessons) {
            if (!learned || status(lesson) == 2) {
                hours += lesson.classHour;
            }
        }
        return hours;
    }

    static int minutes(String time) {
        String[] hm = time.split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** The page of items that ?page (from 1) and ?pageSize ask for. */
    static <T> List<T> page(List<T> items, Call call) throws ApiError {
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(call.param("page"));
            pageSize = Integer.parseInt(call.param("pageSize"));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "分页参数错误");
        }
        long from = (long) Math.max(page - 1, 0) * pageSize;
        if (pageSize <= 0 || from >= items.size()) {
            return List.of();
        }
        return items.subList((int) from, (int) Math.min(from + pageSize, items.size()));
    }

    static Map<Integer, Rating> byRole(List<Rating> comments) {
        Map<Integer, Rating> byRole = new HashMap<>();
        for (Rating rating : comments) {
            byRole.put(rating.role, rating);
        }
        return byRole;
    }

    Map<String, Object> classInfo(Course course) {
        boolean living = false;
        for (Lesson lesson : course.lessons) {
            living |= status(lesson) == 1;
        }
        int learned = hours(course, true);
        int total = hours(course, false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", course.id);
        info.put("title", course.title);
        info.put("type", course.type);
        info.put("isLiving", living ? 1 : 0);
        info.put("totalNum", total);
        info.put("learnedNum", learned);
        info.put("leftNum", total - learned);
        info.put("subjectInfo", Map.of("code", course.subjectCode));
        info.put("teacherInfo", teacherInfo(course));
        info.put("adviserInfo", adviserInfo(course));
        info.put("subjectCode", course.subjectCode);
        info.put("subjectName", course.subjectName);
        return info;
    }

    Map<String, Object> lessonInfo(Lesson lesson, User user) {
        Homework homework = teacherHomework.get(lesson.id);
        Rating lecturer = ratings.getOrDefault(lesson.id + "|" + user.uid, Map.of()).get(2);
        boolean summarised = lesson.summary != null && !lesson.summary.isEmpty();
        boolean previewed = lesson.preview != null && !lesson.preview.isEmpty();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(lesson.id));
        info.put("courseId", lesson.course.id);
        info.put("name", lesson.name);
        info.put("status", status(lesson));
        info.put("beginTime", lesson.begin.format(DATE_TIME));
        info.put("weekName", WEEK_NAMES[lesson.begin.getDayOfWeek().getValue() - 1]);
        info.put("timeStart", lesson.begin.format(TIME));
        info.put("timeEnd", lesson.finish.format(TIME));
        info.put("classHour", String.valueOf(lesson.classHour));
        info.put("preview", previewed ? lesson.preview : "");
        info.put("previewDate", previewed ? lesson.begin.minusDays(1).format(DATE_TIME) : "");
        info.put("summary", summarised ? lesson.summary : "");
        info.put("summaryDate", summarised ? lesson.summaryDate.format(DATE_TIME) : "");
        info.put("commentStar", lecturer == null ? 0 : lecturer.star);
        info.put("homeWorkId", homework == null ? 0 : lesson.id);
        info.put("viewCondition", lesson.password == null || lesson.password.isEmpty() ? "1" : "2");
        info.put("subjectInfo", Map.of("code", lesson.course.subjectCode));
        info.put("courseInfo", classInfo(lesson.course));
        info.put("teacherInfo", teacherInfo(lesson.course));
        info.put("adviserInfo", adviserInfo(lesson.course));
        info.put("studentInfo", studentInfo(user));
        return info;
    }

    Map<String, Object> teacherInfo(Course course) {
        for (User user : users) {
            if (user.uid == course.teacher) {
                return person(user.avatar, user.nickname, user.real_name);
            }
        }
        throw new IllegalStateException("no teacher " + course.teacher);
    }

    Map<String, Object> adviserInfo(Course course) {
        for (Adviser adviser : advisers) {
            if (adviser.uid == course.adviser) {
                return person(adviser.avatar, adviser.nickName, adviser.realName);
            }
        }
        throw new IllegalStateException("no adviser " + course.adviser);
    }

    Map<String, Object> studentInfo(User user) {
        return person(user.avatar, user.nickname, user.real_name);
    }

    Map<String, Object> person(String avatar, String nickName, String realName) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("avatar", url(avatar));
        person.put("nickName", nickName);
        person.put("realName", realName);
        return person;
    }

    /** CommentInfo: the rated person's avatar and nickname with the star and text. */
    static Map<String, Object> commentInfo(Rating rating, Map<String, Object> person) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", person.get("avatar"));
        info.put("nickname", person.get("nickName"));
        info.put("star", rating.star);
        info.put("content", rating.content == null ? "" : rating.content);
        return info;
    }

    /** HomeworkInfo, empty (not null) when there is none: the screens read both sides unguarded. */
    Map<String, Object> homeworkInfo(Homework homework) {
        List<Map<String, Object>> urls = new ArrayList<>();
        if (homework != null && homework.images != null) {
            for (String image : homework.images) {
                urls.add(Map.of("url", image.contains("://") ? image : url(image)));
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("content", homework == null || homework.content == null ? "" : homework.content);
        info.put("url", urls);
        return info;
    }

    // Images -----------------------------------------------------------------

    /** A URL on this server for a seed path such as "img/avatar.png". */
    public String url(String path) {
        return origin() + "/" + path;
    }

    static void sendImage(HttpExchange exchange, String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        // Every /img/ path gets a generated 64×64 single-colour PNG whose hue comes from the
        // name's hash, not a stored picture, so the same name always gives the same colour and no
        // name gives a 404.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
