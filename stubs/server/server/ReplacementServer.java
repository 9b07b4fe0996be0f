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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ReplacementServer {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int WRONG_VCODE = 41;
    public static final int WRONG_ACCOUNT = 1001;
    public static final int NO_SUCH_CONFIG = 1003;
    public static final int SEVERAL_ACCOUNTS = 2017;
    public static final int SESSION_TIMEOUT = 9001;

    private static final String COOKIE = "SESSION";
    /** The code types the app asks for before a login (SMS login and the 2017 screen). */
    private static final String[] LOGIN_CODE_TYPES = {"phonevalidatecodelogin", "login"};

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
    }

    private static class Seed {
        List<User> users;
        Map<String, Map<String, JsonObject>> config;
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

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer server;

    private final Map<String, Route> routes = new HashMap<>();
    private final List<User> users;
    private final Map<String, Map<String, JsonObject>> config;
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** Sent SMS codes by phone + "|" + type, and the last one per phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** Phones of several accounts whose code was checked: their next password login picks by password. */
    private final Set<String> verifiedPhones = Collections.synchronizedSet(new HashSet<>());

    public ReplacementServer(int port) {
        requestedPort = port;
        try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
            Seed seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            users = seed.users;
            config = seed.config;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }

        route("/usercenter/user/sendmobile", this::sendMobile);
        route("/usercenter/user/login", this::login);
        route("/usercenter/user/checkVerify", this::checkVerify);
        route("/usercenter/user/logout", this::logout);
        route("/siteapp/users/findUserInfoById", call -> userInfo(call.user()));
        route("/student/config/list", call -> config("student", call.param("configKey")));
        route("/teacher/config/list", call -> config("teacher", call.param("configKey")));
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void start() throws IOException {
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

    /** The last SMS code sent to the phone, or null. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                sendImage(exchange, path.substring("/img/".length()));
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

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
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

    private Object sendMobile(Call call) throws ApiError {
        String phone = call.param("mobile");
        String type = call.param("type");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, code);
        lastCodes.put(phone, code);
        System.out.println("ReplacementServer: SMS code " + code + " for " + phone + " (" + type + ")");
        return null;
    }

    private Object login(Call call) throws ApiError {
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

    private Object checkVerify(Call call) throws ApiError {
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

    private Object logout(Call call) {
        call.endSession();
        return null;
    }

    /** The key of the login code sent to the phone that equals vcode, or null. */
    private String loginCodeKey(String phone, String vcode) {
        for (String type : LOGIN_CODE_TYPES) {
            if (vcode.equals(codes.get(phone + "|" + type))) {
                return phone + "|" + type;
            }
        }
        return null;
    }

    private List<User> accountsOf(String phone) {
        List<User> accounts = new ArrayList<>();
        for (User user : users) {
            if (user.phone.equals(phone)) {
                accounts.add(user);
            }
        }
        return accounts;
    }

    /** UserInfo as the app reads it. */
    private Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        info.put("phone", user.phone);
        info.put("nickName", user.nickname);
        info.put("headImg", url(user.avatar));
        return info;
    }

    // Config -----------------------------------------------------------------

    private JsonElement config(String role, String key) throws ApiError {
        JsonObject value = config.getOrDefault(role, Map.of()).get(key);
        if (value == null) {
            throw new ApiError(NO_SUCH_CONFIG, "配置不存在");
        }
        return value;
    }

    // Images -----------------------------------------------------------------

    /** A URL on this server for a seed path such as "img/avatar.png". */
    public String url(String path) {
        return origin() + "/" + path;
    }

    private static void sendImage(HttpExchange exchange, String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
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

    private static String md5(String text) {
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
