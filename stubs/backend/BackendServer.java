// Working replacement of the app's backend server: answers the app's and the lib's API on 127.0.0.1, data kept in memory.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class BackendServer {
    static class User {
        long userId;
        String token, name, avatar = "";
        int vipRole;
        long vipExpireTime;
        transient Map<Long, String> collects = new LinkedHashMap<>();
        transient byte[] avatarBytes;
        transient String avatarType;
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final JsonObject config;
    private final Map<String, User> byCode = new HashMap<>(), byToken = new HashMap<>();
    private final Map<Long, User> byId = new HashMap<>();
    private final Map<String, JsonObject> pois = new HashMap<>();
    private final Map<Long, JsonObject> poisById = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>(), events = new ArrayList<>();
    private HttpServer server;

    private BackendServer() {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = seed.getAsJsonObject("config");
    }

    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public synchronized void setConfig(String key, String value) { config.addProperty(key, value); }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + b.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] in = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            User av = path.matches("/avatar/\\d+") ? byId.get(Long.valueOf(path.substring(8))) : null;
            if (av != null && av.avatarBytes != null) {
                bytes = av.avatarBytes;
                type = av.avatarType;
            } else {
                try {
                    JsonElement data = route(ex.getRequestMethod() + " " + path, query(ex), ex, in);
                    out.addProperty("code", 200);
                    out.addProperty("message", "ok");
                    out.add("data", data);
                } catch (Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("message", f.getMessage());
                } catch (RuntimeException e) {
                    out.addProperty("code", 400);
                    out.addProperty("message", "bad request: " + e.getMessage());
                }
                bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) { return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private JsonObject body(byte[] in) {
        JsonObject o = gson.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
        if (o == null) throw new Fail(400, "body required");
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) throw new Fail(400, key + " required");
        return e.getAsString();
    }

    private User user(HttpExchange ex) {
        User u = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        if (u == null) throw new Fail(401, "not logged in");
        return u;
    }

    private JsonElement route(String route, Map<String, String> q, HttpExchange ex, byte[] in) {
        switch (route) {
            case "GET /api/config": {
                JsonObject c = new JsonObject();
                config.entrySet().forEach(e -> c.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                return c;
            }
            case "POST /api/user/login/wechat": {
                User u = byCode.computeIfAbsent(str(body(in), "code"), c -> {
                    User n = new User();
                    n.userId = 10001 + byId.size();
                    n.token = UUID.randomUUID().toString().replace("-", "");
                    n.name = "用户" + n.userId;
                    byToken.put(n.token, n);
                    byId.put(n.userId, n);
                    return n;
                });
                return gson.toJsonTree(u);
            }
            case "GET /api/user/info": return gson.toJsonTree(user(ex));
            case "PUT /api/user/info": {
                User u = user(ex);
                JsonObject b = body(in);
                u.name = str(b, "name");
                return gson.toJsonTree(u);
            }
            case "POST /api/user/avatar": {
                User u = user(ex);
                String t = ex.getRequestHeaders().getFirst("Content-Type");
                if (in.length == 0 || t == null || !t.startsWith("image/")) throw new Fail(400, "image body required");
                u.avatarBytes = in;
                u.avatarType = t;
                u.avatar = "http://" + ex.getRequestHeaders().getFirst("Host") + "/avatar/" + u.userId + "?v=" + Integer.toHexString(Arrays.hashCode(in));
                return new JsonPrimitive(u.avatar);
            }
            case "GET /api/recharge/price": return seed.get("prices");
            case "POST /api/order": {
                User u = user(ex);
                JsonObject b = body(in);
                String goodsId = str(b, "goodsId");
                JsonObject price = null;
                for (JsonElement p : seed.getAsJsonArray("prices"))
                    if (p.getAsJsonObject().get("id").getAsString().equals(goodsId)) price = p.getAsJsonObject();
                if (price == null) throw new Fail(400, "unknown goodsId " + goodsId);
                String payType = str(b, "payType"), orderNo = "NO" + System.currentTimeMillis() + (orders.size() + 1);
                List<String> coupons = Arrays.asList(b.has("coupons") ? b.get("coupons").getAsString().split(",") : new String[0]);
                double amount = price.get("price").getAsDouble() - ("alipay".equals(payType) && cfg("client.alipay.discount.price").isJsonPrimitive() ? cfg("client.alipay.discount.price").getAsDouble() : 0);
                for (String[] c : new String[][]{{"client.coupon.tips", "70"}, {"client.coupon.luck", "10"}}) {
                    JsonObject cp = cfg(c[0]).isJsonObject() ? cfg(c[0]).getAsJsonObject() : null;
                    if (cp != null && coupons.contains(cp.get("couponId").getAsString()) && Arrays.asList(cp.get("goodsIds").getAsString().split(",")).contains(goodsId))
                        amount -= Double.parseDouble(c[1]);
                }
                String fee = String.format(Locale.ROOT, "%.2f", Math.max(amount, 0.01));
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", orderNo);
                o.addProperty("payInfo", "alipay".equals(payType) ? "out_trade_no=" + orderNo + "&subject=" + price.get("name").getAsString() + "&total_amount=" + fee
                        : "partnerid=" + u.userId + "&prepayid=wx" + orderNo + "&noncestr=" + UUID.randomUUID().toString().replace("-", "")
                        + "&timestamp=" + System.currentTimeMillis() / 1000 + "&package=Sign=WXPay&sign=" + Integer.toHexString((orderNo + fee).hashCode()) + "&total_fee=" + fee);
                o.addProperty("paid", false);
                JsonObject kept = o.deepCopy();
                kept.addProperty("userId", u.userId);
                kept.add("request", b);
                orders.add(kept);
                return o;
            }
            case "GET /api/version": {
                Integer.parseInt(q.getOrDefault("versionCode", "0"));
                return seed.get("version");
            }
            case "POST /api/event": {
                JsonObject b = body(in);
                str(b, "event");
                User u = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
                if (u != null) b.addProperty("userId", u.userId);
                events.add(b);
                return JsonNull.INSTANCE;
            }
            case "POST /api/redeem": user(ex); throw new Fail(400, "兑换码无效");
            case "GET /api/panda": return seed.get("pandas");
            case "GET /api/order/newly": return seed.get("buyers");
            case "POST /api/poi": {
                JsonObject b = body(in);
                String poiId = str(b, "poiId");
                JsonObject p = pois.get(poiId);
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("id", pois.size() + 1);
                    p.addProperty("poiId", poiId);
                    for (String k : new String[]{"name", "address", "lat", "lng"}) p.addProperty(k, str(b, k));
                    Double.parseDouble(p.get("lat").getAsString());
                    Double.parseDouble(p.get("lng").getAsString());
                    p.addProperty("label", b.has("label") ? b.get("label").getAsString() : "");
                    p.addProperty("score", String.format(Locale.ROOT, "%.1f", 4 + (poiId.hashCode() & 0x7fffffff) % 11 / 10.0));
                    pois.put(poiId, p);
                    poisById.put(p.get("id").getAsLong(), p);
                }
                User u = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
                return detail(p, u);
            }
            case "GET /api/poi/collect": {
                User u = user(ex);
                int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("size", "10"));
                if (page < 1 || size < 1) throw new Fail(400, "page and size must be positive");
                String kw = q.getOrDefault("keyword", "");
                List<JsonObject> all = new ArrayList<>();
                for (Long id : u.collects.keySet()) {
                    JsonObject d = detail(poisById.get(id), u);
                    if (kw.isEmpty() || (d.get("name").getAsString() + "\n" + d.get("address").getAsString() + "\n" + u.collects.get(id)).contains(kw)) all.add(0, d);
                }
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
                JsonObject r = new JsonObject();
                r.add("items", items);
                r.addProperty("total", all.size());
                return r;
            }
            case "POST /api/poi/collect": {
                User u = user(ex);
                long id = body(in).get("id").getAsLong();
                if (!poisById.containsKey(id)) throw new Fail(400, "unknown poi " + id);
                u.collects.putIfAbsent(id, "");
                return new JsonPrimitive(id);
            }
            case "PUT /api/poi/collect": {
                User u = user(ex);
                JsonObject b = body(in);
                long id = b.get("id").getAsLong();
                if (!u.collects.containsKey(id)) throw new Fail(400, "not stored " + id);
                u.collects.put(id, b.has("remark") && !b.get("remark").isJsonNull() ? b.get("remark").getAsString() : "");
                return JsonNull.INSTANCE;
            }
            case "POST /api/poi/collect/cancel": {
                User u = user(ex);
                for (String s : str(body(in), "ids").split(",")) u.collects.remove(Long.parseLong(s.trim()));
                return JsonNull.INSTANCE;
            }
            default: throw new Fail(404, "no such path " + route);
        }
    }

    private JsonElement cfg(String key) {
        JsonElement e = config.get(key);
        try {
            e = e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? gson.fromJson(e.getAsString(), JsonElement.class) : e;
        } catch (JsonParseException x) {
            e = null;
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    private JsonObject detail(JsonObject p, User u) {
        JsonObject d = p.deepCopy();
        boolean stored = u != null && u.collects.containsKey(p.get("id").getAsLong());
        d.addProperty("remark", stored ? u.collects.get(p.get("id").getAsLong()) : null);
        d.addProperty("isCollect", stored ? 1 : 0);
        d.addProperty("collectId", stored ? p.get("id").getAsLong() : 0);
        return d;
    }
}
