/*
 * Stand-in for the app's own server (not part of the app): the state it keeps and the work behind
 * each path of app.database.ApiService. StandInServer routes the requests here.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Everything the stand-in server knows; every method runs under the lock of this object. */
final class ServerState {

    /** A refusal told to the app in the answer's status (HTTP 200) or, for protocol errors, as the HTTP code. */
    static final class Refusal extends RuntimeException {
        final int code;
        final boolean http;

        Refusal(int code, String message, boolean http) {
            super(message);
            this.code = code;
            this.http = http;
        }
    }

    static Refusal refuse(int status, String message) {
        return new Refusal(status, message, false);
    }

    static Refusal httpError(int code, String message) {
        return new Refusal(code, message, true);
    }

    static final class User {
        int id;
        String mobile, username, info = "", level = "1", language = "", code;
        int status;
        long createAt;
        final Set<Integer> friends = new HashSet<>();
        final Set<Integer> requestsFrom = new HashSet<>();
        final List<JsonObject> subscribes = new ArrayList<>();
        final List<JsonObject> extensionCards = new ArrayList<>();
        JsonObject score;
    }

    static final class Group {
        int id, inboxVersion, examVersion, examTime, status;
        String name, notice = "", examCards = "";
        Long goalTime;
        long createAt;
        JsonArray cards = new JsonArray();
        final List<GroupUser> members = new ArrayList<>();
    }

    static final class GroupUser {
        int id, userId, isAdmin, isCreator, cardsLeft, inboxVersion, examVersion;
        Integer examScore;
        long createAt;
    }

    /** A (period, user) score line: the metrics of the last score the user sent in that period. */
    static final String[] METRICS = {"learn", "train", "active"};

    final String webToken;
    final Tokens tokens;
    final JsonObject data;
    final long startedAt = now();
    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> pendingCodes = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<String, Map<Integer, JsonObject>> periodScores = new TreeMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Integer, Integer> packDownloads = new LinkedHashMap<>();
    /** Orders the store has paid: order id to product id, put in only by a test (StandInServer.addTestOrder). */
    final Map<String, String> paidOrders = new LinkedHashMap<>();
    final Map<Integer, Integer> themeDownloads = new LinkedHashMap<>();
    int nextUserId = 1, nextGroupId = 1, nextGroupUserId = 1, nextCardId = 1, nextSubscribeId = 1;

    ServerState(JsonObject data, String webToken, Tokens tokens) {
        this.data = data;
        this.webToken = webToken;
        this.tokens = tokens;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    void checkAppToken(String token) {
        if (!webToken.equals(token)) throw httpError(403, "unknown app token");
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw refuse(404, "no such user");
        return u;
    }

    User byUsername(String name) {
        for (User u : users.values())
            if (u.username != null && u.username.equalsIgnoreCase(name)) return u;
        throw refuse(404, "no user with this username");
    }

    // ---------------------------------------------------------------- registration and profile

    synchronized JsonObject verifyMobile(String token, String mobile) {
        checkAppToken(token);
        if (mobile == null || !mobile.matches("\\+?[0-9]{10,13}")) throw refuse(400, "not a mobile number");
        String code = String.valueOf(10000 + random.nextInt(90000));
        pendingCodes.put(mobile, code);
        JsonObject o = ok();
        o.addProperty("verify_code", Base64.getEncoder().encodeToString(code.getBytes(StandardCharsets.UTF_8)));
        return o;
    }

    /** The code last issued to a number; what the stand-in "sent by SMS". */
    synchronized String issuedCode(String mobile) {
        return pendingCodes.get(mobile);
    }

    synchronized JsonObject verifyCode(String token, String mobile) {
        checkAppToken(token);
        if (pendingCodes.remove(mobile) == null) throw refuse(404, "no code was sent to this number");
        User user = null;
        for (User u : users.values()) if (mobile.equals(u.mobile)) user = u;
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.mobile = mobile;
            user.username = "user" + user.id;
            user.createAt = now();
            users.put(user.id, user);
        }
        JsonObject o = ok();
        o.addProperty("jwt", tokens.userToken(user.id));
        o.addProperty("server_time", now());
        o.add("subscribe_list", subscribes(user));
        o.add("user_model", userJson(user, null));
        return o;
    }

    synchronized JsonObject fetchUserCode(User me) {
        if (me.code == null) {
            Set<String> taken = new HashSet<>();
            for (User u : users.values()) if (u.code != null) taken.add(u.code);
            String code;
            do {
                code = "P" + Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
            } while (taken.contains(code));
            me.code = code;
        }
        JsonObject o = ok();
        o.addProperty("user_code", me.code);
        return o;
    }

    synchronized JsonObject sendProfile(User me, JsonObject body) {
        JsonObject u = body != null && body.has("user_model") ? body.getAsJsonObject("user_model") : new JsonObject();
        String username = string(u, "username");
        if (username != null && !username.isEmpty() && !username.equalsIgnoreCase(me.username)) {
            if (!username.matches("(?!.*  )[A-Za-z0-9_ -]{4,20}")) throw refuse(400, "username may hold 4 to 20 letters, digits, _, - or single spaces");
            for (User other : users.values())
                if (other != me && username.equalsIgnoreCase(other.username)) throw refuse(409, "username is taken");
            me.username = username;
        }
        if (string(u, "info") != null) me.info = string(u, "info");
        if (string(u, "level") != null) me.level = string(u, "level");
        if (string(u, "language") != null) me.language = string(u, "language");
        JsonObject o = ok();
        o.add("reward_list", rewards(me));
        o.addProperty("friend_count", me.friends.size());
        o.addProperty("friend_request_count", me.requestsFrom.size());
        return o;
    }

    synchronized JsonObject getUserProfile(User me, int id) {
        User u = user(id);
        JsonObject o = ok();
        o.add("user_model", userJson(u, me));
        o.add("rank_model", rankModel(u));
        o.add("reward_list", rewards(u));
        if (u.score != null) {
            o.add("stats_model", u.score);
            if (u.score.has("cards_hard") && !u.score.get("cards_hard").isJsonNull())
                o.addProperty("card_hard_list", u.score.get("cards_hard").getAsString());
        }
        return o;
    }

    synchronized JsonObject report(User from, Integer aboutUser, String title, String content) {
        if (aboutUser != null) user(aboutUser);
        if (content == null || content.trim().isEmpty()) throw refuse(400, "empty report");
        JsonObject r = new JsonObject();
        if (from != null) r.addProperty("from", from.id);
        if (aboutUser != null) r.addProperty("user", aboutUser);
        r.addProperty("title", title);
        r.addProperty("content", content);
        r.addProperty("create_at", now());
        reports.add(r);
        return ok();
    }

    // ---------------------------------------------------------------- friends

    synchronized JsonObject getFriends(User me) {
        JsonObject o = ok();
        JsonArray friends = new JsonArray(), requests = new JsonArray();
        for (int id : me.friends) friends.add(userJson(users.get(id), me));
        for (int id : me.requestsFrom) requests.add(userJson(users.get(id), me));
        o.add("friend_list", friends);
        o.add("friend_request_list", requests);
        return o;
    }

    synchronized JsonObject sendFriendRequest(User me, String username) {
        User other = byUsername(username);
        if (other == me) throw refuse(400, "you cannot add yourself");
        if (me.friends.contains(other.id)) throw refuse(409, "already friends");
        if (me.friends.size() >= 100) throw refuse(403, "friend limit reached");
        if (me.requestsFrom.remove(other.id)) {
            me.friends.add(other.id);
            other.friends.add(me.id);
        } else {
            other.requestsFrom.add(me.id);
        }
        return ok();
    }

    synchronized JsonObject acceptFriend(User me, int id) {
        User other = user(id);
        if (!me.requestsFrom.remove(other.id)) throw refuse(404, "no request from this user");
        me.friends.add(other.id);
        other.friends.add(me.id);
        return getFriends(me);
    }

    synchronized JsonObject removeFriend(User me, int id) {
        User other = user(id);
        boolean any = me.friends.remove(other.id) | other.friends.remove(me.id)
                | me.requestsFrom.remove(other.id) | other.requestsFrom.remove(me.id);
        if (!any) throw refuse(404, "not a friend");
        return ok();
    }

    // ---------------------------------------------------------------- scores and leaderboard

    synchronized JsonObject serverTime() {
        JsonObject o = ok();
        o.addProperty("server_time", now());
        return o;
    }

    synchronized JsonObject sendScore(User me, JsonObject body) {
        if (body == null || !body.has("score_model")) throw refuse(400, "no score");
        JsonObject score = body.getAsJsonObject("score_model").deepCopy();
        if (!(body.has("is_debug") && body.get("is_debug").getAsInt() == 1)) {
            score.addProperty("update_at", now());
            me.score = score;
            long t = now();
            periodScores.computeIfAbsent(weekKey(t), k -> new LinkedHashMap<>()).put(me.id, score);
            periodScores.computeIfAbsent(monthKey(t), k -> new LinkedHashMap<>()).put(me.id, score);
        }
        JsonObject o = ok();
        o.add("rank_model", rankModel(me));
        JsonObject best = new JsonObject();
        for (String period : new String[]{"all", "monthly", "weekly"})
            for (String metric : METRICS)
                best.add(period + "_" + metric + "_list", top(period, metric, 10));
        best.add("all_day_train_list", top("all", "day_train", 10));
        o.add("best_model", best);
        long t = now();
        o.addProperty("remain_week", Calendars.daysLeftInWeek(t));
        o.addProperty("remain_month", Calendars.daysLeftInMonth(t));
        o.addProperty("server_time", t);
        return o;
    }

    /** Past winners: the first five of each event of the last closed month and week, and the best of each. */
    synchronized JsonObject getBestPre() {
        long t = now();
        String month = Calendars.monthKey(t, -1), week = Calendars.weekKey(t, -1);
        JsonArray users = new JsonArray(), best = new JsonArray();
        int[] events = {11, 12, 13, 21, 22, 23};
        for (int event : events) {
            List<Map.Entry<Integer, Long>> ranking = ranking(event / 10 == 1 ? month : week, (event / 10 == 1 ? "monthly_" : "weekly_") + METRICS[event % 10 - 1]);
            for (int i = 0; i < ranking.size() && i < 5; i++) {
                if (ranking.get(i).getValue() <= 0) continue;
                JsonObject u = userJson(users(ranking.get(i).getKey()), null);
                u.addProperty("rank", i + 1);
                u.addProperty("score", ranking.get(i).getValue());
                u.addProperty("event_type", event);
                users.add(u);
                if (i == 0 && event % 10 == 1) best.add(u.deepCopy());
            }
        }
        JsonObject o = ok();
        o.add("best_pre_model", users);
        o.add("best_total_model", best);
        return o;
    }

    private User users(int id) {
        return users.get(id);
    }

    String weekKey(long t) {
        return Calendars.weekKey(t, 0);
    }

    String monthKey(long t) {
        return Calendars.monthKey(t, 0);
    }

    /** Users ordered by one metric of their score in a period ("all" = each user's last score). */
    List<Map.Entry<Integer, Long>> ranking(String period, String field) {
        Map<Integer, JsonObject> scores = new LinkedHashMap<>();
        if (period.equals("all")) {
            for (User u : users.values()) if (u.score != null) scores.put(u.id, u.score);
        } else {
            scores.putAll(periodScores.getOrDefault(period, Map.of()));
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : scores.entrySet()) {
            JsonElement v = e.getValue().get(field);
            list.add(Map.entry(e.getKey(), v == null || v.isJsonNull() ? 0L : v.getAsLong()));
        }
        list.sort(Comparator.comparing((Map.Entry<Integer, Long> e) -> -e.getValue()).thenComparing(Map.Entry::getKey));
        return list;
    }

    private String periodOf(String period) {
        long t = now();
        return period.equals("monthly") ? monthKey(t) : period.equals("weekly") ? weekKey(t) : "all";
    }

    JsonArray top(String period, String metric, int count) {
        JsonArray out = new JsonArray();
        List<Map.Entry<Integer, Long>> ranking = ranking(periodOf(period), period + "_" + metric);
        for (int i = 0; i < ranking.size() && i < count; i++) {
            JsonObject u = userJson(users.get(ranking.get(i).getKey()), null);
            u.addProperty("rank", i + 1);
            u.addProperty("score", ranking.get(i).getValue());
            out.add(u);
        }
        return out;
    }

    JsonObject rankModel(User u) {
        JsonObject r = new JsonObject();
        for (String period : new String[]{"all", "monthly", "weekly"})
            for (String metric : METRICS)
                r.add(period + "_" + metric + "_rank", place(periodOf(period), period + "_" + metric, u.id));
        r.add("all_day_train_rank", place("all", "all_day_train", u.id));
        return r;
    }

    private JsonElement place(String period, String field, int userId) {
        List<Map.Entry<Integer, Long>> ranking = ranking(period, field);
        for (int i = 0; i < ranking.size(); i++)
            if (ranking.get(i).getKey() == userId) return new com.google.gson.JsonPrimitive(i + 1);
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** Medals: the user's first-five places in every closed month and week the server kept scores of. */
    JsonArray rewards(User u) {
        JsonArray out = new JsonArray();
        long t = now();
        String thisWeek = weekKey(t), thisMonth = monthKey(t);
        for (String period : periodScores.keySet()) {
            boolean monthly = period.startsWith("M");
            if (period.equals(thisWeek) || period.equals(thisMonth)) continue;
            for (int m = 0; m < METRICS.length; m++) {
                List<Map.Entry<Integer, Long>> ranking = ranking(period, (monthly ? "monthly_" : "weekly_") + METRICS[m]);
                for (int i = 0; i < ranking.size() && i < 5; i++) {
                    if (ranking.get(i).getKey() != u.id || ranking.get(i).getValue() <= 0) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("rank", i + 1);
                    r.addProperty("event_type", (monthly ? 10 : 20) + m + 1);
                    r.addProperty("create_at", Calendars.periodEnd(period));
                    out.add(r);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- settings and news

    synchronized JsonObject getSettings(String token, User me) {
        checkAppToken(token);
        JsonObject o = ok();
        JsonObject s = data.getAsJsonObject("settings");
        for (String k : s.keySet()) o.add(k, s.get(k));
        o.addProperty("news_count", data.getAsJsonArray("news").size());
        if (me != null) {
            o.add("subscribe_list", subscribes(me));
            o.addProperty("user_status", me.status);
        }
        o.addProperty("user_learned", me != null && me.score != null && me.score.has("all_learn")
                ? me.score.get("all_learn").getAsString() : "0");
        o.addProperty("server_time", now());
        return o;
    }

    synchronized JsonObject getNews() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", n.get("title").getAsString());
            item.addProperty("message", n.get("message").getAsString());
            item.addProperty("create_at", startedAt - n.get("days_ago").getAsLong() * 86400);
            list.add(item);
        }
        JsonObject o = ok();
        o.add("news_list", list);
        return o;
    }

    // ---------------------------------------------------------------- prices, discounts, subscriptions

    synchronized JsonObject getPaymentPrice(String token) {
        checkAppToken(token);
        JsonObject o = ok();
        JsonObject prices = data.getAsJsonObject("prices");
        for (String key : prices.keySet()) o.add(key, price(prices.getAsJsonObject(key)));
        return o;
    }

    /** A price as the app reads it: the renewal discount off the full price, then 10% tax. */
    static JsonObject price(JsonObject p) {
        int full = p.get("full").getAsInt(), months = p.get("months").getAsInt(), rp = p.get("renewal_percent").getAsInt();
        int ra = full * rp / 100, display = full - ra, tax = display * 10 / 100;
        JsonObject o = new JsonObject();
        o.addProperty("a", 1);
        o.addProperty("s", p.get("sku").getAsString());
        o.addProperty("f", full);
        o.addProperty("rp", rp);
        o.addProperty("ra", ra);
        o.addProperty("np", 0);
        o.addProperty("na", 0);
        o.addProperty("d", display);
        o.addProperty("t", tax);
        o.addProperty("r", display + tax);
        o.addProperty("m", months);
        o.addProperty("p", display / months);
        return o;
    }

    /** The discount of a code, or a refusal when it is unknown or out of date. */
    JsonObject discount(String code) {
        if (code != null)
            for (JsonElement e : data.getAsJsonArray("discounts")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.get("code").getAsString().equalsIgnoreCase(code)) continue;
                long expire = startedAt + d.get("valid_days").getAsLong() * 86400;
                if (expire < now()) throw refuse(410, "discount code has expired");
                JsonObject o = new JsonObject();
                o.addProperty("code", d.get("code").getAsString());
                o.addProperty("percent", d.get("percent").getAsInt());
                o.addProperty("type", d.get("type").getAsInt());
                o.addProperty("create_at", startedAt);
                o.addProperty("expire_at", expire);
                return o;
            }
        throw refuse(404, "no such discount code");
    }

    synchronized JsonObject checkDiscount(String code) {
        JsonObject o = ok();
        o.add("discount_model", discount(code));
        return o;
    }

    /** The final price of a sku after a discount code, as PaymentPresenter.createDiscountedPrice computes it. */
    synchronized int finalPrice(String sku, String offCode) {
        JsonObject p = price(product(sku));
        if (offCode == null || offCode.isEmpty()) return p.get("r").getAsInt();
        int percent = discount(offCode).get("percent").getAsInt();
        int display = p.get("f").getAsInt() - p.get("f").getAsInt() * percent / 100 - p.get("ra").getAsInt();
        return display + display * 10 / 100;
    }

    /** A product's entry in data.json's prices, found by its sku. */
    JsonObject product(String sku) {
        JsonObject prices = data.getAsJsonObject("prices");
        for (String key : prices.keySet())
            if (string(prices.getAsJsonObject(key), "sku").equals(sku)) return prices.getAsJsonObject(key);
        throw refuse(404, "no such product");
    }

    synchronized JsonObject sendSubscribes(User me, JsonObject body) {
        JsonArray list = body != null && body.has("subscribe_list") ? body.getAsJsonArray("subscribe_list") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            String orderId = string(s, "order_id"), productId = string(s, "product_id");
            if (orderId == null || orderId.isEmpty() || productId == null) throw refuse(400, "purchase without order id");
            boolean known = false;
            for (User u : users.values())
                for (JsonObject old : u.subscribes)
                    if (orderId.equals(string(old, "order_id"))) known = true;
            if (known) continue;
            if (!productId.equals(paidOrders.get(orderId))) throw refuse(402, "order not paid in the store");
            JsonObject payload = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(string(s, "description")), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!me.mobile.equals(string(payload, "mobile"))) throw refuse(403, "purchase belongs to another account");
            String offCode = string(s, "off_code");
            if (offCode != null && !offCode.isEmpty()) discount(offCode);
            long start = s.has("create_at") ? s.get("create_at").getAsLong() : now();
            int days = product(productId).get("days").getAsInt();
            JsonObject rec = new JsonObject();
            rec.addProperty("id", nextSubscribeId++);
            rec.addProperty("status", 1);
            rec.addProperty("create_at", start);
            rec.addProperty("start_time", start);
            rec.addProperty("end_time", start + days * 86400L);
            rec.addProperty("market", s.has("market") ? s.get("market").getAsInt() : 1);
            rec.addProperty("order_id", orderId);
            rec.addProperty("product_id", productId);
            rec.addProperty("off_code", offCode == null ? "" : offCode);
            rec.addProperty("description", string(s, "description"));
            me.subscribes.add(rec);
        }
        JsonObject o = ok();
        o.add("subscribe_list", subscribes(me));
        o.addProperty("server_time", now());
        return o;
    }

    JsonArray subscribes(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject s : u.subscribes) a.add(s.deepCopy());
        return a;
    }

    boolean isVip(User u) {
        for (JsonObject s : u.subscribes)
            if (s.get("end_time").getAsLong() > now()) return true;
        return false;
    }

    // ---------------------------------------------------------------- card bank and themes

    synchronized JsonObject getPackData(String token, ServerFiles files) {
        checkAppToken(token);
        JsonArray boxes = new JsonArray(), items = new JsonArray();
        int position = 0;
        for (JsonElement e : data.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject box = new JsonObject();
            int cards = 0, downloads = 0;
            for (JsonElement ie : p.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                int id = i.get("id").getAsInt();
                cards += i.getAsJsonArray("cards").size();
                downloads += packDownloads.getOrDefault(id, 0);
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("create_at", startedAt);
                item.addProperty("pack_box_id", p.get("id").getAsInt());
                item.addProperty("title", i.get("title").getAsString());
                item.addProperty("pack", files.packName(i));
                JsonArray sample = new JsonArray();
                for (JsonElement c : i.getAsJsonArray("cards")) {
                    if (sample.size() == 3) break;
                    JsonObject two = new JsonObject();
                    two.addProperty("first", c.getAsJsonArray().get(0).getAsString());
                    two.addProperty("second", c.getAsJsonArray().get(1).getAsString());
                    sample.add(two);
                }
                item.addProperty("sample_cards", sample.toString());
                item.addProperty("pack_size", files.pack(p, i).length);
                item.addProperty("version", i.get("version").getAsInt());
                item.addProperty("download_count", packDownloads.getOrDefault(id, 0));
                item.addProperty("card_count", i.getAsJsonArray("cards").size());
                item.addProperty("position", items.size());
                items.add(item);
            }
            for (String k : new String[]{"id", "type", "title", "image", "info", "skill", "issue", "tag", "author", "front_lang", "behind_lang", "detail"})
                box.add(k, p.get(k));
            box.addProperty("create_at", startedAt);
            box.addProperty("part_count", p.getAsJsonArray("items").size());
            box.addProperty("card_count", cards);
            box.addProperty("download_count", downloads);
            box.addProperty("position", position++);
            boxes.add(box);
        }
        JsonObject o = ok();
        o.add("pack_box_list", boxes);
        o.add("pack_item_list", items);
        return o;
    }

    synchronized JsonObject packInstalled(String token, int itemId) {
        checkAppToken(token);
        packItem(itemId);
        packDownloads.merge(itemId, 1, Integer::sum);
        return ok();
    }

    JsonObject[] packItem(int itemId) {
        for (JsonElement e : data.getAsJsonArray("packs"))
            for (JsonElement ie : e.getAsJsonObject().getAsJsonArray("items"))
                if (ie.getAsJsonObject().get("id").getAsInt() == itemId)
                    return new JsonObject[]{e.getAsJsonObject(), ie.getAsJsonObject()};
        throw refuse(404, "no such pack");
    }

    synchronized JsonObject getThemes(String token, ServerFiles files) {
        checkAppToken(token);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject();
            int id = t.get("id").getAsInt();
            JsonObject m = new JsonObject();
            m.addProperty("id", id);
            m.addProperty("title", t.get("title").getAsString());
            m.addProperty("preview", "theme_" + id + ".png");
            m.addProperty("download_count", themeDownloads.getOrDefault(id, 0));
            m.addProperty("create_at", startedAt);
            m.addProperty("size", files.themeZip(t).length / 1024);
            list.add(m);
        }
        JsonObject o = ok();
        o.add("theme_list", list);
        return o;
    }

    synchronized JsonObject theme(int id) {
        for (JsonElement e : data.getAsJsonArray("themes"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw httpError(404, "no such theme");
    }

    synchronized JsonObject themeInstalled(int id) {
        theme(id);
        themeDownloads.merge(id, 1, Integer::sum);
        return ok();
    }

    // ---------------------------------------------------------------- groups

    Group group(int id) {
        Group g = groups.get(id);
        if (g == null) throw refuse(404, "no such group");
        return g;
    }

    GroupUser member(Group g, User u) {
        for (GroupUser m : g.members) if (m.userId == u.id) return m;
        throw refuse(403, "not a member of this group");
    }

    GroupUser admin(Group g, User u) {
        GroupUser m = member(g, u);
        if (m.isAdmin != 1) throw refuse(403, "only a group admin may do this");
        return m;
    }

    GroupUser groupUser(int id) {
        for (Group g : groups.values()) for (GroupUser m : g.members) if (m.id == id) return m;
        throw refuse(404, "no such group member");
    }

    Group groupOf(GroupUser m) {
        for (Group g : groups.values()) if (g.members.contains(m)) return g;
        throw refuse(404, "no such group");
    }

    synchronized JsonObject fetchGroups(User me, int page) {
        List<Group> mine = new ArrayList<>();
        for (Group g : groups.values())
            for (GroupUser m : g.members) if (m.userId == me.id) mine.add(g);
        JsonArray list = new JsonArray();
        for (int i = page * 50; i < mine.size() && i < page * 50 + 50; i++) list.add(groupJson(mine.get(i)));
        JsonObject o = ok();
        o.add("group_list", list);
        return o;
    }

    synchronized JsonObject createGroup(User me, String name) {
        if (name == null || name.trim().isEmpty()) throw refuse(400, "a group needs a name");
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = name.trim();
        g.createAt = now();
        GroupUser m = newMember(g, me);
        m.isAdmin = 1;
        m.isCreator = 1;
        groups.put(g.id, g);
        JsonObject o = fetchGroups(me, 0);
        o.add("group", groupJson(g));
        return o;
    }

    GroupUser newMember(Group g, User u) {
        GroupUser m = new GroupUser();
        m.id = nextGroupUserId++;
        m.userId = u.id;
        m.createAt = now();
        g.members.add(m);
        return m;
    }

    synchronized JsonObject getGroup(User me, int id) {
        Group g = group(id);
        member(g, me);
        JsonObject o = ok();
        o.add("group", groupJson(g));
        return o;
    }

    synchronized JsonObject updateGroup(User me, JsonObject body) {
        JsonObject in = body != null && body.has("group") ? body.getAsJsonObject("group") : null;
        if (in == null || !in.has("id")) throw refuse(400, "no group");
        Group g = group(in.get("id").getAsInt());
        admin(g, me);
        String name = string(in, "name");
        if (name != null && !name.trim().isEmpty()) g.name = name.trim();
        if (string(in, "notice") != null) g.notice = string(in, "notice");
        if (in.has("goal_time")) g.goalTime = in.get("goal_time").isJsonNull() ? null : in.get("goal_time").getAsLong();
        JsonObject o = ok();
        o.add("group", groupJson(g));
        return o;
    }

    synchronized JsonObject deleteGroup(User me, int id) {
        Group g = group(id);
        if (member(g, me).isCreator != 1) throw refuse(403, "only the creator may delete the group");
        groups.remove(id);
        return ok();
    }

    synchronized JsonObject getGroupUsers(User me, int id) {
        Group g = group(id);
        GroupUser mine = member(g, me);
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        for (GroupUser m : g.members) list.add(groupUserJson(g, m));
        o.add("group_user_list", list);
        o.add("group_user", groupUserJson(g, mine));
        return o;
    }

    synchronized JsonObject addGroupUser(User me, int id, String username) {
        Group g = group(id);
        admin(g, me);
        // The app's add-member dialog asks for a mobile number and sends it in this field.
        User u = null;
        for (User each : users.values()) if (each.mobile != null && each.mobile.equals(username)) u = each;
        if (u == null) u = byUsername(username);
        for (GroupUser m : g.members) if (m.userId == u.id) throw refuse(409, "already a member");
        if (g.members.size() >= 50) throw refuse(403, "the group is full");
        newMember(g, u);
        return getGroupUsers(me, id);
    }

    synchronized JsonObject removeGroupUser(User me, int groupId, int groupUserId) {
        Group g = group(groupId);
        GroupUser mine = member(g, me);
        GroupUser target = null;
        for (GroupUser m : g.members) if (m.id == groupUserId) target = m;
        if (target == null) throw refuse(404, "no such group member");
        if (target != mine && mine.isAdmin != 1) throw refuse(403, "only a group admin may do this");
        if (target.isCreator == 1 && target != mine) throw refuse(403, "the creator cannot be removed");
        g.members.remove(target);
        if (g.members.isEmpty()) groups.remove(g.id);
        return ok();
    }

    synchronized JsonObject setGroupUserAdmin(User me, int groupUserId, int isAdmin) {
        GroupUser target = groupUser(groupUserId);
        Group g = groupOf(target);
        admin(g, me);
        if (target.isCreator == 1) throw refuse(403, "the creator stays admin");
        target.isAdmin = isAdmin == 1 ? 1 : 0;
        return ok();
    }

    synchronized JsonObject sendGroupUserEditStats(User me, JsonArray list) {
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            Group g = group(s.get("group_id").getAsInt());
            GroupUser m = member(g, me);
            m.cardsLeft = s.get("left_cards").getAsInt();
            m.inboxVersion = g.inboxVersion;
        }
        return ok();
    }

    private static String cardKey(JsonObject c) {
        return string(c, "front") + "\u0000" + string(c, "behind");
    }

    synchronized JsonObject addGroupCards(User me, JsonObject body) {
        Group g = group(body.get("group_id").getAsInt());
        member(g, me);
        Set<String> have = new HashSet<>();
        for (JsonElement c : g.cards) have.add(cardKey(c.getAsJsonObject()));
        for (JsonElement c : body.getAsJsonArray("card_list")) {
            JsonObject card = c.getAsJsonObject();
            if (have.add(cardKey(card))) {
                card.addProperty("add_by", me.username);
                g.cards.add(card);
            }
        }
        g.inboxVersion++;
        JsonObject o = ok();
        o.add("group", groupJson(g));
        return o;
    }

    synchronized JsonObject removeGroupCards(User me, JsonObject body) {
        Group g = group(body.get("group_id").getAsInt());
        GroupUser mine = member(g, me);
        Set<String> gone = new HashSet<>();
        for (JsonElement c : body.getAsJsonArray("card_list")) gone.add(cardKey(c.getAsJsonObject()));
        JsonArray kept = new JsonArray();
        for (JsonElement c : g.cards) {
            JsonObject card = c.getAsJsonObject();
            boolean mayRemove = mine.isAdmin == 1 || me.username.equals(string(card, "add_by"));
            if (!(gone.contains(cardKey(card)) && mayRemove)) kept.add(card);
        }
        g.cards = kept;
        g.inboxVersion++;
        JsonObject o = ok();
        o.add("group", groupJson(g));
        return o;
    }

    synchronized JsonObject sendGroupExam(User me, JsonObject body) {
        Group g = group(body.get("group_id").getAsInt());
        admin(g, me);
        JsonArray cards = body.getAsJsonArray("card_list");
        if (cards == null || cards.size() == 0) throw refuse(400, "an exam needs cards");
        g.examCards = cards.toString();
        g.examTime = body.has("exam_time") ? body.get("exam_time").getAsInt() : 0;
        g.examVersion++;
        return ok();
    }

    synchronized JsonObject removeGroupExam(User me, int id) {
        Group g = group(id);
        admin(g, me);
        g.examCards = "";
        g.examTime = 0;
        g.examVersion++;
        return ok();
    }

    synchronized JsonObject sendExamScore(User me, int groupUserId, int version, int percent) {
        GroupUser m = groupUser(groupUserId);
        if (m.userId != me.id) throw refuse(403, "not your membership");
        Group g = groupOf(m);
        if (version != g.examVersion) throw refuse(409, "the exam has changed");
        if (percent < 0 || percent > 100) throw refuse(400, "score out of range");
        m.examScore = percent;
        m.examVersion = version;
        return ok();
    }

    JsonObject groupJson(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("notice", g.notice);
        o.addProperty("cards", g.cards.toString());
        o.addProperty("inbox_version", g.inboxVersion);
        o.addProperty("user_count", g.members.size());
        o.addProperty("create_at", g.createAt);
        if (g.goalTime != null) o.addProperty("goal_time", g.goalTime);
        o.addProperty("status", g.status);
        o.addProperty("exam_version", g.examVersion);
        o.addProperty("exam_cards", g.examCards);
        o.addProperty("exam_time", g.examTime);
        return o;
    }

    JsonObject groupUserJson(Group g, GroupUser m) {
        User u = users.get(m.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("group_id", g.id);
        o.addProperty("user_id", m.userId);
        o.addProperty("username", u.username);
        o.addProperty("is_admin", m.isAdmin);
        o.addProperty("is_creator", m.isCreator);
        o.addProperty("is_vip", isVip(u) ? 1 : 0);
        o.addProperty("create_at", m.createAt);
        o.addProperty("level", u.level);
        o.addProperty("cards_left", m.cardsLeft);
        o.addProperty("inbox_version", m.inboxVersion);
        o.addProperty("exam_version", m.examVersion);
        if (m.examScore != null) o.addProperty("exam_score", m.examScore);
        return o;
    }

    // ---------------------------------------------------------------- browser-extension cards

    synchronized JsonObject addExtensionCard(User me, String front, String behind) {
        if (front == null || front.trim().isEmpty()) throw refuse(400, "a card needs a front");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCardId++);
        c.addProperty("front", front.trim());
        c.addProperty("behind", behind == null ? "" : behind.trim());
        c.addProperty("create_at", now());
        me.extensionCards.add(c);
        return ok();
    }

    synchronized JsonObject getExtensionCards(User me) {
        JsonObject o = ok();
        JsonArray a = new JsonArray();
        for (JsonObject c : me.extensionCards) a.add(c.deepCopy());
        o.add("card_list", a);
        return o;
    }

    synchronized JsonObject deleteExtensionCards(User me, JsonObject body) {
        Set<Integer> ids = new HashSet<>();
        if (body != null && body.has("card_list"))
            for (JsonElement c : body.getAsJsonArray("card_list")) ids.add(c.getAsJsonObject().get("id").getAsInt());
        me.extensionCards.removeIf(c -> ids.contains(c.get("id").getAsInt()));
        return ok();
    }

    // ---------------------------------------------------------------- helpers

    JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("level", u.level);
        o.addProperty("language", u.language);
        o.addProperty("info", u.info);
        if (u.code != null) o.addProperty("code", u.code);
        o.addProperty("status", u.status);
        o.addProperty("create_at", u.createAt);
        o.addProperty("is_vip", isVip(u) ? 1 : 0);
        if (viewer == null || viewer == u) o.addProperty("mobile", u.mobile);
        if (viewer != null && viewer != u)
            o.addProperty("invite_state", viewer.friends.contains(u.id) ? 2 : (u.requestsFrom.contains(viewer.id) || viewer.requestsFrom.contains(u.id)) ? 1 : 0);
        if (u.score != null && u.score.has("all_learn")) o.addProperty("score", u.score.get("all_learn").getAsInt());
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return o;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Persian (Solar Hijri) weeks, Saturday to Friday, and months, which the app's rank windows use. */
    static final class Calendars {
        static LocalDate day(long t) {
            return LocalDate.ofEpochDay(Math.floorDiv(t, 86400));
        }

        /** Days since Saturday: Saturday 0 ... Friday 6. */
        static int dayOfWeek(LocalDate d) {
            return (d.getDayOfWeek().getValue() + 1) % 7;
        }

        static int daysLeftInWeek(long t) {
            return 6 - dayOfWeek(day(t));
        }

        static String weekKey(long t, int shift) {
            LocalDate saturday = day(t).minusDays(dayOfWeek(day(t))).plusWeeks(shift);
            return "W" + saturday;
        }

        static String monthKey(long t, int shift) {
            int[] j = toJalali(day(t));
            int index = j[0] * 12 + (j[1] - 1) + shift;
            return String.format("M%04d-%02d", index / 12, index % 12 + 1);
        }

        static int daysLeftInMonth(long t) {
            LocalDate d = day(t);
            int month = toJalali(d)[1];
            int left = 0;
            while (toJalali(d.plusDays(left + 1))[1] == month) left++;
            return left;
        }

        /** End of a week or month key, in seconds. */
        static long periodEnd(String key) {
            if (key.startsWith("W")) return LocalDate.parse(key.substring(1)).plusDays(7).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            int y = Integer.parseInt(key.substring(1, 5)), m = Integer.parseInt(key.substring(6));
            LocalDate d = LocalDate.of(y + 621, 3, 1);
            while (!(toJalali(d)[0] == y && toJalali(d)[1] == m)) d = d.plusDays(1);
            while (toJalali(d)[1] == m) d = d.plusDays(1);
            return d.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        }

        /** Gregorian to Jalali {year, month, day}. */
        static int[] toJalali(LocalDate date) {
            int gy = date.getYear(), gm = date.getMonthValue(), gd = date.getDayOfMonth();
            int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int gy2 = gm > 2 ? gy + 1 : gy;
            long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
            long jy = -1595 + 33 * (days / 12053);
            days %= 12053;
            jy += 4 * (days / 1461);
            days %= 1461;
            if (days > 365) {
                jy += (days - 1) / 365;
                days = (days - 1) % 365;
            }
            int jm, jd;
            if (days < 186) {
                jm = 1 + (int) (days / 31);
                jd = 1 + (int) (days % 31);
            } else {
                jm = 7 + (int) ((days - 186) / 30);
                jd = 1 + (int) ((days - 186) % 30);
            }
            return new int[]{(int) jy, jm, jd};
        }
    }
}
