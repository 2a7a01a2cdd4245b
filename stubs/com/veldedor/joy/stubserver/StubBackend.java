/*
 * Replaces the app's backend, which cannot be had: a small HTTP server (JDK com.sun.net.httpserver)
 * that answers every path of the app's API interfaces in the envelope {code, msg, data}. Its data
 * is the seed file (channels, dramas and episodes, goods, config) and what the app sends it: guest
 * login makes a token, and follows, likes, watch records, play time, ratings and purchases are kept
 * per user and show up in later answers. Unknown tokens get code -102 (token expired).
 * Paths are read from the Retrofit annotations of the API interfaces, so they are written only there.
 * Start: see README.md (stubs/).
 */
package com.veldedor.joy.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All state is held in memory by one instance and nothing is written back to the seed file. handle
 * and the helpers it calls run only inside the synchronized block in serve, so users, tokens,
 * history and orderCount change under this instance's lock.
 */
public final class StubBackend {
    /**
     * Simple names of the interfaces under com.veldedor.joy.http.api that are scanned for routes;
     * a name not on the classpath makes the constructor throw IllegalStateException.
     */
    static final String[] APIS = {"AccountApi", "DramaApi", "GlowApi", "HomeApi", "ProfileApi"};
    /**
     * PAGE slices book lists and non-311 sections; SECTION_PAGE slices style-311 sections, so a
     * 311 section with 5 books shows 2 on page 1, 2 on page 2 and 1 on page 3.
     */
    static final int PAGE = 20, SECTION_PAGE = 2;
    /**
     * API method names, not paths, that are answered without a known token; any other method
     * called with no matching Authorization header gets code -102 before handle runs.
     */
    static final Set<String> OPEN = Set.of("getAccountInfo", "getAccountInfoCall", "accountSettings",
            "refreshToken", "getAppGlobalConfig", "fetchIPv6Address");

    /**
     * Per-guest state, created only by the three login methods in handle and never removed.
     */
    static final class User {
        final String id;
        /**
         * Followed drama ids; collects() counts them across all users.
         */
        final Set<String> follows = new LinkedHashSet<>();
        /**
         * Liked episode ids, with no drama attached, so the same episode id under two dramas is
         * counted together by likes().
         */
        final Set<Integer> likes = new LinkedHashSet<>();
        /**
         * Last watch record per drama id; record() removes before put so the most recently watched
         * drama moves to the end, which firstPage walks backwards to list newest first.
         */
        final LinkedHashMap<String, JsonObject> history = new LinkedHashMap<>();
        /**
         * Raw request objects: events from report, orders from requestOrderData and recharge;
         * their sizes are what those calls return.
         */
        final List<JsonElement> events = new ArrayList<>(), orders = new ArrayList<>();
        /**
         * Free-form values written by attribution, ad id, install data and rating calls.
         */
        final Map<String, String> info = new HashMap<>();
        /**
         * Push urls already returned, so getPushOrNot hands out each seed push once per user.
         */
        final Set<String> pushed = new LinkedHashSet<>();
        long watchSeconds;
        /**
         * vipDays only grows (recharge adds to it); lastGoodsId stays 0 until a recharge succeeds;
         * activatedQueries counts getUserActivedConfig calls made after at least one launch.
         */
        int vipDays, lastGoodsId, launches, activatedQueries;
        String ratingStar;

        User(String id) {
            this.id = id;
        }
    }

    /** Thrown by a handler: answered as an envelope with this code. */
    static final class Refusal extends RuntimeException {
        /**
         * Sent as the envelope's code; the HTTP status is still 200.
         */
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The handlers only read it: episode() deep-copies each subtitle before rewriting its url, so
     * the seed keeps its relative media paths.
     */
    private final JsonObject seed;
    /**
     * Seed dramas keyed by their id as a string, in seed order; the values are the seed's own
     * objects.
     */
    private final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    /**
     * Request path to API method name, from the GET or POST annotation value; serve looks the
     * request path up verbatim, and a path declared twice keeps the method scanned last.
     */
    private final Map<String, String> routes = new HashMap<>();
    /**
     * A user can hold several live tokens, since every login adds one and only refreshToken and
     * logout remove the token they were called with.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /**
     * Every guest ever created, in order; its size gives the next id ("u1", "u2", ...) and likes()
     * and collects() iterate over it.
     */
    private final List<User> users = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    /**
     * Shared by all users, giving order ids o1, o2, ... across the server's life.
     */
    private int orderCount;
    private final HttpServer server;

    public StubBackend(int port, Path seedFile) throws IOException {
        // The seed must be a JSON object; the handlers later expect its dramas, channels, goods,
        // pushes, adGroups and the other top-level keys they read.
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement d : seed.getAsJsonArray("dramas")) dramas.put(str(d, "id"), d.getAsJsonObject());
        for (String api : APIS) {
            try {
                // getMethods also returns inherited public methods; only those carrying a Retrofit
                // GET or POST annotation become routes, and GET wins if a method has both.
                for (Method m : Class.forName("com.veldedor.joy.http.api." + api).getMethods()) {
                    retrofit2.http.GET get = m.getAnnotation(retrofit2.http.GET.class);
                    retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
                    if (get != null || post != null) routes.put(get != null ? get.value() : post.value(), m.getName());
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Bound to the loopback address so only local clients can reach it; a backlog of 0 lets
        // the system choose, and port 0 picks a free port that port() then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for every path; serve itself tells media requests from API calls.
        server.createContext("/", this::serve);
    }

    /**
     * Nothing is answered until this runs; it returns this so construction and start chain, as
     * main does.
     */
    public StubBackend start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Media (covers, videos, subtitles) are named under this server's own address. */
    private String mediaPrefix() {
        return "http://127.0.0.1:" + port() + str(seed, "mediaPath");
    }

    /** What the app has sent, in order: the API method's name, a space, the query and body as one JSON object. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges in progress.
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Defaults to port 8089 and a seed path relative to the working directory, so run it from
        // the project root when no arguments are given.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/com/veldedor/joy/stubserver/seed.json");
        StubBackend b = new StubBackend(port, seedFile).start();
        System.out.println("Stub backend on http://127.0.0.1:" + b.port() + "/");
    }

    /** Covers are plain images of one colour per drama; subtitle files are WebVTT cues made from the seed; an episode's
     *  video is a placeholder, an MP4 file type box alone. */
    private static final int[] COLOURS = {0xC62828, 0x1565C0, 0x2E7D32, 0x6A1B9A, 0xEF6C00, 0x00838F, 0x4E342E};

    private void serveMedia(HttpExchange ex, String file) throws IOException {
        // The loops never break, so if a name matches more than one entry the last match wins; the
        // text/vtt default survives only when a subtitle matched.
        byte[] out = null;
        String type = "text/vtt; charset=utf-8";
        int i = 0;
        for (JsonObject d : dramas.values()) {
            if (file.equals(str(d, "cover"))) {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(90, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 120; y++) for (int x = 0; x < 90; x++) img.setRGB(x, y, COLOURS[i % COLOURS.length]);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", png);
                out = png.toByteArray();
                type = "image/png";
            }
            // Counted for every drama, matched or not, so the colour follows seed position rather
            // than the match.
            i++;
            for (JsonElement ep : d.getAsJsonArray("episodes")) {
                if (file.equals(str(ep, "path"))) {
                    out = new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
                    type = "video/mp4";
                }
                for (JsonElement sub : ep.getAsJsonObject().getAsJsonArray("subtitles")) {
                    if (!file.equals(str(sub, "url"))) continue;
                    StringBuilder vtt = new StringBuilder("WEBVTT\n");
                    // Ten cues of three seconds each: cue n+1 runs from n*3 to n*3+3 seconds, so
                    // cue 10 spans 00:00:27 to 00:00:30, and its text names the drama, episode,
                    // language and cue number.
                    for (int n = 0; n < 10; n++) {
                        vtt.append(String.format("\n%d\n00:00:%02d.000 --> 00:00:%02d.000\n%s %s (%s) %d\n", n + 1, n * 3, n * 3 + 3,
                                str(d, "name"), str(ep, "name"), str(sub, "language"), n + 1));
                    }
                    out = vtt.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        if (out == null) {
            // A length of -1 means no response body; the exchange is closed here because no body
            // stream is written.
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String media = str(seed, "mediaPath");
        // Checked before routes, so an API path that starts with mediaPath would be served as
        // media.
        if (ex.getRequestURI().getPath().startsWith(media)) {
            serveMedia(ex, ex.getRequestURI().getPath().substring(media.length()));
            return;
        }
        String name = routes.get(ex.getRequestURI().getPath());
        byte[] body = ex.getRequestBody().readAllBytes();
        String text;
        // fetchIPv6Address gets the caller's address as plain text, with no envelope, no token
        // check and no entry in received.
        if ("fetchIPv6Address".equals(name)) {
            text = ex.getRemoteAddress().getAddress().getHostAddress();
        } else {
            JsonObject env = new JsonObject();
            // Unknown paths still get HTTP 200, with code 404 inside the envelope.
            if (name == null) {
                env.addProperty("code", 404);
                env.addProperty("msg", "no such path");
            } else {
                JsonObject req = params(ex, body);
                try {
                    User user;
                    // The log, the token lookup and the handler share one lock; the request is
                    // logged before the token check, so refused calls appear in received too.
                    synchronized (this) {
                        received.add(name + " " + req);
                        // The header is used as the token verbatim, with no scheme prefix
                        // stripped; a missing header becomes the string "null", which is never a
                        // key because tokens holds only UUIDs.
                        user = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                        if (user == null && !OPEN.contains(name)) throw new Refusal(-102, "token expired");
                        // A Refusal from handle leaves data unset and the catch below fills code
                        // and msg instead.
                        env.add("data", handle(name, req, user, ex.getRequestHeaders().getFirst("Authorization")));
                    }
                    env.addProperty("code", 0);
                    env.addProperty("msg", "ok");
                } catch (Refusal r) {
                    env.addProperty("code", r.code);
                    env.addProperty("msg", r.getMessage());
                }
            }
            text = env.toString();
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", name != null && name.equals("fetchIPv6Address") ? "text/plain" : "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query parameters and the JSON body, as one object. */
    private static JsonObject params(HttpExchange ex, byte[] body) {
        JsonObject req = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                // Pairs with no '=' or an empty name are dropped: "a=1&b&=2" yields only a with
                // value "1".
                int i = kv.indexOf('=');
                if (i > 0) req.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        if (body.length > 0) {
            JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (b.isJsonObject()) b.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
        }
        return req;
    }

    /**
     * Returns the envelope's data; u is null only for the OPEN methods, so the other cases can use
     * it directly.
     */
    private JsonElement handle(String name, JsonObject req, User u, String auth) {
        switch (name) {
            case "getAccountInfo":
            case "getAccountInfoCall":
            case "accountSettings":
                // Only type "1" (guest) is accepted, and every call creates a new user, so logging
                // in again never brings back earlier follows, likes or purchases.
                if (!"1".equals(str(req, "type"))) throw new Refusal(400, "unsupported login type");
                User created = new User("u" + (users.size() + 1));
                users.add(created);
                return login(created);
            case "refreshToken":
                // refreshToken is in OPEN, so it checks the user itself; the old token is dropped
                // and a new one issued for the same user.
                if (u == null) throw new Refusal(-102, "token expired");
                tokens.remove(auth);
                return login(u);
            case "logout":
                tokens.remove(auth);
                return null;
            case "getAppGlobalConfig":
                return seed.get("config");
            case "getAdStrategy":
                return seed.get("adStrategy");
            case "getPushOrNot": {
                JsonArray a = new JsonArray();
                for (JsonElement p : seed.getAsJsonArray("pushes")) {
                    // Set.add returns false for urls already delivered, so they are skipped.
                    if (u.pushed.add(p.getAsString())) a.add(obj("url", p.getAsString()));
                }
                return a;
            }
            case "getUserDetail": {
                JsonObject d = obj("userId", u.id);
                d.addProperty("nickName", "Guest " + u.id);
                JsonObject vip = new JsonObject();
                vip.addProperty("isVip", u.vipDays > 0);
                vip.addProperty("vipDays", u.vipDays);
                d.add("vipInfo", vip);
                d.addProperty("isFullScreenExempt", u.vipDays > 0);
                d.addProperty("watchSeconds", u.watchSeconds);
                d.addProperty("ratingStar", u.ratingStar);
                return d;
            }
            case "getUserActivedConfig": {
                JsonObject d = new JsonObject();
                d.addProperty("isActive", u.launches > 0);
                // Before any launchApp, isActive is false and status 2, and the && stops the
                // counter from moving; the first query after a launch gets status 1 and every
                // later one 2.
                d.addProperty("status", u.launches > 0 && u.activatedQueries++ == 0 ? 1 : 2);
                return d;
            }
            case "uploadUserAttribution": {
                // Every request field is stored with an "attr." prefix.
                req.entrySet().forEach(e -> u.info.put("attr." + e.getKey(), e.getValue().getAsString()));
                String link = str(req, "GgkRri");
                // The link is echoed back only when it contains "://"; otherwise url is an empty
                // string.
                return obj("url", link.contains("://") ? link : "");
            }
            case "uploadGpInstallData":
            case "uploadAdId": {
                // uploadAdId requires adjustId and uploadGpInstallData requires installData; an
                // empty or missing value is refused with 400.
                String key = name.equals("uploadAdId") ? "adjustId" : "installData";
                if (str(req, key).isEmpty()) throw new Refusal(400, key + " is empty");
                u.info.put(key, str(req, key));
                return null;
            }
            case "report":
                u.events.add(req);
                return new JsonPrimitive(u.events.size());
            case "launchApp":
                // Pre-increment, so the first launch returns 1.
                return new JsonPrimitive(++u.launches);
            case "isAdCanReport":
                // True only for "AdPaid" events from users with no VIP days.
                return bool("isReportPurchase", "AdPaid".equals(str(req, "event")) && u.vipDays == 0);
            case "getHomeTabs": {
                JsonObject d = new JsonObject();
                JsonArray tabs = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("channels")) {
                    JsonObject t = obj("labelName", str(c, "labelName"));
                    JsonArray keys = new JsonArray();
                    keys.add(num("labelId", c.getAsJsonObject().get("labelId").getAsInt()));
                    t.add("labelKeys", keys);
                    tabs.add(t);
                }
                d.add("tabs", tabs);
                // The seed needs at least one channel; its first page is sent with the tabs,
                // sorted by collects only when that channel is labelled "Popular".
                JsonObject first = seed.getAsJsonArray("channels").get(0).getAsJsonObject();
                d.add("pageDataList", channel(first, 1, "Popular".equals(str(first, "labelName")), false, u));
                return d;
            }
            case "getChannel":
                return channel(channelById(num(req, "labelId")), num(req, "page"), bool(req, "isPopular"), false, u);
            case "getHomeBitsMore": {
                String token = str(req, "token");
                // The token is a section's MVtN93 value, "label:page"; only the label is used
                // ("3:2" gives channel 3) and the page comes from the page parameter; an empty
                // token means the first channel.
                int label = token.isEmpty() ? seed.getAsJsonArray("channels").get(0).getAsJsonObject().get("labelId").getAsInt()
                        : Integer.parseInt(token.split(":")[0]);
                return channel(channelById(label), num(req, "page"), bool(req, "isPopular"), true, u);
            }
            case "getDramaDetail":
                return detail(req, u);
            case "getEpisodeItems": {
                JsonArray a = new JsonArray();
                // Ids are comma-separated and trimmed; unknown ids are skipped, and each found
                // drama comes with all its episodes.
                for (String id : str(req, "eY4eMn").split(",")) {
                    JsonObject d = dramas.get(id.trim());
                    if (d != null) a.add(info(d, firstOrRecorded(d, u), episodes(d), u));
                }
                return a;
            }
            case "getRecDrama": {
                // One entry per drama in seed order, built on its recorded or first episode; a
                // missing size becomes 1 per page.
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject d : dramas.values()) {
                    JsonObject ep = firstOrRecorded(d, u);
                    JsonObject r = book(d, u);
                    // These override book()'s values with other types: Fv03H5 becomes a number and
                    // Hrs7DD a string here.
                    r.addProperty("Fv03H5", ep.get("id").getAsInt());
                    r.addProperty("Hrs7DD", String.valueOf(order(d, ep)));
                    r.addProperty("LCeQpm", str(ep, "name"));
                    r.addProperty("title", str(d, "name") + " " + str(ep, "name"));
                    r.addProperty("url", mediaPrefix() + str(ep, "path"));
                    r.addProperty("0QhR37", u.likes.contains(ep.get("id").getAsInt()));
                    r.addProperty("WdiA1z", u.follows.contains(str(d, "id")));
                    r.addProperty("likeCount", likes(ep));
                    all.add(r);
                }
                return page(all, num(req, "page"), Math.max(1, num(req, "size")));
            }
            case "firstPage": {
                List<JsonObject> list = new ArrayList<>();
                List<JsonObject> recs = new ArrayList<>(u.history.values());
                // Walked from the end so the most recently watched drama comes first.
                for (int i = recs.size() - 1; i >= 0; i--) {
                    JsonObject r = recs.get(i), b = book(dramas.get(str(r, "bqzfA8")), u);
                    b.addProperty("Fv03H5", str(r, "Fv03H5"));
                    b.addProperty("Hrs7DD", r.get("Hrs7DD").getAsInt());
                    list.add(b);
                }
                return page(list, num(req, "page"), PAGE);
            }
            case "secondPage": {
                List<JsonObject> followed = new ArrayList<>(), others = new ArrayList<>();
                for (JsonObject d : dramas.values()) (u.follows.contains(str(d, "id")) ? followed : others).add(book(d, u));
                JsonObject f = new JsonObject();
                f.add("books", page(followed, num(req, "page"), PAGE));
                // otherBooks is sent only on page 1 (or a missing page) and is always the first
                // PAGE of unfollowed dramas.
                f.add("otherBooks", num(req, "page") <= 1 ? page(others, 1, PAGE) : new JsonArray());
                return f;
            }
            case "uploadRecord":
                return record(req, u);
            case "saveUserRatingStar":
                if (str(req, "KiH5X9").isEmpty()) throw new Refusal(400, "no rating");
                u.ratingStar = str(req, "KiH5X9");
                u.info.put("ratingText", str(req, "2zxEDW"));
                return null;
            case "getChargeMemberProductList":
                return chargeGoods(u);
            case "recharge":
                return recharge(req, u);
            case "requestOrderData":
                // Only logged and counted; unlike recharge it grants no VIP days.
                u.orders.add(req);
                return new JsonPrimitive(u.orders.size());
            case "getAdList": {
                JsonArray a = new JsonArray();
                List<String> scenes = List.of(str(req, "scenes").split(","));
                // Matching is exact against the comma-separated scenes, and the seed's own group
                // objects are returned.
                for (JsonElement g : seed.getAsJsonArray("adGroups")) if (scenes.contains(str(g, "scene"))) a.add(g);
                return a;
            }
            case "getMemberRecommendBookList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject d : dramas.values()) if (!u.follows.contains(str(d, "id"))) list.add(book(d, u));
                // Comparing b before a sorts by collects descending; List.sort is stable, so ties
                // keep seed order; only the first PAGE is returned.
                list.sort((a, b) -> Integer.compare(collects(dramas.get(str(b, "bqzfA8"))), collects(dramas.get(str(a, "bqzfA8")))));
                return page(list, 1, PAGE);
            }
            default:
                // Any routed method without a case here is answered with 501.
                throw new Refusal(501, "not served: " + name);
        }
    }

    /**
     * Each call issues a fresh random token and keeps the older ones; delay is copied from the
     * seed's loginDelay.
     */
    private JsonObject login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject d = obj("token", token);
        d.addProperty("delay", seed.get("loginDelay").getAsInt());
        d.addProperty("userId", u.id);
        return d;
    }

    private JsonObject channelById(int labelId) {
        for (JsonElement c : seed.getAsJsonArray("channels")) {
            if (c.getAsJsonObject().get("labelId").getAsInt() == labelId) return c.getAsJsonObject();
        }
        throw new Refusal(404, "no channel " + labelId);
    }

    /** Page 1: every section, the 311 list's first slice; later pages or "more": the next slice of the 311 list. */
    private JsonArray channel(JsonObject c, int page, boolean popular, boolean more, User u) {
        JsonArray out = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("sections")) {
            int style = s.getAsJsonObject().get("style").getAsInt();
            if ((more || page > 1) && style != 311) continue;
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement id : s.getAsJsonObject().getAsJsonArray("books")) books.add(book(dramas.get(id.getAsString()), u));
            // The popular sort runs before slicing, so each page shows the next most-collected
            // books.
            if (popular) books.sort((a, b) -> Integer.compare(collects(dramas.get(str(b, "bqzfA8"))), collects(dramas.get(str(a, "bqzfA8")))));
            int p = Math.max(1, page);
            JsonObject sec = new JsonObject();
            boolean hasMore = style == 311 && p * SECTION_PAGE < books.size();
            sec.addProperty("MVtN93", hasMore ? c.get("labelId").getAsInt() + ":" + (p + 1) : "");
            sec.add("0u1Dos", style == 311 ? page(books, p, SECTION_PAGE) : page(books, 1, PAGE));
            sec.addProperty("UxQ5pG", style);
            sec.addProperty("AD5qvf", str(s, "title"));
            sec.addProperty("8wTWVr", true);
            out.add(sec);
        }
        return out;
    }

    private JsonObject detail(JsonObject req, User u) {
        JsonObject d = dramas.get(str(req, "bqzfA8"));
        if (d == null) throw new Refusal(600, "drama is gone");
        List<JsonObject> eps = episodes(d);
        // KF3ZfE 2 asks for a range: Hrs7DD is the 1-based first episode (at least 1) and xY96zd
        // the count, or all the rest when absent; with 10 episodes, from 4 and count 3 gives
        // episodes 4 to 6 with the 4th as current, and from 11 gives 602.
        if (num(req, "KF3ZfE") == 2) {
            int from = Math.max(1, num(req, "Hrs7DD")), count = req.has("xY96zd") ? num(req, "xY96zd") : eps.size();
            if (from > eps.size()) throw new Refusal(602, "no episode " + from);
            List<JsonObject> part = eps.subList(from - 1, Math.min(eps.size(), from - 1 + count));
            return info(d, part.get(0), part, u);
        }
        // Otherwise the chapter id picks the current episode: 0 or missing means the recorded or
        // first one, and an id not in the drama gives 601.
        int chapterId = num(req, "Fv03H5");
        if (chapterId == 0) return info(d, firstOrRecorded(d, u), eps, u);
        for (JsonObject ep : eps) if (ep.get("id").getAsInt() == chapterId) return info(d, ep, eps, u);
        throw new Refusal(601, "no chapter " + chapterId);
    }

    /**
     * ZABer3 is always the drama's full episode count even when list is a slice, and the top-level
     * PhPzj5 is the current episode's subtitle array.
     */
    private JsonObject info(JsonObject d, JsonObject current, List<JsonObject> list, User u) {
        JsonObject i = new JsonObject();
        i.addProperty("bqzfA8", str(d, "id"));
        i.addProperty("NOfVQa", str(d, "name"));
        i.addProperty("GTzh3a", mediaPrefix() + str(d, "cover"));
        i.addProperty("JxbQtd", u.follows.contains(str(d, "id")));
        i.addProperty("TZg1Nv", collects(d));
        i.addProperty("ZABer3", episodes(d).size());
        i.addProperty("wgQGSE", "1");
        i.addProperty("RE633P", str(d, "intro"));
        i.addProperty("62CUwo", mediaPrefix());
        i.add("m2GZQ6", d.get("tags"));
        i.addProperty("k9Vybs", order(d, current));
        i.addProperty("3Lb6Ey", current.getAsJsonArray("subtitles").size() > 0);
        JsonObject cur = episode(d, current, u);
        i.add("a98wis", cur);
        i.addProperty("Fv03H5", current.get("id").getAsInt());
        JsonArray chapters = new JsonArray();
        for (JsonObject ep : list) chapters.add(episode(d, ep, u));
        i.add("9IyxK6", chapters);
        i.add("PhPzj5", cur.get("PhPzj5"));
        return i;
    }

    /**
     * videoPath stays relative while subtitle urls get the media prefix.
     */
    private JsonObject episode(JsonObject d, JsonObject ep, User u) {
        JsonObject e = new JsonObject();
        int id = ep.get("id").getAsInt();
        e.addProperty("Fv03H5", id);
        e.addProperty("LCeQpm", str(ep, "name"));
        e.addProperty("Hrs7DD", order(d, ep));
        e.addProperty("videoPath", str(ep, "path"));
        JsonArray subs = new JsonArray();
        for (JsonElement s : ep.getAsJsonArray("subtitles")) {
            JsonObject c = s.getAsJsonObject().deepCopy();
            c.addProperty("url", mediaPrefix() + str(s, "url"));
            subs.add(c);
        }
        e.add("PhPzj5", subs);
        e.addProperty("0QhR37", u.likes.contains(id));
        e.addProperty("likeCount", likes(ep));
        e.addProperty("WdiA1z", u.follows.contains(str(d, "id")));
        e.addProperty("TZg1Nv", collects(d));
        return e;
    }

    /**
     * The current episode is the recorded one or the first; Fv03H5 is a string here, and kO8tU9 is
     * the opposite of the user's follow state.
     */
    private JsonObject book(JsonObject d, User u) {
        JsonObject b = new JsonObject();
        JsonObject ep = firstOrRecorded(d, u);
        b.addProperty("bqzfA8", str(d, "id"));
        b.addProperty("NOfVQa", str(d, "name"));
        b.addProperty("Fv03H5", String.valueOf(ep.get("id").getAsInt()));
        b.addProperty("Hrs7DD", order(d, ep));
        b.addProperty("ZABer3", episodes(d).size());
        b.addProperty("oSO63a", 0);
        b.addProperty("YwJOZb", 0);
        b.add("lXpgkr", d.get("tags"));
        b.addProperty("GTzh3a", mediaPrefix() + str(d, "cover"));
        b.addProperty("kO8tU9", !u.follows.contains(str(d, "id")));
        b.addProperty("RE633P", str(d, "intro"));
        b.add("m2GZQ6", d.get("tags"));
        return b;
    }

    /** "KF3ZfE" 1: watch record with play time, 2: follow ("WdiA1z"), 3: like ("0QhR37"). */
    private JsonElement record(JsonObject req, User u) {
        JsonObject d = dramas.get(str(req, "bqzfA8"));
        if (d == null) throw new Refusal(600, "drama is gone");
        switch (num(req, "KF3ZfE")) {
            case 1: {
                int chapterId = num(req, "Fv03H5");
                JsonObject ep = null;
                // Without a break the last episode with that id wins.
                for (JsonObject e : episodes(d)) if (e.get("id").getAsInt() == chapterId) ep = e;
                if (ep == null) throw new Refusal(601, "no chapter " + chapterId);
                JsonObject r = obj("bqzfA8", str(d, "id"));
                r.addProperty("Fv03H5", chapterId);
                r.addProperty("Hrs7DD", order(d, ep));
                u.history.remove(str(d, "id"));
                u.history.put(str(d, "id"), r);
                // Negative play time is counted as 0.
                u.watchSeconds += Math.max(0, num(req, "kOXBU7"));
                return r;
            }
            case 2:
                if (num(req, "WdiA1z") == 1) u.follows.add(str(d, "id")); else u.follows.remove(str(d, "id"));
                return bool("WdiA1z", u.follows.contains(str(d, "id")));
            case 3:
                // The episode id is not checked against the drama; any number is stored.
                if (num(req, "0QhR37") == 1) u.likes.add(num(req, "Fv03H5")); else u.likes.remove(num(req, "Fv03H5"));
                return bool("0QhR37", u.likes.contains(num(req, "Fv03H5")));
            default:
                throw new Refusal(400, "unknown action");
        }
    }

    /**
     * Sorted by type first: type 1 goes to ADU8tw whatever its rightsType, otherwise rightsType 2
     * goes to memberGoods and the rest to dChvgZ; isPay turns 1 after the user's first successful
     * recharge.
     */
    private JsonObject chargeGoods(User u) {
        JsonArray goods = new JsonArray(), member = new JsonArray(), subs = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("NOF2nL", g.get("id").getAsInt());
            o.addProperty("P9qUxb", str(g, "name"));
            o.addProperty("LoGEkm", g.get("price").getAsDouble());
            o.addProperty("R23tCa", str(g, "originalPrice"));
            o.addProperty("g7fpGJ", str(seed, "priceUnit"));
            o.addProperty("pkBEWV", str(g, "storeId"));
            o.addProperty("zOzed7", g.get("type").getAsInt());
            o.addProperty("krmKHF", g.get("rightsType").getAsInt());
            o.addProperty("hdm3B8", g.get("vipDays").getAsInt());
            o.addProperty("wpwMMs", g.get("coins").getAsInt());
            (g.get("type").getAsInt() == 1 ? subs : g.get("rightsType").getAsInt() == 2 ? member : goods).add(o);
        }
        JsonObject c = new JsonObject();
        c.add("dChvgZ", goods);
        c.addProperty("isPay", u.lastGoodsId != 0 ? 1 : 0);
        c.add("memberGoods", member);
        c.add("ADU8tw", subs);
        c.addProperty("g7fpGJ", str(seed, "priceUnit"));
        c.addProperty("FMegjk", seed.get("tempId").getAsInt());
        c.addProperty("vC4qNK", str(seed, "tempName"));
        c.add("Mjktp7", new JsonArray());
        c.addProperty("1pYmZ4", u.lastGoodsId);
        return c;
    }

    /**
     * productId is matched against each good's storeId, last match winning; VIP days add up, so
     * two purchases of a 30-day good give 60.
     */
    private JsonObject recharge(JsonObject req, User u) {
        if (str(req, "productToken").isEmpty()) throw new Refusal(701, "no purchase token");
        JsonObject good = null;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (str(e, "storeId").equals(str(req, "productId"))) good = e.getAsJsonObject();
        }
        if (good == null) throw new Refusal(702, "unknown product " + str(req, "productId"));
        u.vipDays += good.get("vipDays").getAsInt();
        u.lastGoodsId = good.get("id").getAsInt();
        u.orders.add(req);
        JsonObject ev = new JsonObject(), extra = new JsonObject(), r = new JsonObject();
        ev.addProperty("goodsId", u.lastGoodsId);
        ev.addProperty("price", good.get("price").getAsDouble());
        ev.addProperty("currency", str(seed, "priceUnit"));
        extra.addProperty("orderId", "o" + (++orderCount));
        extra.addProperty("userId", u.id);
        r.add("eventParams", ev);
        r.add("extraParams", extra);
        return r;
    }

    /**
     * A new list each call, holding the seed's own episode objects.
     */
    private List<JsonObject> episodes(JsonObject d) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("episodes")) l.add(e.getAsJsonObject());
        return l;
    }

    /**
     * The recorded chapter is used only if it is still in the drama; a null user or no record
     * gives the first episode, so every drama needs at least one episode.
     */
    private JsonObject firstOrRecorded(JsonObject d, User u) {
        JsonObject r = u == null ? null : u.history.get(str(d, "id"));
        for (JsonObject e : episodes(d)) if (r != null && e.get("id").getAsInt() == r.get("Fv03H5").getAsInt()) return e;
        return episodes(d).get(0);
    }

    /**
     * 1-based position found by JsonObject equality; an episode not in the drama gives 0.
     */
    private int order(JsonObject d, JsonObject ep) {
        return episodes(d).indexOf(ep) + 1;
    }

    /**
     * Seed likes plus one per user, the caller included, whose likes set holds this episode id.
     */
    private int likes(JsonObject ep) {
        int n = ep.get("likes").getAsInt(), id = ep.get("id").getAsInt();
        for (User x : users) if (x.likes.contains(id)) n++;
        return n;
    }

    /**
     * Seed collects plus one per user following the drama.
     */
    private int collects(JsonObject d) {
        int n = d.get("collects").getAsInt();
        for (User x : users) if (x.follows.contains(str(d, "id"))) n++;
        return n;
    }

    /**
     * 1-based, with page 0 or below treated as 1: 5 items, size 2, page 3 covers indexes 4 to 4,
     * one item; a page past the end is empty.
     */
    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * size; i < Math.min(all.size(), Math.max(1, page) * size); i++) a.add(all.get(i));
        return a;
    }

    private static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        // A missing or JSON null value reads as ""; a number reads as its text, such as "12".
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            // Parsed as a double and truncated, so "3.9" gives 3 and a missing value 0; text like
            // "true" is refused with 400.
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Refusal(400, k + " is not a number");
        }
    }

    private static boolean bool(JsonObject o, String k) {
        // Only "true", in any case, is true; missing or other text is false.
        return Boolean.parseBoolean(str(o, k));
    }

    private static JsonObject obj(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    /**
     * Builds a one-field object; the parameter types keep it apart from the reader num(JsonObject,
     * String).
     */
    private static JsonObject num(String k, int v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    /**
     * Builds a one-field object; the parameter types keep it apart from the reader
     * bool(JsonObject, String).
     */
    private static JsonObject bool(String k, boolean v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }
}
