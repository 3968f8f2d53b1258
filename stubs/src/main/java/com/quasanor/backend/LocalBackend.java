// A local stand-in for the app's backend, started by the tests and by the README's start command.
// It answers the app's own requests (lib_rootres.net services) from state kept in memory, and stands in
// for the Qiniu upload service the app's SDK posts files to (see storage()).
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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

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
    private static final Pattern BUCKET = Pattern.compile("[A-Za-z0-9_-]{1,63}");
    /** At most this many tags of one type per user, as the app's R.integer.tag_max_length. */
    static final int MAX_TAGS = 5;

    /** Fields the server keeps for itself: user/modify does not change them. */
    private static final Set<String> SERVER_OWNED = new HashSet<>(Arrays.asList(
            "id", "mobile", "head_status", "vip", "image_status", "images",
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
        /** Fields some replies carry beside data (e.g. myQuestion's replyTime). */
        final Map<String, Object> extra = new LinkedHashMap<>();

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
    private final QuestionEndpoints questions = new QuestionEndpoints(state, this::requireAccount, this::filesUrl);
    private final FortuneDays fortune = new FortuneDays();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final MineEndpoints mine = new MineEndpoints(this, state);
    private final MakeFriendsBackend makeFriends = new MakeFriendsBackend(state, this::requireAccount);
    private final FortuneBackend fortuneBackend = new FortuneBackend(this, state);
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

    /**
     * The review of this account's main picture (head_url) refused it: head_status becomes 2, the
     * value BaseAppBindActivity keeps for a refused main picture (1 and 3 count as accepted).
     */
    public void refuseMainImage(String mobile) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                throw new IllegalArgumentException("No account uses " + mobile);
            }
            account.profile.put("head_status", 2);
        }
    }

    /**
     * Gives the account with this phone number a received say-hi made of these fields (user_id,
     * nick_name, head_url, age, type 1 picture / 2 video, source_url, cover_url, width, height,
     * content, location, latitude, longitude, expire_time); it gets a fresh response_id.
     */
    public void seedSayHi(String toMobile, Map<String, Object> fields) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(toMobile);
            if (account == null) {
                throw new IllegalArgumentException("No account uses " + toMobile);
            }
            state.addSayHi(account, fields);
        }
    }

    /** Makes the accounts with these phone numbers friends, as an accepted say-hi does. */
    public void seedFriends(String mobile, String otherMobile) {
        synchronized (state) {
            state.addFriendship(state.accountByMobile(mobile).id, state.accountByMobile(otherMobile).id);
        }
    }

    /** The questions and true words, and the people who answer them (for tests). */
    public QuestionEndpoints questions() {
        return questions;
    }

    /** Gives the account with this phone number a system notice (title, content, type, target_url, relation_info, create_at). */
    public void seedNotice(String mobile, Map<String, Object> fields) {
        synchronized (state) {
            mine.addNotice(existing(mobile), fields);
        }
    }

    /** Gives the account with this phone number a video post (source_url, cover_url, duration, content, location); returns its daily_id. */
    public int seedVideo(String mobile, Map<String, Object> fields) {
        synchronized (state) {
            Map<String, Object> video = new HashMap<>(fields);
            video.put("type", 2);
            return makeFriends.seedDaily(existing(mobile), video);
        }
    }

    /** The video posts the account with this phone number still has. */
    public List<Map<String, Object>> videos(String mobile) {
        synchronized (state) {
            return makeFriends.dailiesOf(existing(mobile));
        }
    }

    /** The feedback the account with this phone number sent (RequestFeedBack fields). */
    public List<Map<String, Object>> feedback(String mobile) {
        synchronized (state) {
            return mine.feedback(existing(mobile));
        }
    }

    private BackendState.Account existing(String mobile) {
        BackendState.Account account = state.accountByMobile(mobile);
        if (account == null) {
            throw new IllegalArgumentException("No account uses " + mobile);
        }
        return account;
    }

    // ---- make-friends test hooks ----

    /**
     * Posts a daily for the account with this phone number from UploadDaily-shaped fields (type 1
     * pictures / 2 video, source_url, content, location, latitude, longitude...); returns its id.
     */
    public int seedDaily(String mobile, Map<String, Object> fields) {
        synchronized (state) {
            return makeFriends.seedDaily(existing(mobile), fields);
        }
    }

    /** The account with this phone number likes that daily. */
    public void seedLike(String mobile, int dailyId) {
        synchronized (state) {
            makeFriends.like(existing(mobile), dailyId);
        }
    }

    /** Sets the score points of the account with this phone number (a new account has none). */
    public void setScore(String mobile, int score) {
        synchronized (state) {
            makeFriends.setScore(existing(mobile), score);
        }
    }

    public int score(String mobile) {
        synchronized (state) {
            return makeFriends.score(existing(mobile));
        }
    }

    /** Gives the account with this phone number the paid video say-hi right (video_call). */
    public void grantVideoCall(String mobile) {
        synchronized (state) {
            makeFriends.grantVideoCall(existing(mobile));
        }
    }

    /** Copies of the stored reports: reporter_id, report_uid, type, reason_type, content, images. */
    public List<Map<String, Object>> reports() {
        synchronized (state) {
            return makeFriends.reports();
        }
    }

    /** Copies of the dailies the account with this phone number posted, oldest first. */
    public List<Map<String, Object>> dailies(String mobile) {
        synchronized (state) {
            return makeFriends.dailiesOf(existing(mobile));
        }
    }

    /**
     * The pay service reports this account's unpaid orders paid (a test's own step: nothing in the
     * app pays an order); returns how many.
     */
    public int markOrdersPaid(String mobile) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                throw new IllegalArgumentException("No account uses " + mobile);
            }
            return fortuneBackend.markPaid(account);
        }
    }

    /** Configures the pop-up the app's main screen shows (GET /alsadex/popConfig); a null title removes it. */
    public void setPopConfig(String title, String imgUrl, String url) {
        synchronized (state) {
            Map<String, Object> pop = new LinkedHashMap<>();
            pop.put("title", title);
            pop.put("imgUrl", imgUrl);
            pop.put("url", url);
            fortuneBackend.popConfig = title == null ? null : pop;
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
        endpoints.put("POST /qiniu/auth", this::uploadToken);
        endpoints.put("GET /tag/getTagList", this::tagList);
        endpoints.put("POST /tag/putUserTag", this::putUserTag);
        endpoints.put("POST /alsadex/user/uploadSources", this::uploadSources);
        endpoints.put("POST /blindBox/responseCommit", this::responseCommit);
        endpoints.put("GET /alsadex/chat/callList", this::callList);
        endpoints.put("POST /alsadex/friend/addFriend", this::addFriend);
        endpoints.put("POST /alsadex/friend/refuseFriend", this::refuseFriend);
        endpoints.put("GET /alsadex/friend/getRelations", this::getRelations);
        endpoints.put("POST /alsadex/friend/delFriend", this::delFriend);
        // questions and true words (QuestionEndpoints)
        endpoints.put("GET /alsadex/question/myQuestion", questions::myQuestions);
        endpoints.put("GET /alsadex/question/questionCase", questions::questionCases);
        endpoints.put("POST /alsadex/question/details", questions::details);
        endpoints.put("POST /alsadex/question/info", questions::chart);
        endpoints.put("POST /alsadex/question/evaluateSubmit", questions::evaluate);
        endpoints.put("GET /alsadex/getErCode", questions::wechatQr);
        endpoints.put("GET /alsadex/question/getIntroduce", questions::quickQuestions);
        endpoints.put("POST /alsadex/question/questionSubmit", questions::submit);
        endpoints.put("GET /alsadex/trueWords/getIntroduce", questions::trueWordsIntroduce);
        endpoints.put("POST /alsadex/trueWords/questionSubmit", questions::trueWordsSubmit);
        endpoints.put("GET /alsadex/trueWords/questionCase", questions::trueWordsCases);
        endpoints.put("POST /alsadex/trueWords/details", questions::trueWordsDetails);
        endpoints.put("GET /index/feeling", r -> fortune.feeling(r, state.accountByToken(r.token)));
        endpoints.put("GET /index/alsadex", fortune::alsadex);
        endpoints.put("GET /index/date", r -> fortune.date(r, state.accountByToken(r.token)));
        mine.register(endpoints);
        endpoints.put("GET /index/video", makeFriends::deck);
        endpoints.put("POST /index/sayNo", makeFriends::sayNo);
        endpoints.put("POST /like/likeDaily", makeFriends::likeDaily);
        endpoints.put("GET /alsadex/score/getRights", makeFriends::rights);
        endpoints.put("POST /alsadex/score/payScore", makeFriends::payScore);
        endpoints.put("POST /daily/uploadDaily", makeFriends::uploadDaily);
        endpoints.put("GET /daily/historyVideoDaily", makeFriends::historyVideoDaily);
        endpoints.put("POST /daily/deleteDaily", makeFriends::deleteDaily);
        endpoints.put("GET /blindBox/getDailyByUid", makeFriends::dailyByUid);
        endpoints.put("POST /report/report", makeFriends::report);
        // fortune and membership (FortuneBackend)
        endpoints.put("GET /alsadex/quarterReport", fortuneBackend::quarterReport);
        endpoints.put("GET /alsadex/quarter", fortuneBackend::quarterAffection);
        endpoints.put("GET /alsadex/year", fortuneBackend::year);
        // goods: the questions' (types 4-6) and the reports' and memberships'
        endpoints.put("GET /alsadex/getGoods", r -> QuestionEndpoints.PRICES.containsKey(r.query.get("type")) ? questions.goods(r) : fortuneBackend.goods(r));
        endpoints.put("POST /alsadex/order", r -> fortuneBackend.order(r, requireAccount(r)));
        endpoints.put("POST /alsadex/vipOrder", r -> fortuneBackend.order(r, requireAccount(r)));
        endpoints.put("POST /alsadex/propOrder", r -> fortuneBackend.order(r, requireAccount(r)));
        endpoints.put("POST /alsadex/compareOrder", r -> fortuneBackend.order(r, requireAccount(r)));
        endpoints.put("GET /alsadex/getImage", fortuneBackend::images);
        endpoints.put("GET /alsadex/popConfig", fortuneBackend::popConfig);
        endpoints.put("GET /alsadex/friend/getAgoraToken", this::getAgoraToken);
    }

    // ---- voice calls ----

    /** Query ChannelName: {token}, a new token for the caller to join that voice channel. */
    private Reply getAgoraToken(Request request) {
        BackendState.Account account = requireAccount(request);
        String channel = text(request.query.get("ChannelName"));
        if (channel == null || channel.isEmpty()) {
            throw new Refusal(CODE_BAD_REQUEST, "The channel name is missing");
        }
        return new Reply("ok", Collections.singletonMap("token", state.issueRtcToken(account, channel)));
    }

    // ---- chat: friend relation and the peer's daily ----

    /** The account with the id given as user_id (query or JSON body), or a refusal. */
    private BackendState.Account otherAccount(Object userId) {
        BackendState.Account other = state.accountById(parseInt(text(userId), -1));
        if (other == null) {
            throw new Refusal(CODE_BAD_REQUEST, "This user is not available");
        }
        return other;
    }

    /** Query user_id: {is_friend} 1 when the caller and that user are friends, else 0. */
    private Reply getRelations(Request request) {
        BackendState.Account account = requireAccount(request);
        BackendState.Account other = otherAccount(request.query.get("user_id"));
        return new Reply("ok", Collections.singletonMap("is_friend", state.isFriend(account.id, other.id) ? 1 : 0));
    }

    /** JSON {user_id}: the caller and that user are no longer friends (already so is no error). */
    private Reply delFriend(Request request) {
        BackendState.Account account = requireAccount(request);
        BackendState.Account other = otherAccount(request.json().get("user_id"));
        state.removeFriendship(account.id, other.id);
        return new Reply("Friend removed", null);
    }

    /** Today's fortune record of a sign (0..11), as /index/feeling, /index/alsadex and /index/date answer it. */
    public Map<String, Object> fortuneToday(int astro) {
        return fortune.today(astro);
    }

    /**
     * JSON SendSayHi {daily_id, friend_id, type, source_url, width, height, location, latitude,
     * longitude}: the caller greets user friend_id with a picture (type 1) or video (type 2); the
     * greeting joins that user's say-hi list with the caller's nickname, picture and age.
     */
    private Reply responseCommit(Request request) {
        BackendState.Account sender = requireAccount(request);
        Map<String, Object> body = request.json();
        BackendState.Account receiver = state.accountById(parseInt(text(body.get("friend_id")), -1));
        if (receiver == null || receiver == sender) {
            throw new Refusal(CODE_BAD_REQUEST, "This user is not available");
        }
        int type = parseInt(text(body.get("type")), -1);
        if (type != 1 && type != 2) {
            throw new Refusal(CODE_BAD_REQUEST, "Unknown greeting type");
        }
        String source = text(body.get("source_url"));
        if (isBlank(source)) {
            throw new Refusal(CODE_BAD_REQUEST, "Please take a picture or video first");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("user_id", sender.id);
        fields.put("nick_name", text(sender.profile.get("nick_name")));
        fields.put("head_url", text(sender.profile.get("head_url")));
        fields.put("age", age(text(sender.profile.get("birthday"))));
        fields.put("type", type);
        fields.put("source_url", source);
        // A picture is its own cover; a video has none of its own here.
        fields.put("cover_url", type == 1 ? source : "");
        fields.put("width", parseInt(text(body.get("width")), 0));
        fields.put("height", parseInt(text(body.get("height")), 0));
        fields.put("location", text(body.get("location")));
        fields.put("latitude", text(body.get("latitude")));
        fields.put("longitude", text(body.get("longitude")));
        state.addSayHi(receiver, fields);
        return new Reply("Greeting sent", null);
    }

    /** Whole years since the birthday, or "" when there is no valid birthday. */
    static String age(String birthday) {
        if (isBlank(birthday)) {
            return "";
        }
        try {
            return String.valueOf(java.time.Period.between(parseBirthday(birthday), LocalDate.now()).getYears());
        } catch (Refusal e) {
            return "";
        }
    }

    /** Query type (1 pictures, 2 videos): the say-his the caller received of that type. */
    private Reply callList(Request request) {
        BackendState.Account account = requireAccount(request);
        int type = parseInt(request.query.get("type"), -1);
        if (type != 1 && type != 2) {
            throw new Refusal(CODE_BAD_REQUEST, "Unknown say-hi type");
        }
        return new Reply("ok", state.sayHiList(account, type));
    }

    /** Form user_id: accepts that user's say-hi; the two accounts become friends. */
    private Reply addFriend(Request request) {
        BackendState.Account account = requireAccount(request);
        int userId = parseInt(request.form().get("user_id"), -1);
        if (state.removeSayHi(account, "user_id", userId) == null) {
            throw new Refusal(CODE_BAD_REQUEST, "This greeting is no longer available");
        }
        state.addFriendship(account.id, userId);
        return new Reply("Friend added", null);
    }

    /** Form response_id: turns down that say-hi, which leaves the caller's list. */
    private Reply refuseFriend(Request request) {
        BackendState.Account account = requireAccount(request);
        int responseId = parseInt(request.form().get("response_id"), -1);
        if (state.removeSayHi(account, "response_id", responseId) == null) {
            throw new Refusal(CODE_BAD_REQUEST, "This greeting is no longer available");
        }
        return new Reply("Refused", null);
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
            // A new birthday brings its own sign; the same one keeps a sign picked apart from it.
            if (!changes.containsKey("astro_id") || !changes.get("birthday").equals(text(account.profile.get("birthday")))) {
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

    /**
     * JSON {bucket}: an upload token for that bucket (the app sends its FilesResourceManager.SOURCE
     * name), valid for an hour at the upload service below. Data: the token.
     */
    private Reply uploadToken(Request request) {
        BackendState.Account account = requireAccount(request);
        String bucket = text(request.json().get("bucket"));
        if (isBlank(bucket) || !BUCKET.matcher(bucket).matches()) {
            throw new Refusal(CODE_BAD_REQUEST, "Invalid bucket");
        }
        return new Reply("ok", state.issueUploadToken(account, bucket));
    }

    /** Query type (0 astro, 1 image, 2 video): the tags the server offers for it. Data: list of {id, tag}. */
    private Reply tagList(Request request) {
        requireAccount(request);
        int type = requireTagType(request.query.get("type"));
        return new Reply("ok", state.tagList(type));
    }

    /**
     * Form type, tag: the chosen tags of that type as comma-separated ids (the app's "3,7"); they
     * replace the profile's list of that type (astroTag, imageTag, videoTag) as {id, tag} objects.
     */
    private Reply putUserTag(Request request) {
        BackendState.Account account = requireAccount(request);
        Map<String, String> form = request.form();
        int type = requireTagType(form.get("type"));
        String given = form.get("tag");
        if (isBlank(given)) {
            throw new Refusal(CODE_BAD_REQUEST, "Please choose at least one tag");
        }
        Map<Integer, Map<String, Object>> chosen = new LinkedHashMap<>();
        for (String part : given.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            int id;
            try {
                id = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(CODE_BAD_REQUEST, "Unknown tag: " + part.trim());
            }
            Map<String, Object> tag = state.tagById(type, id);
            if (tag == null) {
                throw new Refusal(CODE_BAD_REQUEST, "Unknown tag: " + id);
            }
            chosen.put(id, tag);
        }
        if (chosen.isEmpty()) {
            throw new Refusal(CODE_BAD_REQUEST, "Please choose at least one tag");
        }
        if (chosen.size() > MAX_TAGS) {
            throw new Refusal(CODE_BAD_REQUEST, "Choose at most " + MAX_TAGS + " tags");
        }
        account.profile.put(BackendState.TAG_FIELDS[type], new ArrayList<>(chosen.values()));
        return new Reply("Tags saved", null);
    }

    /**
     * JSON ReqUploadSourcesEntity {type (the use_type), data (a JSON array of UserEntity.Image),
     * is_daily}: appends the pictures to the profile's images, each with a fresh id, and sets
     * image_status to 0 (no review queue here). Data: the profile's images list.
     */
    private Reply uploadSources(Request request) {
        BackendState.Account account = requireAccount(request);
        Map<String, Object> body = request.json();
        int useType = parseInt(text(body.get("type")), 0);
        Object data = body.get("data");
        List<?> items = null;
        if (data instanceof List) {
            items = (List<?>) data;
        } else if (data instanceof String && !isBlank((String) data)) {
            try {
                Object parsed = BackendState.fromJson(JsonParser.parseString((String) data));
                if (parsed instanceof List) {
                    items = (List<?>) parsed;
                }
            } catch (JsonParseException e) {
                throw new Refusal(CODE_BAD_REQUEST, "Malformed picture list");
            }
        }
        if (items == null || items.isEmpty()) {
            throw new Refusal(CODE_BAD_REQUEST, "Please choose a picture to upload");
        }
        List<Map<String, Object>> added = new ArrayList<>();
        for (Object item : items) {
            if (!(item instanceof Map)) {
                throw new Refusal(CODE_BAD_REQUEST, "Malformed picture list");
            }
            Map<?, ?> given = (Map<?, ?>) item;
            String url = text(given.get("source_url"));
            if (isBlank(url)) {
                throw new Refusal(CODE_BAD_REQUEST, "A picture has no address");
            }
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", 0);
            image.put("type", parseInt(text(given.get("type")), 1));
            image.put("source_url", url.trim());
            String cover = text(given.get("cover_url"));
            if (!isBlank(cover)) {
                image.put("cover_url", cover.trim());
            }
            image.put("width", parseInt(text(given.get("width")), 0));
            image.put("height", parseInt(text(given.get("height")), 0));
            int itemUse = parseInt(text(given.get("use_type")), 0);
            image.put("use_type", itemUse != 0 ? itemUse : useType);
            added.add(image);
        }
        @SuppressWarnings("unchecked")
        List<Object> images = (List<Object>) account.profile.get("images");
        if (images == null) {
            images = new ArrayList<>();
            account.profile.put("images", images);
        }
        for (Map<String, Object> image : added) {
            image.put("id", state.newImageId());
            images.add(image);
        }
        account.profile.put("image_status", 0);
        return new Reply("Uploaded", state.copy(images));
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

    BackendState.Account requireAccount(Request request) {
        BackendState.Account account = state.accountByToken(request.token);
        if (account != null) {
            return account;
        }
        if (state.isTokenOfDeletedAccount(request.token)) {
            throw new Refusal(CODE_ACCOUNT_DELETED, "This account has been deleted");
        }
        throw new Refusal(CODE_INVALID_TOKEN, "Your login has expired, please log in again");
    }

    private static int requireTagType(String value) {
        int type = parseInt(value, -1);
        if (!BackendState.isTagType(type)) {
            throw new Refusal(CODE_BAD_REQUEST, "Unknown tag type: " + value);
        }
        return type;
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
        // Member info sends "yyyy-MM-dd HH:mm": the time of birth is kept in the text, the date is checked.
        String[] parts = value.trim().split(" ")[0].split("-");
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

    /**
     * Query page (from 1), page_size: that page of these rows, newest (last) first, in the app's
     * paged wrapper {total, per_page, current_page, last_page, data}.
     */
    static Map<String, Object> page(List<Map<String, Object>> oldestFirst, Request request) {
        int page = Math.max(1, parseInt(request.query.get("page"), 1));
        int size = parseInt(request.query.get("page_size"), 10);
        if (size <= 0) {
            throw new Refusal(CODE_BAD_REQUEST, "Invalid page size");
        }
        List<Object> rows = new ArrayList<>();
        for (int i = oldestFirst.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
            rows.add(new LinkedHashMap<>(oldestFirst.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", oldestFirst.size());
        data.put("per_page", size);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (oldestFirst.size() + size - 1) / size));
        data.put("data", rows);
        return data;
    }

    static String text(Object value) {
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

    static int parseInt(String value, int fallback) {
        if (isBlank(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(CODE_BAD_REQUEST, "Invalid number: " + value);
        }
    }

    static boolean isBlank(String s) {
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
        if (storage(exchange, method, path)) {
            return;
        }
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
                reply.putAll(ok.extra);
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

    // ---- file storage: the stand-in for the Qiniu upload service ----

    /** Where stored files are read back: GET /files/<key>. */
    public static final String FILES_PATH = "/files/";
    /** Qiniu's block size for resumable uploads; smaller files come as one form upload. */
    private static final int MAX_BLOCK_SIZE = 4 << 20;

    /** A part of a multipart/form-data body. */
    private static final class Part {
        final String contentType;
        final byte[] bytes;

        Part(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The host[:port] the app's upload SDK is pointed at (its setting alsadex.upload.host). */
    public String uploadHost() {
        return "127.0.0.1:" + port();
    }

    /** The base URL of stored files (the app's setting alsadex.upload.domain); a file's URL is this + key. */
    public String filesUrl() {
        return "http://127.0.0.1:" + port() + FILES_PATH;
    }

    /**
     * The upload API the Qiniu SDK calls, and reading stored files back. Form upload (files up to
     * 4 MB): POST / as multipart/form-data with fields token, key, crc32 and file. Resumable upload
     * (bigger files), each with the header "Authorization: UpToken <token>": POST /mkblk/<blockSize>
     * and /bput/<ctx>/<offset> with the chunk as body, then POST /mkfile/<fileSize>/key/<base64 key>
     * with the blocks' last ctx values, comma-separated, as body. Replies are Qiniu's JSON without
     * the app's wrapper: {"hash","key"} for a stored file, {"error"} with an HTTP status otherwise
     * (401 bad token, 406 crc32 mismatch, 614 the key holds other content, 701 bad block), each with
     * an X-Reqid header, which the SDK expects of its service. GET /files/<key> answers with the bytes.
     * Returns false for any other request.
     */
    private boolean storage(HttpExchange exchange, String method, String path) throws IOException {
        boolean upload = "POST".equals(method) && (path.equals("/") || path.startsWith("/mkblk/")
                || path.startsWith("/bput/") || path.startsWith("/mkfile/"));
        boolean download = ("GET".equals(method) || "HEAD".equals(method)) && path.startsWith(FILES_PATH);
        if (!upload && !download) {
            return false;
        }
        int status = 200;
        Map<String, Object> reply;
        try {
            byte[] body = readBytes(exchange.getRequestBody());
            if (download) {
                serveFile(exchange, method, path.substring(FILES_PATH.length()));
                return true;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("UpToken ")
                    ? authorization.substring("UpToken ".length()).trim() : null;
            synchronized (state) {
                if (path.equals("/")) {
                    reply = formUpload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                } else if (path.startsWith("/mkblk/")) {
                    reply = makeBlock(token, path.substring("/mkblk/".length()), body);
                } else if (path.startsWith("/bput/")) {
                    reply = putChunk(token, path.substring("/bput/".length()), body);
                } else {
                    reply = makeFile(token, path.substring("/mkfile/".length()), body);
                }
            }
        } catch (Refusal r) {
            status = r.code;
            reply = new LinkedHashMap<>();
            reply.put("error", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = new LinkedHashMap<>();
            reply.put("error", "Server error: " + e);
        }
        log(method + " " + path + " -> " + status);
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", state.randomId());
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    private Map<String, Object> formUpload(String contentType, byte[] body) {
        Map<String, Part> form = parseMultipart(contentType, body);
        String token = partText(form.get("token"));
        String key = partText(form.get("key"));
        String bucket = requireUploadScope(token, key);
        Part file = form.get("file");
        if (file == null) {
            throw new Refusal(400, "file not specified in form");
        }
        String crc = partText(form.get("crc32"));
        if (!isBlank(crc) && !crc.trim().equals(String.valueOf(crc32(file.bytes)))) {
            throw new Refusal(406, "crc32 not match");
        }
        return storeFile(bucket, key, file.bytes, file.contentType);
    }

    /** mkblk/<blockSize>: starts a block with its first chunk. */
    private Map<String, Object> makeBlock(String token, String rest, byte[] chunk) {
        String bucket = requireUploadScope(token, null);
        int size = parseInt(rest, 0);
        if (size <= 0 || size > MAX_BLOCK_SIZE || chunk.length > size) {
            throw new Refusal(400, "invalid block size");
        }
        BackendState.Block block = new BackendState.Block(bucket, size);
        block.data.write(chunk, 0, chunk.length);
        return blockReply(state.startBlock(block), block, chunk);
    }

    /** bput/<ctx>/<offset>: appends the next chunk of a block. */
    private Map<String, Object> putChunk(String token, String rest, byte[] chunk) {
        requireUploadScope(token, null);
        int slash = rest.lastIndexOf('/');
        String ctx = slash < 0 ? rest : rest.substring(0, slash);
        BackendState.Block block = state.block(ctx);
        if (block == null || slash < 0 || parseInt(rest.substring(slash + 1), -1) != block.data.size()) {
            throw new Refusal(701, "invalid ctx or offset");
        }
        if (block.data.size() + chunk.length > block.size) {
            throw new Refusal(400, "chunk exceeds the block size");
        }
        block.data.write(chunk, 0, chunk.length);
        return blockReply(ctx, block, chunk);
    }

    private Map<String, Object> blockReply(String ctx, BackendState.Block block, byte[] chunk) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ctx", ctx);
        reply.put("checksum", Base64.getUrlEncoder().encodeToString(sha1(chunk, 0, chunk.length)));
        reply.put("crc32", crc32(chunk));
        reply.put("offset", block.data.size());
        reply.put("host", "http://" + uploadHost());
        reply.put("expired_at", System.currentTimeMillis() / 1000 + 24 * 3600);
        return reply;
    }

    /**
     * mkfile/<fileSize>[/key/<b64>][/mimeType/<b64>][/fname/<b64>][/x:name/<b64>]...: joins the
     * complete blocks named in the body into the file.
     */
    private Map<String, Object> makeFile(String token, String rest, byte[] body) {
        String[] segments = rest.split("/");
        long size = parseInt(segments[0], -1);
        Map<String, String> params = new HashMap<>();
        for (int i = 1; i + 1 < segments.length; i += 2) {
            params.put(segments[i], new String(Base64.getUrlDecoder().decode(segments[i + 1]), StandardCharsets.UTF_8));
        }
        String key = params.get("key");
        String bucket = requireUploadScope(token, key);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        String[] contexts = new String(body, StandardCharsets.UTF_8).trim().split(",");
        for (String ctx : contexts) {
            BackendState.Block block = state.block(ctx.trim());
            if (block == null || block.data.size() != block.size || !block.bucket.equals(bucket)) {
                throw new Refusal(701, "invalid or incomplete block " + ctx);
            }
            file.writeBytes(block.data.toByteArray());
        }
        if (file.size() != size) {
            throw new Refusal(400, "file size does not match the blocks");
        }
        Map<String, Object> reply = storeFile(bucket, key, file.toByteArray(), params.get("mimeType"));
        for (String ctx : contexts) {
            state.removeBlock(ctx.trim());
        }
        return reply;
    }

    /**
     * The bucket of a valid upload token; with a key-bound scope ("bucket:key") the key must be
     * that key (a null key is checked later, when it is known).
     */
    private String requireUploadScope(String token, String key) {
        String scope = state.checkUploadToken(token);
        if (scope == null) {
            throw new Refusal(401, "bad token");
        }
        int colon = scope.indexOf(':');
        if (colon < 0) {
            return scope;
        }
        if (key != null && !key.equals(scope.substring(colon + 1))) {
            throw new Refusal(403, "key doesn't match with scope");
        }
        return scope.substring(0, colon);
    }

    /** Stores the bytes under the key (their hash when there is none); a key holding other bytes is refused. */
    private Map<String, Object> storeFile(String bucket, String key, byte[] bytes, String mimeType) {
        String hash = qetag(bytes);
        String name = isBlank(key) ? hash : key;
        BackendState.StoredFile existing = state.file(name);
        if (existing != null && !Arrays.equals(existing.bytes, bytes)) {
            throw new Refusal(614, "file exists");
        }
        state.putFile(name, new BackendState.StoredFile(bucket, bytes, mimeType, hash));
        log("stored " + bucket + "/" + name + " (" + bytes.length + " bytes)");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("hash", hash);
        reply.put("key", name);
        return reply;
    }

    private void serveFile(HttpExchange exchange, String method, String key) throws IOException {
        BackendState.StoredFile file;
        synchronized (state) {
            file = state.file(key);
        }
        byte[] out;
        int status;
        if (file == null) {
            status = 404;
            out = "{\"error\":\"no such file or directory\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            status = 200;
            out = file.bytes;
            String type = file.mimeType;
            if (isBlank(type) || type.startsWith("application/octet-stream")) {
                type = URLConnection.guessContentTypeFromName(key);
            }
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.getResponseHeaders().set("ETag", "\"" + file.hash + "\"");
        }
        log(method + " " + FILES_PATH + key + " -> " + status);
        boolean head = "HEAD".equals(method);
        exchange.sendResponseHeaders(status, head ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (!head) {
                os.write(out);
            }
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.startsWith("boundary=")) {
                    boundary = p.substring("boundary=".length()).replace("\"", "");
                }
            }
        }
        if (boundary == null) {
            throw new Refusal(400, "not a multipart form");
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw new Refusal(400, "not a multipart form");
        }
        pos += first.length;
        // After each delimiter: "--" ends the body, otherwise CRLF, the part's headers and content.
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = pos + 2;
            int headersStop = indexOf(body, headersEnd, headersStart);
            if (headersStop < 0) {
                throw new Refusal(400, "malformed multipart form");
            }
            int contentStart = headersStop + headersEnd.length;
            int contentStop = indexOf(body, delimiter, contentStart);
            if (contentStop < 0) {
                throw new Refusal(400, "malformed multipart form");
            }
            String name = null;
            String type = null;
            for (String line : new String(body, headersStart, headersStop - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                    if (m.find()) {
                        name = m.group(1);
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Part(type, Arrays.copyOfRange(body, contentStart, contentStop)));
            }
            pos = contentStop + delimiter.length;
        }
        return parts;
    }

    private static String partText(Part part) {
        return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static byte[] sha1(byte[] data, int offset, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(data, offset, length);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Qiniu's file hash (etag): for up to 4 MB, 0x16 and the SHA-1 of the bytes; above, 0x96 and
     * the SHA-1 of the SHA-1s of the 4 MB blocks; URL-safe Base64.
     */
    static String qetag(byte[] data) {
        byte[] digest;
        byte prefix;
        if (data.length <= MAX_BLOCK_SIZE) {
            prefix = 0x16;
            digest = sha1(data, 0, data.length);
        } else {
            prefix = (byte) 0x96;
            ByteArrayOutputStream blockDigests = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += MAX_BLOCK_SIZE) {
                blockDigests.writeBytes(sha1(data, offset, Math.min(MAX_BLOCK_SIZE, data.length - offset)));
            }
            byte[] all = blockDigests.toByteArray();
            digest = sha1(all, 0, all.length);
        }
        byte[] out = new byte[digest.length + 1];
        out[0] = prefix;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return Base64.getUrlEncoder().encodeToString(out);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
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
