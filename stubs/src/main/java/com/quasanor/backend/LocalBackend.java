// A local stand-in for the app's backend, started by the tests and by the README's start command.
// It answers the app's own requests (lib_rootres.net services) from state kept in memory.
package com.quasanor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * HTTP server on 127.0.0.1 speaking the app's wire contract: every reply is HTTP 200 with the JSON
 * wrapper {"code":..., "msg":"...", "data":...}; code 200 is success. Endpoints are registered in a
 * "METHOD /path" map (see {@link #registerEndpoints()}).
 * <p>
 * Codes: {@value #CODE_BAD_REQUEST} for a refused request (msg says why, the app shows it);
 * {@value #CODE_INVALID_TOKEN} (the app's Code.INVALID_TOKEN, one of the codes that make it log out)
 * for a missing or unknown token; {@value #CODE_ACCOUNT_DELETED} (Code.ACCOUNT_DELETE, also a logout
 * code) for a token whose account has been deleted.
 */
public final class LocalBackend {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_INVALID_TOKEN = 204;
    public static final int CODE_ACCOUNT_DELETED = 497;

    /** Purpose of loginVerify type 9: the code that confirms deleting the account (user/logout). */
    static final int VERIFY_TYPE_DELETE_ACCOUNT = 9;

    /** The key LoginActivityNew.thirdPartLogin signs third-party logins with: md5(app_id + login_type + key). */
    static final String THIRD_PARTY_SIGN_KEY = "YOUR_SIGN_KEY";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /** Fields the server keeps for itself: user/modify does not change them. */
    private static final Set<String> SERVER_OWNED = new HashSet<>(Arrays.asList(
            "id", "mobile", "head_status", "image_status", "images",
            "astroTag", "astro_tag", "imageTag", "image_tag", "videoTag", "video_tag"));
    /** Fields of the login request that are not part of a profile. */
    private static final Set<String> REQUEST_ONLY = new HashSet<>(Arrays.asList(
            "login_type", "code", "app_id", "new_id", "sign", "device_token"));
    private static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList(
            "id", "head_status", "astro_id", "image_status"));
    private static final Set<String> TEXT_FIELDS = new HashSet<>(Arrays.asList(
            "nick_name", "head_url", "sex", "birthday", "mobile", "content",
            "latitude", "longitude", "address", "strawberry_score"));

    /** Handles one request; throws Refusal to answer with an error code. */
    interface Endpoint {
        Reply handle(Request request);
    }

    /** The msg and data of a successful reply. */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer with a code other than 200. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One incoming request: headers, query, and the body as form fields or a JSON object. */
    static final class Request {
        final String method;
        final String path;
        final String token;
        final Map<String, String> query;
        final String contentType;
        final String body;

        Request(String method, String path, String token, Map<String, String> query, String contentType,
                String body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }

        /** The form fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            return parseUrlEncoded(body);
        }

        /** The JSON object body; an empty body is an empty object. */
        Map<String, Object> json() {
            if (body == null || body.trim().isEmpty()) {
                return new LinkedHashMap<>();
            }
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) {
                    throw new Refusal(CODE_BAD_REQUEST, "Malformed request body");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) BackendState.fromJson(e);
                return map;
            } catch (JsonParseException e) {
                throw new Refusal(CODE_BAD_REQUEST, "Malformed request body");
            }
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final BackendState state = new BackendState();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private LocalBackend(int port) throws IOException {
        registerEndpoints();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at this port; 0 picks any free port. */
    public static LocalBackend start(int port) {
        try {
            LocalBackend backend = new LocalBackend(port);
            log("listening on " + backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local backend on port " + port, e);
        }
    }

    /** Starts on the port given as first argument, else system property backend.port, else 8089, and blocks. */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("backend.port", "8089");
        start(Integer.parseInt(port.trim()));
        new CountDownLatch(1).await();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code "sent" to this number (any purpose), or null. */
    public String lastCode(String mobile) {
        synchronized (state) {
            return state.lastCode(mobile);
        }
    }

    /** A copy of the profile of the account with this phone number, or null when there is none. */
    public Map<String, Object> profile(String mobile) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            return account == null ? null : state.copyMap(account.profile);
        }
    }

    /**
     * Creates the account of this phone number (or takes the existing one) and puts these profile
     * fields into its profile as they are, server-owned ones (head_status, images, astroTag...)
     * included, so a test can prepare e.g. a complete account.
     */
    public void seedAccount(String mobile, Map<String, Object> profileFields) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                account = state.createAccount();
                state.setMobile(account, mobile);
            }
            if (profileFields != null) {
                for (Map.Entry<String, Object> e : state.copyMap(profileFields).entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("mobile")) {
                        account.profile.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
    }

    // ---- endpoints ----

    private void registerEndpoints() {
        endpoints.put("POST /alsadex/loginVerify", this::loginVerify);
        endpoints.put("POST /alsadex/login", this::login);
        endpoints.put("POST /alsadex/mobile/bindVerify", this::bindVerify);
        endpoints.put("POST /alsadex/mobile/bindMobile", this::bindMobile);
        endpoints.put("GET /alsadex/user/userInfo", this::userInfo);
        endpoints.put("POST /alsadex/user/logout", this::deleteAccount);
        endpoints.put("POST /alsadex/user/modify", this::modify);
    }

    /** Form mobile, type: sends a code for that purpose (0 login, 9 deleting the account). */
    private Reply loginVerify(Request request) {
        Map<String, String> form = request.form();
        String mobile = requirePhone(form.get("mobile"));
        int type = parseInt(form.get("type"), 0);
        if (type == VERIFY_TYPE_DELETE_ACCOUNT && state.accountByMobile(mobile) == null) {
            throw new Refusal(CODE_BAD_REQUEST, "No account uses this phone number");
        }
        sendCode(mobile, "verify:" + type);
        return new Reply("Verification code sent", null);
    }

    /** JSON {mobile, type}: sends the code that binds this number to the caller's account. */
    private Reply bindVerify(Request request) {
        BackendState.Account account = requireAccount(request);
        Map<String, Object> body = request.json();
        String mobile = requirePhone(text(body.get("mobile")));
        int type = parseInt(text(body.get("type")), 0);
        BackendState.Account owner = state.accountByMobile(mobile);
        if (owner != null && owner != account) {
            throw new Refusal(CODE_BAD_REQUEST, "This phone number is already bound to another account");
        }
        sendCode(mobile, "bind:" + type);
        return new Reply("Verification code sent", null);
    }

    /**
     * UserEntity body. login_type 0: mobile + code. 1 (WeChat) / 2 (QQ): app_id, new_id, sign,
     * nick_name, head_url. Data: {access_token, refresh_token, user}.
     */
    private Reply login(Request request) {
        Map<String, Object> body = request.json();
        int loginType = parseInt(text(body.get("login_type")), 0);
        BackendState.Account account;
        if (loginType == 0) {
            String mobile = requirePhone(text(body.get("mobile")));
            checkCode(mobile, "verify:0", text(body.get("code")));
            account = state.accountByMobile(mobile);
            if (account == null) {
                account = state.createAccount();
                state.setMobile(account, mobile);
            }
        } else if (loginType == 1 || loginType == 2) {
            String appId = text(body.get("app_id"));
            String newId = text(body.get("new_id"));
            if (isBlank(appId) && isBlank(newId)) {
                throw new Refusal(CODE_BAD_REQUEST, "Missing the third-party account id");
            }
            // Kotlin's String? + Int writes a null app_id as "null", so the same is done here.
            String expected = md5(String.valueOf(appId) + loginType + THIRD_PARTY_SIGN_KEY);
            if (!expected.equalsIgnoreCase(String.valueOf(text(body.get("sign"))))) {
                throw new Refusal(CODE_BAD_REQUEST, "Sign check failed");
            }
            account = state.accountByThirdParty(loginType, appId, newId);
            if (account == null) {
                // No phone yet: the app sends the user to its bind-phone page.
                account = state.createAccount();
                String nick = text(body.get("nick_name"));
                String head = text(body.get("head_url"));
                if (!isBlank(nick)) {
                    account.profile.put("nick_name", nick.trim());
                }
                if (!isBlank(head)) {
                    account.profile.put("head_url", head);
                }
            }
            state.addThirdParty(account, loginType, appId, newId);
        } else {
            throw new Refusal(CODE_BAD_REQUEST, "Unknown login type " + loginType);
        }
        String deviceToken = text(body.get("device_token"));
        if (!isBlank(deviceToken)) {
            account.deviceToken = deviceToken;
        }
        String[] tokens = state.issueTokens(account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", tokens[0]);
        data.put("refresh_token", tokens[1]);
        data.put("user", state.copyMap(account.profile));
        return new Reply("Logged in", data);
    }

    /** JSON {mobile, code, type}: binds the number to the caller's account. Data: the profile. */
    private Reply bindMobile(Request request) {
        BackendState.Account account = requireAccount(request);
        Map<String, Object> body = request.json();
        String mobile = requirePhone(text(body.get("mobile")));
        int type = parseInt(text(body.get("type")), 0);
        checkCode(mobile, "bind:" + type, text(body.get("code")));
        BackendState.Account owner = state.accountByMobile(mobile);
        // The app keeps its session and only writes the number into its cached profile, so the
        // number cannot move the session to another account: such a number is refused.
        if (owner != null && owner != account) {
            throw new Refusal(CODE_BAD_REQUEST, "This phone number is already bound to another account");
        }
        state.setMobile(account, mobile);
        return new Reply("Phone number bound", state.copyMap(account.profile));
    }

    private Reply userInfo(Request request) {
        BackendState.Account account = requireAccount(request);
        return new Reply("ok", state.copyMap(account.profile));
    }

    /**
     * Form code: the app's account deletion (SettingViewModel). The code is the one loginVerify
     * type 9 sent to the account's number; the account and all its tokens end.
     */
    private Reply deleteAccount(Request request) {
        BackendState.Account account = requireAccount(request);
        if (isBlank(account.mobile)) {
            throw new Refusal(CODE_BAD_REQUEST, "This account has no phone number to verify");
        }
        checkCode(account.mobile, "verify:" + VERIFY_TYPE_DELETE_ACCOUNT, request.form().get("code"));
        state.deleteAccount(account);
        log("account " + account.id + " deleted");
        return new Reply("Account deleted", null);
    }

    /** JSON of profile fields: merges them into the profile. Data: the profile. */
    private Reply modify(Request request) {
        BackendState.Account account = requireAccount(request);
        Map<String, Object> body = request.json();
        Map<String, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String key = e.getKey();
            if (SERVER_OWNED.contains(key) || REQUEST_ONLY.contains(key)) {
                continue;
            }
            Object value = e.getValue();
            if (INT_FIELDS.contains(key)) {
                value = parseInt(text(value), 0);
            } else if (TEXT_FIELDS.contains(key)) {
                value = value == null ? "" : text(value);
            }
            changes.put(key, value);
        }
        if (changes.isEmpty()) {
            throw new Refusal(CODE_BAD_REQUEST, "Nothing to change");
        }
        if (changes.containsKey("nick_name")) {
            String nick = ((String) changes.get("nick_name")).trim();
            if (nick.isEmpty()) {
                throw new Refusal(CODE_BAD_REQUEST, "Please enter a nickname");
            }
            changes.put("nick_name", nick);
        }
        if (changes.containsKey("sex") && !"0".equals(changes.get("sex")) && !"1".equals(changes.get("sex"))) {
            throw new Refusal(CODE_BAD_REQUEST, "Please choose a sex");
        }
        if (changes.containsKey("birthday")) {
            LocalDate date = parseBirthday((String) changes.get("birthday"));
            if (!changes.containsKey("astro_id")) {
                changes.put("astro_id", astroIndex(date));
            }
        }
        if (changes.containsKey("astro_id")) {
            int astro = (Integer) changes.get("astro_id");
            if (astro < 0 || astro > 11) {
                throw new Refusal(CODE_BAD_REQUEST, "Invalid constellation");
            }
        }
        if (changes.containsKey("head_url")) {
            // No review queue here: a new main picture is accepted at once (1 = done, 0 = none).
            account.profile.put("head_status", isBlank((String) changes.get("head_url")) ? 0 : 1);
        }
        account.profile.putAll(changes);
        return new Reply("Saved", state.copyMap(account.profile));
    }

    // ---- helpers ----

    private void sendCode(String mobile, String purpose) {
        String code = state.sendCode(mobile, purpose);
        log("code for " + mobile + ": " + code);
    }

    private void checkCode(String mobile, String purpose, String given) {
        String problem = state.useCode(mobile, purpose, given);
        if (problem != null) {
            throw new Refusal(CODE_BAD_REQUEST, problem);
        }
    }

    private BackendState.Account requireAccount(Request request) {
        BackendState.Account account = state.accountByToken(request.token);
        if (account != null) {
            return account;
        }
        if (state.isTokenOfDeletedAccount(request.token)) {
            throw new Refusal(CODE_ACCOUNT_DELETED, "This account has been deleted");
        }
        throw new Refusal(CODE_INVALID_TOKEN, "Your login has expired, please log in again");
    }

    private static String requirePhone(String mobile) {
        if (isBlank(mobile)) {
            throw new Refusal(CODE_BAD_REQUEST, "Please enter your phone number");
        }
        String m = mobile.trim();
        if (!PHONE.matcher(m).matches()) {
            throw new Refusal(CODE_BAD_REQUEST, "Please enter a valid 11-digit phone number");
        }
        return m;
    }

    /** Birthday as the app writes it: year-month-day without zero padding, e.g. "1990-5-3". */
    private static LocalDate parseBirthday(String value) {
        String[] parts = value.trim().split("-");
        try {
            if (parts.length == 3) {
                LocalDate date = LocalDate.of(Integer.parseInt(parts[0].trim()),
                        Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
                if (!date.isAfter(LocalDate.now())) {
                    return date;
                }
            }
        } catch (NumberFormatException | DateTimeException ignored) {
            // refused below
        }
        throw new Refusal(CODE_BAD_REQUEST, "Please enter a valid birthday");
    }

    /** Index into BaseConstants.CONSTELLATION_DESC (0 Aries ... 11 Pisces) of a birth date. */
    static int astroIndex(LocalDate date) {
        int md = date.getMonthValue() * 100 + date.getDayOfMonth();
        // First day (month*100+day) of each sign, from Aquarius on.
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        int[] signs = {10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        int sign = 9; // Capricorn: Dec 22 - Jan 19
        for (int i = 0; i < starts.length; i++) {
            if (md >= starts[i]) {
                sign = signs[i];
            }
        }
        return sign;
    }

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d)) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(value);
    }

    private static int parseInt(String value, int fallback) {
        if (isBlank(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(CODE_BAD_REQUEST, "Invalid number: " + value);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- HTTP ----

    private void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        int httpStatus = 200;
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String body = readAll(exchange.getRequestBody());
            Endpoint endpoint = endpoints.get(method + " " + path);
            if (endpoint == null) {
                boolean otherMethod = endpoints.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                httpStatus = otherMethod ? 405 : 404;
                reply.put("code", httpStatus);
                reply.put("msg", (otherMethod ? "Method not allowed: " : "No such endpoint: ") + method + " " + path);
            } else {
                Request request = new Request(method, path,
                        exchange.getRequestHeaders().getFirst("token"),
                        parseUrlEncoded(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body);
                Reply ok;
                synchronized (state) {
                    ok = endpoint.handle(request);
                }
                reply.put("code", CODE_SUCCESS);
                reply.put("msg", ok.msg);
                reply.put("data", ok.data);
            }
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            httpStatus = 500;
            reply.put("code", 500);
            reply.put("msg", "Server error: " + e);
        }
        log(method + " " + path + " -> " + reply.get("code"));
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
