// Stand-in for the app's backend server (not reachable from here): a small working server on
// 127.0.0.1 that answers every path of apicalling/Api.java from state kept in memory, and serves
// the puzzle images (GET /puzzle/<path>, a placeholder PNG that it draws). It also plays the back
// office: a withdrawal request is settled ("Paid") when it is recorded.
// Setting: -Dbackend.versioncode=N (default 9); above 9, user/setting announces version N as an update.
// Run alone: java -cp target/classes:<gson jar> backend.Backend [port]
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Backend {
    static final String EXPIRED = "Session has been expired";
    static final int FREE_SPINS = 5, FREE_SCRATCHES = 5, ADD_MORE_SPINS = 3;
    static final int INVITE_COIN = 100, REVIEW_COIN = 50, COINS_PER_DOLLAR = 1000;
    static final int SCRATCH_FROM = 5, SCRATCH_TO = 20, PUZZLE_COIN = 10, TICTAC_COIN = 15;
    static final String[] FREE_WHEEL = {"5", "10", "15", "20", "25", "30", "5", "10", "15", "20", "40", "50"};
    static final int[] LEVEL_COINS = {1000, 2000, 5000, 10000};
    static final Set<String> SESSION_PATHS = Set.of("User/logout", "game/gamelist", "game/spindetails",
            "game/coinupdate", "user/addrefferalcode", "user/buyspin", "user/addmorespin", "game/tictacgamedata",
            "game/scratchgamedata", "game/spinwheelgamedetails", "game/puzzalgamedata", "game/usedspin",
            "game/usedscratch", "withdraw/withdrawlevel", "withdraw/checkwithdrawstatus", "withdraw/withdrawhistory",
            "withdraw/withdrawreq", "user/sendfeedback");

    /** A paid wheel: tile id, sku, price in dollars, days it lasts and spins per day. */
    static class Pack {
        final String id, name, sku, price;
        final int days, daily;
        final String[] values;

        Pack(String id, String name, String sku, String price, int days, int daily, String... values) {
            this.id = id;
            this.name = name;
            this.sku = sku;
            this.price = price;
            this.days = days;
            this.daily = daily;
            this.values = values;
        }

        String topPrize() {
            int max = 0;
            for (String v : values) max = Math.max(max, Integer.parseInt(v));
            return String.valueOf(max);
        }
    }

    static final Pack[] PACKS = {
            new Pack("5", "Silver Wheel", "spin_pack_silver", "0.99", 7, 3, "10", "20", "30", "40", "50", "60", "10", "20", "30", "40", "80", "100"),
            new Pack("6", "Gold Wheel", "spin_pack_gold", "1.99", 15, 5, "20", "40", "60", "80", "100", "120", "20", "40", "60", "80", "150", "200"),
            new Pack("7", "Platinum Wheel", "spin_pack_platinum", "4.99", 30, 5, "50", "100", "150", "200", "250", "300", "50", "100", "150", "200", "400", "500"),
            new Pack("8", "Diamond Wheel", "spin_pack_diamond", "9.99", 30, 10, "100", "200", "300", "400", "500", "600", "100", "200", "300", "400", "800", "1000"),
    };

    /** A bought pack: valid until the given day, with spins left in all and today. */
    static class Owned {
        LocalDate until;
        int totalLeft, usedToday;
        LocalDate day;
    }

    static class User {
        String id, gbid, username, email, profile, referralCode, playerId, devicetoken, authtoken;
        int wallet;
        String referredBy;
        boolean usedReferral, referralPaidOut, reviewPaid;
        LocalDate day;
        int spinsUsed, spinsAdded, scratchesUsed;
        final Map<String, Owned> packs = new HashMap<>();
        final Set<String> collectedLevels = new HashSet<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> usedPurchaseTokens = new HashSet<>();
    private HttpServer server;
    private int port;

    private Backend(int port) throws IOException {
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/puzzle/", this::handleImage);
        this.port = server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts again on the same port after stop(), keeping the users and all their data. */
    public void restart() throws IOException {
        listen(port);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/api/";
    }

    public String imageUrl() {
        return "http://127.0.0.1:" + port + "/puzzle/";
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("finite.base.url=" + backend.baseUrl());
        System.out.println("finite.image.url=" + backend.imageUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> reply;
        synchronized (this) {
            reply = route(exchange.getRequestMethod(), path, form);
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/puzzle/".length());
        if (!exchange.getRequestMethod().equals("GET") || path.isEmpty()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", drawPuzzle(path.hashCode()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    private Map<String, Object> route(String method, String path, Map<String, String> f) {
        if (method.equals("GET")) {
            switch (path) {
                case "user/setting": return setting();
                case "user/purchasecoinlist": return purchaseCoinList();
                default: return null;
            }
        }
        if (path.equals("User/login")) {
            return login(f);
        }
        if (!SESSION_PATHS.contains(path)) {
            return null;
        }
        User u = session(f);
        if (u == null) {
            return fail(EXPIRED);
        }
        rollDay(u);
        switch (path) {
            case "User/logout": u.authtoken = null; return ok("Logout successfully");
            case "game/gamelist": return gameList(u);
            case "game/spindetails": return spinDetails(u, f.get("spinid"));
            case "game/coinupdate": return coinUpdate(u, f);
            case "user/addrefferalcode": return addReferral(u, f.get("refferalcode"));
            case "user/buyspin": return buySpin(u, f);
            case "user/addmorespin": return addMoreSpin(u, f.get("type"));
            case "game/tictacgamedata": return withData(ok("Success"), map("coin", str(TICTAC_COIN)));
            case "game/scratchgamedata": return withData(ok("Success"), map("scratchcoinfrom", str(SCRATCH_FROM),
                    "scratchcointo", str(SCRATCH_TO), "remainval", str(scratchesLeft(u))));
            case "game/spinwheelgamedetails": return spinWheel(u);
            case "game/puzzalgamedata": return withData(ok("Success"), map("coin", str(PUZZLE_COIN), "timer", "120000",
                    "puzzalrandomimg", "uploads/puzzalimg/img_" + (1 + random.nextInt(5)) + ".png"));
            case "game/usedspin": return usedSpin(u, f);
            case "game/usedscratch": return usedScratch(u, f.get("type"));
            case "withdraw/withdrawlevel": return withdrawLevels(u);
            case "withdraw/checkwithdrawstatus": return ok("You can send a request");
            case "withdraw/withdrawhistory": return history(u);
            case "withdraw/withdrawreq": return withdraw(u, f);
            case "user/sendfeedback": u.feedback.add(f.getOrDefault("message", "")); return ok("Thank you for your feedback");
            default: return null;
        }
    }

    // ---------------------------------------------------------------- replies

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message) {
        return map("status", 1, "message", message, "isactive", "1");
    }

    private static Map<String, Object> fail(String message) {
        return map("status", 0, "message", message, "isactive", "1");
    }

    private static Map<String, Object> withData(Map<String, Object> reply, Object data) {
        reply.put("data", data);
        return reply;
    }

    private static String str(int value) {
        return String.valueOf(value);
    }

    private User session(Map<String, String> f) {
        User u = users.get(f.getOrDefault("userid", ""));
        if (u == null || u.authtoken == null || !u.authtoken.equals(f.get("authtoken"))
                || !u.devicetoken.equals(f.get("devicetoken"))) {
            return null;
        }
        return u;
    }

    private static void rollDay(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.day)) {
            u.day = today;
            u.spinsUsed = 0;
            u.spinsAdded = 0;
            u.scratchesUsed = 0;
        }
    }

    // ---------------------------------------------------------------- settings and account

    private Map<String, Object> setting() {
        int versionCode = Integer.getInteger("backend.versioncode", 9);
        Map<String, Object> app = map("id", "1", "onedevicelogin", "0", "reviewcoin", str(REVIEW_COIN),
                "invitecoin", str(INVITE_COIN), "1usdequaltocoin", str(COINS_PER_DOLLAR), "showwallet", "1",
                "privacypolicy", "<h3>Privacy Policy</h3><p>We keep your name, email and coins to run your account.</p>",
                "term", "<h3>Terms of Service</h3><p>One account per person. Coins have no cash value until withdrawn.</p>",
                "aboutus", "<h3>About Us</h3><p>Play small games, collect coins and withdraw them.</p>",
                "showadvertise", "1", "versionupdate", versionCode > 9 ? "1" : "0", "versioncode", str(versionCode), "showwithdraw", "1",
                "faq", "<h3>FAQ</h3><p><b>How do I withdraw?</b> Reach a level in the wallet and send a request.</p>",
                "freespin", str(FREE_SPINS), "freescratch", str(FREE_SCRATCHES));
        Map<String, Object> facebook = map("appid", "fb-app", "banner", "fb-banner", "interstitial", "fb-interstitial",
                "rewardvideo", "fb-rewarded", "nativebanner", "fb-native-banner", "native", "fb-native", "isactive", "1");
        Map<String, Object> reply = ok("Success");
        reply.put("app_setting", app);
        reply.put("advertise", map("Facebookaudiencenetwork", facebook, "Unity", map("appid", "", "isactive", "0")));
        return reply;
    }

    private Map<String, Object> login(Map<String, String> f) {
        String gbid = f.getOrDefault("gbid", "");
        if (gbid.isEmpty()) {
            return fail("Google account id is required");
        }
        User u = null;
        for (User existing : users.values()) {
            if (existing.gbid.equals(gbid)) u = existing;
        }
        if (u == null) {
            u = new User();
            u.id = str(users.size() + 1);
            u.gbid = gbid;
            u.referralCode = newReferralCode();
            users.put(u.id, u);
        }
        u.username = (f.getOrDefault("fname", "") + " " + f.getOrDefault("lname", "")).trim();
        u.email = f.getOrDefault("email", "");
        u.profile = f.getOrDefault("profile", "");
        u.playerId = f.getOrDefault("playerId", "");
        u.devicetoken = f.getOrDefault("devicetoken", "");
        u.authtoken = UUID.randomUUID().toString();
        return withData(ok("Login successfully"), map("wallet", str(u.wallet), "userid", u.id, "playerId", u.playerId,
                "devicetoken", u.devicetoken, "authtoken", u.authtoken, "email", u.email, "username", u.username,
                "profile", u.profile, "referralcode", u.referralCode));
    }

    private String newReferralCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            boolean taken = false;
            for (User u : users.values()) taken |= u.referralCode.equals(code.toString());
            if (!taken) return code.toString();
        }
    }

    private Map<String, Object> addReferral(User u, String code) {
        code = code == null ? "" : code.trim();
        if (u.usedReferral) {
            return fail("You have already used a referral code");
        }
        if (code.equalsIgnoreCase(u.referralCode)) {
            return fail("You can not use your own referral code");
        }
        User owner = null;
        for (User other : users.values()) {
            if (other.referralCode.equalsIgnoreCase(code)) owner = other;
        }
        if (owner == null) {
            return fail("Invalid referral code");
        }
        u.usedReferral = true;
        u.referredBy = owner.id;
        owner.wallet += INVITE_COIN / 2;
        Map<String, Object> reply = ok("Referral code applied");
        reply.put("usedreferalcode", true);
        return reply;
    }

    private Map<String, Object> gameList(User u) {
        List<Map<String, Object>> tiles = new ArrayList<>();
        tiles.add(map("id", "1", "name", "Spin Wheel", "descr", "Free spins every day", "image", "", "price", "0", "isactive", "1"));
        tiles.add(map("id", "2", "name", "Tic Tac Toe", "descr", "Beat the device", "image", "", "price", "0", "isactive", "1"));
        tiles.add(map("id", "3", "name", "Scratch Card", "descr", "Scratch and win", "image", "", "price", "0", "isactive", "1"));
        tiles.add(map("id", "4", "name", "Smart Puzzle", "descr", "Turn the tiles upright", "image", "", "price", "0", "isactive", "1"));
        for (Pack p : PACKS) {
            tiles.add(map("id", p.id, "name", p.name, "descr", p.topPrize(), "image", "", "price", p.price, "isactive", "1"));
        }
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort((a, b) -> Integer.compare(b.wallet, a.wallet));
        List<Map<String, Object>> marquee = new ArrayList<>();
        for (User other : ranked.subList(0, Math.min(10, ranked.size()))) {
            marquee.add(map("coin", str(other.wallet), "profile", other.profile, "username", other.username));
        }
        Map<String, Object> reply = withData(ok("Success"), tiles);
        reply.put("totalcoin", str(u.wallet));
        reply.put("marqueeview", marquee);
        reply.put("usedreferalcode", u.usedReferral);
        return reply;
    }

    // ---------------------------------------------------------------- coins and free games

    private int spinsLeft(User u) {
        return FREE_SPINS + u.spinsAdded - u.spinsUsed;
    }

    private int scratchesLeft(User u) {
        return FREE_SCRATCHES - u.scratchesUsed;
    }

    private Map<String, Object> coinUpdate(User u, Map<String, String> f) {
        int coin;
        try {
            coin = Integer.parseInt(f.getOrDefault("coin", ""));
        } catch (NumberFormatException e) {
            return fail("Invalid coin");
        }
        String type = f.getOrDefault("type", "");
        if (type.isEmpty()) {
            if (u.reviewPaid) {
                return fail("Review reward already collected");
            }
            u.reviewPaid = true;
        }
        u.wallet += coin;
        Map<String, Object> reply = ok("Coins added");
        reply.put("wallet", str(u.wallet));
        reply.put("remainval", type.equals("spin") ? str(spinsLeft(u)) : type.equals("scratch") ? str(scratchesLeft(u)) : "");
        return reply;
    }

    private Map<String, Object> spinWheel(User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < 12; i++) data.put("v" + (i + 1), FREE_WHEEL[i]);
        data.put("remainval", str(spinsLeft(u)));
        data.put("addmore", str(ADD_MORE_SPINS));
        return withData(ok("Success"), data);
    }

    private Map<String, Object> usedScratch(User u, String type) {
        if ("spin".equals(type)) {
            if (spinsLeft(u) <= 0) return fail("No spin left for today");
            u.spinsUsed++;
            return withRemain(spinsLeft(u));
        }
        if ("scratch".equals(type)) {
            if (scratchesLeft(u) <= 0) return fail("No scratch left for today");
            u.scratchesUsed++;
            return withRemain(scratchesLeft(u));
        }
        return fail("Unknown type");
    }

    private Map<String, Object> addMoreSpin(User u, String type) {
        if (!"spin".equals(type)) return fail("Unknown type");
        u.spinsAdded += ADD_MORE_SPINS;
        return withRemain(spinsLeft(u));
    }

    private static Map<String, Object> withRemain(int left) {
        Map<String, Object> reply = ok("Success");
        reply.put("remainval", str(left));
        return reply;
    }

    // ---------------------------------------------------------------- paid wheels

    private static Pack packById(String id) {
        for (Pack p : PACKS) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    private static Pack packBySku(String sku) {
        for (Pack p : PACKS) {
            if (p.sku.equals(sku)) return p;
        }
        return null;
    }

    /** The pack the user owns now, or null once it expired or ran out. */
    private static Owned owned(User u, Pack p) {
        Owned o = u.packs.get(p.id);
        if (o == null) return null;
        LocalDate today = LocalDate.now();
        if (today.isAfter(o.until) || o.totalLeft <= 0) {
            u.packs.remove(p.id);
            return null;
        }
        if (!today.equals(o.day)) {
            o.day = today;
            o.usedToday = 0;
        }
        return o;
    }

    private static Map<String, Object> counters(User u, Pack p) {
        Owned o = owned(u, p);
        if (o == null) {
            return map("remainday", str(p.days), "remiantodayspin", str(p.daily),
                    "totalremainspin", str(p.days * p.daily), "spinstatus", "Lock");
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), o.until) + 1;
        return map("remainday", String.valueOf(days), "remiantodayspin", str(Math.min(p.daily - o.usedToday, o.totalLeft)),
                "totalremainspin", str(o.totalLeft), "spinstatus", "Unlock");
    }

    private Map<String, Object> spinDetails(User u, String spinId) {
        Pack p = packById(spinId);
        if (p == null) return fail("Unknown spin");
        Map<String, Object> detail = new LinkedHashMap<>();
        for (int i = 0; i < 12; i++) detail.put("v" + (i + 1), p.values[i]);
        detail.putAll(map("id", p.id, "name", p.name, "skuid", p.sku, "descr", p.topPrize(), "price", p.price));
        detail.putAll(counters(u, p));
        Map<String, Object> reply = ok("Success");
        reply.put("detail", detail);
        return reply;
    }

    private Map<String, Object> buySpin(User u, Map<String, String> f) {
        Pack p = packBySku(f.get("skuid"));
        String token = f.getOrDefault("purchasetoken", "");
        if (p == null) return fail("Unknown product");
        if (token.isEmpty() || usedPurchaseTokens.contains(token)) return fail("This purchase has already been used");
        if (owned(u, p) != null) return fail("This spin pack is already active");
        usedPurchaseTokens.add(token);
        Owned o = new Owned();
        o.day = LocalDate.now();
        o.until = o.day.plusDays(p.days - 1);
        o.totalLeft = p.days * p.daily;
        u.packs.put(p.id, o);
        return ok("Spin pack unlocked");
    }

    private Map<String, Object> usedSpin(User u, Map<String, String> f) {
        Pack p = packById(f.get("spinid"));
        if (p == null) return fail("Unknown spin");
        Owned o = owned(u, p);
        if (o == null) return fail("Buy this spin pack first");
        if (o.usedToday >= p.daily) return fail("No spin left for today");
        int coin;
        try {
            coin = Integer.parseInt(f.getOrDefault("coin", ""));
        } catch (NumberFormatException e) {
            return fail("Invalid coin");
        }
        o.usedToday++;
        o.totalLeft--;
        u.wallet += coin;
        Map<String, Object> details = counters(u, p);
        details.put("wallet", str(u.wallet));
        Map<String, Object> reply = ok("Coins added");
        reply.put("details", details);
        return reply;
    }

    // ---------------------------------------------------------------- withdraw

    private boolean allLevelsCollected(User u) {
        return u.collectedLevels.size() == LEVEL_COINS.length;
    }

    private Map<String, Object> withdrawLevels(User u) {
        List<Map<String, Object>> levels = new ArrayList<>();
        boolean previousCollected = true;
        for (int i = 0; i < LEVEL_COINS.length; i++) {
            String id = str(i + 1);
            boolean collected = u.collectedLevels.contains(id);
            levels.add(map("levelid", id, "name", "Level " + id, "amount", str(LEVEL_COINS[i]), "anyamount", "0",
                    "status", previousCollected ? "Enable" : "Disable", "collect", collected ? "Yes" : "No"));
            previousCollected = collected;
        }
        return withData(ok("Success"), map("level", levels, "alllevelcomplete", allLevelsCollected(u) ? "Yes" : "No"));
    }

    private Map<String, Object> withdraw(User u, Map<String, String> f) {
        String levelId = f.getOrDefault("levelid", "");
        int coins;
        try {
            coins = (int) Math.round(Double.parseDouble(f.getOrDefault("coinconversion", "")));
        } catch (NumberFormatException e) {
            return fail("Invalid amount");
        }
        if (levelId.equals("Any")) {
            if (!allLevelsCollected(u)) return fail("Complete all levels first");
        } else {
            int index;
            try {
                index = Integer.parseInt(levelId) - 1;
            } catch (NumberFormatException e) {
                return fail("Unknown level");
            }
            if (index < 0 || index >= LEVEL_COINS.length) return fail("Unknown level");
            if (index > 0 && !u.collectedLevels.contains(str(index))) return fail("Play More Unblock More");
            coins = LEVEL_COINS[index];
        }
        if (coins <= 0 || coins > u.wallet) return fail("You do not have enough coins");
        String method;
        switch (f.getOrDefault("type", "")) {
            case "1": method = "PayPal"; break;
            case "2": method = "Paytm"; break;
            case "4": method = "Bank Transfer"; break;
            default: return fail("Unknown payment method");
        }
        u.wallet -= coins;
        if (!levelId.equals("Any")) u.collectedLevels.add(levelId);
        if (u.withdrawals.isEmpty() && u.referredBy != null && !u.referralPaidOut) {
            u.referralPaidOut = true;
            users.get(u.referredBy).wallet += INVITE_COIN - INVITE_COIN / 2;
        }
        String date = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
        Map<String, Object> request = map("id", str(u.withdrawals.size() + 1), "paymenttype", f.get("type"),
                "amount", f.getOrDefault("amount", ""), "reqdate", date, "bank", f.getOrDefault("bankname", ""),
                "upiid", f.getOrDefault("upiid", ""), "wepayid", f.getOrDefault("wepayid", ""),
                "acountno", f.getOrDefault("accno", ""), "ifsccode", f.getOrDefault("ifsccode", ""),
                "type", method, "reqstatus", "Paid", "rejectreason", "", "coin", str(coins));
        u.withdrawals.add(request);
        return withData(ok("Your request has been sent"), map("transactionid", "T" + u.id + "-" + request.get("id"),
                "amount", request.get("amount"), "type", method, "reqdate", date));
    }

    private Map<String, Object> history(User u) {
        List<Map<String, Object>> newestFirst = new ArrayList<>(u.withdrawals);
        Collections.reverse(newestFirst);
        return withData(ok("Success"), newestFirst);
    }

    private Map<String, Object> purchaseCoinList() {
        List<Map<String, Object>> packs = new ArrayList<>();
        int[] coins = {100, 300, 500, 1000};
        String[] amounts = {"0.99", "2.49", "3.99", "6.99"};
        for (int i = 0; i < coins.length; i++) {
            packs.add(map("id", str(i + 1), "amount", amounts[i], "name", coins[i] + " Coins", "coin", str(coins[i]), "type", "$" + amounts[i]));
        }
        Map<String, Object> reply = ok("Success");
        reply.put("purchasecoinlist", packs);
        return reply;
    }

    // ---------------------------------------------------------------- puzzle image

    /** A 200x250 picture of four coloured quarters and a disc, so turned tiles are easy to see. */
    static byte[] drawPuzzle(int seed) throws IOException {
        int w = 200, h = 250;
        int[] quarters = {0xE53935, 0x1E88E5, 0x43A047, 0xFDD835};
        int shift = Math.floorMod(seed, 4);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int dx = x - w / 2, dy = y - h / 2;
                int rgb = dx * dx + dy * dy < 50 * 50 ? 0xFFFFFF : quarters[((y < h / 2 ? 0 : 2) + (x < w / 2 ? 0 : 1) + shift) % 4];
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(compressed)) {
            raw.writeTo(deflate);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
