// Stand-in for the app's servers (merchant API, OSS object store, image host, file download): in memory, HTTPS on 127.0.0.1 by Host header.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] TIER_NAMES = {"大众会员", "黄金会员", "钻石会员", "旅居会员"};

    private final HttpsServer http;
    private final KeyPair rsa;
    private final SecureRandom rnd = new SecureRandom();
    private JsonObject db;
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> sms = new LinkedHashMap<>();
    private final Set<String> sts = new HashSet<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();

    // per request (handled one at a time)
    private Map<String, String> q;
    private JsonElement body;
    private JsonObject b;
    private Headers hdr;

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** Starts the server on 127.0.0.1:443 (or -Dstub.port); null when the port is already taken. */
    public static StubServer start() {
        try {
            return new StubServer(Integer.getInteger("stub.port", 443));
        } catch (BindException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("stub.keystore", args[0]);
        if (args.length > 1) System.setProperty("stub.password", args[1]);
        if (args.length > 2) System.setProperty("stub.port", args[2]);
        if (start() == null) {
            System.out.println("port in use");
            System.exit(1);
        }
        System.out.println("listening");
    }

    public void stop() {
        http.stop(0);
    }

    private StubServer(int port) throws Exception {
        http = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.host", "127.0.0.1"), port), 0);
        try {
            char[] pw = System.getProperty("stub.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/tls/server.p12"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
            load();
            http.setHttpsConfigurator(new HttpsConfigurator(ctx));
        } catch (Exception e) {
            http.stop(0);
            throw e;
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private void load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/data/seed.json"))), UTF_8);
        text = Pattern.compile("@(-?\\d+)d").matcher(text).replaceAll(m -> LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString());
        db = JsonParser.parseString(text).getAsJsonObject();
        objects.clear();
        for (Map.Entry<String, JsonElement> e : db.remove("objects").getAsJsonObject().entrySet())
            objects.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        for (JsonObject p : list(db, "products")) {
            p.add("amountList", tiers(p.get("amountList"), false));
            for (JsonObject sp : list(p, "normList")) sp.add("amountList", tiers(sp.get("amountList"), false));
        }
        tokens.clear();
        sms.clear();
        sts.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
            byte[] raw = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (host.endsWith(".aliyuncs.com")) oss(ex, host, raw);
                else if (host.equals("oss-storage.example")) object(ex, ex.getRequestURI().getPath().substring(1));
                else api(ex, raw);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- object store and image host

    private void oss(HttpExchange ex, String host, byte[] data) throws IOException {
        JsonObject cfg = db.getAsJsonObject("oss");
        String bucket = s(cfg, "bucketName"), key = ex.getRequestURI().getPath().replaceFirst("^/", "");
        if (!host.equals(bucket + "." + s(cfg, "endPoint") + ".aliyuncs.com")) {
            ossError(ex, 404, "NoSuchBucket", "The specified bucket does not exist.");
        } else if (ex.getRequestMethod().equals("GET")) {
            // Serves any stored key without checking authorization, unlike OSS, which applies the
            // bucket and object ACLs to a GET.
            object(ex, key);
        } else if (!ex.getRequestMethod().equals("PUT")) {
            ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        } else if (!sts.contains(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")))) {
            ossError(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid or expired.");
        } else if (key.isEmpty()) {
            ossError(ex, 400, "InvalidObjectName", "The specified object is not valid.");
        } else if (data.length > n(s(cfg, "maxBytes"), Integer.MAX_VALUE)) {
            ossError(ex, 400, "EntityTooLarge", "Your proposed upload exceeds the maximum allowed size.");
        } else {
            // Overwrites any object under the key, but the request's Content-Type is not kept, so
            // a later GET guesses the type from the bytes, unlike OSS, which returns the
            // Content-Type given at upload.
            objects.put(key, data);
            Headers h = ex.getResponseHeaders();
            try {
                exact(h, "ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(data)).toUpperCase() + "\"");
            } catch (Exception e) {
                throw new IOException(e);
            }
            exact(h, "x-oss-request-id", hex(bytes(12)));
            exact(h, "x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
            ex.sendResponseHeaders(200, -1);
        }
    }

    private void ossError(HttpExchange ex, int status, String code, String msg) throws IOException {
        String id = hex(bytes(12));
        exact(ex.getResponseHeaders(), "x-oss-request-id", id);
        send(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + id + "</RequestId><HostId>" + s(db.getAsJsonObject("oss"), "endPoint") + ".aliyuncs.com</HostId></Error>").getBytes(UTF_8));
    }

    private void object(HttpExchange ex, String key) throws IOException {
        byte[] d = key == null ? null : objects.get(key);
        if (d == null) {
            // A missing key gets this JSON body even on the OSS host, unlike OSS, which answers
            // 404 with an XML NoSuchKey error.
            send(ex, 404, "application/json", GSON.toJson(env(404, "文件不存在", null)).getBytes(UTF_8));
            return;
        }
        String type = key.endsWith(".apk") ? "application/vnd.android.package-archive"
                : d.length > 3 && d[0] == (byte) 0x89 && d[1] == 'P' ? "image/png"
                : d.length > 2 && d[0] == (byte) 0xFF && d[1] == (byte) 0xD8 ? "image/jpeg"
                : d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F' ? "image/gif"
                : d.length > 8 && new String(d, 4, 4, UTF_8).equals("ftyp") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, d);
    }

    /** Puts a response header in the exact case given (the OSS SDK reads ETag and x-oss-* case-sensitively). */
    @SuppressWarnings("unchecked")
    private static void exact(Headers h, String name, String value) {
        try {
            Field f = Headers.class.getDeclaredField("map");
            f.setAccessible(true);
            ((Map<String, List<String>>) f.get(h)).put(name, new ArrayList<>(List.of(value)));
        } catch (Exception e) {
            h.set(name, value);
        }
    }

    static long crc64(byte[] d) {
        long c = -1;
        for (byte x : d) {
            c ^= x & 0xff;
            for (int k = 0; k < 8; k++) c = (c >>> 1) ^ (0xC96C5795D7870F42L & -(c & 1));
        }
        return ~c;
    }

    // ---------------------------------------------------------------- merchant API

    private void api(HttpExchange ex, byte[] raw) throws IOException {
        String path = ("/" + ex.getRequestURI().getPath()).replaceAll("/+", "/"), m = ex.getRequestMethod();
        q = new HashMap<>();
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        if (path.equals("/common/file/download")) {
            object(ex, q.get("name"));
            return;
        }
        hdr = ex.getRequestHeaders();
        String text = new String(raw, UTF_8).trim(), ct = String.valueOf(hdr.getFirst("Content-Type"));
        if (text.isEmpty()) body = new JsonObject();
        else if (ct.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            body = o;
        } else {
            try {
                body = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                body = new JsonPrimitive(text);
            }
        }
        b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        int status = 200;
        JsonObject res;
        try {
            res = env(0, "success", route(m, path));
        } catch (Fail f) {
            status = f.status;
            res = env(f.status == 200 ? 1 : f.status, f.getMessage(), null);
        }
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
    }

    private JsonElement route(String m, String p) {
        switch (m + " " + p) {
            case "POST /app/init/init": return o("publicKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            case "POST /app/biz/msg": return sendSms();
            case "POST /app/biz/login": return login(false);
            case "POST /app/biz/login/code": return login(true);
            case "PUT /app/biz/user/forgetPassword": return forgetPassword();
            case "GET /app/biz/opt/version/query": {
                JsonObject v = db.getAsJsonObject("version");
                return v == null || (q("type") != null && !q("type").equals(s(v, "type"))) ? null : v;
            }
            case "GET /app/biz/opt/config": return db.get("config");
            case "GET /app/biz/opt/aboutus/info": return db.get("aboutUs");
            case "GET /app/biz/opt/advertisement/query": return arr(list(db, "advertisements").stream()
                    .filter(a -> eq(q("position"), s(a, "position")) && (q("category") == null || eq(q("category"), s(a, "category")))));
            case "GET /app/biz/opt/destination": return db.get("destinations");
            case "GET /stub/state": return o("pid", ProcessHandle.current().pid(), "db", db, "sms", sms, "tokens", tokens, "sts", sts,
                    "objects", objects.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().length)));
            case "POST /stub/state":
                for (Map.Entry<String, JsonElement> e : b.entrySet()) db.add(e.getKey(), e.getValue());
                return null;
            case "POST /stub/reset":
                try {
                    load();
                } catch (IOException e) {
                    throw new Fail(500, String.valueOf(e));
                }
                return null;
        }
        JsonObject faults = db.getAsJsonObject("faults");
        if (faults != null && faults.has(m + " " + p)) throw new Fail(faults.get(m + " " + p).getAsInt(), "服务繁忙，请稍后再试");
        JsonObject me = me();
        switch (m + " " + p) {
            case "POST /app/biz/logout": tokens.remove(token()); return o();
            case "POST /app/biz/info/set-pushToken": me.addProperty("pushToken", s(b, "pushToken")); return null;
            case "PUT /app/biz/user/updatePassword": return updatePassword(me);
            case "PUT /app/biz/update-phone": return updatePhone(me);
            case "POST /app/biz/msg/sms-code/authentication": checkSms(s(b, "phone"), s(b, "type"), s(b, "code"), false); return null;
            case "GET /app/biz/opt/oss": {
                JsonObject c = db.getAsJsonObject("oss");
                String t = hex(bytes(24));
                // The token stays valid until /stub/reset or a restart, even though the reported
                // expiration is an hour ahead, whereas STS credentials stop working at their
                // expiration.
                sts.add(t);
                return o("endPoint", s(c, "endPoint"), "bucketName", s(c, "bucketName"), "accessKeyId", "STS." + hex(bytes(8)),
                        "accessKeySecret", hex(bytes(16)), "securityToken", t, "expiration", LocalDateTime.now().plusHours(1).format(FMT));
            }
            case "POST /app/biz/opt/feedback": {
                need(s(b, "content") != null, "请输入反馈内容");
                add("feedbacks", o("id", nextId("feedbacks"), "bizId", id(me), "phone", s(b, "phone"), "content", s(b, "content"), "createTime", now()));
                return null;
            }
            case "GET /app/biz/opt/dlvr-com": return db.get("couriers");
            case "GET /app/biz/info": return shop(me);
            case "PUT /app/biz/info": return updateShop(me);
            case "POST /app/biz/bus/file": return album(me);
            case "GET /app/biz/account": return me.has("account") ? me.get("account") : o();
            case "PUT /app/biz/account": return updateAccount(me);
            case "GET /app/biz/deliver": return me.has("deliver") ? me.get("deliver") : o("id", null, "type", 0, "amount", "", "factor", "");
            case "POST /app/biz/deliver": return saveDeliver(me);
            case "GET /app/biz/home": {
                JsonObject r = orderCount(me);
                r.addProperty("unreadNum", rows("messages", me).stream().filter(x -> n(s(x, "isRead"), 0) == 0).count());
                return r;
            }
            case "GET /app/biz/txn/count": return orderCount(me);
            case "GET /app/biz/msg/message/count": return new JsonPrimitive(rows("messages", me).stream().filter(x -> n(s(x, "isRead"), 0) == 0).count());
            case "GET /app/biz/msg/message/unreadCount": {
                int[] c = new int[4];
                for (JsonObject x : rows("messages", me)) if (n(s(x, "isRead"), 0) == 0) c[Math.min(3, Math.max(1, n(s(x, "type"), 3)))]++;
                return o("txnNum", c[1], "notifyNum", c[2], "otherNum", c[3]);
            }
            case "GET /app/biz/msg/message/list": return page(rows("messages", me).stream().filter(x -> q("type") == null || eq(q("type"), s(x, "type")))
                    .sorted(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "createTime"))).thenComparing(x -> n(s(x, "id"), 0)).reversed())
                    .collect(Collectors.toList()), x -> messageView(x, me));
            case "GET /app/biz/comm/type/type-list": return categories(me, true);
            case "GET /app/biz/comm/type/biz-list": return categories(me, false);
            case "GET /app/biz/comm/comm/page": return page(rows("products", me).stream()
                    .filter(x -> (q("type") == null || eq(q("type"), s(x, "type"))) && (q("typeId") == null || eq(q("typeId"), s(x, "typeId")))
                            && (q("key") == null || String.valueOf(s(x, "name")).contains(q("key"))))
                    .sorted(Comparator.comparing((JsonObject x) -> -n(s(x, "id"), 0))).collect(Collectors.toList()), this::productRow);
            case "POST /app/biz/comm/comm/save": return saveProduct(me);
            case "POST /app/biz/comm/comm/update-status": {
                JsonObject pr = byId("products", bareId(), me, "商品");
                int to = n(s(pr, "status"), 1) == 0 ? 1 : 0;
                if (to == 0) {
                    need(!"5".equals(s(pr, "type")) || !list(pr, "normList").isEmpty(), "请先添加商品规格");
                    if ("5".equals(s(pr, "type"))) needDeliver(me);
                }
                shelf(pr, to);
                return o("status", to);
            }
            case "POST /app/biz/comm/comm/del": {
                JsonObject pr = byId("products", bareId(), me, "商品");
                need(list(pr, "normList").stream().noneMatch(x -> n(s(x, "status"), 1) == 0), "该商品的部分规格产品已上架，请先全部下架后再删除!");
                need(n(s(pr, "status"), 1) != 0, "该商品已上架，请先下架后再删除!");
                db.getAsJsonArray("products").remove(pr);
                return null;
            }
            case "POST /app/biz/comm/norm/update-status": {
                JsonObject sp = spec(me, bareId());
                int to = n(s(sp, "status"), 1) == 0 ? 1 : 0;
                sp.addProperty("status", to);
                return o("status", to);
            }
            case "POST /app/biz/comm/norm/del": {
                JsonObject sp = spec(me, bareId());
                need(n(s(sp, "status"), 1) != 0, "该规格已上架，请先下架后再删除!");
                for (JsonObject pr : rows("products", me)) pr.getAsJsonArray("normList").remove(sp);
                return null;
            }
            case "PUT /app/biz/comm/norm/save-update": {
                JsonObject pr = byId("products", s(b, "commId"), me, "商品");
                need(!list(b, "normList").isEmpty(), "请添加商品规格");
                pr.add("normList", specs(pr, list(b, "normList"), n(s(pr, "status"), 1)));
                return null;
            }
            case "GET /app/biz/comm/mbr-price/list": {
                if (q("commId") == null) return tiers(null, false);
                JsonObject pr = byId("products", q("commId"), me, "商品");
                List<JsonObject> sp = list(pr, "normList");
                boolean own = list(pr, "amountList").stream().anyMatch(x -> !String.valueOf(s(x, "amount")).equals("null"));
                return own || sp.isEmpty() ? pr.get("amountList") : sp.get(0).get("amountList");
            }
            case "GET /app/biz/comm/hotel/query-attr": {
                JsonObject pr = byId("products", q("commId"), me, "商品");
                return pr.has("hotelAtr") ? pr.get("hotelAtr") : new JsonArray();
            }
            case "GET /app/biz/txn/query-page": return orderList(me);
            case "GET /app/biz/txn/refund/query": return refundList(me);
            case "GET /app/biz/txn/info": return orderView(byId("orders", q("txnBusId"), me, "订单"), true);
            case "GET /app/biz/txn/query-code": {
                need(q("code") != null, "请输入核销码");
                JsonObject o = rows("orders", me).stream().filter(x -> eq(q("code"), s(x, "code"))).findFirst().orElseThrow(() -> new Fail(200, "核销码不存在"));
                need(n(s(o, "status"), 0) != 5, "该核销码已核销");
                need(disp(o) == 12, "该订单当前不可核销");
                JsonObject v = orderView(o, true);
                v.addProperty("code", s(o, "code"));
                v.addProperty("typeName", s(category(me, s(o, "type")), "name"));
                return v;
            }
            case "POST /app/biz/txn/change": return changeOrder(me);
            case "POST /app/biz/txn/ship": return ship(me);
            case "GET /app/biz/txn/query-dlvr": {
                JsonObject o = byId("orders", q("txnBusId"), me, "订单");
                need(o.get("dlvr") != null && o.get("dlvr").isJsonObject(), "该订单暂无物流信息");
                List<JsonObject> t = list(o, "trace");
                t.sort(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "dateTime"))).reversed());
                JsonObject d = o.getAsJsonObject("dlvr");
                return o("name", s(d, "name"), "deliverNo", s(d, "deliverNo"), "list", t);
            }
            case "POST /app/biz/txn/refund/change": return changeRefund(me);
            case "GET /app/agt/business/info/listBus": return page(list(db, "merchants"), x -> {
                JsonObject sh = x.getAsJsonObject("shop");
                return o("id", n(s(x, "id"), 0), "name", s(sh, "name"), "logo", s(sh, "logo"), "phone", s(sh, "phone"), "address", s(sh, "address"));
            });
            case "GET /app/agt/business/petition/list": return page(rows("petitions", me).stream()
                    .filter(x -> q("key") == null || (s(x, "name") + " " + s(x, "loginPhone")).contains(q("key"))).collect(Collectors.toList()), x -> x);
            case "POST /app/agt/business/petition/save": {
                need(s(b, "loginPhone") != null && s(b, "loginPhone").matches("1\\d{10}"), "请输入正确的手机号码");
                need(s(b, "name") != null, "请输入商家名称");
                need(s(b, "address") != null, "请输入商家地址");
                JsonObject pt = b.deepCopy();
                pt.addProperty("id", nextId("petitions"));
                pt.addProperty("bizId", id(me));
                pt.addProperty("status", 0);
                pt.addProperty("createTime", now());
                add("petitions", pt);
                return null;
            }
        }
        if (m.equals("GET") && p.startsWith("/app/biz/msg/message/")) {
            JsonObject x = byId("messages", p.substring(21), me, "消息");
            x.addProperty("isRead", 1);
            return null;
        }
        if (m.equals("GET") && p.startsWith("/app/biz/comm/comm/info/")) return productView(byId("products", p.substring(24), me, "商品"), me);
        if (m.equals("GET") && p.startsWith("/app/biz/txn/refund/")) return refundView(byId("refunds", p.substring(20), me, "售后单"), true);
        throw new Fail(404, "no such endpoint: " + m + " " + p);
    }

    // ---------------------------------------------------------------- sign-in and account

    private JsonObject merchantByPhone(String phone) {
        return list(db, "merchants").stream().filter(x -> phone != null && phone.equals(s(x, "phone"))).findFirst().orElse(null);
    }

    private String token() {
        for (String h : new String[]{"biz-token", "token", "Authorization"}) {
            String v = hdr.getFirst(h);
            if (v != null && !v.isBlank()) return v.replaceFirst("^Bearer ", "").trim();
        }
        return q.get("biz_token");
    }

    private JsonObject me() {
        Integer id = tokens.get(token());
        return list(db, "merchants").stream().filter(x -> id != null && id == n(s(x, "id"), -1)).findFirst()
                .orElseThrow(() -> new Fail(401, "登录已失效，请重新登录"));
    }

    private JsonElement sendSms() {
        String phone = s(b, "phone"), kind = s(b, "type");
        need(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号码");
        need(Arrays.asList("2", "3", "10").contains(kind), "验证码类型错误");
        need(kind.equals("10") || merchantByPhone(phone) != null, "该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, o("type", kind, "code", code, "time", System.currentTimeMillis()));
        return null;
    }

    /** The code must be the last one sent to this phone (of this kind, when given), within 10 minutes; used codes are gone. */
    private void checkSms(String phone, String kind, String code, boolean use) {
        JsonObject c = phone == null ? null : sms.get(phone);
        need(c != null && code != null && code.equals(s(c, "code")) && (kind == null || kind.equals(s(c, "type")))
                && System.currentTimeMillis() - c.get("time").getAsLong() < 600_000, "验证码错误或已失效");
        if (use) sms.remove(phone);
    }

    private JsonElement login(boolean byCode) {
        String phone = s(b, "phone");
        JsonObject m = merchantByPhone(phone);
        if (byCode) {
            need(m != null, "该手机号未注册");
            checkSms(phone, "2", s(b, "code"), true);
        } else {
            String pw = decrypt(s(b, "password"));
            need(m != null && pw != null && pw.equals(s(m, "password")), "手机号或密码错误");
        }
        String t = hex(bytes(16));
        tokens.put(t, n(s(m, "id"), 0));
        return o("bizToken", t, "bizSecurityToken", hex(bytes(16)), "mallStatus", s(m, "mallStatus"));
    }

    /** Base64 of RSA/ECB/PKCS1Padding blocks made with the public key of /app/init/init; null if it is not that. */
    private String decrypt(String v) {
        if (v == null) return null;
        try {
            byte[] d = Base64.getMimeDecoder().decode(v);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < d.length; i += 256) out.write(c.doFinal(d, i, Math.min(256, d.length - i)));
            return out.toString(UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void checkPassword(String pw) {
        need(pw != null && pw.length() >= 6 && pw.length() <= 25, "密码长度为6-25位");
    }

    private JsonElement forgetPassword() {
        JsonObject m = merchantByPhone(s(b, "phone"));
        need(m != null, "该手机号未注册");
        checkSms(s(b, "phone"), "3", s(b, "code"), false);
        checkPassword(s(b, "password"));
        sms.remove(s(b, "phone"));
        m.addProperty("password", s(b, "password"));
        return null;
    }

    private JsonElement updatePassword(JsonObject me) {
        String old = s(b, "oldPassword"), pw = s(b, "password");
        need(old != null && (old.equals(s(me, "password")) || s(me, "password").equals(decrypt(old))), "原密码错误");
        if (decrypt(pw) != null) pw = decrypt(pw);
        checkPassword(pw);
        me.addProperty("password", pw);
        return null;
    }

    private JsonElement updatePhone(JsonObject me) {
        String phone = s(b, "newPhone");
        need(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号码");
        need(merchantByPhone(phone) == null, "该手机号已被使用");
        checkSms(s(me, "phone"), null, s(b, "oldCode"), false);
        checkSms(phone, null, s(b, "newCode"), true);
        sms.remove(s(me, "phone"));
        me.addProperty("phone", phone);
        return o();
    }

    // ---------------------------------------------------------------- shop

    private JsonObject shop(JsonObject me) {
        JsonObject sh = me.getAsJsonObject("shop").deepCopy();
        String dest = s(sh, "destinationId");
        list(db, "destinations").stream().filter(x -> eq(dest, s(x, "value"))).findFirst().ifPresent(x -> sh.addProperty("destination", s(x, "label")));
        return sh;
    }

    private JsonElement updateShop(JsonObject me) {
        JsonObject sh = me.getAsJsonObject("shop");
        need(s(b, "name") != null, "请输入店名");
        need(s(b, "amount") != null, "请输入金额");
        need(s(b, "address") != null, "请选择地址");
        need(s(b, "phone") != null, "请输入电话号码");
        need(s(b, "phone").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}"), "请输入正确的电话号码");
        need(s(b, "startTime") != null, "请选择开店时间");
        need(s(b, "endTime") != null, "请选择关门时间");
        String amount = money(s(b, "amount")), logo = s(b, "logo");
        image(logo);
        for (String k : new String[]{"lng", "lat"}) need(s(b, k) == null || s(b, k).matches("-?\\d+(\\.\\d+)?"), "位置信息不正确");
        for (String k : new String[]{"name", "address", "phone", "startTime", "endTime", "logo", "lng", "lat", "destinationId"})
            if (s(b, k) != null) sh.addProperty(k, s(b, k));
        sh.addProperty("amount", amount);
        return null;
    }

    private JsonElement album(JsonObject me) {
        need(body.isJsonArray(), "参数错误");
        JsonArray files = body.getAsJsonArray();
        need(files.size() <= 12, "最多上传12个文件");
        for (JsonElement e : files) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            need(s(f, "url") != null && (n(s(f, "type"), 0) == 1 || n(s(f, "type"), 0) == 2), "文件信息不完整");
            image(s(f, "url"));
        }
        me.getAsJsonObject("shop").add("files", arr(list(o("f", files), "f").stream().map(f -> o("type", n(s(f, "type"), 1), "url", s(f, "url")))));
        return null;
    }

    private JsonElement updateAccount(JsonObject me) {
        String number = s(b, "accountNumber") == null ? null : s(b, "accountNumber").replace(" ", "");
        need(s(b, "phone") != null, "请输入手机号码");
        need(s(b, "code") != null, "请输入验证码");
        need(number != null, "请输入银行卡号");
        need(number.matches("\\d{12,19}"), "银行卡号格式不正确");
        need(s(b, "accountName") != null, "请输入持卡人姓名");
        need(s(b, "accountBank") != null, "请输入对应开户行");
        checkSms(s(b, "phone"), "10", s(b, "code"), true);
        me.add("account", o("accountNumber", number, "accountName", s(b, "accountName"), "accountBank", s(b, "accountBank")));
        return null;
    }

    private JsonElement saveDeliver(JsonObject me) {
        int type = n(s(b, "type"), 0);
        need(type == 1 || type == 2, "请选择包邮方式");
        need(s(b, "amount") != null, "请设置运费");
        need(s(b, "factor") != null, type == 1 ? "请输入订单最小金额" : "请输入最小件数");
        String amount = money(s(b, "amount")), factor = type == 1 ? money(s(b, "factor")) : s(b, "factor");
        need(type == 1 || factor.matches("[1-9]\\d*"), "件数须为正整数");
        JsonObject d = me.getAsJsonObject("deliver");
        int id = d != null ? n(s(d, "id"), 1) : list(db, "merchants").stream().mapToInt(x -> x.has("deliver") ? n(s(x.getAsJsonObject("deliver"), "id"), 0) : 0).max().orElse(0) + 1;
        me.add("deliver", o("id", id, "type", type, "amount", amount, "factor", factor));
        return null;
    }

    private void needDeliver(JsonObject me) {
        need(me.has("deliver") && s(me.getAsJsonObject("deliver"), "amount") != null, "您还未设置运费信息, 暂不能上架商品, 请先设置运费。");
    }

    // ---------------------------------------------------------------- orders and refunds

    /** Display state as ConstType.typeConversion gives it: raw 1 paid (hotel 11 to confirm, mall 13 to ship, else 12 to redeem), 2 confirmed (12), 3 shipped, 5 done, 6 closed. */
    static int disp(JsonObject o) {
        int type = n(s(o, "type"), 0), st = n(s(o, "status"), 0);
        return st == 1 ? (type == 2 ? 11 : type == 5 ? 13 : 12) : st == 2 ? 12 : st;
    }

    private JsonObject orderView(JsonObject o, boolean full) {
        double goods = 0;
        int num = 0;
        for (JsonObject it : list(o, "list")) {
            goods += num(it, "amount") * n(s(it, "num"), 1);
            num += n(s(it, "num"), 1);
        }
        double total = round(goods + num(o, "dlvrAmount"));
        JsonObject v = o("id", n(s(o, "id"), 0), "txnNum", s(o, "txnNum"), "type", n(s(o, "type"), 0), "status", n(s(o, "status"), 0),
                "commNum", num, "totalAmount", total, "payAmount", round(total - num(o, "couponAmount") - num(o, "pcouponAmount")),
                "createTime", s(o, "createTime"), "address", o.get("address"), "list", o.has("list") ? o.get("list") : new JsonArray());
        if (full) {
            v.add("txnInfo", o("txnNum", s(o, "txnNum"), "createTime", s(o, "createTime"), "payTime", s(o, "payTime"), "paymentMethod", s(o, "paymentMethod"),
                    "dlvrTime", s(o, "dlvrTime"), "remark", s(o, "remark"), "dlvr", o.get("dlvr")));
            v.add("userInfo", o.has("userInfo") ? o.get("userInfo") : o());
            v.add("csrList", o.has("csrList") ? o.get("csrList") : new JsonArray());
            v.addProperty("completeTime", s(o, "completeTime"));
            for (String k : new String[]{"dlvrAmount", "couponAmount", "pcouponAmount"}) v.addProperty(k, num(o, k));
        }
        return v;
    }

    private boolean inRange(String time, double amount) {
        String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
        return (q("startTime") == null || day.compareTo(q("startTime")) >= 0) && (q("endTime") == null || day.compareTo(q("endTime")) <= 0)
                && (q("minAmount") == null || amount >= Double.parseDouble(money(q("minAmount"))))
                && (q("maxAmount") == null || amount <= Double.parseDouble(money(q("maxAmount"))));
    }

    private boolean hasKey(JsonObject o, String... extra) {
        String k = q("key");
        if (k == null || String.valueOf(s(o, "txnNum")).contains(k)) return true;
        for (String e : extra) if (e != null && e.contains(k)) return true;
        return list(o, "list").stream().anyMatch(it -> String.valueOf(s(it, "name")).contains(k));
    }

    private JsonElement orderList(JsonObject me) {
        String tab = q("type") == null ? "0" : q("type");
        Predicate<Integer> inTab = d -> tab.equals("1") ? d == 11 || d == 12 || d == 13 : tab.equals("2") ? d == 3 : !tab.equals("3") || d == 5;
        return page(rows("orders", me).stream()
                .filter(o -> inTab.test(disp(o)) && hasKey(o) && inRange(s(o, "createTime"), orderView(o, false).get("payAmount").getAsDouble())
                        && (q("phone") == null || eq(q("phone"), s(o.getAsJsonObject("userInfo"), "mobile"))))
                .sorted(Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "createTime"))).thenComparing(o -> n(s(o, "id"), 0)).reversed())
                .collect(Collectors.toList()), o -> orderView(o, false));
    }

    private JsonObject orderOf(JsonObject r) {
        return list(db, "orders").stream().filter(o -> eq(s(o, "id"), s(r, "orderId"))).findFirst().orElseThrow(() -> new Fail(200, "订单不存在"));
    }

    private JsonObject refundView(JsonObject r, boolean full) {
        JsonObject o = orderOf(r), v = orderView(o, false);
        v.addProperty("id", n(s(r, "id"), 0));
        v.addProperty("status", n(s(r, "status"), 0));
        v.addProperty("totalAmount", round(num(r, "amount")));
        v.addProperty("createTime", s(r, "createTime"));
        if (full) {
            v.addProperty("num", String.valueOf(v.get("commNum")));
            v.addProperty("amount", round(num(r, "amount")));
            v.addProperty("refundType", n(s(r, "refundType"), 0));
            v.addProperty("phone", s(o.getAsJsonObject("userInfo"), "mobile"));
            for (String k : new String[]{"txnRefundNo", "reason", "remark", "reviewTime", "reviewReason", "completeTime"}) v.addProperty(k, s(r, k));
            v.add("files", r.has("files") ? r.get("files") : new JsonArray());
        }
        return v;
    }

    private JsonElement refundList(JsonObject me) {
        return page(rows("refunds", me).stream()
                .filter(r -> hasKey(orderOf(r), s(r, "txnRefundNo")) && inRange(s(r, "createTime"), num(r, "amount")))
                .sorted(Comparator.comparing((JsonObject r) -> String.valueOf(s(r, "createTime"))).thenComparing(r -> n(s(r, "id"), 0)).reversed())
                .collect(Collectors.toList()), r -> refundView(r, false));
    }

    private void notBusy(JsonObject o) {
        need(list(db, "refunds").stream().noneMatch(r -> eq(s(r, "orderId"), s(o, "id")) && n(s(r, "status"), 0) < 2), "该订单有售后申请正在处理");
    }

    private JsonElement changeOrder(JsonObject me) {
        JsonObject o = byId("orders", s(b, "txnBusId"), me, "订单");
        String type = String.valueOf(s(b, "type"));
        int d = disp(o);
        notBusy(o);
        switch (type) {
            case "1": need(d == 11, "只有待确认的订单可以取消预定"); o.addProperty("status", 6); break;
            case "2":
                need(d == 11, "只有待确认的订单可以确认预定");
                o.addProperty("status", 2);
                if (s(o, "code") == null) o.addProperty("code", String.format("%08d", rnd.nextInt(100000000)));
                break;
            case "3": need(d == 13, "只有待发货的订单可以缺货退款"); o.addProperty("status", 6); break;
            case "4":
                need(d == 12, "该订单当前不可核销");
                o.addProperty("status", 5);
                o.addProperty("completeTime", now());
                break;
            case "5": need(d == 12, "只有待核销的订单可以退款"); o.addProperty("status", 6); break;
            default: throw new Fail(200, "不支持的操作");
        }
        return null;
    }

    private JsonElement ship(JsonObject me) {
        JsonObject o = byId("orders", s(b, "txnBusId"), me, "订单");
        notBusy(o);
        need(disp(o) == 13, "只有待发货的订单可以发货");
        JsonObject c = list(db, "couriers").stream().filter(x -> eq(s(b, "no"), s(x, "no"))).findFirst().orElseThrow(() -> new Fail(200, "请选择快递公司"));
        need(s(b, "deliverNo") != null, "请输入快递单号");
        need(s(b, "deliverNo").matches("[A-Za-z0-9]{6,30}"), "快递单号格式不正确");
        o.add("dlvr", o("name", s(c, "com"), "no", s(c, "no"), "deliverNo", s(b, "deliverNo")));
        o.addProperty("status", 3);
        o.addProperty("dlvrTime", now());
        if (!o.has("trace")) o.add("trace", new JsonArray());
        o.getAsJsonArray("trace").add(o("dateTime", now(), "remark", "商家已发货，" + s(c, "com") + " 运单号 " + s(b, "deliverNo")));
        return null;
    }

    private JsonElement changeRefund(JsonObject me) {
        JsonObject r = byId("refunds", s(b, "id"), me, "售后单"), o = orderOf(r);
        int st = n(s(r, "status"), 0);
        switch (String.valueOf(s(b, "type"))) {
            case "1":
                need(st == 0, "该售后申请已处理");
                String rt = String.valueOf(s(b, "refundType"));
                need(rt.equals("1") || rt.equals("2"), "请选择退款方式");
                need(rt.equals("2") || "5".equals(s(o, "type")), "该商品不支持退货后退款");
                r.addProperty("refundType", Integer.parseInt(rt));
                r.addProperty("reviewTime", now());
                if (rt.equals("1")) r.addProperty("status", 1);
                else refunded(r, o);
                break;
            case "2":
                need(st == 0, "该售后申请已处理");
                need(s(b, "reason") != null, "请输入拒绝原因");
                r.addProperty("status", 2);
                r.addProperty("reviewTime", now());
                r.addProperty("reviewReason", s(b, "reason"));
                break;
            case "3":
                need(st == 1, "只有已同意退货的申请可以退款");
                refunded(r, o);
                break;
            default: throw new Fail(200, "不支持的操作");
        }
        return null;
    }

    private void refunded(JsonObject r, JsonObject o) {
        r.addProperty("status", 3);
        r.addProperty("completeTime", now());
        o.addProperty("status", 6);
    }

    private JsonObject orderCount(JsonObject me) {
        String today = LocalDate.now().toString();
        int day = 0, month = 0, pending = 0, unsettled = 0;
        for (JsonObject o : rows("orders", me)) {
            String t = String.valueOf(s(o, "createTime"));
            if (t.startsWith(today)) day++;
            if (t.startsWith(today.substring(0, 7))) month++;
            int d = disp(o);
            if (d == 11 || d == 12 || d == 13) pending++;
            if (d == 5 && !"true".equals(s(o, "settled"))) unsettled++;
        }
        return o("unsettledNum", unsettled, "dayNum", day, "monthNum", month, "pendingNum", pending);
    }

    // ---------------------------------------------------------------- messages

    private JsonObject messageView(JsonObject x, JsonObject me) {
        JsonObject v = x.deepCopy();
        JsonObject o = null;
        if (s(x, "txnId") != null) {
            o = n(s(x, "category"), 1) == 1 ? list(db, "orders").stream().filter(y -> eq(s(y, "id"), s(x, "txnId"))).findFirst().orElse(null)
                    : list(db, "refunds").stream().filter(y -> eq(s(y, "id"), s(x, "txnId"))).findFirst().map(this::orderOf).orElse(null);
        }
        if (o != null) {
            JsonObject it = list(o, "list").isEmpty() ? new JsonObject() : list(o, "list").get(0), sh = me.getAsJsonObject("shop");
            v.add("txnInfo", o("image", s(it, "image"), "name", s(it, "name"), "txnNo", s(o, "txnNum"), "businessInfo", o("logo", s(sh, "logo"), "name", s(sh, "name"))));
        }
        return v;
    }

    // ---------------------------------------------------------------- products

    private JsonObject category(JsonObject me, String type) {
        boolean open = false;
        for (JsonElement x : me.getAsJsonArray("navigations")) open |= eq(type, x.getAsString());
        if (!open) return null;
        return list(db, "categories").stream().filter(c -> eq(type, s(c, "id"))).findFirst().orElse(null);
    }

    private JsonArray categories(JsonObject me, boolean counts) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(db, "categories")) {
            if (category(me, s(c, "id")) == null) continue;
            JsonArray ch = new JsonArray();
            for (JsonObject x : list(c, "children")) {
                JsonObject y = o("id", n(s(x, "id"), 0), "name", s(x, "name"));
                if (counts) y.addProperty("num", rows("products", me).stream().filter(p -> eq(s(p, "typeId"), s(x, "id"))).count());
                ch.add(y);
            }
            JsonObject t = o("id", n(s(c, "id"), 0), "name", s(c, "name"), "children", ch);
            if (counts) t.addProperty("num", rows("products", me).stream().filter(p -> eq(s(p, "type"), s(c, "id"))).count());
            out.add(t);
        }
        return out;
    }

    private static String tierAmount(JsonObject holder, String tier) {
        return list(holder, "amountList").stream().filter(x -> tier.equals(s(x, "name"))).map(x -> s(x, "amount")).findFirst().orElse(null);
    }

    private JsonObject productRow(JsonObject p) {
        List<JsonObject> src = new ArrayList<>();
        if ("5".equals(s(p, "type"))) {
            list(p, "normList").stream().filter(x -> n(s(x, "status"), 1) == 0).forEach(src::add);
            if (src.isEmpty()) src.addAll(list(p, "normList"));
        } else src.add(p);
        Function<Function<JsonObject, String>, String> min = f -> src.stream().map(f).filter(v -> v != null && !v.isEmpty())
                .map(Double::parseDouble).min(Double::compare).map(v -> String.format("%.2f", v)).orElse("");
        String orig = s(p, "originalAmount") != null ? s(p, "originalAmount") : min.apply(x -> s(x, "originalAmount"));
        return o("id", n(s(p, "id"), 0), "name", s(p, "name"), "image", s(p, "image"), "remark", s(p, "remark"), "status", n(s(p, "status"), 1),
                "soldNum", n(s(p, "soldNum"), 0), "score", num(p, "score"), "type", n(s(p, "type"), 0), "typeId", n(s(p, "typeId"), 0),
                "amount", min.apply(x -> tierAmount(x, TIER_NAMES[0])), "originalAmount", orig, "sojournAmount", min.apply(x -> tierAmount(x, TIER_NAMES[3])));
    }

    private JsonObject productView(JsonObject p, JsonObject me) {
        JsonObject v = p.deepCopy(), c = category(me, s(p, "type"));
        JsonObject ch = c == null ? null : list(c, "children").stream().filter(x -> eq(s(x, "id"), s(p, "typeId"))).findFirst().orElse(null);
        v.remove("bizId");
        v.addProperty("commType", n(s(p, "type"), 0));
        v.addProperty("type", (c == null ? "" : s(c, "name")) + (ch == null ? "" : " / " + s(ch, "name")));
        v.add("types", o("id", s(p, "type"), "name", s(c, "name"), "children", o("id", s(p, "typeId"), "name", s(ch, "name"))));
        return v;
    }

    /** The four member tiers in their fixed order, amounts taken from the given list by name or level. */
    private JsonArray tiers(JsonElement given, boolean needSojourn) {
        JsonArray out = new JsonArray();
        List<JsonObject> g = new ArrayList<>();
        if (given != null && given.isJsonArray()) for (JsonElement e : given.getAsJsonArray()) if (e.isJsonObject()) g.add(e.getAsJsonObject());
        for (int i = 0; i < TIER_NAMES.length; i++) {
            String name = TIER_NAMES[i], level = String.valueOf(i + 1);
            String a = g.stream().filter(x -> name.equals(s(x, "name")) || (s(x, "name") == null && level.equals(s(x, "level"))))
                    .map(x -> s(x, "amount")).filter(x -> x != null).findFirst().orElse(null);
            if (i == 3 && needSojourn) need(a != null, "旅居会员价格不能为空");
            out.add(o("id", i + 1, "name", name, "level", i + 1, "type", 1, "amount", a == null ? "" : money(a)));
        }
        return out;
    }

    /** Existing specs with the given rows merged in by id (rows without an id are new); nothing is removed. */
    private JsonArray specs(JsonObject p, List<JsonObject> rows, int newStatus) {
        JsonArray out = p == null ? new JsonArray() : p.getAsJsonArray("normList").deepCopy();
        for (JsonObject r : rows) {
            String id = s(r, "id");
            JsonObject sp = null;
            if (id != null) {
                for (JsonElement e : out) if (eq(id, s(e.getAsJsonObject(), "id"))) sp = e.getAsJsonObject();
                need(sp != null, "规格不存在");
            } else {
                sp = o("id", nextId("normList"), "status", newStatus);
                out.add(sp);
            }
            need(s(r, "name") != null, "请输入规格名称");
            need(s(r, "totalStock") == null || s(r, "totalStock").matches("\\d+"), "库存须为非负整数");
            image(s(r, "image"));
            sp.addProperty("name", s(r, "name"));
            sp.addProperty("image", s(r, "image"));
            sp.addProperty("totalStock", n(s(r, "totalStock"), 0));
            sp.addProperty("weight", s(r, "weight"));
            sp.addProperty("originalAmount", s(r, "originalAmount") == null ? null : money(s(r, "originalAmount")));
            sp.addProperty("atrValId", s(r, "atrValId"));
            sp.add("amountList", tiers(r.get("amountList"), true));
        }
        return out;
    }

    private JsonElement saveProduct(JsonObject me) {
        String id = s(b, "id"), type = s(b, "type"), typeId = s(b, "typeId");
        JsonObject p = id == null ? null : byId("products", id, me, "商品"), c = category(me, type);
        boolean mall = "5".equals(type), list = "1".equals(s(b, "saveType"));
        need(s(b, "name") != null, "请输入商品名称");
        need(c != null, "请选择商品类型");
        need(list(c, "children").stream().anyMatch(x -> eq(typeId, s(x, "id"))), "请选择商品分类");
        need(!mall || s(b, "image") != null, "请选择图片");
        image(s(b, "image"));
        for (JsonObject f : list(b, "files")) image(s(f, "url"));
        JsonArray norms = specs(p, list(b, "normList"), list ? 0 : p == null ? 1 : n(s(p, "status"), 1));
        need(!mall || norms.size() > 0, "请添加商品规格");
        JsonArray prices = tiers(b.get("amountList"), false);
        String orig = s(b, "originalAmount") == null ? null : money(s(b, "originalAmount"));
        if (list && mall) needDeliver(me);
        if (p == null) {
            p = o("id", nextId("products"), "bizId", id(me), "status", 1, "soldNum", 0, "score", 5.0, "createTime", now());
            add("products", p);
        }
        p.addProperty("name", s(b, "name"));
        p.addProperty("type", n(type, 0));
        p.addProperty("typeId", n(typeId, 0));
        for (String k : new String[]{"image", "remark", "description", "itinerary", "usageNotice", "feeDes", "salesStatus", "normAtrName", "startTime", "endTime", "roTypeId"})
            if (s(b, k) != null) p.addProperty(k, s(b, k));
        if (orig != null) p.addProperty("originalAmount", orig);
        for (String k : new String[]{"files", "hotelAtr"}) if (b.has(k) && b.get(k).isJsonArray()) p.add(k, b.get(k));
        if (b.has("amountList") && b.get("amountList").isJsonArray() || !p.has("amountList")) p.add("amountList", prices);
        p.add("normList", norms);
        if (list) shelf(p, 0);
        return o("id", n(s(p, "id"), 0));
    }

    private static void shelf(JsonObject p, int status) {
        p.addProperty("status", status);
        for (JsonObject sp : list(p, "normList")) sp.addProperty("status", status);
    }

    private JsonObject spec(JsonObject me, String id) {
        return rows("products", me).stream().flatMap(p -> list(p, "normList").stream()).filter(x -> eq(id, s(x, "id"))).findFirst()
                .orElseThrow(() -> new Fail(200, "规格不存在"));
    }

    /** An image value is an http(s) address or the key of an object in the store. */
    private void image(String v) {
        need(v == null || v.toLowerCase().startsWith("http") || objects.containsKey(v), "图片未上传成功，请重新上传");
    }

    // ---------------------------------------------------------------- helpers

    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String now() {
        return LocalDateTime.now().format(FMT);
    }

    private static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(200, msg);
    }

    private static JsonObject env(int code, String msg, JsonElement result) {
        return o("code", code, "msg", msg, "result", result);
    }

    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            r.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return r;
    }

    private static JsonArray arr(java.util.stream.Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** A field as trimmed text; missing, null, "" and "null" all give null. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    private String q(String k) {
        String v = q.get(k);
        return v == null || v.trim().isEmpty() || v.trim().equals("null") ? null : v.trim();
    }

    static int n(String v, int def) {
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double num(JsonObject o, String k) {
        try {
            return s(o, k) == null ? 0 : Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(String v) {
        try {
            double d = Double.parseDouble(v.replace(",", ""));
            need(d >= 0, "金额不能为负数");
            return String.format("%.2f", d);
        } catch (NumberFormatException e) {
            throw new Fail(200, "金额格式不正确");
        }
    }

    private static boolean eq(String a, String b) {
        return a != null && b != null && (a.equals(b) || n(a, Integer.MIN_VALUE) == n(b, Integer.MAX_VALUE));
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> r = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) r.add(x.getAsJsonObject());
        return r;
    }

    private static int id(JsonObject x) {
        return n(s(x, "id"), 0);
    }

    private List<JsonObject> rows(String coll, JsonObject me) {
        return list(db, coll).stream().filter(x -> n(s(x, "bizId"), 0) == id(me)).collect(Collectors.toList());
    }

    private JsonObject byId(String coll, String id, JsonObject me, String what) {
        return rows(coll, me).stream().filter(x -> eq(id, s(x, "id"))).findFirst().orElseThrow(() -> new Fail(200, what + "不存在"));
    }

    /** Ids are never reused: the counter of a collection only grows. */
    private int nextId(String coll) {
        int max = coll.equals("normList") ? list(db, "products").stream().flatMap(x -> list(x, "normList").stream()).mapToInt(StubServer::id).max().orElse(0)
                : list(db, coll).stream().mapToInt(StubServer::id).max().orElse(0);
        int id = Math.max(max, n(s(db, "seq_" + coll), 0)) + 1;
        db.addProperty("seq_" + coll, id);
        return id;
    }

    private void add(String coll, JsonObject x) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        db.getAsJsonArray(coll).add(x);
    }

    /** A bare id body: 12, "12" or {"id": 12}. */
    private String bareId() {
        return body.isJsonObject() ? s(b, "id") : body.isJsonPrimitive() ? body.getAsString().replace("\"", "").trim() : null;
    }

    private JsonObject page(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        int size = Math.max(1, n(q("pageSize"), 10)), p = Math.max(1, n(q("page"), 1)), total = rows.size();
        return o("totalCount", total, "pageSize", size, "totalPage", (total + size - 1) / size, "currPage", p,
                "list", arr(rows.subList(Math.min((p - 1) * size, total), Math.min(p * size, total)).stream().map(view)));
    }

    private byte[] bytes(int n) {
        byte[] d = new byte[n];
        rnd.nextBytes(d);
        return d;
    }

    private static String hex(byte[] d) {
        StringBuilder sb = new StringBuilder();
        for (byte x : d) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] d) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, d.length == 0 ? -1 : d.length);
        if (d.length > 0) ex.getResponseBody().write(d);
    }
}
