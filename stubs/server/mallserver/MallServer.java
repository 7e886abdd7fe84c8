/*
 * Stand-in for the mall's server (it can't be had): a small working server for the endpoints of
 * com.ixtatia.mall.api.* and GoodsService, the operator (聚信立) password reset under {server}/juxinli,
 * the H5 pages under {server}/h5/ and update packages under {server}/apk/. State lives in memory,
 * seeded from mall-data.json. This file is the plumbing (HTTP, envelope, state, the hooks tests use);
 * Endpoints.java holds the rules.
 */
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class MallServer {

    private static MallServer instance;

    /** Starts the server on 127.0.0.1:port (0 = a free port). One per JVM; a second call returns the first. */
    public static synchronized MallServer start(int port) {
        if (instance == null) {
            try {
                instance = new MallServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("mall server can't start", e);
            }
        }
        return instance;
    }

    /** The running server (started by start()). */
    public static synchronized MallServer get() {
        if (instance == null) throw new IllegalStateException("mall server not started");
        return instance;
    }

    /** Standalone: java ... mallserver.MallServer [port] (default 8080). */
    public static void main(String[] args) {
        MallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + server.url());
    }

    // ---- state ----
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    final JsonObject config;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();        // by phone
    final Map<String, User> tokens = new HashMap<>();       // by token
    final Map<String, Code> smsCodes = new HashMap<>();     // last code by phone
    final Map<String, BankSms> bankSms = new HashMap<>();   // by serial
    final Map<String, byte[]> files = new HashMap<>();      // uploaded images by name
    final List<Map<String, String>> statistics = new ArrayList<>();
    final Random random = new Random();
    private final Map<String, Endpoints.Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final String url;
    private int seq = 1000;
    private volatile boolean offline;  // offline(): requests go unanswered
    private volatile String notice;    // maintenance(): every API request answers 1100

    private MallServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                MallServer.class.getResourceAsStream("/mall-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        config = data.getAsJsonObject("config");
        for (JsonElement e : data.getAsJsonArray("goods")) {
            Goods g = gson.fromJson(e, Goods.class);
            goods.put(g.number, g);
        }
        new Endpoints(this).register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the value of the app's mall.server setting. */
    public String url() {
        return url;
    }

    // ---- hooks for tests and the H5 pages (never reachable through the app's API) ----

    /** The last SMS code "sent" to this phone (login/register codes and bank-card codes), or null. */
    public synchronized String lastSmsCode(String phone) {
        Code c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** The characters of the picture code the carrier last showed this phone, or null. */
    public synchronized String lastPictureCode(String phone) {
        User u = users.get(phone);
        return u == null ? null : u.operatorPicture;
    }

    /** Registers phone with this password (as typed) when new, signs in: {token, customerId}. */
    public synchronized String[] signUp(String phone, String password) {
        User u = users.get(phone);
        if (u == null) u = newUser(phone, md5(password));
        return new String[]{signIn(u), u.customerId};
    }

    /** What the H5 product page does on "加入购物车": adds qty of goods (spec) to the user's cart. */
    public synchronized void addToCart(String token, String goodsNumber, String spec, int qty) {
        User u = tokens.get(token);
        if (u == null) throw new Endpoints.Fail("1004", "登录已过期");
        Endpoints.addToCart(this, u, goodsNumber, spec, qty);
    }

    /** What the H5 cashier does once paid: order 1 (待付款) -> 51 (待发货). */
    public synchronized void pay(String shOrderId) {
        move(shOrderId, 1, 51).payStatus = 1;
    }

    /** The warehouse ships: order 51 (待发货) -> 61 (待收货). */
    public synchronized void ship(String shOrderId) {
        move(shOrderId, 51, 61);
    }

    /**
     * The risk team's review of a user whose verification steps are all taken as done: 1 under
     * review, 5 quota being updated, 2 approved, 3 rejected (loan/auth-progress).
     */
    public synchronized void review(String token, int riskStatus) {
        User u = tokens.get(token);
        u.identityDone = u.personalDone = true;
        for (int type = 1; type <= 6; type++) u.statuses.put(type, 1);
        u.riskStatus = riskStatus;
    }

    /** The page-stay reports received (statistic/duration), oldest first. */
    public synchronized List<Map<String, String>> statistics() {
        return new ArrayList<>(statistics);
    }

    /** The phone loses its network (true) or gets it back: meanwhile no request is answered. */
    public void offline(boolean offline) {
        this.offline = offline;
    }

    /** Down for maintenance with this notice, or back up (null): every API request answers "1100" and the notice. */
    public void maintenance(String notice) {
        this.notice = notice;
    }

    private Order move(String shOrderId, int from, int to) {
        for (User u : users.values()) {
            for (Order o : u.orders) {
                if (o.shOrderId.equals(shOrderId) && o.orderStatus == from) {
                    o.orderStatus = to;
                    message(u, "您的订单" + shOrderId + (to == 51 ? "已支付成功，我们将尽快发货。" : "已发货，请注意查收。"));
                    return o;
                }
            }
        }
        throw new IllegalStateException("no order " + shOrderId + " in status " + from);
    }

    // ---- shared helpers ----

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    User newUser(String phone, String passwordMd5) {
        User u = new User();
        u.customerId = nextId();
        u.phone = phone;
        u.password = passwordMd5;
        users.put(phone, u);
        message(u, "欢迎注册分期商城！完成认证即可获得分期额度。");
        log("registered " + phone + " as customer " + u.customerId);
        return u;
    }

    /** A personal message (messageType 2) in the user's message list. */
    void message(User u, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("messageType", 2);
        row.put("createTime", now());
        row.put("content", content);
        u.messages.add(0, row);
    }

    String signIn(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.token;
    }

    /** Issues a 6-digit code for phone and "sends" it (to the log). */
    String sendCode(String phone) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expires = System.currentTimeMillis() + config.get("smsMinutes").getAsLong() * 60000;
        smsCodes.put(phone, c);
        log("SMS to " + phone + ": 验证码 " + c.code);
        return c.code;
    }

    /** True when code is the live code of phone; consume = it can't be used again. */
    boolean checkCode(String phone, String code, boolean consume) {
        Code c = smsCodes.get(phone);
        boolean ok = c != null && c.code.equals(code) && c.expires > System.currentTimeMillis();
        if (ok && consume) smsCodes.remove(phone);
        return ok;
    }

    /** Stores an uploaded Base64 image and returns its URL, or null when it isn't Base64 data. */
    String saveImage(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) return null;
        String name = nextId() + ".jpg";
        files.put(name, bytes);
        return url + "/files/" + name;
    }

    /** Data paths starting with "/" are on this server. */
    String abs(String path) {
        return path != null && path.startsWith("/") ? url + path : path;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void log(String message) {
        System.out.println("[mall-server] " + message);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (offline) return; // closed unanswered
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5/") || path.equals("/h5")) {
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>分期商城</title></head><body><p>" + path.substring(3) + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/apk/")) {
                send(ex, 200, "application/vnd.android.package-archive", APK);
                return;
            }
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(path.lastIndexOf('/') + 1));
                }
                if (file == null && path.startsWith("/files/")) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, file == null ? "image/png" : "image/jpeg", file == null ? PIXEL : file);
                }
                return;
            }
            Endpoints.Handler handler = routes.get(ex.getRequestMethod() + " " + path);
            Map<String, Object> reply = new LinkedHashMap<>();
            if (handler == null) {
                reply.put("code", "404");
                reply.put("message", "接口不存在: " + path);
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (notice != null) {
                reply.put("code", "1100");
                reply.put("message", notice);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = read(ex);
            reply.put("code", "200");
            reply.put("message", "成功");
            reply.put("time", now());
            try {
                synchronized (this) {
                    req.user = tokens.get(ex.getRequestHeaders().getFirst("token"));
                    Object result = handler.run(req);
                    if (result != null) reply.put("data", result);
                    reply.putAll(req.top);
                }
            } catch (Endpoints.Fail f) {
                reply.put("code", f.code);
                reply.put("message", f.getMessage());
                reply.remove("data");
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.put("code", "500");
                reply.put("message", "服务器繁忙，请稍后再试");
            }
            log(ex.getRequestMethod() + " " + path + " -> " + reply.get("code"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            req.body = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) req.params.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            parseForm(body, req.params);
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // a 1x1 grey PNG for any /img/ path (the art of the mall's CDN)
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    // any /apk/ path: an installer package's worth of bytes to download (no real package)
    private static final byte[] APK = new byte[256 * 1024];

    // ---- records ----

    /** One request: query + form or JSON fields as text, the JSON body, the signed-in user. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Object> top = new LinkedHashMap<>(); // extra top-level reply fields
        JsonObject body = new JsonObject();
        User user;

        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return new BigDecimal(s(key)).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The signed-in user, or the session-expired reply. */
        User user() {
            if (user == null) throw new Endpoints.Fail("1004", "登录已过期，请重新登录");
            return user;
        }
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class BankSms {
        String customerId, cardNo, mobile, code;
        long expires;
    }

    static final class Goods {
        String number, categoryNumber, title, image;
        BigDecimal price;
        int instalmentPeriod, stock, state;
        List<String> specs;
    }

    static final class User {
        String customerId, phone, password, token;
        String device;                               // blackBox of the last sign-in
        boolean smsChecked;                          // an SMS check passed since
        String name, idCardNo;                       // verified identity
        String ocrName, ocrIdNumber;                 // read from the ID card
        String faceUrl, frontUrl, backUrl;
        boolean identityVerified, identityDone, personalDone, operatorStarted;
        final Map<Integer, Integer> statuses = new HashMap<>(); // verification step type -> 1 done
        int riskStatus = 2;                          // the risk review once verified (review())
        JsonObject personal, linkmen;
        String operatorPassword, operatorSms;         // the carrier's service password, its SMS code
        String operatorPicture;                       // the picture code it showed with a resent SMS code
        String operatorToken, operatorCaptcha;        // the 聚信立 password reset
        final Map<String, String> tasks = new HashMap<>();
        final Map<String, CartLine> cart = new LinkedHashMap<>(); // by goodsNumber + "|" + spec
        final List<Order> orders = new ArrayList<>();             // newest first
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>(); // newest first
    }

    static final class CartLine {
        String goodsNumber, spec;
        int quantity;
    }

    static final class Order {
        String shOrderId, receiverName, receiverPhone, receiverAddress, createTime, stages;
        int orderStatus = 1, payStatus;
        BigDecimal goodsAmount, freight;
        long created;
        final List<Map<String, Object>> lines = new ArrayList<>();
    }

    /** Sent as is (Gson): the fields of the app's Address. */
    static final class Address {
        String addressId, receiverName, receiverPhone, province, city, district, receiverAddress, receiverPostnum;
        int receiverDefault;
    }

    /** Sent as is (Gson): the fields of the app's BindInfoEntity.DataBean. */
    static final class Card {
        String bankName, bankImage, backGroundImage, cardNum, cardType, name, phoneNum;
        int defaulCard, sort;
    }
}
