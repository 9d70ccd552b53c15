/*
 * Stand-in for the app's own server (not part of the app). It answers every path of
 * app.database.ApiService under /api/ and the resource server's files under /res/ from the state it
 * keeps (ServerState) and its starting data (stubs/server/data.json), on 127.0.0.1 at the port of
 * the system property "pocket.server.port" (default 8731), the port the native stand-in's URLs name.
 *
 * Start: main(), after a build (mvn -o test-compile), e.g.
 *   java -Dpocket.server.port=8731 -cp target/classes:target/test-classes:$(cat cp.txt) stubs.server.StandInServer
 * with cp.txt from mvn -o dependency:build-classpath -Dmdep.outputFile=cp.txt; or start(port) / stop() from a test.
 * The starting data is read from stubs/server/data.json (system property pocket.server.data to use another file).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.jsonwebtoken.Claims;

public final class StandInServer {

    public static final String PORT_PROPERTY = "pocket.server.port";
    public static final int DEFAULT_PORT = 8731;
    /** The app token: the value the native stand-in returns as webToken(). */
    static final String WEB_TOKEN = "standin-web-token";

    private static StandInServer running;

    final ServerState state;
    final ServerFiles files;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/api/ and /res/");
    }

    /** Starts the server with fresh state, stopping one this JVM started before. */
    public static synchronized StandInServer start(int port) throws IOException {
        stop();
        running = new StandInServer(port, loadData());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized StandInServer get() {
        return running;
    }

    /** The verify code the server last issued to a number (what it would have sent by SMS). */
    public String issuedCode(String mobile) {
        return state.issuedCode(mobile);
    }

    /** For tests only: the store has been paid for this order, so the server records it when the app sends it. */
    public void addTestOrder(String orderId, String productId) {
        synchronized (state) {
            state.paidOrders.put(orderId, productId);
        }
    }

    /**
     * Checks a payment token as PurchaseManager.createPaymentToken signs it: signature (HS256, the
     * discount secret), expiry, and that its price (final price with four zeros) is the server's
     * price of its sku, plain or after the given discount code.
     */
    public boolean checkPaymentToken(String token, String offCode) {
        Claims claims = state.tokens.paymentClaims(token);
        if (claims == null) return false;
        try {
            long price = ((Number) claims.get("price")).longValue();
            return price == state.finalPrice((String) claims.get("sku"), offCode) * 10000L;
        } catch (ServerState.Refusal | NullPointerException | ClassCastException e) {
            return false;
        }
    }

    static JsonObject loadData() throws IOException {
        File file = new File(System.getProperty("pocket.server.data", "stubs/server/data.json"));
        if (!file.exists()) file = new File(System.getProperty("user.dir"), "../stubs/server/data.json");
        return JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private StandInServer(int port, JsonObject data) throws IOException {
        state = new ServerState(data, WEB_TOKEN, new Tokens());
        files = new ServerFiles(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object answer(Request r);
    }

    record Route(String method, Pattern path, Handler handler) {
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{n}", "(-?\\d+)").replace("{s}", "([^/]+)")), handler));
    }

    private void routes() {
        ServerState s = state;
        // registration and profile
        on("POST", "/api/verify/mobile", r -> s.verifyMobile(r.field("token"), r.field("mobile")));
        on("POST", "/api/verify/code", r -> s.verifyCode(r.field("token"), r.field("mobile")));
        on("POST", "/api/profile/code", r -> s.fetchUserCode(r.user()));
        on("POST", "/api/profile", r -> s.sendProfile(r.user(), r.json()));
        on("GET", "/api/users/{n}", r -> s.getUserProfile(r.user(), r.n(1)));
        on("POST", "/api/users/{n}/reports", r -> s.report(r.user(), r.n(1), null, r.field("message")));
        on("POST", "/api/reports", r -> {
            s.checkAppToken(r.field("token"));
            return s.report(r.userOrNull(), null, r.field("title"), r.field("content"));
        });
        // friends
        on("GET", "/api/friends", r -> s.getFriends(r.user()));
        on("POST", "/api/friends", r -> s.sendFriendRequest(r.user(), r.field("username")));
        on("POST", "/api/friends/{n}/accept", r -> s.acceptFriend(r.user(), r.n(1)));
        on("DELETE", "/api/friends/{n}", r -> s.removeFriend(r.user(), r.n(1)));
        // scores and leaderboard
        on("GET", "/api/time", r -> s.serverTime());
        on("POST", "/api/scores", r -> s.sendScore(r.user(), r.json()));
        on("GET", "/api/winners", r -> s.getBestPre());
        // settings and news
        on("GET", "/api/settings", r -> s.getSettings(r.field("token"), r.userOrNull()));
        on("GET", "/api/news", r -> s.getNews());
        // prices and subscriptions
        on("GET", "/api/prices", r -> s.getPaymentPrice(r.field("token")));
        on("GET", "/api/discounts/{s}", r -> s.checkDiscount(r.s(1)));
        on("POST", "/api/subscribes", r -> s.sendSubscribes(r.user(), r.json()));
        // card bank and themes
        on("GET", "/api/packs", r -> s.getPackData(r.field("token"), files));
        on("POST", "/api/packs/{n}/installs", r -> s.packInstalled(r.field("token"), r.n(1)));
        on("GET", "/api/themes", r -> s.getThemes(r.field("token"), files));
        on("POST", "/api/themes/{n}/installs", r -> s.themeInstalled(r.n(1)));
        on("GET", "/api/download/packs/{s}", r -> {
            for (JsonElement p : s.data.getAsJsonArray("packs"))
                for (JsonElement i : p.getAsJsonObject().getAsJsonArray("items"))
                    if (files.packName(i.getAsJsonObject()).equals(r.s(1)))
                        return new Body("application/octet-stream", files.pack(p.getAsJsonObject(), i.getAsJsonObject()));
            throw ServerState.httpError(404, "no such pack file");
        });
        on("GET", "/api/download/{s}", r -> {
            Matcher m = Pattern.compile("(\\d+)$").matcher(r.s(1));
            if (!m.find()) throw ServerState.httpError(404, "no such file");
            return new Body("application/zip", files.themeZip(s.theme(Integer.parseInt(m.group(1)))));
        });
        // groups
        on("GET", "/api/groups", r -> s.fetchGroups(r.user(), r.field("page") == null ? 0 : Integer.parseInt(r.field("page"))));
        on("POST", "/api/groups", r -> s.createGroup(r.user(), r.field("name")));
        on("PUT", "/api/groups", r -> s.updateGroup(r.user(), r.json()));
        on("POST", "/api/groups/users/stats", r -> s.sendGroupUserEditStats(r.user(), r.jsonArray()));
        on("PUT", "/api/groups/users/{n}/admin", r -> s.setGroupUserAdmin(r.user(), r.n(1), Integer.parseInt(r.field("is_admin"))));
        on("POST", "/api/groups/users/{n}/exam", r -> s.sendExamScore(r.user(), r.n(1), Integer.parseInt(r.field("version")), Integer.parseInt(r.field("percent"))));
        on("POST", "/api/groups/cards", r -> s.addGroupCards(r.user(), r.json()));
        on("POST", "/api/groups/cards/remove", r -> s.removeGroupCards(r.user(), r.json()));
        on("POST", "/api/groups/exam", r -> s.sendGroupExam(r.user(), r.json()));
        on("GET", "/api/groups/{n}", r -> s.getGroup(r.user(), r.n(1)));
        on("DELETE", "/api/groups/{n}", r -> s.deleteGroup(r.user(), r.n(1)));
        on("GET", "/api/groups/{n}/users", r -> s.getGroupUsers(r.user(), r.n(1)));
        on("POST", "/api/groups/{n}/users", r -> s.addGroupUser(r.user(), r.n(1), r.field("username")));
        on("DELETE", "/api/groups/{n}/users/{n}", r -> s.removeGroupUser(r.user(), r.n(1), r.n(2)));
        on("DELETE", "/api/groups/{n}/exam", r -> s.removeGroupExam(r.user(), r.n(1)));
        // browser-extension cards (the extension adds them, the app fetches and removes them)
        on("POST", "/api/extension/cards", r -> s.addExtensionCard(r.user(), r.field("front"), r.field("behind")));
        on("GET", "/api/extension/cards", r -> s.getExtensionCards(r.user()));
        on("POST", "/api/extension/cards/remove", r -> s.deleteExtensionCards(r.user(), r.json()));
        // pages and files
        on("GET", "/api/rules/rules.html", r -> html(files.rules()));
        on("GET", "/res/guide/v2/([^/]+)\\.html", r -> html(files.guide(r.s(1))));
        on("GET", "/res/translate", r -> html(files.translate(r.field("text"), r.field("lang"))));
        on("GET", "/res/theme/preview/theme_{n}\\.png", r -> new Body("image/png", files.themePreview(s.theme(r.n(1)))));
        on("GET", "/res/theme/preview/{s}", r -> new Body("image/png", files.preview(r.s(1))));
        on("GET", "/res/preview/{s}", r -> new Body("image/png", files.preview(r.s(1))));
    }

    static Body html(String page) {
        return new Body("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    record Body(String type, byte[] bytes) {
    }

    // ---------------------------------------------------------------- requests

    final class Request {
        final HttpExchange exchange;
        final Matcher match;
        final Map<String, String> fields = new HashMap<>();
        final String body;

        Request(HttpExchange exchange, Matcher match) throws IOException {
            this.exchange = exchange;
            this.match = match;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String field(String name) {
            return fields.get(name);
        }

        int n(int group) {
            return Integer.parseInt(match.group(group));
        }

        String s(int group) {
            return match.group(group);
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw ServerState.httpError(400, "the body is not a JSON object");
            }
        }

        JsonArray jsonArray() {
            try {
                return JsonParser.parseString(body).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ServerState.httpError(400, "the body is not a JSON list");
            }
        }

        ServerState.User userOrNull() {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            Integer id = state.tokens.userOf(auth.substring(7).trim());
            synchronized (state) {
                return id == null ? null : state.users.get(id);
            }
        }

        ServerState.User user() {
            ServerState.User u = userOrNull();
            if (u == null) throw ServerState.httpError(401, "sign in first");
            return u;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Object answer = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path().matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method().equals(method)) continue;
                answer = route.handler().answer(new Request(exchange, m));
                break;
            }
            if (answer == null) {
                send(exchange, pathKnown ? 405 : 404, "text/plain", (pathKnown ? "method not allowed" : "not found").getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Body b) {
                send(exchange, 200, b.type(), b.bytes());
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (ServerState.Refusal refusal) {
            if (refusal.http) {
                send(exchange, refusal.code, "text/plain", refusal.getMessage().getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("status", refusal.code);
                o.addProperty("message", refusal.getMessage());
                send(exchange, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
