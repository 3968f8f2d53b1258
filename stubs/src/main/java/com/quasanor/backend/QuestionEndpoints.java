// A local stand-in for the app's backend (started by the tests and by the README's start command):
// the paid questions (tarot and astrolabe), their answers and evaluations, and the "true words"
// questions, kept in memory per account. LocalBackend registers these handlers.
package com.quasanor.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Questions are answered by people (astrologers, tarot readers) the server does not stand in for:
 * a test answers one with {@link #answerQuestion} / {@link #answerTrueWords}.
 */
public final class QuestionEndpoints {

    /** Hours within which a question gets its answer (myQuestion's replyTime). */
    static final String REPLY_HOURS = "24";
    /** goods_type of a tarot question: its detail shows three drawn cards. */
    static final int GOODS_TAROT = 6;
    static final List<String> TAROT_CARDS = Arrays.asList("The Fool", "The Magician", "The High Priestess",
            "The Empress", "The Emperor", "The Hierophant", "The Lovers", "The Chariot", "Strength", "The Hermit",
            "Wheel of Fortune", "Justice", "The Hanged Man", "Death", "Temperance", "The Devil", "The Tower",
            "The Star", "The Moon", "The Sun", "Judgement", "The World");
    static final List<String> SIGN_GLYPHS = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l");
    static final List<String> SIGN_COLORS = Arrays.asList("red", "green", "yellow", "blue");

    static final class Question {
        final int id;
        final int userId;
        int goodsType;
        String question;
        String imageUrl = "";
        String sex = "";
        String birthday = "";
        String address = "";
        final List<Map<String, Object>> tarot = new ArrayList<>();
        String answerText = "";
        String answerVoice = "";
        String duration = "";
        String comment = "";
        int commentType;
        int status;
        final String createAt = LocalDate.now().toString();

        Question(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class TrueWord {
        final int id;
        final int userId;
        final String question;
        String answerText = "";
        String answerUser = "";

        TrueWord(int id, int userId, String question) {
            this.id = id;
            this.userId = userId;
            this.question = question;
        }
    }

    private final BackendState state;
    private final Function<LocalBackend.Request, BackendState.Account> auth;
    private final java.util.function.Supplier<String> filesUrl;
    private final Map<Integer, Question> questions = new LinkedHashMap<>();
    private final Map<Integer, TrueWord> trueWords = new LinkedHashMap<>();
    private int nextId = 1;

    QuestionEndpoints(BackendState state, Function<LocalBackend.Request, BackendState.Account> auth,
            java.util.function.Supplier<String> filesUrl) {
        this.state = state;
        this.auth = auth;
        this.filesUrl = filesUrl;
    }

    // ---- for tests: the people who answer ----

    /**
     * Adds a question of this account, as one it asked and paid for: goods_type 6 tarot (three
     * cards are drawn), other types an astrolabe of the given birthday; imageUrl is the picture
     * sent with it ("" for none). Returns its id.
     */
    public int seedQuestion(String mobile, int goodsType, String question, String birthday, String imageUrl) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            if (account == null) {
                throw new IllegalArgumentException("No account uses " + mobile);
            }
            Question q = addQuestion(account, goodsType, question, birthday);
            q.imageUrl = imageUrl;
            return q.id;
        }
    }

    /** The reader answers a question: text, and a voice recording's URL and length in seconds. */
    public void answerQuestion(int id, String text, String voiceUrl, int seconds) {
        synchronized (state) {
            Question q = questions.get(id);
            q.answerText = text;
            q.answerVoice = voiceUrl;
            q.duration = seconds + "\"";
            q.status = 1;
        }
    }

    /** The evaluation the asker left on a question ("" when none), and whether it is public. */
    public String evaluation(int id) {
        synchronized (state) {
            Question q = questions.get(id);
            return q.comment.isEmpty() ? "" : q.comment + (q.commentType == 1 ? " (public)" : " (private)");
        }
    }

    /** The true-words questions asked so far, oldest first. */
    public List<String> trueWordQuestions() {
        synchronized (state) {
            List<String> list = new ArrayList<>();
            for (TrueWord w : trueWords.values()) {
                list.add(w.question);
            }
            return list;
        }
    }

    /** Someone answers the true-words question with this text; returns its id. */
    public int answerTrueWords(String question, String answerUser, String text) {
        synchronized (state) {
            for (TrueWord w : trueWords.values()) {
                if (w.question.equals(question)) {
                    w.answerUser = answerUser;
                    w.answerText = text;
                    return w.id;
                }
            }
            throw new IllegalArgumentException("Nobody asked " + question);
        }
    }

    Question addQuestion(BackendState.Account account, int goodsType, String question, String birthday) {
        Question q = new Question(nextId++, account.id);
        q.goodsType = goodsType;
        q.question = question;
        q.birthday = birthday == null ? "" : birthday;
        if (goodsType == GOODS_TAROT) {
            List<String> deck = new ArrayList<>(TAROT_CARDS);
            java.util.Collections.shuffle(deck);
            for (String name : deck.subList(0, 3)) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("name", name);
                card.put("image", filesUrl.get() + "tarot/" + TAROT_CARDS.indexOf(name) + ".png");
                q.tarot.add(card);
            }
        }
        questions.put(q.id, q);
        return q;
    }

    // ---- endpoints ----

    /** The caller's questions, newest first, with the reply time (hours) beside data. */
    LocalBackend.Reply myQuestions(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.userId == account.id) {
                list.add(0, summary(q, true));
            }
        }
        LocalBackend.Reply reply = new LocalBackend.Reply("ok", list);
        reply.extra.put("replyTime", REPLY_HOURS);
        return reply;
    }

    /** Answered questions of other accounts; an evaluation shows only when made public. */
    LocalBackend.Reply questionCases(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.userId != account.id && q.status == 1) {
                list.add(0, summary(q, q.commentType == 1));
            }
        }
        return new LocalBackend.Reply("ok", list);
    }

    /** Query id: one's own question, or an answered one of another account. */
    LocalBackend.Reply details(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Question q = visible(account, request.query.get("id"));
        Map<String, Object> m = summary(q, q.userId == account.id || q.commentType == 1);
        m.put("user_id", q.userId);
        m.put("image_url", q.imageUrl);
        m.put("tarot", q.tarot);
        m.put("answer_text", q.answerText);
        m.put("answer_voice", q.answerVoice);
        m.put("duration", q.duration);
        return new LocalBackend.Reply("ok", m);
    }

    /** JSON {id}: the astrolabe chart of the question's birthday, in a 640 x 640 view box. */
    LocalBackend.Reply chart(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Question q = visible(account, LocalBackend.text(request.json().get("id")));
        Map<String, Object> astro = new LinkedHashMap<>();
        astro.put("svg_points", java.util.Collections.singletonList(chartOf(q.birthday)));
        return new LocalBackend.Reply("ok", astro);
    }

    /** JSON EvaluateSubmitBean {id, content, type 1 public / 0 private}: the asker evaluates an answer once. */
    LocalBackend.Reply evaluate(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Map<String, Object> body = request.json();
        Question q = questions.get(LocalBackend.parseInt(LocalBackend.text(body.get("id")), -1));
        if (q == null || q.userId != account.id) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This question is not yours");
        }
        String content = LocalBackend.text(body.get("content"));
        if (content == null || content.trim().isEmpty()) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please write your evaluation");
        }
        if (q.status != 1) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This question has no answer yet");
        }
        if (!q.comment.isEmpty()) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This answer has already been evaluated");
        }
        q.comment = content.trim();
        q.commentType = LocalBackend.parseInt(LocalBackend.text(body.get("type")), 1) == 0 ? 0 : 1;
        return new LocalBackend.Reply("Thank you for your evaluation", null);
    }

    /** The customer service's WeChat QR picture (a plain square picture, stored on first use). */
    LocalBackend.Reply wechatQr(LocalBackend.Request request) {
        auth.apply(request);
        if (state.file("wechat-qr.png") == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            state.putFile("wechat-qr.png", new BackendState.StoredFile("", png.toByteArray(), "image/png", ""));
        }
        return new LocalBackend.Reply("ok", java.util.Collections.singletonMap("image", filesUrl.get() + "wechat-qr.png"));
    }

    /** The introduction of the true words, one line each. */
    LocalBackend.Reply trueWordsIntroduce(LocalBackend.Request request) {
        auth.apply(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("question", "");
        data.put("info", Arrays.asList("Ask anything you want to know, anonymously.",
                "Someone who knows answers it within " + REPLY_HOURS + " hours.",
                "Answered questions are shared with everyone, without your name."));
        return new LocalBackend.Reply("ok", data);
    }

    /** Query question: asks a true-words question. */
    LocalBackend.Reply trueWordsSubmit(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        String question = request.query.get("question");
        if (question == null || question.trim().isEmpty()) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please enter your question");
        }
        TrueWord w = new TrueWord(nextId++, account.id, question.trim());
        trueWords.put(w.id, w);
        return new LocalBackend.Reply("Your question has been sent", null);
    }

    /** Query page (from 1), page_size: answered true words, newest first; data {data: [...]}. */
    LocalBackend.Reply trueWordsCases(LocalBackend.Request request) {
        auth.apply(request);
        int page = Math.max(1, LocalBackend.parseInt(request.query.get("page"), 1));
        int size = Math.max(1, LocalBackend.parseInt(request.query.get("page_size"), 10));
        List<Map<String, Object>> answered = new ArrayList<>();
        for (TrueWord w : trueWords.values()) {
            if (!w.answerText.isEmpty()) {
                answered.add(0, trueWord(w));
            }
        }
        int from = Math.min(answered.size(), (page - 1) * size);
        return new LocalBackend.Reply("ok", java.util.Collections.singletonMap("data",
                new ArrayList<>(answered.subList(from, Math.min(answered.size(), from + size)))));
    }

    /** Query id: one answered true word, or the caller's own. */
    LocalBackend.Reply trueWordsDetails(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        TrueWord w = trueWords.get(LocalBackend.parseInt(request.query.get("id"), -1));
        if (w == null || (w.answerText.isEmpty() && w.userId != account.id)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This question is not available");
        }
        return new LocalBackend.Reply("ok", trueWord(w));
    }

    // ---- asking: the goods, the preset questions, the question's order ----

    /** The question goods by goods_type: "4" a preset question, "5" one's own question, "6" tarot. */
    static final Map<String, String> PRICES = Map.of("4", "9.9", "5", "19.9", "6", "29.9");
    static final List<String> TYPES = Arrays.asList("love", "career", "study", "money");

    /** A question waiting for its payment; once paid, the asker's next submit of it puts it in. */
    static final class Order {
        final int id;
        final int userId;
        final String key;
        final Map<String, Object> body;
        boolean paid;

        Order(int id, int userId, String key, Map<String, Object> body) {
            this.id = id;
            this.userId = userId;
            this.key = key;
            this.body = body;
        }
    }

    private final Map<Integer, Order> orders = new LinkedHashMap<>();

    /** For tests, standing in for the pay provider's notice: the account's newest order is paid. Returns its id. */
    public int payLastOrder(String mobile) {
        synchronized (state) {
            BackendState.Account account = state.accountByMobile(mobile);
            Order last = null;
            for (Order o : orders.values()) {
                if (o.userId == account.id) {
                    last = o;
                }
            }
            if (last == null) {
                throw new IllegalArgumentException(mobile + " has no open order");
            }
            last.paid = true;
            return last.id;
        }
    }

    /** Query type (goods_type): the goods' title and price. */
    LocalBackend.Reply goods(LocalBackend.Request request) {
        auth.apply(request);
        String type = request.query.get("type");
        if (type == null || !PRICES.containsKey(type)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "No such goods");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", "question " + type);
        m.put("apple_goods", "question_" + type);
        m.put("price", PRICES.get(type));
        return new LocalBackend.Reply("ok", m);
    }

    /** The preset questions: one list per question type (0 love, 1 career, 2 study, 3 money). */
    LocalBackend.Reply quickQuestions(LocalBackend.Request request) {
        auth.apply(request);
        List<List<Map<String, Object>>> all = new ArrayList<>();
        for (String type : TYPES) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                list.add(java.util.Collections.singletonMap("question", "What lies ahead in my " + type + " (" + i + ")?"));
            }
            all.add(list);
        }
        return new LocalBackend.Reply("ok", all);
    }

    /**
     * JSON MyTarotQuestionEntity: a question with the asker's sex, birthday and birthplace, its
     * goods_type and pay_type (1 WeChat, 2 Alipay). An unpaid question gets an order and is answered
     * with what the pay SDK needs; once its order is paid, the same submit puts the question in and
     * leaves nothing to pay.
     */
    LocalBackend.Reply submit(LocalBackend.Request request) {
        BackendState.Account account = auth.apply(request);
        Map<String, Object> body = request.json();
        String goodsType = LocalBackend.text(body.get("goods_type"));
        for (String field : Arrays.asList("question", "sex", "birthday", "address")) {
            String value = LocalBackend.text(body.get(field));
            if (value == null || value.trim().isEmpty()) {
                throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please fill in the " + field);
            }
        }
        if (goodsType == null || !PRICES.containsKey(goodsType)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "No such goods");
        }
        String payType = LocalBackend.text(body.get("pay_type"));
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "Please choose how to pay");
        }
        String key = goodsType + "|" + body.get("question") + "|" + body.get("sex") + "|" + body.get("birthday") + "|" + body.get("address");
        Order order = null;
        for (Order o : orders.values()) {
            if (o.userId == account.id && o.key.equals(key)) {
                order = o;
            }
        }
        if (order != null && order.paid) {
            orders.remove(order.id);
            Question q = addQuestion(account, LocalBackend.parseInt(goodsType, 0), LocalBackend.text(body.get("question")),
                    LocalBackend.text(body.get("birthday")).split(" ")[0]);
            q.sex = LocalBackend.text(body.get("sex"));
            q.address = LocalBackend.text(body.get("address"));
            return new LocalBackend.Reply("Your question has been submitted", new LinkedHashMap<>());
        }
        if (order == null) {
            order = new Order(nextId++, account.id, key, body);
            orders.put(order.id, order);
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        if ("2".equals(payType)) {
            pay.put("orderinfo", "out_trade_no=" + order.id + "&total_amount=" + PRICES.get(goodsType) + "&subject=question");
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wxlocalbackend");
            wx.put("partnerid", "1000");
            wx.put("prepayid", "prepay" + order.id);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", "n" + order.id);
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "s" + order.id);
            pay.put("wechatpay", wx);
        }
        return new LocalBackend.Reply("ok", pay);
    }

    private Question visible(BackendState.Account account, String id) {
        Question q = questions.get(LocalBackend.parseInt(id, -1));
        if (q == null || (q.userId != account.id && q.status != 1)) {
            throw new LocalBackend.Refusal(LocalBackend.CODE_BAD_REQUEST, "This question is not available");
        }
        return q;
    }

    private static Map<String, Object> summary(Question q, boolean withComment) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("goods_type", q.goodsType);
        m.put("question", q.question);
        m.put("comment", withComment ? q.comment : "");
        m.put("create_at", q.createAt);
        m.put("status", q.status);
        return m;
    }

    private static Map<String, Object> trueWord(TrueWord w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("question", w.question);
        m.put("answer_text", w.answerText);
        m.put("answer_user", w.answerUser);
        return m;
    }

    /**
     * A chart wheel: outer, sign and house circles; the twelve signs from Aries with the sun in
     * the sign of the birthday (unknown birthday: Aries); equal houses from the ascendant on the
     * left. Lines are [x1, y1, x2, y2]; glyphs [x, y, text, colour]; house numbers [text, x, y].
     */
    static Map<String, Object> chartOf(String birthday) {
        int sunSign = 0;
        try {
            String[] p = birthday.trim().split("-");
            sunSign = LocalBackend.astroIndex(LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        } catch (RuntimeException ignored) {
            // no usable birthday: the sun stays in Aries
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("line_circle_1", Arrays.asList(320, 320, 320));
        m.put("line_circle_2", Arrays.asList(320, 320, 260));
        m.put("line_circle_3", Arrays.asList(320, 320, 120));
        List<List<Float>> signs = new ArrayList<>();
        List<List<Float>> houses = new ArrayList<>();
        List<List<String>> signGlyphs = new ArrayList<>();
        List<List<String>> houseNums = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            double a = Math.toRadians(180 - i * 30);
            signs.add(line(a, 260, 320));
            houses.add(line(a, 120, 260));
            double mid = Math.toRadians(180 - i * 30 - 15);
            signGlyphs.add(Arrays.asList(fmt(320 + 290 * Math.cos(mid)), fmt(320 - 290 * Math.sin(mid)),
                    SIGN_GLYPHS.get(i), SIGN_COLORS.get(i % 4)));
            houseNums.add(Arrays.asList(String.valueOf(i + 1), fmt(320 + 100 * Math.cos(mid)), fmt(320 - 100 * Math.sin(mid))));
        }
        m.put("line_sign_12", signs);
        m.put("line_house", houses);
        m.put("line_ASC", line(Math.toRadians(180), 0, 320));
        m.put("line_DES", line(0, 0, 320));
        m.put("line_MC", line(Math.toRadians(90), 0, 320));
        m.put("line_IC", line(Math.toRadians(270), 0, 320));
        m.put("line_house_num", houseNums);
        m.put("pan_sign_glyph", signGlyphs);
        double sun = Math.toRadians(180 - sunSign * 30 - 15);
        m.put("pan_planets_glyph", java.util.Collections.singletonList(Arrays.asList(
                fmt(320 + 200 * Math.cos(sun)), fmt(320 - 200 * Math.sin(sun)), "Q", "red")));
        m.put("pan_planets_aspect_lines", new ArrayList<>());
        m.put("line_spoke", new ArrayList<>());
        return m;
    }

    private static List<Float> line(double angle, double r1, double r2) {
        return Arrays.asList((float) (320 + r1 * Math.cos(angle)), (float) (320 - r1 * Math.sin(angle)),
                (float) (320 + r2 * Math.cos(angle)), (float) (320 - r2 * Math.sin(angle)));
    }

    private static String fmt(double v) {
        return String.valueOf((float) v);
    }
}
