// The local backend's fortune and membership part: reports per sign and date, goods, orders,
// wallpapers and the pop-up configuration (see LocalBackend.registerEndpoints).
package com.quasanor.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Reports (quarter, quarter love, year) are made from the sign (astro 0..11) and today's date. A
 * report is unlocked (lock 1) for an account that has a paid order for it; orders stay unpaid: only
 * {@link LocalBackend#markOrdersPaid(String)} (a test's own code) pays them. A paid membership order
 * (goods 7, 8, 9) makes the account a member (profile vip 1), which unlocks the love report.
 */
final class FortuneBackend {
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
            "Sep", "Oct", "Nov", "Dec"};
    private static final String[] SECTIONS = {"Overall", "Love", "Career", "Wealth", "Health"};
    /** Goods by the type the app asks getGoods for: title and price. */
    private static final Map<String, String[]> GOODS = new HashMap<>();
    static final String GOODS_QUARTER = "10";
    static {
        GOODS.put("1", new String[] {"Quarter fortune report", "12.00"});
        GOODS.put(GOODS_QUARTER, new String[] {"Quarter fortune report", "12.00"});
        GOODS.put("7", new String[] {"Membership, one month", "18.00"});
        GOODS.put("8", new String[] {"Membership, one quarter", "45.00"});
        GOODS.put("9", new String[] {"Membership, one year", "128.00"});
        GOODS.put("19", new String[] {"Compare year fortunes", "9.90"});
    }
    /** The Alipay / WeChat app id the orders name. */
    static final String PAY_APP_ID = "wx0000000000000000";

    /** One order: what it buys and whether it is paid. */
    static final class Order {
        final String no;
        final int accountId;
        final String goodsType;
        final int reportId;
        final int payType;
        boolean paid;

        Order(String no, int accountId, String goodsType, int reportId, int payType) {
            this.no = no;
            this.accountId = accountId;
            this.goodsType = goodsType;
            this.reportId = reportId;
            this.payType = payType;
        }
    }

    private final LocalBackend backend;
    private final BackendState state;
    final List<Order> orders = new ArrayList<>();
    private int nextOrder = 1;

    FortuneBackend(LocalBackend backend, BackendState state) {
        this.backend = backend;
        this.state = state;
        for (int i = 0; i < 3; i++) {
            state.putFile(wallpaperKey(i), new BackendState.StoredFile("fortune", png(i), "image/png", "w" + i));
        }
    }

    private static int requireAstro(String value) {
        int astro = num(value, -1);
        if (astro < 0 || astro >= SIGNS.length) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown sign: " + value);
        }
        return astro;
    }

    private static int num(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? fallback : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A number 30..95 that stays the same for one sign and one key. */
    private static int score(int astro, String key) {
        return 30 + Math.floorMod((SIGNS[astro] + key).hashCode(), 66);
    }

    private boolean paid(BackendState.Account account, String goods, int reportId) {
        if (account == null) {
            return false;
        }
        for (Order o : orders) {
            if (o.paid && o.accountId == account.id && o.goodsType.equals(goods) && o.reportId == reportId) {
                return true;
            }
        }
        return false;
    }

    private static boolean member(BackendState.Account account) {
        return account != null && num(account.profile.get("vip"), 0) == 1;
    }

    /** The quarter (1..4) of this date; its id is year * 10 + quarter. */
    private static int quarterId(LocalDate date) {
        return date.getYear() * 10 + (date.getMonthValue() - 1) / 3 + 1;
    }

    private static String quarterTime(int id) {
        int first = (id % 10 - 1) * 3;
        return (id / 10) + "." + (first + 1) + "-" + (id / 10) + "." + (first + 3);
    }

    /** cont, cont1..cont10 (title and text of five sections) and lock; locked texts are cut short. */
    private static Map<String, Object> report(int astro, String period, boolean unlocked) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cont", SIGNS[astro] + ", " + period + ": " + score(astro, period) + " points overall.");
        for (int i = 0; i < SECTIONS.length; i++) {
            String text = SIGNS[astro] + " " + SECTIONS[i].toLowerCase() + " in " + period + ": "
                    + score(astro, period + i) + " points. "
                    + "Keep steady plans and trust the people who stand by you; the middle of the period brings the best turn.";
            r.put("cont" + (2 * i + 1), SECTIONS[i] + "\n");
            r.put("cont" + (2 * i + 2), unlocked ? text : text.substring(0, text.indexOf(". ") + 1));
        }
        r.put("lock", unlocked ? 1 : 0);
        return r;
    }

    private List<Map<String, Object>> charts(int astro, int firstMonth, int count, String year) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int m = firstMonth; m < firstMonth + count; m++) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("x", MONTHS[m]);
            point.put("y", score(astro, year + MONTHS[m]));
            list.add(point);
        }
        return list;
    }

    /** GET quarterReport?astro: this quarter's report of the sign; unlocked by a paid order for it. */
    LocalBackend.Reply quarterReport(LocalBackend.Request request) {
        int astro = requireAstro(request.query.get("astro"));
        int quarter = quarterId(LocalDate.now());
        // One report per sign and quarter: its id names both, so an order needs no more than it.
        int id = quarter * 100 + astro;
        Map<String, Object> q = report(astro, quarterTime(quarter), paid(state.accountByToken(request.token), GOODS_QUARTER, id));
        q.put("id", id);
        q.put("time", quarterTime(quarter));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quarter", q);
        data.put("quarter_charts", charts(astro, (quarter % 10 - 1) * 3, 3, String.valueOf(quarter / 10)));
        data.put("quarter_type", 0);
        return new LocalBackend.Reply("ok", data);
    }

    /** GET quarter?type&astro: the love report of this quarter (type 0) or the last (type 1); members read it whole. */
    LocalBackend.Reply quarterAffection(LocalBackend.Request request) {
        int astro = requireAstro(request.query.get("astro"));
        int type = num(request.query.get("type"), 0);
        LocalDate date = type == 1 ? LocalDate.now().minusMonths(3) : LocalDate.now();
        int id = quarterId(date);
        Map<String, Object> q = report(astro, quarterTime(id), member(state.accountByToken(request.token)));
        q.put("id", id);
        q.put("time", quarterTime(id));
        q.put("title", SIGNS[astro] + " in love, " + quarterTime(id));
        q.put("info", Arrays.asList("Say what you feel early.", "Old friends bring new chances."));
        q.put("love_index", 1 + score(astro, "love" + id) % 5);
        q.put("compound_index", 1 + score(astro, "back" + id) % 5);
        q.put("goodbye_index", 1 + score(astro, "bye" + id) % 5);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quarter_affection", q);
        return new LocalBackend.Reply("ok", data);
    }

    /** GET year?astro&type: the year's report (type "1": last year) with its twelve months; members read it whole. */
    LocalBackend.Reply year(LocalBackend.Request request) {
        int astro = requireAstro(request.query.get("astro"));
        int year = LocalDate.now().getYear() - ("1".equals(request.query.get("type")) ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("year", report(astro, String.valueOf(year), member(state.accountByToken(request.token))));
        data.put("year_charts", charts(astro, 0, 12, String.valueOf(year)));
        return new LocalBackend.Reply("ok", data);
    }

    /** GET getGoods?type: the goods' title and price. */
    LocalBackend.Reply goods(LocalBackend.Request request) {
        String[] goods = GOODS.get(request.query.get("type"));
        if (goods == null) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown goods: " + request.query.get("type"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", goods[0]);
        data.put("apple_goods", "");
        data.put("price", goods[1]);
        return new LocalBackend.Reply("ok", data);
    }

    /**
     * POST order / vipOrder / propOrder / compareOrder, JSON {pay_type 1 WeChat / 2 Alipay,
     * goods_type (none: a quarter report), report_id}: a new unpaid order of the caller, answered with what the pay
     * app needs (orderinfo for Alipay, wechatpay for WeChat).
     */
    LocalBackend.Reply order(LocalBackend.Request request, BackendState.Account account) {
        Map<String, Object> body = request.json();
        int payType = num(body.get("pay_type"), -1);
        if (payType != 1 && payType != 2) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown pay type");
        }
        String goods = body.get("goods_type") == null ? GOODS_QUARTER : String.valueOf(num(body.get("goods_type"), -1));
        if (!GOODS.containsKey(goods)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Unknown goods: " + body.get("goods_type"));
        }
        Order order = new Order("ORD" + (nextOrder++), account.id, goods, num(body.get("report_id"), 0), payType);
        orders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        if (payType == 2) {
            data.put("orderinfo", "app_id=" + PAY_APP_ID + "&out_trade_no=" + order.no + "&total_amount=" + GOODS.get(goods)[1]
                    + "&subject=" + GOODS.get(goods)[0].replace(' ', '+'));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", PAY_APP_ID);
            wx.put("partnerid", "1900000001");
            wx.put("prepayid", "wx" + order.no);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", order.no);
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", Integer.toHexString(order.no.hashCode()));
            data.put("wechatpay", wx);
        }
        return new LocalBackend.Reply("ok", data);
    }

    /** Pays this account's unpaid orders; a membership order makes it a member. */
    int markPaid(BackendState.Account account) {
        int count = 0;
        for (Order o : orders) {
            if (!o.paid && o.accountId == account.id) {
                o.paid = true;
                count++;
                if (o.goodsType.equals("7") || o.goodsType.equals("8") || o.goodsType.equals("9")) {
                    account.profile.put("vip", 1);
                }
            }
        }
        return count;
    }

    private static String wallpaperKey(int i) {
        return "fortune/wallpaper-" + (i + 1) + ".png";
    }

    /** GET getImage: the wallpapers, each with its title, picture (shown and saved) and explanation. */
    LocalBackend.Reply images(LocalBackend.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] titles = {"Morning star", "Quiet sea", "Spring field"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("title", titles[i]);
            w.put("image", backend.filesUrl() + wallpaperKey(i));
            w.put("wallpaper", backend.filesUrl() + wallpaperKey(i));
            w.put("info", titles[i] + " brings calm and focus.");
            list.add(w);
        }
        return new LocalBackend.Reply("ok", list);
    }

    /** The pop-up the main screen shows, or null for none. */
    Map<String, Object> popConfig;

    /** GET popConfig: the configured pop-up (title, imgUrl, url), data null when there is none. */
    LocalBackend.Reply popConfig(LocalBackend.Request request) {
        return new LocalBackend.Reply("ok", popConfig);
    }

    /** A small one-colour PNG picture. */
    private static byte[] png(int i) {
        BufferedImage image = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
        Color[] colors = {new Color(0x6984FE), new Color(0x85CCFF), new Color(0xFFD88F)};
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colors[i % colors.length]);
        g.fillRect(0, 0, 36, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
