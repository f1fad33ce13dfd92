// Stand-in for the app's backend (ApiEndpoints.baseUrl on app.example), for Qiniu's upload service
// (upload.qiniu.com / up.qiniu.com, as qiniu-android-sdk 7.2.3 posts to them) and for the media
// domain that /file/token hands out. A local HTTP server on 127.0.0.1 only: the JVM that runs the
// app sets http.proxyHost/http.proxyPort to it, so the app's own URLs arrive here unchanged. Its
// data is loaded at start from data.json beside this file and kept in memory.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static final String API = "/api/v2";
    static final String MEDIA_HOST = "media.example";
    static final String MEDIA = "http://" + MEDIA_HOST + "/";
    static final String BUCKET = "yunmai";
    static final String ACCESS_KEY = "standin";
    static final String PHONE = "^(13\\d|15[0-35-9]|18[05-9])\\d{8}$";
    static final Pattern COMPONENT = Pattern.compile("components\\['(\\w+)'\\]\\.(\\w+)");
    static final String[] ACTIVITY_FIELDS = {"activity_start_time", "activity_end_time", "address", "intro",
            "share_cover_url", "share_details", "share_title", "title_name", "template_id", "template_mode", "template_type"};
    static final String[] HOME_FIELDS = {"email", "history_premium", "iconUrl", "icon_background_url", "organization",
            "personalized_signature", "realname", "work_title", "working_time"};
    static final Map<String, String> LABELS = new HashMap<>();

    static {
        String[] l = {"username", "姓名", "mobile", "手机号", "birthday", "出生日期", "gender", "性别",
                "education", "学历", "email", "邮箱", "last_salary", "薪资", "occupation", "职业"};
        for (int i = 0; i < l.length; i += 2) LABELS.put(l[i], l[i + 1]);
    }

    private final JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[20];
    private HttpServer http;

    /** An error reply: HTTP status, the app's error code and the message the app shows. */
    static class Fail extends RuntimeException {
        final int status, code;

        private static final long serialVersionUID = 1L;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    BackendServer(String json) {
        db = (JSONObject) dates(JSON.parseObject(json, Feature.OrderedField));
        random.nextBytes(uploadSecret);
        JSONObject images = db.getJSONObject("images");
        for (String key : images.keySet()) files.put(key, png(images.getString(key)));
        for (JSONObject a : list("activities")) signinQrcode(a);
    }

    public static BackendServer start(int port) throws IOException {
        String path = System.getProperty("standin.data", "stubs/standin/data.json");
        BackendServer server = new BackendServer(new String(Files.readAllBytes(Paths.get(path)), UTF_8));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("standin backend on 127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this phone, as the phone would have received it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A stored record: table is accounts, homes, activities, clients; the live object. */
    public synchronized JSONObject find(String table, String objectId) {
        return findBy(table, "objectId", objectId);
    }

    /** The bytes stored under an upload key (or a generated image), or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestURI().getHost();
            if (host == null) host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            System.out.println(ex.getRequestMethod() + " " + host + path);
            byte[] body = readAll(ex.getRequestBody());
            if ("POST".equals(ex.getRequestMethod()) && type.startsWith("multipart/form-data")) {
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(upload(type, body)).getBytes(UTF_8));
            } else if (MEDIA_HOST.equals(host)) {
                byte[] file = files.get(path.substring(1));
                if (file == null) throw new Fail(404, 612, "文件不存在");
                String mime = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, mime == null ? "application/octet-stream" : mime, file);
            } else if (path.startsWith(API + "/")) {
                Map<String, String> params = form(ex.getRequestURI().getRawQuery());
                params.putAll(form(new String(body, UTF_8)));
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(api(path.substring(API.length()), params)).getBytes(UTF_8));
            } else {
                throw new Fail(404, 404, "接口不存在");
            }
        } catch (Fail f) {
            send(ex, f.status, "application/json; charset=utf-8", JSON.toJSONString(obj("code", f.code, "error", f.getMessage())).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", JSON.toJSONString(obj("code", 500, "error", "服务器内部错误")).getBytes(UTF_8));
        }
    }

    private Object api(String path, Map<String, String> p) {
        switch (path) {
            case "/user/mobile/send": return sendCode(p.get("mobile"));
            case "/user/register": return register(p);
            case "/user/login": return login(p.get("loginIdentifying"), p.get("password"));
            case "/user/password/reset": return resetPassword(p);
            case "/file/token": return uploadToken();
        }
        JSONObject user = session(p);
        JSONObject home = findBy("homes", "user_id", user.getString("objectId"));
        switch (path) {
            case "/user/home":
            case "/userHome/get": return homeJson(home);
            case "/userHome/update": return updateHome(home, p);
            case "/activity/list": return activityList(home, p);
            case "/activity/get": return activityJson(own(p.get("activity_id"), home));
            case "/activity/findCode": return activityJson(byCode(p.get("activity_code")));
            case "/activity/verifyActivityCode":
                return obj("activity_code", p.get("activity_code"), "verify_code", findBy("activities", "activity_code", p.get("activity_code")) == null ? 0 : 1);
            case "/activity/createActivity": return createActivity(null, home, p);
            case "/activity/quickCreateActivity": return createActivity(replicated(p), home, p);
            case "/activity/updateActivity": return updateActivity(own(p.get("activity_id"), home), p);
            case "/activity/delete":
                JSONObject a = own(p.get("activity_id"), home);
                db.getJSONArray("activities").remove(a);
                return obj("objectId", a.get("objectId"));
            case "/activity/applyList": return people("apply", activityIds(own(p.get("activity_id"), home)), false);
            case "/activity/signinList": return people("signin", activityIds(own(p.get("activity_id"), home)), false);
            case "/activity/historyApplyList": return people("apply", activityIds(home), true);
            case "/activity/historySigninList": return people("signin", activityIds(home), true);
            case "/activity/sumDistributeData": return distribution(own(p.get("activity_id"), home));
            case "/client/get": return clientJson(client(p.get("client_id"), home));
            case "/client/update": return updateClient(client(p.get("client_id"), home), p);
            default: throw new Fail(404, 404, "接口不存在");
        }
    }

    // region account

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches(PHONE)) throw new Fail(400, 127, "手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 您的验证码是 " + code);
        return obj("mobile", phone);
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail(400, 603, "验证码错误");
    }

    private Object register(Map<String, String> p) {
        String phone = p.get("mobilePhoneNumber");
        if (phone == null || !phone.matches(PHONE)) throw new Fail(400, 127, "手机号码格式不正确");
        checkCode(phone, p.get("code"));
        if (findBy("accounts", "mobilePhoneNumber", phone) != null) throw new Fail(400, 214, "该手机号已注册");
        // The activation code is bought from the maker; like a licence server, this stand-in refuses every one.
        throw new Fail(400, 701, "激活码无效，请购买正版激活码");
    }

    private Object login(String phone, String password) {
        JSONObject account = findBy("accounts", "mobilePhoneNumber", phone);
        if (account == null || !account.getString("password").equals(password)) throw new Fail(400, 210, "手机号或密码错误");
        String id = account.getString("objectId");
        JSONObject session = obj("userId", id, "secretKey", hex(16), "site", account.getString("site"));
        String token = hex(16);
        sessions.put(token, session);
        JSONObject home = findBy("homes", "user_id", id);
        return obj("objectId", id, "userId", id, "user_id", id, "sessionToken", token, "secretKey", session.get("secretKey"),
                "site", session.get("site"), "mobilePhoneNumber", phone, "realname", home.get("realname"),
                "createdAt", account.get("createdAt"), "lastLoginTime", now());
    }

    private Object resetPassword(Map<String, String> p) {
        String phone = p.get("mobilePhoneNumber"), password = p.get("password");
        JSONObject account = findBy("accounts", "mobilePhoneNumber", phone);
        if (account == null) throw new Fail(400, 213, "该手机号未注册");
        checkCode(phone, p.get("code"));
        if (password == null || password.length() < 8 || password.length() > 15) throw new Fail(400, 125, "密码长度应为8-15位");
        account.put("password", password);
        codes.remove(phone);
        return obj("objectId", account.get("objectId"), "updatedAt", now());
    }

    /** Every call but login, SMS, register, reset and token: the session made at login must match all four fields. */
    private JSONObject session(Map<String, String> p) {
        JSONObject s = sessions.get(p.get("sessionToken"));
        if (s == null || !s.getString("secretKey").equals(p.get("secretKey")) || !s.getString("site").equals(p.get("site"))
                || !s.getString("userId").equals(p.get("userId"))) {
            throw new Fail(401, 211, "登录已失效，请重新登录");
        }
        return find("accounts", s.getString("userId"));
    }

    // endregion
    // region home page

    private JSONObject homeJson(JSONObject home) {
        JSONObject u = home.clone();
        u.put("userId", home.get("user_id"));
        u.put("years", age(home.getString("birthday")));
        String now = now(), today = now.substring(0, 10), weekAgo = format(System.currentTimeMillis() - 7 * 86400000L);
        int week = 0, todayRunning = 0, todayAdded = 0;
        for (JSONObject a : activitiesOf(home)) {
            String created = a.getString("createdAt");
            if (created.compareTo(weekAgo) >= 0) week++;
            if (created.startsWith(today)) todayAdded++;
            if (a.getString("activity_start_time").compareTo(today + " 23:59:59") <= 0
                    && a.getString("activity_end_time").compareTo(today) >= 0) todayRunning++;
        }
        Map<String, Integer> counts = new HashMap<>();
        Set<String> ids = activityIds(home);
        for (JSONObject r : list("records")) {
            if (ids.contains(r.getString("activity_id")) && r.getString("date").compareTo(weekAgo) >= 0) counts.merge(r.getString("type"), 1, Integer::sum);
        }
        u.put("week_activity_amounts", week);
        u.put("week_activity_browse_amounts", counts.getOrDefault("browse", 0));
        u.put("week_activity_apply_amounts", counts.getOrDefault("apply", 0));
        u.put("week_activity_signin_amounts", counts.getOrDefault("signin", 0));
        u.put("today_activity_amounts", todayRunning);
        u.put("today_add_activity_amounts", todayAdded);
        return u;
    }

    private Object updateHome(JSONObject home, Map<String, String> p) {
        if (!home.getString("objectId").equals(p.get("objectId"))) throw new Fail(403, 403, "无权修改该主页");
        for (String f : HOME_FIELDS) if (p.containsKey(f)) home.put(f, p.get(f));
        if (p.containsKey("birthday")) home.put("birthday", day(p.get("birthday")));
        if (p.containsKey("gender")) home.put("gender", number(p.get("gender")));
        if (p.containsKey("educational_background")) home.put("educational_background", number(p.get("educational_background")));
        if (p.containsKey("contact_number")) home.put("contact_number", split(p.get("contact_number")));
        if (p.containsKey("honor")) home.put("honor", split(p.get("honor")));
        if (p.containsKey("user_qrcode.weixin_qrcode")) home.put("user_qrcode", obj("weixin_qrcode", p.get("user_qrcode.weixin_qrcode")));
        home.put("updatedAt", now());
        return homeJson(home);
    }

    // endregion
    // region activities

    private JSONObject activityJson(JSONObject a) {
        JSONObject r = a.clone();
        JSONObject home = find("homes", a.getString("user_home_id"));
        r.put("realname", home.get("realname"));
        r.put("iconUrl", home.get("iconUrl"));
        r.put("work_title", home.get("work_title"));
        r.put("activityCode", a.get("activity_code"));
        Map<String, Integer> counts = new HashMap<>();
        Set<String> visitors = new HashSet<>();
        for (JSONObject rec : list("records")) {
            if (!a.getString("objectId").equals(rec.getString("activity_id"))) continue;
            counts.merge(rec.getString("type"), 1, Integer::sum);
            if ("browse".equals(rec.getString("type"))) visitors.add(rec.getString("client_id"));
        }
        r.put("browse_count", counts.getOrDefault("browse", 0));
        r.put("apply_count", counts.getOrDefault("apply", 0));
        r.put("signin_count", counts.getOrDefault("signin", 0));
        r.put("pv", counts.getOrDefault("browse", 0));
        r.put("uv", visitors.size());
        return r;
    }

    private Object activityList(JSONObject home, Map<String, String> p) {
        List<JSONObject> mine = activitiesOf(home);
        mine.sort((x, y) -> y.getString("createdAt").compareTo(x.getString("createdAt")));
        int skip = p.containsKey("skip") ? number(p.get("skip")) : 0, size = p.containsKey("size") ? number(p.get("size")) : 10;
        JSONArray results = new JSONArray();
        for (int i = Math.max(skip, 0); i < mine.size() && results.size() < size; i++) results.add(activityJson(mine.get(i)));
        return obj("results", results);
    }

    private JSONObject own(String id, JSONObject home) {
        JSONObject a = find("activities", id);
        if (a == null) throw new Fail(404, 404, "活动不存在");
        if (!home.getString("objectId").equals(a.getString("user_home_id"))) throw new Fail(403, 403, "无权操作该活动");
        return a;
    }

    private JSONObject byCode(String code) {
        JSONObject a = findBy("activities", "activity_code", code);
        if (a == null) throw new Fail(404, 404, "活动码不存在");
        return a;
    }

    private JSONObject replicated(Map<String, String> p) {
        JSONObject source = byCode(p.get("replicate_activity_code"));
        if (!source.getString("objectId").equals(p.get("replicate_activity_id"))) throw new Fail(404, 404, "被复制的活动不存在");
        JSONObject copy = JSON.parseObject(source.toJSONString(), Feature.OrderedField);
        copy.put("replicate_activity_code", source.get("activity_code"));
        copy.put("replicate_activity_id", source.get("objectId"));
        copy.put("replicate_activity_create_user_id", source.get("user_id"));
        copy.put("replicate_activity_create_user_home_id", source.get("user_home_id"));
        copy.put("activity_origin", source.get("activity_code"));
        return copy;
    }

    private Object createActivity(JSONObject copy, JSONObject home, Map<String, String> p) {
        JSONObject a = copy != null ? copy : obj("picURL", new JSONArray(), "components", new JSONObject(true));
        String code;
        do code = String.valueOf(100000 + random.nextInt(900000)); while (findBy("activities", "activity_code", code) != null);
        a.put("objectId", hex(12));
        a.put("user_id", home.get("user_id"));
        a.put("user_home_id", home.get("objectId"));
        a.put("activity_code", code);
        if (copy == null) a.put("activity_origin", code);
        a.put("is_new_activity", 1);
        a.put("createdAt", now());
        fill(a, p);
        signinQrcode(a);
        db.getJSONArray("activities").add(a);
        return activityJson(a);
    }

    private Object updateActivity(JSONObject a, Map<String, String> p) {
        JSONObject edited = a.clone();
        fill(edited, p);
        a.putAll(edited);
        return activityJson(a);
    }

    /** The form's fields; the sign-up form comes as components['name'].prop keys and is kept only when sent. */
    private void fill(JSONObject a, Map<String, String> p) {
        for (String f : ACTIVITY_FIELDS) if (p.containsKey(f)) a.put(f, p.get(f));
        if (p.containsKey("picURL")) a.put("picURL", split(p.get("picURL")));
        Map<String, JSONObject> parts = new HashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            Matcher m = COMPONENT.matcher(e.getKey());
            if (!m.matches()) continue;
            JSONObject c = parts.computeIfAbsent(m.group(1), k -> obj("cont", LABELS.getOrDefault(k, k)));
            boolean flag = m.group(2).equals("isShow") || m.group(2).equals("isRequired");
            c.put(m.group(2), flag ? (Object) number(e.getValue()) : e.getValue());
        }
        if (!parts.isEmpty()) {
            List<String> names = new ArrayList<>(parts.keySet());
            names.sort((x, y) -> parts.get(x).getIntValue("isSort") - parts.get(y).getIntValue("isSort"));
            JSONObject components = new JSONObject(true);
            for (String name : names) components.put(name, parts.get(name));
            a.put("components", components);
        }
        if (a.getString("title_name") == null || a.getString("title_name").trim().isEmpty()) throw new Fail(400, 400, "请填写活动名称");
        String start = a.getString("activity_start_time"), end = a.getString("activity_end_time");
        if (start == null || end == null || !start.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") || !end.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
            throw new Fail(400, 400, "活动时间格式不正确");
        }
        if (end.compareTo(start) < 0) throw new Fail(400, 400, "活动结束时间不能早于开始时间");
        a.put("updatedAt", now());
    }

    private void signinQrcode(JSONObject a) {
        String key = "qrcode/signin_" + a.getString("objectId") + ".png";
        a.put("activity_signin_qrcode", MEDIA + key);
        a.put("activity_signin_qrcode_content", "http://app.example/view/front/signin.html?activity_code=" + a.getString("activity_code"));
        files.put(key, qrcode(a.getString("activity_signin_qrcode_content")));
    }

    // endregion
    // region people: sign-ups, sign-ins, shares and customers

    /** The records of one kind on these activities, newest first, as ListBean; history lists keep one per customer. */
    private Object people(String type, Set<String> activityIds, boolean distinct) {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject r : list("records")) if (type.equals(r.getString("type")) && activityIds.contains(r.getString("activity_id"))) records.add(r);
        records.sort((x, y) -> y.getString("date").compareTo(x.getString("date")));
        JSONArray results = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (JSONObject r : records) {
            if (distinct && !seen.add(r.getString("client_id"))) continue;
            JSONObject item = listItem(find("clients", r.getString("client_id")));
            item.put("client_apply_date", r.get("date"));
            item.put("activity_id", r.get("activity_id"));
            results.add(item);
        }
        return obj("results", results);
    }

    /** Per sharer of the activity: the browses, sign-ups and sign-ins that came through the share. */
    private Object distribution(JSONObject a) {
        String id = a.getString("objectId");
        Map<String, JSONObject> sharers = new LinkedHashMap<>();
        for (JSONObject r : list("records")) {
            if (id.equals(r.getString("activity_id")) && "share".equals(r.getString("type"))) {
                JSONObject item = listItem(find("clients", r.getString("client_id")));
                item.put("activity_info", obj("browse_count", 0, "apply_count", 0, "signin_count", 0));
                sharers.putIfAbsent(r.getString("client_id"), item);
            }
        }
        for (JSONObject r : list("records")) {
            JSONObject sharer = sharers.get(r.getString("via"));
            if (sharer == null || !id.equals(r.getString("activity_id")) || "share".equals(r.getString("type"))) continue;
            JSONObject info = sharer.getJSONObject("activity_info");
            String key = r.getString("type") + "_count";
            info.put(key, info.getIntValue(key) + 1);
        }
        return obj("results", new JSONArray(new ArrayList<Object>(sharers.values())));
    }

    private JSONObject listItem(JSONObject c) {
        return obj("objectId", c.get("objectId"), "username", c.get("username"), "realname", c.get("username"),
                "mobile", c.get("mobile"), "iconUrl", c.get("icon_url"), "authData", authData(c), "gender", c.get("gender"),
                "user_home_id", c.get("user_home_id"), "createdAt", c.get("createdAt"));
    }

    private JSONObject client(String id, JSONObject home) {
        JSONObject c = find("clients", id);
        if (c == null || !home.getString("objectId").equals(c.getString("user_home_id"))) throw new Fail(404, 404, "客户不存在");
        return c;
    }

    private JSONObject clientJson(JSONObject c) {
        JSONObject r = c.clone();
        r.put("authData", authData(c));
        r.put("years", age(c.getString("birthday")));
        Map<String, Integer> counts = new HashMap<>();
        Set<String> joined = new HashSet<>();
        Set<String> ids = activityIds(find("homes", c.getString("user_home_id")));
        for (JSONObject rec : list("records")) {
            if (!c.getString("objectId").equals(rec.getString("client_id")) || !ids.contains(rec.getString("activity_id"))) continue;
            counts.merge(rec.getString("type"), 1, Integer::sum);
            if (!"browse".equals(rec.getString("type"))) joined.add(rec.getString("activity_id"));
        }
        r.put("browse_count", counts.getOrDefault("browse", 0));
        r.put("apply_count", counts.getOrDefault("apply", 0));
        r.put("signin_count", counts.getOrDefault("signin", 0));
        r.put("activity_amounts", joined.size());
        return r;
    }

    private Object updateClient(JSONObject c, Map<String, String> p) {
        for (String f : new String[]{"icon_url", "username", "mobile", "address", "email"}) if (p.containsKey(f)) c.put(f, p.get(f));
        for (String f : new String[]{"gender", "last_salary", "education"}) if (p.containsKey(f)) c.put(f, number(p.get(f)));
        if (p.containsKey("birthday")) c.put("birthday", day(p.get("birthday")));
        c.put("updatedAt", now());
        return clientJson(c);
    }

    private static JSONObject authData(JSONObject c) {
        JSONObject a = c.getJSONObject("authData");
        return a != null && a.containsKey("headimgurl") ? a : obj("headimgurl", "");
    }

    // endregion
    // region Qiniu upload

    private Object uploadToken() {
        String policy = Base64.getUrlEncoder().encodeToString(
                obj("scope", BUCKET, "deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString().getBytes(UTF_8));
        return obj("uptoken", ACCESS_KEY + ":" + sign(policy) + ":" + policy, "domain", MEDIA, "bucket", BUCKET);
    }

    /** Qiniu's form upload: checks the token, keeps the file under its key, answers {hash, key}. */
    private Object upload(String contentType, byte[] body) {
        Map<String, byte[]> parts = multipart(contentType, body);
        String[] token = parts.containsKey("token") ? new String(parts.get("token"), UTF_8).split(":") : new String[0];
        long deadline = 0;
        try {
            deadline = JSON.parseObject(new String(Base64.getUrlDecoder().decode(token[2]), UTF_8)).getLongValue("deadline");
        } catch (RuntimeException e) {
            // no deadline: the token is refused below
        }
        if (token.length != 3 || !ACCESS_KEY.equals(token[0]) || !sign(token[2]).equals(token[1]) || deadline < System.currentTimeMillis() / 1000) {
            throw new Fail(401, 401, "bad token");
        }
        byte[] data = parts.get("file");
        if (data == null) throw new Fail(400, 400, "file is empty");
        String hash = etag(data);
        String key = parts.containsKey("key") ? new String(parts.get("key"), UTF_8) : hash;
        // An existing key is simply overwritten here. Qiniu behaves differently for a token scoped
        // to the bucket alone, as this one is: it refuses an upload to a key that already holds
        // different content.
        files.put(key, data);
        return obj("hash", hash, "key", key);
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's hash of a small file: 0x16 and the SHA-1, URL-safe Base64. */
    private static String etag(byte[] data) {
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tag = new byte[21];
            // This small-file form is used for every upload, whatever its size. Qiniu hashes a
            // file over 4 MB block by block and prefixes the result with 0x96, so for large
            // uploads this hash differs from the real service's.
            tag[0] = 0x16;
            System.arraycopy(sha, 0, tag, 1, 20);
            return Base64.getUrlEncoder().encodeToString(tag);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), value.getBytes(ISO_8859_1));
        }
        return parts;
    }

    // endregion
    // region helpers

    private List<JSONObject> list(String table) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : db.getJSONArray(table)) l.add((JSONObject) o);
        return l;
    }

    private JSONObject findBy(String table, String field, String value) {
        for (JSONObject o : list(table)) if (value != null && value.equals(o.getString(field))) return o;
        return null;
    }

    private List<JSONObject> activitiesOf(JSONObject home) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : list("activities")) if (home.getString("objectId").equals(a.getString("user_home_id"))) l.add(a);
        return l;
    }

    private Set<String> activityIds(JSONObject homeOrActivity) {
        Set<String> ids = new HashSet<>();
        if (homeOrActivity.containsKey("activity_code")) ids.add(homeOrActivity.getString("objectId"));
        else for (JSONObject a : activitiesOf(homeOrActivity)) ids.add(a.getString("objectId"));
        return ids;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONArray split(String s) {
        JSONArray a = new JSONArray();
        for (String part : s.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
        return a;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, 400, "参数格式不正确");
        }
    }

    /** Birthdays are kept as yyyy-MM-dd; the app sends yyyy-MM-dd HH:mm:ss. */
    private static String day(String s) {
        return s != null && s.length() > 10 ? s.substring(0, 10) : s;
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(day(birthday)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** In the data file, "@-2 10:00:00" is a date two days before the day the server starts. */
    private static Object dates(Object v) {
        if (v instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) e.setValue(dates(e.getValue()));
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (v instanceof String && ((String) v).matches("@[+-]?\\d+ \\d\\d:\\d\\d:\\d\\d")) {
            String[] p = ((String) v).substring(1).split(" ");
            return LocalDate.now().plusDays(Integer.parseInt(p[0])) + " " + p[1];
        }
        return v;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A 32x32 PNG of one colour. */
    private static byte[] png(String colour) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
        return png(image);
    }

    /** A PNG of the QR code that stands for the content, drawn by zxing. */
    private static byte[] qrcode(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 256, 256);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // endregion
}
