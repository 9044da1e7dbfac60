package stubserver;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server's own rules, through HTTP(S) with OkHttp as the app sends them, inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final String SHOP = "https://shop.example/api/v1/";
    private static final String SELLER = "13900000000";

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    static JsonObject call(String url, String token, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(url);
        if (token != null) r.header("Access-Token", token);
        if (json != null) r.post(RequestBody.create(MediaType.get("application/json"), json));
        try (Response response = HTTP.newCall(r.build()).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static JsonElement data(String url, String token, String json) throws Exception {
        JsonObject body = call(url, token, json);
        assertEquals(body.toString(), 200, body.get("code").getAsInt());
        return body.get("data");
    }

    static String login(String phone) throws Exception {
        data("https://passport.site.example/webapi/v1/verify/code?phone=" + phone, null, null);
        return data("https://passport.site.example/webapi/v1/login", null, "{\"type\":\"1\",\"username\":\"" + phone
                + "\",\"verify_code\":\"" + AppServer.smsCode(phone) + "\"}").getAsJsonObject().get("access_token").getAsString();
    }

    static JsonObject order(String token, String no) throws Exception {
        return data(SHOP + "user/order?order_no=" + no, token, null).getAsJsonObject();
    }

    @Test
    public void logsInOnlyWithTheLoggedCodeAndAnswers3005ForATokenItDidNotIssue() throws Exception {
        data("https://passport.site.example/webapi/v1/verify/code?phone=13800000001", null, null);
        String code = AppServer.smsCode("13800000001");
        String wrong = code.equals("000000") ? "111111" : "000000";
        String url = "https://passport.site.example/webapi/v1/login";
        assertEquals(400, call(url, null, "{\"username\":\"13800000001\",\"verify_code\":\"" + wrong + "\"}").get("code").getAsInt());
        JsonObject user = data(url, null, "{\"username\":\"13800000001\",\"verify_code\":\"" + code + "\"}").getAsJsonObject();
        String token = user.get("accessToken").getAsString();
        assertEquals(0, user.get("is_real").getAsInt());
        assertEquals(0, data("https://store.example/api/v1/shop", token, null).getAsJsonObject().get("is_opened").getAsInt());

        assertEquals(3005, call("https://store.example/api/v1/shop", "not-issued", null).get("code").getAsInt());
        data("http://login.example/webapi/v1/signout", token, "");
        assertEquals(3005, call("https://store.example/api/v1/shop", token, null).get("code").getAsInt());
    }

    @Test
    public void listsOnSaleCollectionsByPageAndFilters() throws Exception {
        String list = "http://shop.collectibles.example/api/v1/collections?timestamp=" + (System.currentTimeMillis() / 1000 + 10);
        JsonArray vip = data(list + "&page=1&limit=10&vip_type=1", null, null).getAsJsonArray();
        assertEquals(1, vip.size());
        assertEquals(1, vip.get(0).getAsJsonObject().get("vip_type").getAsInt());
        JsonArray page1 = data(list + "&page=1&limit=1&vip_type=0&platform=%E9%B2%B8%E6%8E%A2", null, null).getAsJsonArray();
        assertEquals("鲸探", page1.get(0).getAsJsonObject().get("platform").getAsString());
        assertEquals(1, data(list + "&page=2&limit=1&vip_type=0&platform=%E9%B2%B8%E6%8E%A2", null, null).getAsJsonArray().size());
        assertEquals(0, data(list + "&page=3&limit=1&vip_type=0&platform=%E9%B2%B8%E6%8E%A2", null, null).getAsJsonArray().size());
        assertEquals(1, data(list + "&page=1&limit=10&vip_type=0&keys=%E9%A3%9E%E5%A4%A9", null, null).getAsJsonArray().size());
    }

    @Test
    public void moveAnOrderThroughItsStepsAndAVipOrderOnlyThroughATestsPayment() throws Exception {
        String buyer = login("13800000002"), seller = login(SELLER);
        assertEquals(400, call(SHOP + "order/steps/1", buyer, "{\"collection_id\":1,\"channel\":\"鲸探\",\"blockchain\":\"0xabc\",\"contact\":\"138\"}")
                .get("code").getAsInt());
        data("https://passport.paysite.example/webapi/v1/idcard", buyer, "{\"name\":\"李四\",\"id_card\":\"11010519491231002X\"}");

        String no = data(SHOP + "order/steps/1", buyer, "{\"collection_id\":1,\"channel\":\"鲸探\",\"blockchain\":\"0xabc\",\"contact\":\"138\"}")
                .getAsJsonObject().get("order_no").getAsString();
        assertEquals(2, order(buyer, no).get("step").getAsInt());
        assertEquals("中国银行", order(buyer, no).get("bank").getAsString());
        assertEquals(1, data(SHOP + "order/unfinished/sum", seller, null).getAsJsonObject().get("sum").getAsInt());
        assertEquals(400, call(SHOP + "order/steps/4", buyer, "{\"order_no\":\"" + no + "\"}").get("code").getAsInt());
        data(SHOP + "order/steps/2", buyer, "{\"order_no\":\"" + no + "\",\"images\":[\"http://shucang.oss.example/a.png\"]}");
        assertEquals(3, order(buyer, no).get("step").getAsInt());
        data(SHOP + "order/steps/3", seller, "{\"collection_id\":\"1\",\"images\":[\"http://shucang.oss.example/b.png\"]}");
        assertEquals(4, order(buyer, no).get("step").getAsInt());
        data(SHOP + "order/steps/4", buyer, "{\"order_no\":\"" + no + "\"}");
        JsonObject done = order(buyer, no);
        assertEquals(5, done.get("step").getAsInt());
        assertEquals(2, done.get("type").getAsInt());
        assertEquals(0, data(SHOP + "order/unfinished/sum", seller, null).getAsJsonObject().get("sum").getAsInt());

        String vipNo = data(SHOP + "order/steps/1", buyer, "{\"collection_id\":3,\"channel\":\"鲸探\",\"blockchain\":\"0xabc\",\"contact\":\"138\"}")
                .getAsJsonObject().get("order_no").getAsString();
        String paymentNo = data(SHOP + "order/vip/steps/2", buyer, "{\"order_no\":\"" + vipNo + "\",\"pay_type\":2}")
                .getAsJsonObject().get("payment_no").getAsString();
        String query = "https://shop.collectibles.example/api/v1/order/vip/query/payment?order_no=" + vipNo + "&payment_no=" + paymentNo;
        assertEquals(1, data(query, buyer, null).getAsJsonObject().get("status").getAsInt());
        assertEquals(2, order(buyer, vipNo).get("step").getAsInt());
        assertTrue(AppServer.markPaid(vipNo));
        assertEquals(2, data(query, buyer, null).getAsJsonObject().get("status").getAsInt());
        assertEquals(3, order(buyer, vipNo).get("step").getAsInt());
    }

    @Test
    public void takesTheOssSdksUploadWithItsStsTokenAndServesItAtTheDomain() throws Exception {
        JsonObject sts = data("https://store.example/api/v1/ststoken", login("13800000003"), null).getAsJsonObject();
        OSSClient oss = new OSSClient(RuntimeEnvironment.getApplication(), sts.get("Endpoint").getAsString(),
                new OSSStsTokenCredentialProvider(sts.get("AccessKeyID").getAsString(), sts.get("AccessKeySecret").getAsString(),
                        sts.get("SecurityToken").getAsString()), new ClientConfiguration());
        byte[] photo = "photo bytes".getBytes(StandardCharsets.UTF_8);
        String key = sts.get("Directory").getAsString() + "p.jpg";
        oss.putObject(new PutObjectRequest(sts.get("BucketName").getAsString(), key, photo));
        try (Response r = HTTP.newCall(new Request.Builder().url(sts.get("Domain").getAsString() + "/" + key).build()).execute()) {
            assertArrayEquals(photo, r.body().bytes());
        }
    }
}
