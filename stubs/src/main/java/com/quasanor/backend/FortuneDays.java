package com.quasanor.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The day's fortune per sign that the home-screen widgets show: /index/feeling (couple widgets, with
 * the caller's match), /index/alsadex (signed request) and /index/date (legacy widget). Each sign's day
 * is made once from fixed word lists and then kept, so every request of that day answers the same.
 */
final class FortuneDays {

    /** The key AlsaDexAppWidget signs /index/alsadex with: md5(astro + key). */
    static final String LUCK_SIGN_KEY = "LUCK_SIGN_KEY_PLACEHOLDER";

    private static final String[] LUCK = {"约会", "表白", "出行", "购物", "读书", "运动", "聚会", "理财", "写信", "看电影", "做饭", "散步"};
    private static final String[] BAD = {"争吵", "熬夜", "冲动消费", "迟到", "抱怨", "拖延", "暴饮暴食", "冷战", "赌气", "多疑", "急躁", "独处太久"};
    private static final String[] ADVICE = {"主动问候对方", "把心里话说出来", "留一点时间给自己", "一起吃顿晚饭", "送一个小礼物",
            "听听对方的想法", "约一次短途旅行", "早点休息", "分享今天的趣事", "一起做一件新鲜事", "保持耐心", "回忆第一次见面"};

    private final Map<String, Map<String, Object>> days = new ConcurrentHashMap<>();

    /** The kept record of this sign's day (luck, bad, luck_desc, today_advice, day_luck, feeling_propose, cont). */
    Map<String, Object> day(int astro, LocalDate date) {
        return days.computeIfAbsent(astro + "|" + date, k -> {
            int n = (astro + date.getDayOfYear()) % 12;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", "");
            d.put("luck", LUCK[n] + "、" + LUCK[(n + 5) % 12]);
            d.put("bad", BAD[n] + "、" + BAD[(n + 7) % 12]);
            d.put("luck_desc", "今日运势平稳，" + ADVICE[(n + 3) % 12]);
            d.put("cont", d.get("luck_desc"));
            d.put("today_advice", ADVICE[n]);
            d.put("day_luck", "幸运指数 " + (60 + (n * 7) % 40));
            d.put("feeling_propose", ADVICE[(n + 1) % 12]);
            return d;
        });
    }

    Map<String, Object> today(int astro) {
        return day(astro, LocalDate.now());
    }

    /** Query astro_id (0..11): the sign's day, with the caller's own and match's data when logged in. */
    LocalBackend.Reply feeling(LocalBackend.Request request, BackendState.Account caller) {
        int astro = sign(request.query.get("astro_id"));
        Map<String, Object> today = today(astro);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("astro_id", astro);
        data.put("luck", today.get("luck"));
        data.put("bad", today.get("bad"));
        data.put("feeling_propose", today.get("feeling_propose"));
        data.put("today_advice", today.get("today_advice"));
        data.put("luck_desc", today.get("luck_desc"));
        data.put("cont", today.get("cont"));
        data.put("day_luck", today.get("day_luck"));
        data.put("time", System.currentTimeMillis() / 1000L);
        if (caller != null) {
            Map<String, Object> p = caller.profile;
            data.put("head_url", str(p.get("head_url")));
            data.put("match_astro", p.get("match_astro") == null ? 0 : sign(str(p.get("match_astro"))));
            data.put("match_head_url", str(p.get("match_head_url")));
            String markAt = str(p.get("mark_at"));
            data.put("mark_at", markAt);
            if (!markAt.isEmpty()) {
                try {
                    data.put("day_diff", ChronoUnit.DAYS.between(LocalDate.parse(markAt), LocalDate.now()));
                } catch (RuntimeException badDate) {
                    data.put("day_diff", 0);
                }
            }
        }
        return new LocalBackend.Reply("ok", data);
    }

    /** Query astro and sign = md5(astro + key): today's and tomorrow's fortune of the sign. */
    LocalBackend.Reply alsadex(LocalBackend.Request request) {
        String astroText = request.query.get("astro");
        int astro = sign(astroText);
        if (!md5(astroText.trim() + LUCK_SIGN_KEY).equalsIgnoreCase(String.valueOf(request.query.get("sign")))) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Signature check failed");
        }
        return new LocalBackend.Reply("ok", lucky(astro));
    }

    /** Query astro (may be empty: then the caller's own sign, else the first): the legacy widget's day. */
    LocalBackend.Reply date(LocalBackend.Request request, BackendState.Account caller) {
        String astroText = request.query.get("astro");
        int astro;
        if (astroText != null && !astroText.trim().isEmpty()) {
            astro = sign(astroText);
        } else if (caller != null && caller.profile.get("astro_id") != null) {
            astro = sign(str(caller.profile.get("astro_id")));
        } else {
            astro = 0;
        }
        return new LocalBackend.Reply("ok", lucky(astro));
    }

    private Map<String, Object> lucky(int astro) {
        LocalDate now = LocalDate.now();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("astro", astro);
        data.put("today", today(astro));
        data.put("tomorrow", day(astro, now.plusDays(1)));
        data.put("date", date(now));
        data.put("tomorrow_date", date(now.plusDays(1)));
        return data;
    }

    private static Map<String, Object> date(LocalDate d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        m.put("day", String.format("%02d", d.getDayOfMonth()));
        m.put("month", d.getMonthValue() + "月");
        m.put("month_abbr", d.getMonth().name().substring(0, 3));
        return m;
    }

    private static int sign(String text) {
        try {
            int astro = (int) Double.parseDouble(text.trim());
            if (astro >= 0 && astro < 12) {
                return astro;
            }
        } catch (RuntimeException notANumber) {
            // answered below
        }
        throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown sign: " + text);
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
