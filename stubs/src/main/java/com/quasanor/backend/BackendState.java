// A local stand-in for the app's backend (started by the tests and by the README's start command):
// the in-memory state behind LocalBackend, i.e. accounts, verification codes, tokens and uploaded files.
package com.quasanor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Everything the stand-in backend remembers. Not thread-safe: LocalBackend calls it under one lock.
 */
final class BackendState {

    /** A sent code stays usable this long. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    /** One user account. The profile is the UserEntity-shaped map the user endpoints return. */
    static final class Account {
        final int id;
        String mobile = "";
        final Set<String> thirdPartyKeys = new HashSet<>();
        final Set<String> tokens = new HashSet<>();
        final Map<String, Object> profile = new LinkedHashMap<>();
        String deviceToken;

        Account(int id) {
            this.id = id;
        }
    }

    /** The latest code sent to one number for one purpose. */
    private static final class SentCode {
        final String code;
        final long sentAt;
        boolean used;

        SentCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private int nextId = 10001;

    private final Map<Integer, Account> byId = new HashMap<>();
    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byThirdParty = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byRefreshToken = new HashMap<>();
    /** Tokens that belonged to an account that has since been deleted. */
    private final Set<String> tokensOfDeletedAccounts = new HashSet<>();
    /** Key "mobile|purpose": only the newest code of each pair is kept, so older ones no longer match. */
    private final Map<String, SentCode> codes = new HashMap<>();
    private final Map<String, String> lastCodeByMobile = new HashMap<>();

    // ---- verification codes ----

    /** Makes a new 6-digit code for this number and purpose, replacing any earlier one. */
    String sendCode(String mobile, String purpose) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile + "|" + purpose, new SentCode(code, System.currentTimeMillis()));
        lastCodeByMobile.put(mobile, code);
        return code;
    }

    String lastCode(String mobile) {
        return lastCodeByMobile.get(mobile);
    }

    /**
     * Checks a code the user typed and marks it used. Returns null when accepted, else the message to
     * show. Codes are compared as numbers, since some screens send the code as an int.
     */
    String useCode(String mobile, String purpose, String given) {
        if (given == null || given.trim().isEmpty()) {
            return "Please enter the verification code";
        }
        SentCode sent = codes.get(mobile + "|" + purpose);
        if (sent == null) {
            return "Please get a verification code first";
        }
        if (!sameNumber(sent.code, given.trim())) {
            return "Wrong verification code";
        }
        if (sent.used) {
            return "This code has already been used, please get a new one";
        }
        if (System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            return "This code has expired, please get a new one";
        }
        sent.used = true;
        return null;
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return Long.parseLong(a) == Long.parseLong(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- accounts ----

    /** The live account with this user id, or null. */
    Account accountById(int id) {
        return byId.get(id);
    }

    Account accountByMobile(String mobile) {
        return byMobile.get(mobile);
    }

    Account accountByThirdParty(int loginType, String... ids) {
        for (String id : ids) {
            if (id != null && !id.isEmpty()) {
                Account account = byThirdParty.get(loginType + ":" + id);
                if (account != null) {
                    return account;
                }
            }
        }
        return null;
    }

    /** A new account with a fresh, incomplete profile: no nickname, sex "2" (not chosen), no pictures. */
    Account createAccount() {
        Account account = new Account(nextId++);
        byId.put(account.id, account);
        Map<String, Object> p = account.profile;
        p.put("id", account.id);
        p.put("mobile", "");
        p.put("nick_name", "");
        p.put("head_url", "");
        p.put("head_status", 0);
        p.put("sex", "2");
        p.put("birthday", "");
        p.put("astro_id", 0);
        p.put("content", "");
        p.put("latitude", "");
        p.put("longitude", "");
        p.put("address", "");
        p.put("image_status", 0);
        p.put("images", new ArrayList<>());
        p.put("astroTag", new ArrayList<>());
        p.put("imageTag", new ArrayList<>());
        p.put("videoTag", new ArrayList<>());
        return account;
    }

    void setMobile(Account account, String mobile) {
        if (!account.mobile.isEmpty()) {
            byMobile.remove(account.mobile);
        }
        account.mobile = mobile;
        account.profile.put("mobile", mobile);
        byMobile.put(mobile, account);
    }

    void addThirdParty(Account account, int loginType, String... ids) {
        for (String id : ids) {
            if (id != null && !id.isEmpty()) {
                String key = loginType + ":" + id;
                account.thirdPartyKeys.add(key);
                byThirdParty.put(key, account);
            }
        }
    }

    /** Removes the account; its tokens are then answered as belonging to a deleted account. */
    void deleteAccount(Account account) {
        byId.remove(account.id);
        if (!account.mobile.isEmpty()) {
            byMobile.remove(account.mobile);
        }
        for (String key : account.thirdPartyKeys) {
            byThirdParty.remove(key);
        }
        for (String token : account.tokens) {
            byToken.remove(token);
            tokensOfDeletedAccounts.add(token);
        }
        byRefreshToken.values().removeIf(a -> a == account);
        account.tokens.clear();
    }

    // ---- tokens ----

    /** A new access and refresh token for the account: {access, refresh}. */
    String[] issueTokens(Account account) {
        String access = randomHex(16);
        String refresh = randomHex(16);
        byToken.put(access, account);
        byRefreshToken.put(refresh, account);
        account.tokens.add(access);
        return new String[] {access, refresh};
    }

    /** A token for this account to join a voice channel: "rtc:" channel ":" account id ":" random. */
    String issueRtcToken(Account account, String channel) {
        return "rtc:" + channel + ":" + account.id + ":" + randomHex(8);
    }

    Account accountByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    boolean isTokenOfDeletedAccount(String token) {
        return token != null && tokensOfDeletedAccounts.contains(token);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    // ---- tags ----

    /** Tag type 0: the astro tags, the 12 signs in BaseConstants.CONSTELLATION_DESC order. */
    static final int TAG_TYPE_ASTRO = 0;
    /** Tag type 1: interests shown with the user's pictures. */
    static final int TAG_TYPE_IMAGE = 1;
    /** Tag type 2: interests shown with the user's videos. */
    static final int TAG_TYPE_VIDEO = 2;

    /** The profile field holding the chosen tags of each type, as UserEntity reads them. */
    static final String[] TAG_FIELDS = {"astroTag", "imageTag", "videoTag"};

    /** The tags the server offers, by type; ids are unique across types (type * 100 + n). */
    private static final String[][] TAG_NAMES = {
            {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"},
            {"旅行", "美食", "摄影", "宠物", "运动", "音乐"},
            {"舞蹈", "搞笑", "唱歌", "健身", "游戏", "日常"},
    };

    static boolean isTagType(int type) {
        return type >= 0 && type < TAG_NAMES.length;
    }

    /** The tags of this type as Tag-shaped maps {id, tag}; empty for an unknown type. */
    List<Map<String, Object>> tagList(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!isTagType(type)) {
            return list;
        }
        for (int i = 0; i < TAG_NAMES[type].length; i++) {
            list.add(tag(type * 100 + i + 1, TAG_NAMES[type][i]));
        }
        return list;
    }

    /** The tag of this type with this id, or null when that type has no such tag. */
    Map<String, Object> tagById(int type, int id) {
        int index = id - type * 100 - 1;
        if (!isTagType(type) || index < 0 || index >= TAG_NAMES[type].length) {
            return null;
        }
        return tag(id, TAG_NAMES[type][index]);
    }

    private static Map<String, Object> tag(int id, String name) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", id);
        tag.put("tag", name);
        return tag;
    }

    // ---- uploaded pictures and videos ----

    private int nextImageId = 1;

    /** A fresh id for an entry of a profile's images list. */
    int newImageId() {
        return nextImageId++;
    }

    // ---- file storage (the stand-in for the Qiniu upload service) ----

    /** An upload token is valid this long, as the app's one-hour token cache expects. */
    static final long UPLOAD_TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    /** Access key named in every upload token this backend makes. */
    static final String UPLOAD_ACCESS_KEY = "local-backend";

    /** One stored file. */
    static final class StoredFile {
        final String bucket;
        final byte[] bytes;
        final String mimeType;
        final String hash;

        StoredFile(String bucket, byte[] bytes, String mimeType, String hash) {
            this.bucket = bucket;
            this.bytes = bytes;
            this.mimeType = mimeType;
            this.hash = hash;
        }
    }

    /** A block of a resumable upload being put together chunk by chunk. */
    static final class Block {
        final String bucket;
        final int size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(String bucket, int size) {
            this.bucket = bucket;
            this.size = size;
        }
    }

    /** Secret the upload tokens are signed with; new on every start. */
    private final byte[] uploadSecret = randomHex(20).getBytes(StandardCharsets.UTF_8);
    /** Upload tokens made here, with the id of the account that asked for each. */
    private final Map<String, Integer> uploadTokens = new HashMap<>();
    /** Files by key. Keys are unique across buckets, since the app puts a fresh id in each. */
    private final Map<String, StoredFile> files = new HashMap<>();
    /** Blocks of resumable uploads by their ctx. */
    private final Map<String, Block> blocks = new HashMap<>();

    /**
     * A Qiniu-style upload token for this bucket, "accessKey:sign:policy": policy is the URL-safe
     * Base64 of {"scope":bucket,"deadline":seconds}, sign the URL-safe Base64 HMAC-SHA1 of policy.
     */
    String issueUploadToken(Account account, String bucket) {
        long deadline = (System.currentTimeMillis() + UPLOAD_TOKEN_LIFETIME_MS) / 1000;
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("scope", bucket);
        policy.put("deadline", deadline);
        String encodedPolicy = Base64.getUrlEncoder().encodeToString(gson.toJson(policy).getBytes(StandardCharsets.UTF_8));
        String token = UPLOAD_ACCESS_KEY + ":" + sign(encodedPolicy) + ":" + encodedPolicy;
        uploadTokens.put(token, account.id);
        return token;
    }

    /**
     * The scope ("bucket" or "bucket:key") of an upload token made here and still valid, or null
     * when the token is unknown, forged or expired.
     */
    String checkUploadToken(String token) {
        if (token == null || !uploadTokens.containsKey(token)) {
            return null;
        }
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(UPLOAD_ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> policy = gson.fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8), Map.class);
        Object deadline = policy.get("deadline");
        if (!(deadline instanceof Number) || ((Number) deadline).longValue() * 1000 < System.currentTimeMillis()) {
            uploadTokens.remove(token);
            return null;
        }
        Object scope = policy.get("scope");
        return scope == null ? null : scope.toString();
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    StoredFile file(String key) {
        return key == null ? null : files.get(key);
    }

    void putFile(String key, StoredFile file) {
        files.put(key, file);
    }

    /** Starts a block of a resumable upload; returns its ctx. */
    String startBlock(Block block) {
        String ctx = randomHex(16);
        blocks.put(ctx, block);
        return ctx;
    }

    Block block(String ctx) {
        return ctx == null ? null : blocks.get(ctx);
    }

    void removeBlock(String ctx) {
        blocks.remove(ctx);
    }

    /** A random request id for the X-Reqid header of upload replies. */
    String randomId() {
        return randomHex(8);
    }

    // ---- say-hi ----

    /** Received say-hi entries by receiving account id, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> sayHiByReceiver = new HashMap<>();
    /** Accepted say-his: "id:id" of both accounts, smaller id first. */
    private final Set<String> friendships = new HashSet<>();
    private int nextResponseId = 1;

    /**
     * Stores a say-hi received by this account. It gets a fresh response_id; type defaults to 2
     * (video) and expire_time to a day from now. Returns the stored entry.
     */
    Map<String, Object> addSayHi(Account receiver, Map<String, Object> fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("user_id", 0);
        entry.put("nick_name", "");
        entry.put("head_url", "");
        entry.put("age", "");
        entry.put("type", 2);
        entry.put("source_url", "");
        entry.put("cover_url", "");
        entry.put("width", 0);
        entry.put("height", 0);
        entry.put("content", "");
        entry.put("expire_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L)));
        if (fields != null) {
            entry.putAll(copyMap(fields));
        }
        entry.put("response_id", nextResponseId++);
        sayHiByReceiver.computeIfAbsent(receiver.id, k -> new ArrayList<>()).add(entry);
        return entry;
    }

    /** Copies of the say-his this account received of this type (1 picture, 2 video). */
    List<Map<String, Object>> sayHiList(Account receiver, int type) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : sayHiByReceiver.getOrDefault(receiver.id, new ArrayList<>())) {
            if (entry.get("type") instanceof Integer && (Integer) entry.get("type") == type) {
                result.add(copyMap(entry));
            }
        }
        return result;
    }

    /** Removes and returns the first received say-hi whose key has this value, or null. */
    Map<String, Object> removeSayHi(Account receiver, String key, int value) {
        List<Map<String, Object>> list = sayHiByReceiver.get(receiver.id);
        if (list == null) {
            return null;
        }
        for (Iterator<Map<String, Object>> it = list.iterator(); it.hasNext(); ) {
            Map<String, Object> entry = it.next();
            Object v = entry.get(key);
            if (v instanceof Integer && (Integer) v == value) {
                it.remove();
                return entry;
            }
        }
        return null;
    }

    void addFriendship(int a, int b) {
        friendships.add(Math.min(a, b) + ":" + Math.max(a, b));
    }

    boolean isFriend(int a, int b) {
        return friendships.contains(Math.min(a, b) + ":" + Math.max(a, b));
    }

    void removeFriendship(int a, int b) {
        friendships.remove(Math.min(a, b) + ":" + Math.max(a, b));
    }

    // ---- JSON values ----

    /** A deep copy of any JSON-like value, with whole numbers as Integer or Long. */
    Object copy(Object value) {
        return value == null ? null : fromJson(gson.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copy(map);
    }

    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            JsonObject o = e.getAsJsonObject();
            for (Iterator<Map.Entry<String, JsonElement>> it = o.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, JsonElement> entry = it.next();
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            JsonArray a = e.getAsJsonArray();
            for (JsonElement item : a) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            if (d.stripTrailingZeros().scale() <= 0) {
                long l = d.longValue();
                if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                    return (int) l;
                }
                return l;
            }
            return d.doubleValue();
        }
        return p.getAsString();
    }
}
