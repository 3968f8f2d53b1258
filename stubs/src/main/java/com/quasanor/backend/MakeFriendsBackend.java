// A local stand-in for the app's backend (see LocalBackend): the make-friends part, i.e. dailies,
// the swipe deck with its likes and passes, each account's score and rights, and reports.
package com.quasanor.backend;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Handlers of the make-friends endpoints, which LocalBackend registers; called under its lock.
 * A daily lives {@link #DAILY_LIFETIME_MS}; the deck (index/video) gives other accounts' live
 * dailies, newest first, without those the caller liked or passed (index/sayNo).
 */
final class MakeFriendsBackend {

    static final long DAILY_LIFETIME_MS = 24 * 60 * 60 * 1000L;
    /** Cards per index/video page. */
    static final int DECK_PAGE_SIZE = 10;
    /** payScore type 2: one video say-hi, for this many points. */
    static final int PAY_TYPE_VIDEO_CALL = 2;
    static final int VIDEO_CALL_PRICE = 10;
    /** A report's text needs this many characters, as ReportActivity checks. */
    static final int REPORT_MIN_LENGTH = 10;

    /** One posted daily: type 1 pictures (source_url a JSON array of {url,width,height}), 2 video. */
    static final class Daily {
        int id;
        int ownerId;
        int type;
        String sourceUrl;
        String coverUrl;
        String content;
        int width;
        int height;
        long duration;
        String location;
        String latitude;
        String longitude;
        long createdAt;
    }

    private final BackendState state;
    private final Function<LocalBackend.Request, BackendState.Account> auth;
    /** All dailies, oldest first. */
    private final List<Daily> dailies = new ArrayList<>();
    private int nextDailyId = 1;
    /** Daily ids each account liked, and those it passed. */
    private final Map<Integer, Set<Integer>> liked = new HashMap<>();
    private final Map<Integer, Set<Integer>> passed = new HashMap<>();
    /** Score points of each account (0 for a new one) and the accounts holding the video say-hi right. */
    private final Map<Integer, Integer> scores = new HashMap<>();
    private final Set<Integer> videoCallRights = new HashSet<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();

    MakeFriendsBackend(BackendState state, Function<LocalBackend.Request, BackendState.Account> auth) {
        this.state = state;
        this.auth = auth;
    }

    // ---- endpoints ----

    /** The deck: a page of SwipeCardBean-shaped cards. */
    LocalBackend.Reply deck(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Set<Integer> seen = new HashSet<>(liked.getOrDefault(account.id, new HashSet<>()));
        seen.addAll(passed.getOrDefault(account.id, new HashSet<>()));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = dailies.size() - 1; i >= 0 && cards.size() < DECK_PAGE_SIZE; i--) {
            Daily daily = dailies.get(i);
            BackendState.Account owner = state.accountById(daily.ownerId);
            if (owner != null && owner != account && isLive(daily) && !seen.contains(daily.id)) {
                cards.add(card(daily, owner));
            }
        }
        return new LocalBackend.Reply("ok", cards);
    }

    /** Form daily_ids "12,34": the caller passed these dailies; the deck leaves them out. */
    LocalBackend.Reply sayNo(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        String ids = request.form().get("daily_ids");
        if (LocalBackend.isBlank(ids)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "No daily given");
        }
        Set<Integer> set = passed.computeIfAbsent(account.id, k -> new HashSet<>());
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                set.add(LocalBackend.parseInt(id, -1));
            }
        }
        return new LocalBackend.Reply("ok", null);
    }

    /**
     * Form daily_id: the caller likes that daily. Data {is_friend}: 1 when its author already liked
     * a daily of the caller, which makes the two friends.
     */
    LocalBackend.Reply likeDaily(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Daily daily = daily(LocalBackend.parseInt(request.form().get("daily_id"), -1));
        if (daily == null || state.accountById(daily.ownerId) == null) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This daily is no longer available");
        }
        if (daily.ownerId == account.id) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "You cannot like your own daily");
        }
        liked.computeIfAbsent(account.id, k -> new HashSet<>()).add(daily.id);
        int isFriend = likedAnyDailyOf(daily.ownerId, account.id) ? 1 : 0;
        if (isFriend == 1) {
            state.addFriendship(account.id, daily.ownerId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_friend", isFriend);
        return new LocalBackend.Reply("ok", data);
    }

    /** The caller's rights: has_daily (a live daily) and video_call (the paid say-hi right). */
    LocalBackend.Reply rights(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Map<String, Object> data = new LinkedHashMap<>();
        boolean hasDaily = liveDailyOf(account.id) != null;
        data.put("has_daily", right(hasDaily, hasDaily ? "" : "Publish a daily first"));
        boolean videoCall = videoCallRights.contains(account.id);
        data.put("video_call", right(videoCall, videoCall ? ""
                : "A video say-hi costs " + VIDEO_CALL_PRICE + " points"));
        return new LocalBackend.Reply("ok", data);
    }

    /** Form type (2 a video say-hi): takes its price from the score. Data {status}: 1 paid, 0 not enough points. */
    LocalBackend.Reply payScore(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        if (LocalBackend.parseInt(request.form().get("type"), -1) != PAY_TYPE_VIDEO_CALL) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown pay type");
        }
        int score = scores.getOrDefault(account.id, 0);
        Map<String, Object> data = new LinkedHashMap<>();
        if (score >= VIDEO_CALL_PRICE) {
            scores.put(account.id, score - VIDEO_CALL_PRICE);
            data.put("status", 1);
        } else {
            data.put("status", 0);
        }
        return new LocalBackend.Reply(data.get("status").equals(1) ? "Paid" : "Not enough points", data);
    }

    /**
     * JSON UploadDaily {type, source_url, content, width, height, duration, location, latitude,
     * longitude}: stores the daily. Data: the other accounts' live dailies of the same type
     * [{daily_id, user_id}].
     */
    LocalBackend.Reply uploadDaily(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Daily daily = newDaily(account, request.json());
        List<Map<String, Object>> same = new ArrayList<>();
        for (Daily other : dailies) {
            if (other.ownerId != account.id && other.type == daily.type && isLive(other)
                    && state.accountById(other.ownerId) != null) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("daily_id", other.id);
                entry.put("user_id", other.ownerId);
                same.add(entry);
            }
        }
        return new LocalBackend.Reply("Published", same);
    }

    /** Form daily_id: deletes that daily of the caller's. */
    LocalBackend.Reply deleteDaily(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        int dailyId = LocalBackend.parseInt(request.form().get("daily_id"), -1);
        if (!dailies.removeIf(d -> d.id == dailyId && d.ownerId == account.id)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This post no longer exists");
        }
        return new LocalBackend.Reply("Deleted", null);
    }

    /** Query page (from 1), page_size: the caller's video dailies, newest first (HistoryVideoDaily). */
    LocalBackend.Reply historyVideoDaily(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Daily daily : dailies) {
            if (daily.ownerId == account.id && daily.type == 2) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("daily_id", daily.id);
                item.put("source_url", daily.sourceUrl);
                item.put("cover_url", daily.coverUrl);
                item.put("duration", daily.duration);
                item.put("content", daily.content);
                item.put("location", daily.location);
                item.put("create_at", daily.createdAt / 1000);
                all.add(item);
            }
        }
        return new LocalBackend.Reply("ok", LocalBackend.page(all, request));
    }

    /**
     * Query user_id: that user's newest live daily with the user (DailyBean). is_friend: the two
     * are friends; daily.is_like: that user liked a daily of the caller (waiting for a like back).
     */
    LocalBackend.Reply dailyByUid(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        BackendState.Account user = state.accountById(LocalBackend.parseInt(request.query.get("user_id"), -1));
        if (user == null) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This user is not available");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_friend", state.isFriend(account.id, user.id) ? 1 : 0);
        Daily daily = liveDailyOf(user.id);
        if (daily != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("daily_id", daily.id);
            d.put("type", daily.type);
            d.put("is_like", likedAnyDailyOf(user.id, account.id) ? 1 : 0);
            d.put("source_url", daily.sourceUrl);
            d.put("content", daily.content);
            d.put("location", daily.location);
            d.put("latitude", daily.latitude);
            d.put("longitude", daily.longitude);
            d.put("expire_time", expireText(daily));
            data.put("daily", d);
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", user.id);
        u.put("nick_name", LocalBackend.text(user.profile.get("nick_name")));
        u.put("head_url", LocalBackend.text(user.profile.get("head_url")));
        u.put("astro_id", user.profile.get("astro_id"));
        u.put("age", LocalBackend.age(LocalBackend.text(user.profile.get("birthday"))));
        u.put("content", LocalBackend.text(user.profile.get("content")));
        u.put("astro_tag", state.copy(user.profile.get("astroTag")));
        u.put("images", state.copy(user.profile.get("images")));
        data.put("user", u);
        return new LocalBackend.Reply("ok", data);
    }

    /**
     * JSON ReportBean {report_uid, type, reason_type, content, report_img_1..3}: stores the
     * report of that user by the caller.
     */
    LocalBackend.Reply report(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Map<String, Object> body = request.json();
        int uid = LocalBackend.parseInt(LocalBackend.text(body.get("report_uid")), -1);
        if (state.accountById(uid) == null) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This user is not available");
        }
        String reason = LocalBackend.text(body.get("reason_type"));
        if (LocalBackend.isBlank(reason)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please choose a reason");
        }
        String content = LocalBackend.text(body.get("content"));
        if (content == null || content.trim().length() < REPORT_MIN_LENGTH) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST,
                    "Please describe the problem in at least " + REPORT_MIN_LENGTH + " characters");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("reporter_id", account.id);
        report.put("report_uid", uid);
        report.put("type", LocalBackend.parseInt(LocalBackend.text(body.get("type")), 0));
        report.put("reason_type", reason);
        report.put("content", content.trim());
        List<String> images = new ArrayList<>();
        for (String key : new String[] {"report_img_1", "report_img_2", "report_img_3"}) {
            String url = LocalBackend.text(body.get(key));
            if (!LocalBackend.isBlank(url)) {
                images.add(url);
            }
        }
        report.put("images", images);
        reports.add(report);
        return new LocalBackend.Reply("Reported", null);
    }

    // ---- for LocalBackend's test hooks ----

    /** Stores a daily of this account from UploadDaily-shaped fields; returns its id. */
    int seedDaily(BackendState.Account account, Map<String, Object> fields) {
        return newDaily(account, fields).id;
    }

    void like(BackendState.Account account, int dailyId) {
        liked.computeIfAbsent(account.id, k -> new HashSet<>()).add(dailyId);
    }

    void setScore(BackendState.Account account, int score) {
        scores.put(account.id, score);
    }

    int score(BackendState.Account account) {
        return scores.getOrDefault(account.id, 0);
    }

    void grantVideoCall(BackendState.Account account) {
        videoCallRights.add(account.id);
    }

    List<Map<String, Object>> reports() {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> report : reports) {
            copies.add(state.copyMap(report));
        }
        return copies;
    }

    /** Copies of this account's dailies as stored, oldest first. */
    List<Map<String, Object>> dailiesOf(BackendState.Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Daily daily : dailies) {
            if (daily.ownerId == account.id) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("daily_id", daily.id);
                d.put("type", daily.type);
                d.put("source_url", daily.sourceUrl);
                d.put("content", daily.content);
                d.put("location", daily.location);
                d.put("latitude", daily.latitude);
                d.put("longitude", daily.longitude);
                list.add(d);
            }
        }
        return list;
    }

    // ---- helpers ----

    private Daily newDaily(BackendState.Account account, Map<String, Object> body) {
        int type = LocalBackend.parseInt(LocalBackend.text(body.get("type")), -1);
        if (type != 1 && type != 2) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown daily type");
        }
        String source = LocalBackend.text(body.get("source_url"));
        if (LocalBackend.isBlank(source)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please upload a picture or video");
        }
        String content = LocalBackend.text(body.get("content"));
        if (type == 1 && LocalBackend.isBlank(content)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please say something about the picture");
        }
        Daily daily = new Daily();
        daily.id = nextDailyId++;
        daily.ownerId = account.id;
        daily.type = type;
        daily.sourceUrl = source.trim();
        daily.coverUrl = type == 1 ? firstPicture(daily.sourceUrl) : "";
        daily.content = content == null ? "" : content.trim();
        daily.width = LocalBackend.parseInt(LocalBackend.text(body.get("width")), 0);
        daily.height = LocalBackend.parseInt(LocalBackend.text(body.get("height")), 0);
        daily.duration = LocalBackend.parseInt(LocalBackend.text(body.get("duration")), 0);
        String location = LocalBackend.text(body.get("location"));
        daily.location = location == null ? "" : location;
        daily.latitude = coordinate(body.get("latitude"));
        daily.longitude = coordinate(body.get("longitude"));
        daily.createdAt = System.currentTimeMillis();
        dailies.add(daily);
        return daily;
    }

    /** The first picture's url of a pictures daily's JSON source, or "" when it has none. */
    private static String firstPicture(String source) {
        try {
            Object parsed = BackendState.fromJson(JsonParser.parseString(source));
            if (parsed instanceof List && !((List<?>) parsed).isEmpty() && ((List<?>) parsed).get(0) instanceof Map) {
                Object url = ((Map<?, ?>) ((List<?>) parsed).get(0)).get("url");
                return url == null ? "" : url.toString();
            }
        } catch (JsonParseException | IllegalStateException e) {
            // not a picture list: no cover
        }
        return "";
    }

    /** A coordinate as the app's text; 0 (the app's "none") is kept as "". */
    private static String coordinate(Object value) {
        String text = LocalBackend.text(value);
        if (LocalBackend.isBlank(text)) {
            return "";
        }
        try {
            return Double.parseDouble(text) == 0 ? "" : text.trim();
        } catch (NumberFormatException e) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Invalid coordinate: " + text);
        }
    }

    private Map<String, Object> card(Daily daily, BackendState.Account owner) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("daily_id", daily.id);
        card.put("user_id", owner.id);
        card.put("nick_name", LocalBackend.text(owner.profile.get("nick_name")));
        card.put("head_url", LocalBackend.text(owner.profile.get("head_url")));
        card.put("astro_id", owner.profile.get("astro_id"));
        card.put("age", LocalBackend.age(LocalBackend.text(owner.profile.get("birthday"))));
        card.put("introduce", LocalBackend.text(owner.profile.get("content")));
        card.put("astro_tag", state.copy(owner.profile.get("astroTag")));
        card.put("images", state.copy(owner.profile.get("images")));
        card.put("source_url", daily.sourceUrl);
        card.put("cover_url", daily.coverUrl);
        card.put("location", daily.location);
        card.put("latitude", daily.latitude);
        card.put("longitude", daily.longitude);
        card.put("expire_time", expireText(daily));
        return card;
    }

    private static boolean isLive(Daily daily) {
        return System.currentTimeMillis() - daily.createdAt < DAILY_LIFETIME_MS;
    }

    /** Whole hours left, rounded up, e.g. "24h". */
    private static String expireText(Daily daily) {
        long left = DAILY_LIFETIME_MS - (System.currentTimeMillis() - daily.createdAt);
        return Math.max(0, (left + 3599999) / 3600000) + "h";
    }

    private Daily daily(int id) {
        for (Daily daily : dailies) {
            if (daily.id == id) {
                return daily;
            }
        }
        return null;
    }

    private Daily liveDailyOf(int ownerId) {
        for (int i = dailies.size() - 1; i >= 0; i--) {
            if (dailies.get(i).ownerId == ownerId && isLive(dailies.get(i))) {
                return dailies.get(i);
            }
        }
        return null;
    }

    /** Whether account liker liked any daily posted by account owner. */
    private boolean likedAnyDailyOf(int likerId, int ownerId) {
        for (Integer id : liked.getOrDefault(likerId, new HashSet<>())) {
            Daily daily = daily(id);
            if (daily != null && daily.ownerId == ownerId) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> right(boolean held, String msg) {
        Map<String, Object> right = new LinkedHashMap<>();
        right.put("status", held ? 1 : 0);
        right.put("msg", msg);
        return right;
    }
}
