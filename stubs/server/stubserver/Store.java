/*
 * Stand-in for the app's server side (accounts, marketplace, orders, payments, content): the
 * in-memory store behind AppServer and the rules each request applies to it. Content (news,
 * banners, notice, version, release calendar, VIP plans, fee setting) and a seed shop come from
 * stubs/server-data/data.json. Payments are a billing stand-in: nothing is ever paid unless a
 * test calls AppServer.markPaid. Amounts are in fen, times in epoch seconds.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

class Store {

    static final long PAY_WINDOW = 30 * 60, TRANSFER_WINDOW = 24 * 3600, CONFIRM_WINDOW = 24 * 3600;
    static final long CODE_LIFE = 5 * 60;

    /** A business error: answered as {code, message} with HTTP 200. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        String uid, phone, nickname, avatar = "", realName, idCard;
        long accountId, vipExpiration, margin, freezeMargin, freezeCash, beSettled;
        int isReal, isOpened;
        Map<String, String> payee;
        long payeeTime;
        final List<Map<String, Object>> refunds = new ArrayList<>();

        boolean vip() {
            return vipExpiration > now();
        }
    }

    static class Collection {
        long id, createTime, modifiedTime;
        String uid, title, platform, describe, reply;
        long price;
        List<String> images;
        int type, vipType, views;
    }

    static class Order {
        String no, buyer, seller, channel, blockchain, contact, paymentNo;
        long collectionId, price, fee, expiration, createTime, modifiedTime;
        int step = 2, type = 1, vipType, payType = 5;
        boolean paid;
        List<String> transfer = new ArrayList<>(), giving = new ArrayList<>();
        Map<String, Object> complaint;
        final Map<String, String> virtualNumbers = new HashMap<>();
    }

    static class Txn {
        String id, uid, paymentNo;
        int orderType, payType;
        long amount, goodsId;
        boolean paid;
    }

    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, String> stsTokens = new HashMap<>();
    final Map<Long, Collection> collections = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Txn> txns = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("phone").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.isReal = 1;
            u.isOpened = 1;
            u.margin = o.get("margin").getAsLong();
            u.payee = new LinkedHashMap<>();
            o.getAsJsonObject("payee").entrySet().forEach(p -> u.payee.put(p.getKey(), p.getValue().getAsString()));
            for (JsonElement c : o.getAsJsonArray("collections")) {
                JsonObject j = c.getAsJsonObject();
                Collection col = addCollection(u, j.get("title").getAsString(), j.get("platform").getAsString(),
                        j.get("price").getAsLong(), j.get("describe").getAsString(), strings(j.get("images")));
                col.type = 5;
                col.vipType = j.get("vip_type").getAsInt();
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String nextId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static List<String> strings(JsonElement e) {
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        return StreamSupport.stream(e.getAsJsonArray().spliterator(), false)
                .map(JsonElement::getAsString).collect(Collectors.toList());
    }

    static void check(boolean ok, String message) {
        if (!ok) throw new ApiError(400, message);
    }

    static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- accounts ----

    User newUser(String phone) {
        User u = new User();
        u.accountId = users.size() + 1;
        u.uid = "u" + (1000 + u.accountId);
        u.phone = phone;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        users.put(u.uid, u);
        return u;
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    String issueSmsCode(String phone) {
        check(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
        String code = randomDigits(6);
        smsCodes.put(phone, new String[]{code, String.valueOf(now() + CODE_LIFE)});
        return code;
    }

    Map<String, Object> login(String phone, String code) {
        String[] sent = phone == null ? null : smsCodes.get(phone);
        check(sent != null && sent[0].equals(code) && Long.parseLong(sent[1]) >= now(), "验证码错误或已失效");
        smsCodes.remove(phone);
        User u = userByPhone(phone);
        if (u == null) u = newUser(phone);
        String token = randomHex(16);
        tokens.put(token, u.uid);
        return map("access_token", token, "account_id", u.accountId, "uid", u.uid, "is_real", u.isReal,
                "phone", u.phone, "account_detail", map("head_img_url", u.avatar, "nickname", u.nickname));
    }

    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    Map<String, Object> shop(User u) {
        return map("be_settled", u.beSettled, "vip_expiration_time", u.vipExpiration, "vip_type", u.vip() ? 1 : 0,
                "is_opened", u.isOpened, "current_margin", u.margin, "freeze_margin", u.freezeMargin,
                "freeze_cash", u.freezeCash, "is_disable", 0);
    }

    Map<String, Object> payee(User u) {
        Map<String, Object> m = map("uid", u.uid, "alias", u.nickname, "is_default", 1, "modified_time", u.payeeTime);
        if (u.payee != null) m.putAll(u.payee);
        return m;
    }

    void putPayee(User u, JsonObject b) {
        Map<String, String> p = new LinkedHashMap<>();
        for (String k : new String[]{"bank", "bank_card", "payee", "opening_bank"}) {
            String v = AppServer.str(b, k);
            check(v != null && !v.isEmpty(), "请完善收款信息");
            p.put(k, v);
        }
        String alipay = AppServer.str(b, "alipay");
        p.put("alipay", alipay == null ? "" : alipay);
        u.payee = p;
        u.payeeTime = now();
    }

    void applyRefund(User u, JsonObject b) {
        long amount = AppServer.lng(b, "amount");
        check(amount > 0 && amount <= u.margin, "退款金额超出可退保证金");
        check(u.payee != null || AppServer.str(b, "bank") != null, "请完善收款信息");
        int rate = data.get("refund_poundage_rate").getAsInt();
        long poundage = amount * rate / 100;
        u.margin -= amount;
        u.freezeCash += amount;
        u.refunds.add(0, map("apply_id", u.refunds.size() + 1, "amount", amount, "poundage", poundage,
                "poundage_rate", rate, "final_amount", amount - poundage, "refund_amount", 0, "type", 1,
                "reply", null, "is_complete", 0,
                "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    // ---- payments (billing stand-in) ----

    Txn newTxn(User u, JsonObject b) {
        Txn t = new Txn();
        t.uid = u.uid;
        t.payType = AppServer.integer(b, "pay_type");
        t.orderType = AppServer.integer(b, "order_type");
        check(t.payType == 2 || t.payType == 5, "请选择支付方式");
        if (t.orderType == 1) {
            t.amount = AppServer.lng(b, "amount");
            check(t.amount > 0, "请输入充值金额");
        } else {
            t.goodsId = AppServer.lng(b, "goods_id");
            JsonObject plan = vipPlan(t.goodsId);
            check(plan != null, "会员套餐不存在");
            t.amount = plan.get("price").getAsLong();
        }
        t.id = nextId("T");
        txns.put(t.id, t);
        return t;
    }

    JsonObject vipPlan(long goodsId) {
        for (JsonElement e : data.getAsJsonArray("vip_plans"))
            if (e.getAsJsonObject().get("goods_id").getAsLong() == goodsId) return e.getAsJsonObject();
        return null;
    }

    /** Marks a margin/VIP transaction or a VIP goods order paid and applies its effect. */
    boolean markPaid(String id) {
        Txn t = txns.get(id);
        if (t != null && !t.paid) {
            t.paid = true;
            User u = users.get(t.uid);
            if (t.orderType == 1) {
                u.margin += t.amount;
                u.isOpened = 1;
            } else {
                JsonObject extra = vipPlan(t.goodsId).getAsJsonObject("vip_extra");
                long unit = new long[]{0, 86400, 30 * 86400, 365 * 86400}[extra.get("type").getAsInt()];
                u.vipExpiration = Math.max(u.vipExpiration, now()) + unit * extra.get("num").getAsInt();
            }
            return true;
        }
        Order o = orders.get(id);
        if (o != null && o.paymentNo != null && !o.paid && o.step == 2 && o.type == 1) {
            o.paid = true;
            advance(o, 3, TRANSFER_WINDOW);
            return true;
        }
        return false;
    }

    // ---- collections ----

    long fee(long price, boolean vip, boolean edit) {
        JsonObject p = data.getAsJsonObject("poundage");
        JsonObject tier = vip ? p.getAsJsonObject("vip") : p;
        long fee = price * tier.get("rate").getAsLong() / 1000, ceiling = tier.get("ceiling").getAsLong();
        if (ceiling != 0 && fee > ceiling) return ceiling;
        return edit ? Math.max(fee, 0) : Math.max(fee, tier.get("floor").getAsLong());
    }

    Collection addCollection(User u, String title, String platform, long price, String describe, List<String> images) {
        Collection c = new Collection();
        c.id = collections.size() + 1;
        c.uid = u.uid;
        edit(c, title, platform, price, describe, images);
        c.createTime = c.modifiedTime;
        c.vipType = u.vip() ? 1 : 0;
        collections.put(c.id, c);
        return c;
    }

    void edit(Collection c, String title, String platform, long price, String describe, List<String> images) {
        c.title = title;
        c.platform = platform;
        c.price = price;
        c.describe = describe == null ? "" : describe;
        c.images = images;
        c.type = 0;
        c.reply = null;
        c.modifiedTime = now();
    }

    /** The publishing rules the app also checks: payee, price floor, 1-3 photos, fee within margin. */
    void checkPublish(User u, JsonObject b, long addedPrice, boolean edit) {
        check(u.isReal == 1, "请先完成实名认证");
        check(u.isOpened == 1, "请先开通小店");
        check(u.payee != null, "请先完善收款信息");
        check(notEmpty(AppServer.str(b, "title")) && notEmpty(AppServer.str(b, "platform")), "请完善藏品信息");
        int n = strings(b.get("images")).size();
        check(n >= 1 && n <= 3, "请上传1-3张藏品图片");
        check(AppServer.lng(b, "price") >= data.getAsJsonObject("poundage").get("floor").getAsLong(), "价格低于最低价格");
        long bond = u.margin * (u.vip() ? 20 : 1);
        check(addedPrice + fee(addedPrice, u.vip(), edit) <= bond - 10000, "保证金不足,请先充值");
    }

    static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    Collection own(User u, long id) {
        Collection c = collections.get(id);
        check(c != null && c.uid.equals(u.uid), "藏品不存在");
        return c;
    }

    List<Collection> listed(Predicate<Collection> filter, Comparator<Collection> order) {
        return collections.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    Map<String, Object> item(Collection c) {
        User seller = users.get(c.uid);
        return map("collection_id", c.id, "uid", c.uid, "title", c.title, "platform", c.platform, "price", c.price,
                "cover", c.images.isEmpty() ? null : c.images.get(0), "images", c.images, "type", c.type,
                "vip_type", c.vipType, "nickname", seller.nickname, "nickName", seller.nickname,
                "describe", c.describe, "create_time", c.createTime);
    }

    // ---- orders ----

    Order placeOrder(User buyer, JsonObject b) {
        Collection c = collections.get(AppServer.lng(b, "collection_id"));
        check(c != null && c.type == 5, "该藏品当前不可购买");
        check(!c.uid.equals(buyer.uid), "不能购买自己发布的藏品");
        check(buyer.isReal == 1, "请先完成实名认证");
        check(notEmpty(AppServer.str(b, "blockchain")) && notEmpty(AppServer.str(b, "contact")), "请填写收货地址和联系方式");
        Order o = new Order();
        o.no = nextId("SC");
        o.buyer = buyer.uid;
        o.seller = c.uid;
        o.collectionId = c.id;
        o.price = c.price;
        o.vipType = c.vipType;
        o.channel = AppServer.str(b, "channel");
        o.blockchain = AppServer.str(b, "blockchain");
        o.contact = AppServer.str(b, "contact");
        o.createTime = now();
        User seller = users.get(c.uid);
        o.fee = fee(c.price, seller.vip(), false);
        seller.margin -= o.fee;
        seller.freezeMargin += o.fee;
        advance(o, 2, PAY_WINDOW);
        orders.put(o.no, o);
        return o;
    }

    /** Moves an order to a step and sets the deadline of that step; keeps its collection in line. */
    void advance(Order o, int step, long window) {
        o.step = step;
        o.expiration = now() + window;
        o.modifiedTime = now();
        collections.get(o.collectionId).type = o.type == 3 ? 3 : 1;
    }

    void complete(Order o) {
        o.step = 5;
        o.type = 2;
        o.modifiedTime = now();
        collections.get(o.collectionId).type = 2;
        User seller = users.get(o.seller);
        seller.freezeMargin -= o.fee;
        if (o.vipType == 1) seller.beSettled += o.price - o.fee;
    }

    void close(Order o) {
        o.type = 4;
        o.modifiedTime = now();
        collections.get(o.collectionId).type = 5;
        User seller = users.get(o.seller);
        seller.freezeMargin -= o.fee;
        seller.margin += o.fee;
    }

    /** Deadlines: an unpaid order closes, an undisputed transfer is confirmed automatically. */
    void tick() {
        for (Order o : orders.values()) {
            if (o.type != 1 || o.expiration > now()) continue;
            if (o.step == 2) close(o);
            else if (o.step == 4) complete(o);
        }
    }

    Order order(User u, String no) {
        Order o = no == null ? null : orders.get(no);
        check(o != null && (o.buyer.equals(u.uid) || o.seller.equals(u.uid)), "订单不存在");
        return o;
    }

    Order currentOrder(long collectionId) {
        Order last = null;
        for (Order o : orders.values()) if (o.collectionId == collectionId) last = o;
        return last;
    }

    Map<String, Object> complaintInfo(Order o) {
        return o == null || o.complaint == null ? map("complaint_uid", null) : o.complaint;
    }

    Map<String, Object> orderData(Collection c, Order o) {
        Map<String, Object> m = map("order_no", o == null ? null : o.no, "collection_id", c.id, "step", o == null ? 0 : o.step,
                "type", o == null ? 0 : o.type, "expiration", o == null ? 0 : o.expiration, "cover", c.images.get(0),
                "title", c.title, "platform", c.platform, "price", c.price, "vip_type", c.vipType,
                "create_time", o == null ? c.createTime : o.createTime,
                "transfer_credentials", o == null ? List.of() : o.transfer,
                "giving_credentials", o == null ? List.of() : o.giving, "complaint_info", complaintInfo(o));
        if (o != null) {
            m.putAll(map("blockchain", o.blockchain, "contact", o.contact, "pay_type", o.payType));
            Map<String, String> payee = users.get(o.seller).payee;
            if (payee != null) m.putAll(payee);
        }
        return m;
    }

    /** A row of my purchases (type = the order's) or my releases (type = the collection's). */
    Map<String, Object> row(Collection c, Order o, int type) {
        return map("order_no", o == null ? null : o.no, "collection_id", c.id, "type", type, "is_off", c.type == 6,
                "step", o == null ? 0 : o.step, "vip_type", c.vipType,
                "modified_time", o == null ? c.modifiedTime : o.modifiedTime, "cover", c.images.get(0),
                "title", c.title, "platform", c.platform, "price", c.price, "complaint_info", complaintInfo(o), "reply", c.reply);
    }

    String virtualNumber(User u, Order o) {
        User other = users.get(o.buyer.equals(u.uid) ? o.seller : o.buyer);
        return o.virtualNumbers.computeIfAbsent(u.uid, k -> {
            String number = "170" + randomDigits(8);
            AppServer.log("virtual number " + number + " of order " + o.no + " rings " + other.phone);
            return number;
        });
    }

    // ---- content from the data file ----

    List<JsonObject> content(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }
}
