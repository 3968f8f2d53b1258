// A local stand-in for the app's backend (part of LocalBackend): the "Me" area's endpoints, i.e.
// notification settings, the strawberry score, profile pictures, system notices, the user's own
// video posts and feedback, kept per account in memory.
package com.quasanor.backend;

import static com.quasanor.backend.LocalBackend.CODE_BAD_REQUEST;
import static com.quasanor.backend.LocalBackend.isBlank;
import static com.quasanor.backend.LocalBackend.parseInt;
import static com.quasanor.backend.LocalBackend.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineEndpoints {
    /** setSettings type 0, 1, 2 flips these UserSetting fields. */
    private static final String[] SETTINGS = {"system_notice", "message_notice", "lover_widget"};
    /** The profile's picture slots besides the avatar (EditMaterialActivity's ivMyPhoto1..5). */
    static final int MAX_IMAGES = 5;

    private final LocalBackend backend;
    private final BackendState state;
    private final Map<Integer, Map<String, Object>> settings = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> notices = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> feedback = new HashMap<>();

    MineEndpoints(LocalBackend backend, BackendState state) {
        this.backend = backend;
        this.state = state;
    }

    void register(Map<String, LocalBackend.Endpoint> endpoints) {
        endpoints.put("GET /setting/getSettings", this::getSettings);
        endpoints.put("POST /setting/setSettings", this::setSettings);
        endpoints.put("GET /alsadex/score/getScore", this::getScore);
        endpoints.put("POST /alsadex/user/uploadSource", this::uploadSource);
        endpoints.put("POST /alsadex/user/editSource", this::editSource);
        endpoints.put("POST /alsadex/user/delSource", this::delSource);
        endpoints.put("GET /alsadex/notice/list", this::noticeList);
        endpoints.put("POST /feedback/support", this::feedbackSupport);
    }

    private Map<String, Object> settingsOf(BackendState.Account account) {
        return settings.computeIfAbsent(account.id, id -> {
            Map<String, Object> s = new LinkedHashMap<>();
            for (String key : SETTINGS) {
                s.put(key, 1);
            }
            return s;
        });
    }

    /** Data: UserSetting {system_notice, message_notice, lover_widget}, 1 on (the default) or 0 off. */
    private LocalBackend.Reply getSettings(LocalBackend.Request request) {
        return new LocalBackend.Reply("ok", new LinkedHashMap<>(settingsOf(backend.requireAccount(request))));
    }

    /** Form type (0 system notices, 1 messages, 2 lover widget): flips that setting. Data: {status}, the new value. */
    private LocalBackend.Reply setSettings(LocalBackend.Request request) {
        Map<String, Object> s = settingsOf(backend.requireAccount(request));
        int type = parseInt(request.form().get("type"), -1);
        if (type < 0 || type >= SETTINGS.length) {
            throw new LocalBackend.Refusal(CODE_BAD_REQUEST, "Unknown setting");
        }
        int status = ((Integer) s.get(SETTINGS[type])) == 1 ? 0 : 1;
        s.put(SETTINGS[type], status);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        return new LocalBackend.Reply("Saved", data);
    }

    /** Data: UserScore {score}, the profile's strawberry_score (0 when it has none). */
    private LocalBackend.Reply getScore(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", parseInt(text(account.profile.get("strawberry_score")), 0));
        return new LocalBackend.Reply("ok", data);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> images(BackendState.Account account) {
        return (List<Object>) account.profile.computeIfAbsent("images", k -> new ArrayList<>());
    }

    /** Reads {type, source_url, width, height} into a profile image with this id. */
    private static Map<String, Object> image(Map<String, Object> body, int id) {
        String url = text(body.get("source_url"));
        if (isBlank(url)) {
            throw new LocalBackend.Refusal(CODE_BAD_REQUEST, "A picture has no address");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", id);
        image.put("type", parseInt(text(body.get("type")), 1));
        image.put("source_url", url.trim());
        image.put("width", parseInt(text(body.get("width")), 0));
        image.put("height", parseInt(text(body.get("height")), 0));
        return image;
    }

    private static int indexOfImage(List<Object> images, int id) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i) instanceof Map && parseInt(text(((Map<?, ?>) images.get(i)).get("id")), -1) == id) {
                return i;
            }
        }
        throw new LocalBackend.Refusal(CODE_BAD_REQUEST, "This picture is no longer in your profile");
    }

    /** JSON ReqUploadSourceEntity: adds a picture to the profile's images (at most five). Data: the image. */
    private LocalBackend.Reply uploadSource(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        List<Object> images = images(account);
        if (images.size() >= MAX_IMAGES) {
            throw new LocalBackend.Refusal(CODE_BAD_REQUEST, "At most " + MAX_IMAGES + " pictures");
        }
        Map<String, Object> image = image(request.json(), state.newImageId());
        images.add(image);
        account.profile.put("image_status", 0);
        return new LocalBackend.Reply("Uploaded", state.copy(image));
    }

    /** JSON ReqEditSourceEntity: replaces the profile image with that id. Data: the image. */
    private LocalBackend.Reply editSource(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        Map<String, Object> body = request.json();
        List<Object> images = images(account);
        int id = parseInt(text(body.get("id")), -1);
        int at = indexOfImage(images, id);
        Map<String, Object> image = image(body, id);
        images.set(at, image);
        account.profile.put("image_status", 0);
        return new LocalBackend.Reply("Saved", state.copy(image));
    }

    /** Form id, type: removes that profile image. */
    private LocalBackend.Reply delSource(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        List<Object> images = images(account);
        images.remove(indexOfImage(images, parseInt(request.form().get("id"), -1)));
        return new LocalBackend.Reply("Deleted", null);
    }

    /** Query page, page_size: the caller's system notices (RespMessageBean). */
    private LocalBackend.Reply noticeList(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        return new LocalBackend.Reply("ok", LocalBackend.page(notices.getOrDefault(account.id, new ArrayList<>()), request));
    }

    /** JSON RequestFeedBack {type, content, phone, source_data}: stores the feedback. */
    private LocalBackend.Reply feedbackSupport(LocalBackend.Request request) {
        BackendState.Account account = backend.requireAccount(request);
        Map<String, Object> body = request.json();
        if (isBlank(text(body.get("content")))) {
            throw new LocalBackend.Refusal(CODE_BAD_REQUEST, "Please describe the problem");
        }
        feedback.computeIfAbsent(account.id, id -> new ArrayList<>()).add(body);
        return new LocalBackend.Reply("Thank you for your feedback", "");
    }

    // ---- for tests: what a running server would hold from other sources ----

    void addNotice(BackendState.Account account, Map<String, Object> fields) {
        notices.computeIfAbsent(account.id, id -> new ArrayList<>()).add(state.copyMap(fields));
    }

    List<Map<String, Object>> feedback(BackendState.Account account) {
        return new ArrayList<>(feedback.getOrDefault(account.id, new ArrayList<>()));
    }
}
