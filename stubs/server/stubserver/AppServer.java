/*
 * Stand-in for the app's servers (accounts, marketplace, payments, content, Alibaba OSS uploads and
 * the app's web pages), which cannot be had here. One router by path answers every request the
 * app sends with the envelope {code, message, msg, data}
 * from Store; it also takes the OSS SDK's PUT uploads and serves files back. It listens on
 * 127.0.0.1 only, port 80 (http) and 443 (https, key in stubs/server-data/server.p12). The JVM
 * that runs the app points the app's hosts here with -Djdk.net.hosts.file=stubs/hosts and
 * trusts the certificate with -Djavax.net.ssl.trustStore=stubs/server-data/truststore.p12.
 * SMS codes, which cannot be sent, are written to its log (stdout and target/stub-server.log).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubserver.Store.ApiError;
import stubserver.Store.Collection;
import stubserver.Store.Order;
import stubserver.Store.Txn;
import stubserver.Store.User;

import static stubserver.Store.check;
import static stubserver.Store.map;
import static stubserver.Store.page;

public class AppServer {

    static final Path DATA = Paths.get("stubs", "server-data");
    static final Path LOG = Paths.get("target", "stub-server.log");
    static final String OSS_ENDPOINT = "http://oss.example", OSS_BUCKET = "shucang", OSS_DOMAIN = "http://shucang.oss.example";
    static final String CASHIER_PATH = "/webapi/v1/cashier", CASHIER = "https://passport.collectibles.example" + CASHIER_PATH;
    static final Gson GSON = new Gson();

    private static AppServer instance;

    final Store store;
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>();

    private AppServer() throws IOException {
        store = new Store(DATA.resolve("data.json"));
    }

    /** Starts the http (80) and https (443) listeners on 127.0.0.1 once per JVM. */
    public static synchronized AppServer start() {
        if (instance != null) return instance;
        try {
            AppServer server = new AppServer();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(DATA.resolve("server.p12"))) {
                ks.load(in, "stubserver".toCharArray());
            }
            // The JDK's TLS fails to set up its named groups while Robolectric's Conscrypt is the first
            // provider (ECFieldF2m), for this server and for any JDK TLS client in this JVM: set
            // them up once without it.
            Provider first = Security.getProviders()[0];
            boolean lift = first.getName().equals("Conscrypt");
            if (lift) Security.removeProvider(first.getName());
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(ks, "stubserver".toCharArray());
                tls.init(kmf.getKeyManagers(), null, null);
                tls.createSSLEngine();
            } finally {
                if (lift) Security.insertProviderAt(first, 1);
            }
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", server::handle);
                s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
            }
            // Started from a daemon thread, so that the listeners' dispatcher threads are daemons too.
            Thread starter = new Thread(() -> {
                http.start();
                https.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            log("listening on 127.0.0.1:80 and 127.0.0.1:443");
            return instance = server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server could not start (ports 80/443 in use?)", e);
        }
    }

    // ---- hooks for tests ----

    /** The last SMS code issued for a phone (also written to the log), or null. */
    public static String smsCode(String phone) {
        synchronized (start().store) {
            String[] sent = instance.store.smsCodes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    /** Billing stand-in: only a test marks a transaction (transaction_id) or VIP order (order_no) paid. */
    public static boolean markPaid(String transactionIdOrOrderNo) {
        synchronized (start().store) {
            return instance.store.markPaid(transactionIdOrOrderNo);
        }
    }

    /** The platform's review of a published collection: on sale, or rejected with a reason. */
    public static void review(long collectionId, boolean pass, String reply) {
        synchronized (start().store) {
            Collection c = instance.store.collections.get(collectionId);
            c.type = pass ? 5 : 7;
            c.reply = pass ? null : reply;
        }
    }

    static synchronized void log(String line) {
        System.out.println("[stub-server] " + line);
        try {
            Files.createDirectories(LOG.getParent());
            Files.writeString(LOG, Instant.now() + " " + line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
            // the console line is enough
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("PUT")) {
                ossPut(ex, path, body);
                return;
            }
            Object[] file = file(path);
            if (file != null) {
                send(ex, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            if (path.equals(CASHIER_PATH)) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>收银台</title></head><body>"
                        + "<p>待支付: 这是计费服务的替身, 这里无法付款.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/api/") && !path.startsWith("/webapi/")) { // neither a file nor an API
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out = new JsonObject();
            int status = 200;
            try {
                Object data;
                synchronized (store) {
                    store.tick();
                    data = route(path, ex, params(ex, body));
                }
                out.addProperty("code", 200);
                out.addProperty("message", "ok");
                out.addProperty("msg", "ok");
                if (data != null) out.add("data", alias(GSON.toJsonTree(data)));
            } catch (ApiError e) {
                status = e.code == 404 ? 404 : 200;
                out.addProperty("code", e.code);
                out.addProperty("message", e.getMessage());
                out.addProperty("msg", e.getMessage());
            }
            send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** Query parameters and the JSON body's members in one object; a bare JSON array is kept as "_array". */
    private static JsonObject params(HttpExchange ex, byte[] body) {
        JsonObject b = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) b.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(m -> b.add(m.getKey(), m.getValue()));
            else b.add("_array", e);
        }
        return b;
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long lng(JsonObject b, String key) {
        String s = str(b, key);
        try {
            return s == null ? 0 : new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误: " + key);
        }
    }

    static int integer(JsonObject b, String key) {
        return (int) lng(b, key);
    }

    /** Beside each snake_case key, its camelCase spelling too (the app's beans read one or the other). */
    static JsonElement alias(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(AppServer::alias);
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> m : new ArrayList<>(o.entrySet())) {
            alias(m.getValue());
            String[] parts = m.getKey().split("_");
            StringBuilder camel = new StringBuilder(parts[0]);
            for (int i = 1; i < parts.length; i++)
                if (!parts[i].isEmpty()) camel.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
            if (!o.has(camel.toString())) o.add(camel.toString(), m.getValue());
        }
        if (o.has("is_ok")) o.add("ok", o.get("is_ok"));
        if (o.has("is_off")) o.add("off", o.get("is_off"));
        return o;
    }

    private User auth(HttpExchange ex) {
        List<String> sent = ex.getRequestHeaders().get("Access-Token");
        if (sent != null) for (String token : sent) {
            String uid = store.tokens.get(token);
            if (uid != null) return store.users.get(uid);
        }
        throw new ApiError(3005, "登录已失效,请重新登录");
    }

    private Object route(String path, HttpExchange ex, JsonObject b) {
        Store s = store;
        int pageNo = Math.max(1, integer(b, "page")), limit = b.has("limit") ? integer(b, "limit") : b.has("size") ? integer(b, "size") : 10;
        switch (path) {
            case "/api/v1/version": {
                JsonObject latest = s.data.getAsJsonObject("version");
                return map("apk_update", latest.get("build_id").getAsInt() > integer(b, "build_id") ? latest : null);
            }
            case "/api/v1/notice":
                return s.data.get("notice");
            case "/webapi/v1/verify/code": {
                String phone = str(b, "phone"), code = s.issueSmsCode(phone);
                log("SMS verification code for " + phone + ": " + code);
                return null;
            }
            case "/webapi/v1/login":
                return s.login(str(b, "username"), str(b, "verify_code"));
            case "/webapi/v1/vip/list":
                return page(s.content("vip_plans"), pageNo, limit);
            case "/api/v1/banner/list":
                return s.content("banners").stream().filter(o -> o.get("location").getAsInt() == integer(b, "location"))
                        .collect(Collectors.toList());
            case "/api/v1/news/list":
                return page(s.content("news").stream().map(o -> {
                    JsonObject row = o.deepCopy();
                    row.remove("details");
                    return row;
                }).collect(Collectors.toList()), pageNo, limit);
            case "/api/v1/news/details":
                return s.content("news").stream().filter(o -> o.get("news_id").getAsString().equals(str(b, "news_id")))
                        .findFirst().map(o -> map("news_id", o.get("news_id"), "details", o.get("details")))
                        .orElseThrow(() -> new ApiError(400, "资讯不存在"));
            case "/api/v1/information":
            case "/api/v1/information/history":
                return page(calendar(str(b, "date"), path.endsWith("history")), pageNo, limit);
            case "/api/v1/collection/hot":
                return page(s.listed(c -> c.type == 5, Comparator.<Collection>comparingInt(c -> -c.views)
                        .thenComparing(c -> -c.id)).stream().map(s::item).collect(Collectors.toList()), pageNo, limit);
            case "/api/v1/collections": { // vip_type 1: the VIP zone; 0: the whole market, VIP goods marked
                long before = b.has("timestamp") ? lng(b, "timestamp") : Long.MAX_VALUE;
                String vip = str(b, "vip_type"), keys = str(b, "keys"), platform = str(b, "platform");
                return page(s.listed(c -> (c.type == 5 || c.type == 1 || c.type == 2 || c.type == 3) && c.createTime <= before
                                && (!"1".equals(vip) || c.vipType == 1)
                                && (keys == null || keys.isEmpty() || c.title.contains(keys) || c.platform.contains(keys))
                                && (platform == null || platform.isEmpty() || c.platform.equals(platform)),
                        Comparator.comparingLong(c -> -c.id)).stream().map(s::item).collect(Collectors.toList()), pageNo, limit);
            }
            case "/api/v1/collection/details": {
                Collection c = s.collections.get(lng(b, "collection_id"));
                check(c != null, "藏品不存在");
                c.views++;
                return s.item(c);
            }
            case "/api/v1/poundage":
                return s.data.get("poundage");
            default:
                return userRoute(path, ex, b, auth(ex), pageNo, limit);
        }
    }

    private Object userRoute(String path, HttpExchange ex, JsonObject b, User u, int pageNo, int limit) {
        Store s = store;
        switch (path) {
            case "/webapi/v1/signout":
                ex.getRequestHeaders().get("Access-Token").forEach(s.tokens::remove);
                return null;
            case "/webapi/v1/upload/portrait":
                check(Store.notEmpty(str(b, "portrait")), "请上传头像");
                u.avatar = str(b, "portrait");
                return null;
            case "/webapi/v1/idcard":
                check(Store.notEmpty(str(b, "name")) && Store.validIdCard(str(b, "id_card")), "姓名或身份证号有误");
                u.realName = str(b, "name");
                u.idCard = str(b, "id_card");
                u.isReal = 1;
                return null;
            case "/webapi/v1/transaction/order":
                return map("status", 1, "transaction_id", s.newTxn(u, b).id);
            case "/webapi/v1/transaction/pay": {
                Txn t = s.txns.get(str(b, "transaction_id"));
                check(t != null && t.uid.equals(u.uid) && !t.paid, "交易不存在或已支付");
                t.paymentNo = s.nextId("P");
                return map("access", CASHIER + "?transaction_id=" + t.id, "pay_type", t.payType, "payment_no", t.paymentNo);
            }
            case "/webapi/v1/transaction/query": {
                Txn t = s.txns.get(str(b, "transaction_id"));
                check(t != null && t.uid.equals(u.uid), "交易不存在");
                return map("status", t.paid ? 1 : 0);
            }
            case "/api/v1/order/vip/query/payment": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.paymentNo != null && o.paymentNo.equals(str(b, "payment_no")), "支付单不存在");
                return map("status", o.paid ? 2 : 1);
            }
            case "/api/v1/collection/info": {
                Collection c = s.own(u, lng(b, "collection_id"));
                return map("images", c.images, "title", c.title, "platform", c.platform, "describe", c.describe, "price", c.price);
            }
            case "/api/v1/collection/add": {
                s.checkPublish(u, b, lng(b, "price"), false);
                return map("collection_id", s.addCollection(u, str(b, "title"), str(b, "platform"), lng(b, "price"),
                        str(b, "describe"), Store.strings(b.get("images"))).id);
            }
            case "/api/v1/collection/put": {
                Collection c = s.own(u, lng(b, "collection_id"));
                check(c.type == 0 || c.type == 6 || c.type == 7, "当前状态不可编辑");
                s.checkPublish(u, b, lng(b, "price") - c.price, true);
                s.edit(c, str(b, "title"), str(b, "platform"), lng(b, "price"), str(b, "describe"), Store.strings(b.get("images")));
                return map("collection_id", c.id);
            }
            case "/api/v1/collection/del": {
                check(b.has("_array"), "参数错误");
                List<Collection> list = new ArrayList<>();
                for (JsonElement id : b.getAsJsonArray("_array")) list.add(s.own(u, id.getAsLong()));
                for (Collection c : list) check(c.type != 1 && c.type != 3, "交易中的藏品不可关闭");
                list.forEach(c -> c.type = 4);
                return null;
            }
            case "/api/v1/collection/off": {
                Collection c = s.own(u, lng(b, "collection_id"));
                check(c.type == 5, "当前状态不可下架");
                c.type = 6;
                return map("is_ok", true);
            }
            case "/api/v1/shop":
                return s.shop(u);
            case "/api/v1/ststoken": {
                String keyId = "STS." + s.randomHex(8), token = s.randomHex(24);
                s.stsTokens.put(token, keyId);
                return map("AccessKeyID", keyId, "AccessKeySecret", s.randomHex(16), "SecurityToken", token,
                        "Expiration", Instant.ofEpochSecond(Store.now() + 3600).toString(), "Directory", "upload/" + u.uid + "/",
                        "BucketName", OSS_BUCKET, "Domain", OSS_DOMAIN, "Endpoint", OSS_ENDPOINT);
            }
            case "/api/v1/user/payment/account":
                return s.payee(u);
            case "/api/v1/user/payment/account/put":
                s.putPayee(u, b);
                return null;
            case "/api/v1/user/cash/apply":
                s.applyRefund(u, b);
                return null;
            case "/api/v1/user/cash/list":
                return page(u.refunds, pageNo, limit);
            case "/api/v1/order/unfinished/sum":
                return map("sum", s.orders.values().stream().filter(o -> (o.buyer.equals(u.uid) || o.seller.equals(u.uid))
                        && (o.type == 1 || o.type == 3)).count());
            case "/api/v1/order/steps/1":
                return map("order_no", s.placeOrder(u, b).no);
            case "/api/v1/user/order": {
                Order o = s.order(u, str(b, "order_no"));
                return s.orderData(s.collections.get(o.collectionId), o);
            }
            case "/api/v1/user/trading": {
                Collection c = s.own(u, lng(b, "collection_id"));
                return s.orderData(c, s.currentOrder(c.id));
            }
            case "/api/v1/order/steps/2": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.buyer.equals(u.uid) && o.vipType != 1 && o.step == 2 && o.type == 1, "当前订单不可上传支付凭证");
                o.transfer = images(b);
                s.advance(o, 3, Store.TRANSFER_WINDOW);
                return map("order_no", o.no, "step", o.step);
            }
            case "/api/v1/order/steps/3": {
                Order o = s.currentOrder(s.own(u, lng(b, "collection_id")).id);
                check(o != null && o.step == 3 && o.type == 1, "当前订单不可上传转赠凭证");
                o.giving = images(b);
                s.advance(o, 4, Store.CONFIRM_WINDOW);
                return map("order_no", o.no, "step", o.step);
            }
            case "/api/v1/order/steps/4": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.buyer.equals(u.uid) && o.step == 4 && o.type == 1, "当前订单不可确认收货");
                s.complete(o);
                return null;
            }
            case "/api/v1/order/vip/steps/2": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.buyer.equals(u.uid) && o.vipType == 1 && o.step == 2 && o.type == 1, "当前订单不可支付");
                o.payType = integer(b, "pay_type") == 2 ? 2 : 5;
                o.paymentNo = s.nextId("P");
                return map("access", CASHIER + "?order_no=" + o.no + "&payment_no=" + o.paymentNo,
                        "pay_type", o.payType, "payment_no", o.paymentNo);
            }
            case "/api/v1/order/cancel": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.buyer.equals(u.uid) && o.step == 2 && o.type == 1 && !o.paid, "当前订单不可取消");
                s.close(o);
                return null;
            }
            case "/api/v1/complaint": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.type == 1 && o.step >= 2 && o.step <= 4, "当前订单不可申诉");
                String text = str(b, "complaint");
                check(text != null && text.trim().length() >= 5, "申诉内容至少5个字");
                List<String> images = images(b);
                o.type = 3;
                o.complaint = map("complaint_id", s.nextId("C"), "complaint_uid", u.uid, "complaint_order_no", o.no,
                        "complaint_collection_id", String.valueOf(o.collectionId), "complaint", text, "images", images,
                        "title", str(b, "title"));
                s.advance(o, o.step, 0);
                return null;
            }
            case "/api/v1/complaint/close": {
                Order o = s.order(u, str(b, "order_no"));
                check(o.type == 3 && u.uid.equals(o.complaint.get("complaint_uid")), "只能关闭自己发起的申诉");
                o.type = 1;
                s.advance(o, o.step, o.step == 2 ? Store.PAY_WINDOW : o.step == 3 ? Store.TRANSFER_WINDOW : Store.CONFIRM_WINDOW);
                return map("is_ok", true);
            }
            case "/api/v1/virtual/phone":
                return map("secret_no", s.virtualNumber(u, s.order(u, str(b, "order_no"))));
            case "/api/v1/user/collection/buy": {
                List<Order> mine = s.orders.values().stream().filter(o -> o.buyer.equals(u.uid)).collect(Collectors.toList());
                java.util.Collections.reverse(mine);
                return page(mine, pageNo, limit).stream().map(o -> s.row(s.collections.get(o.collectionId), o, o.type))
                        .collect(Collectors.toList());
            }
            case "/api/v1/user/collection/release":
                return page(s.listed(c -> c.uid.equals(u.uid), Comparator.comparingLong(c -> -c.modifiedTime)), pageNo, limit)
                        .stream().map(c -> s.row(c, s.currentOrder(c.id), c.type)).collect(Collectors.toList());
            default:
                throw new ApiError(404, "接口不存在: " + path);
        }
    }

    private static List<String> images(JsonObject b) {
        List<String> images = Store.strings(b.get("images"));
        check(images.size() >= 1 && images.size() <= 3, "请上传1-3张凭证图片");
        return images;
    }

    /** Release calendar: entries of one day (yyyyMMdd), or with history, the days before it, latest first. */
    private List<JsonObject> calendar(String date, boolean history) {
        LocalDate today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate day;
        try {
            day = date == null ? today : LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "日期格式错误");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.content("calendar")) {
            LocalDate on = today.plusDays(o.get("day").getAsInt());
            if (history ? !on.isBefore(day) : !on.equals(day)) continue;
            JsonObject row = o.deepCopy();
            row.remove("day");
            row.remove("time");
            row.addProperty("date_time", on + " " + o.get("time").getAsString());
            list.add(row);
        }
        list.sort(Comparator.comparing(o -> o.get("date_time").getAsString()));
        if (history) java.util.Collections.reverse(list);
        return list;
    }

    // ---- Alibaba OSS stand-in and static files ----

    private void ossPut(HttpExchange ex, String path, byte[] body) throws IOException {
        String keyId = store.stsTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the key id before the colon is matched to the issued token, and the secret handed
        // out with the token is kept nowhere. Alibaba OSS also verifies the signature after the
        // colon and rejects an STS token past its Expiration, and this check does neither.
        if (keyId == null || auth == null || !auth.startsWith("OSS " + keyId + ":")) {
            send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The security token is not one this server issued.</Message><RequestId>0</RequestId>"
                    + "<HostId>" + OSS_DOMAIN + "</HostId></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Virtual-host style (<bucket>.<endpoint>/<key>) or path style (<endpoint>/<bucket>/<key>).
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        if (!host.startsWith(OSS_BUCKET + ".") && path.startsWith("/" + OSS_BUCKET + "/")) path = path.substring(OSS_BUCKET.length() + 1);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        uploads.put(path, new Object[]{type == null ? "application/octet-stream" : type, body});
        try {
            StringBuilder etag = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(body)) etag.append(String.format("%02X", x));
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", store.randomHex(12));
        log("OSS upload " + OSS_DOMAIN + path + " (" + body.length + " bytes, PUT to " + host + ")");
        send(ex, 200, "application/xml", new byte[0]);
    }

    /** An uploaded object, or a file under stubs/server-data/www (images, the app's web pages). */
    private Object[] file(String path) throws IOException {
        Object[] upload = uploads.get(path);
        if (upload != null) return upload;
        Path www = DATA.resolve("www").toAbsolutePath().normalize(), f = www.resolve(path.substring(1)).normalize();
        if (!f.startsWith(www) || !Files.isRegularFile(f)) return null;
        String name = f.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Object[]{type, Files.readAllBytes(f)};
    }
}
