// Stand-in for the backend that commands the door and lift controllers (no such server is reachable
// here): a plain in-memory HTTP server on 127.0.0.1 serving the paths of CommonService and ZMKMService,
// seeded from stubs/server/stubserver/seed.json, with SMS codes and Hawk signatures checked as the app expects.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import java.util.regex.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    public static final String SEED = "stubs/server/stubserver/seed.json";
    private static final Pattern HAWK_ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /** One call as the server saw it: path, query, JSON body and the answer given. */
    public static class Call {
        public final String path;
        public final Map<String, String> query;
        public final JsonElement body;
        public volatile JsonElement answer;

        Call(String path, Map<String, String> query, JsonElement body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> pushKeys = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> failing = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    private final JsonObject db;
    private final JsonObject staff;
    private volatile String hawkSecret = newSecret();
    private volatile String chatAddress = "";
    private volatile int chatPort;
    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public ApiServer() {
        this(SEED);
    }

    public ApiServer(String seedPath) {
        db = loadSeed(seedPath);
        staff = db.getAsJsonObject("staff");
        for (String k : new String[]{"feedback", "emCalls", "doorOpens"}) {
            db.add(k, new JsonArray());
        }
        for (JsonElement g : db.getAsJsonObject("grants").getAsJsonArray("ProjectsGrant")) {
            for (String kind : new String[]{"Doors", "Ems"}) {
                boolean door = kind.equals("Doors");
                JsonObject defaults = set(new JsonObject(), "BeginDate", "2024-01-01 00:00:00", "EndDate", "2099-12-31 23:59:59",
                        "QrCode", 1, "DynamicPassword", door ? 1 : 0, "OpenDoorType", door ? 85 : 5, "AuthSource", 1, "OnLine", 1);
                if (door) {
                    set(defaults, "DoorKeys", new JsonArray(), "IsE7", false);
                }
                for (JsonElement d : g.getAsJsonObject().getAsJsonArray(kind)) {
                    defaults.entrySet().forEach(e -> {
                        if (!d.getAsJsonObject().has(e.getKey())) {
                            d.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
                        }
                    });
                }
            }
        }
        routes();
    }

    static JsonObject loadSeed(String seedPath) {
        try {
            Path p = Paths.get(seedPath);
            Reader r = Files.exists(p) ? Files.newBufferedReader(p, StandardCharsets.UTF_8)
                    : new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8);
            try (Reader in = r) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed " + seedPath + ": " + e, e);
        }
    }

    public synchronized int start() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return port;
    }

    /** Base URL for Constant.URL_BASE, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- test hooks ----

    public String staffPhone() {
        return staff.get("Mobile").getAsString();
    }

    public long staffAutoId() {
        return staff.get("StaffAutoId").getAsLong();
    }

    /** The code last sent by SMS to this phone, as the person would read it; null if none. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public String hawkId() {
        return staff.get("HawkUserLoginNo").getAsString();
    }

    /** The Hawk secret that login currently hands out and signed calls are checked against. */
    public String hawkSecret() {
        return hawkSecret;
    }

    public JsonObject chatAccount() {
        return staff.getAsJsonObject("cloudChatAccount").deepCopy();
    }

    /** The intercom server that ApplyCloudChatAccount hands out with the account. */
    public void setChatServer(String address, int port) {
        chatAddress = address;
        chatPort = port;
    }

    /** Ends the session: the secret is replaced, so every signed call answers 401 until the next login. */
    public void expireSessions() {
        hawkSecret = newSecret();
    }

    /** The push token and type last received for this phone (AppDeviceID, AppPushType), at login or update; null if none. */
    public JsonObject pushKey(String phone) {
        JsonObject key = pushKeys.get(phone);
        return key == null ? null : key.deepCopy();
    }

    /**
     * Until cleared with status 0, answers every call of the path with a failed result: under HTTP
     * 200 a refused request, under an error status such as 500 a broken call.
     */
    public void failPath(String path, int status) {
        if (status == 0) {
            failing.remove(path);
        } else {
            failing.put(path, status);
        }
    }

    /** Every call received, oldest first. */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The next call of a path waits for its answer until the returned latch is counted down (10 s at most). */
    public CountDownLatch hold(String path) {
        CountDownLatch latch = new CountDownLatch(1);
        held.put(path, latch);
        return latch;
    }

    /** The last call of a path (e.g. "api/WeChatStaff/RemoteOpenDoor"), or null. */
    public Call lastCall(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** A copy of a stored table: people, houses, invites, visitorRequests, feedback, doorOpens, emCalls, openRecords, applies... */
    public synchronized JsonArray table(String name) {
        return db.getAsJsonArray(name).deepCopy();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) {
        int status = 200;
        JsonElement answer;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceFirst("^/+", "");
            Handler h = routes.get(path);
            Map<String, String> query = query(uri.getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            Call call = new Call(path, query, body);
            calls.add(call);
            if (h == null) {
                status = 404;
                answer = fail(404, "no such path");
            } else if (!(path.contains("SendSMS") || path.contains("CheckSmsCodeAndLogin")) && !hawkValid(ex)) {
                status = 401;
                answer = fail(401, "Unauthorized");
            } else if (failing.containsKey(path)) {
                status = failing.get(path);
                answer = fail(1, "服务暂不可用");
            } else {
                CountDownLatch latch = held.remove(path);
                if (latch != null) {
                    latch.await(10, TimeUnit.SECONDS);
                }
                synchronized (this) {
                    answer = h.handle(call);
                }
            }
            call.answer = answer;
        } catch (Exception e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        try {
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    private boolean hawkValid(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Hawk ")) {
            return false;
        }
        Map<String, String> a = new HashMap<>();
        Matcher m = HAWK_ATTR.matcher(header);
        while (m.find()) {
            a.put(m.group(1), m.group(2));
        }
        // Only the id and the MAC are checked here: ts is never compared with the clock and nonces
        // are not remembered, whereas a Hawk server answers 401 to a stale timestamp.
        if (!hawkId().equals(a.get("id")) || a.get("mac") == null) {
            return false;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        int colon = host.lastIndexOf(':');
        String hostName = colon < 0 ? host : host.substring(0, colon);
        String hostPort = colon < 0 ? "80" : host.substring(colon + 1);
        URI uri = ex.getRequestURI();
        // The path and query are taken decoded here, while Hawk signs them as the client sent
        // them, so a percent-encoded query gives a different MAC here.
        String q = uri.getQuery() == null || uri.getQuery().isEmpty() ? "" : "?" + uri.getQuery();
        // The ext line is always empty here (the second newline at the end), so an ext attribute
        // the client signed is left out, where Hawk includes it. The hash is used as sent and is
        // not compared with the body.
        String normalized = "hawk.1.header\n" + a.get("ts") + "\n" + a.get("nonce") + "\n"
                + ex.getRequestMethod().toUpperCase() + "\n" + uri.getPath() + q + "\n"
                + hostName.toLowerCase() + "\n" + hostPort + "\n"
                + (a.containsKey("hash") ? a.get("hash") : "") + "\n\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hawkSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(normalized.getBytes(StandardCharsets.UTF_8)));
            return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), a.get("mac").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- dispatch table ----

    private void routes() {
        String s = "api/WeChatStaff/", v = "api/WeChatStaffVisitor/", app = "api/App/";

        Handler sendSms = c -> {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(c.query.get("mobile"), code);
            return ok(null, "验证码已发送");
        };
        routes.put("api/PlatformNoAuth/SendSMS", sendSms);
        routes.put("api/NoAuth/SendSMS", sendSms);
        Handler login = c -> {
            String mobile = str(c.json(), "Mobile");
            String code = smsCodes.get(mobile);
            if (!staffPhone().equals(mobile)) {
                return fail(1, "该手机号未注册");
            }
            if (code == null || !code.equals(str(c.json(), "SmsCode"))) {
                return fail(2, "验证码错误");
            }
            smsCodes.remove(mobile);
            keepPushKey(c);
            JsonObject info = staff.deepCopy();
            info.addProperty("HawkSecretKey", hawkSecret);
            return ok(info, "登录成功");
        };
        routes.put("api/WeChatStaffCommon/CheckSmsCodeAndLogin", login);
        routes.put("api/NoAuth/CheckSmsCodeAndLogin", login);
        routes.put(app + "LoginOut", c -> ok(null, "已退出"));
        routes.put(app + "StaffUpdatePushKey", c -> {
            keepPushKey(c);
            return ok(null);
        });
        routes.put(app + "ApplyCloudChatAccount", c -> !staffPhone().equals(c.query.get("mobile")) ? fail(1, "该手机号未注册")
                : set(ok(chatAccount()), "CloudChatAddress", chatAddress, "CloudChatPort", chatPort));
        routes.put(app + "StaffProject", c -> ok(projectSubs(p -> ownsIn(num(p, "ProjectNo")))));
        routes.put(app + "StaffSearchProject", c -> ok(projectSubs(p -> str(p, "Name").contains(nz(c.query.get("projectName"))))));
        routes.put(app + "GetProjectHouse", c -> ok(projectHouses(Long.parseLong(c.query.get("projectNo")))));
        routes.put(app + "StaffApply", this::staffApply);
        routes.put(s + "StaffApply", this::staffApply);

        routes.put(s + "GetSecondRegionList", c -> ok(db.get("regions")));
        routes.put(s + "StaffSearchAllProject", c -> ok(db.get("projects")));
        routes.put(s + "StaffSearchProject", c -> ok(projectSubs(p -> inCity(p, c) && str(p, "Name").contains(str(c.json(), "ProName")))));
        routes.put(s + "StaffNearProject", c -> ok(projectSubs(p -> inCity(p, c))));
        routes.put(s + "StaffProject", c -> ok(projectSubs(p -> ownsIn(num(p, "ProjectNo")))));
        routes.put(s + "GetProjectParm", c -> {
            JsonArray a = projectSubs(p -> num(p, "ProjectNo") == Long.parseLong(c.query.get("projectNo")));
            return a.size() == 0 ? fail(1, "项目不存在") : ok(a.get(0));
        });
        routes.put(v + "StaffGetAuthProject", c -> ok(toArray(rows("projects", p -> ownsIn(num(p, "ProjectNo"))))));
        routes.put(s + "GetOpenRecordProjectResult", c -> ok(toArray(rows("projects", p -> grant(num(p, "ProjectNo")) != null))));
        routes.put(s + "StaffProjectDoorAndEm", c -> ok(db.get("grants")));
        routes.put(s + "CheckStaffIsOwner", c -> ok(!ownedHouses().isEmpty()));

        routes.put(s + "GetHouseList", c -> ok(toArray(ownedHouses())));
        routes.put(s + "GetProjectHouse", c -> ok(projectHouses(num(c.json(), "ProjectNo"))));
        routes.put(s + "GetHouseDetail", c -> {
            List<JsonObject> h = rows("houses", x -> num(x, "HouseId") == num(c.json(), "HouseId"));
            return h.isEmpty() ? fail(1, "房屋不存在") : ok(houseDetail(h.get(0)));
        });
        routes.put(s + "GetHouseKeyList", c -> ok(toArray(ownedHouses().stream().map(this::houseDetail).toList())));
        routes.put(s + "GetFamilyList", c -> ok(toArray(rows("people", p -> num(p, "StaffType") != 3))));
        routes.put(s + "GetTenantList", c -> ok(toArray(rows("people", p -> num(p, "StaffType") == 3))));
        routes.put(s + "AddFamilyWhitProject", this::addFamily);
        routes.put(s + "AddTenantWhitProject", this::addTenant);
        routes.put(s + "DeleteFamily", c -> removePerson(c, false));
        routes.put(s + "DelteTenant", c -> removePerson(c, true));
        routes.put(s + "GetMyTokenList", c -> ok(toArray(rows("cards", k -> num(c.json(), "ProjectNo") == 0
                || str(k, "ProjectNo").equals(String.valueOf(num(c.json(), "ProjectNo")))))));

        routes.put(s + "RemoteOpenDoor", this::remoteOpenDoor);
        routes.put(s + "GetDevDynamicPassword", c -> ok(String.format("%06d", random.nextInt(1000000))));
        routes.put(s + "GetDataMessage", c -> ok(List.of(hexBody("A5F171", c))));
        routes.put(s + "CheckBodyMessage", c -> ok(List.of("OK")));
        routes.put(s + "GetDataMessageBodyByStaff", c -> ok(hexBody("A5F272", c)));
        Handler callEm = c -> {
            db.getAsJsonArray("emCalls").add(c.json());
            return ok(null, "呼梯成功");
        };
        routes.put(s + "StaffCallEm", callEm);
        routes.put(s + "StaffCallEmByOnline", callEm);
        routes.put(s + "GetMyOpenRecord", c -> {
            JsonObject p = params(c);
            List<JsonObject> r = rows("openRecords", o -> (num(p, "ProjectNo") == 0 || num(o, "ProjectNo") == num(p, "ProjectNo"))
                    && (str(p, "Type").isEmpty() || str(o, "Type").equals(str(p, "Type")))
                    && (str(p, "TcmTypeName").isEmpty() || str(o, "TcmTypeName").equals(str(p, "TcmTypeName")))
                    && (str(p, "OpenDateStart").isEmpty() || date(str(o, "OpenDate")).compareTo(date(str(p, "OpenDateStart"))) >= 0)
                    && (str(p, "OpenDateEnd").isEmpty() || date(str(o, "OpenDate")).compareTo(date(str(p, "OpenDateEnd"))) <= 0));
            r.sort((x, y) -> str(y, "OpenDate").compareTo(str(x, "OpenDate")));
            return page(r, c.json());
        });
        routes.put(s + "GetStaffApplyRecordList", c -> {
            JsonObject p = params(c);
            return page(rows("applies", a -> (num(p, "ProjectNo") == 0 || num(a, "ProjectNo") == num(p, "ProjectNo"))
                    && (str(p, "Mobile").isEmpty() || str(a, "Mobile").equals(str(p, "Mobile")))
                    && (!p.has("State") || num(a, "State") == num(p, "State"))), c.json());
        });
        routes.put(s + "FeedBackAdd", c -> {
            db.getAsJsonArray("feedback").add(c.json());
            return ok(null, "提交成功");
        });

        routes.put(v + "GetAccessApplicationRecord", c -> {
            JsonObject p = params(c);
            List<JsonObject> r = rows("visitorRequests", x -> (str(p, "OwnerMobile").isEmpty() || str(x, "InterviewedMobile").equals(str(p, "OwnerMobile")))
                    && (str(p, "VisitorMobile").isEmpty() || str(x, "VisitorMobile").equals(str(p, "VisitorMobile")))
                    && (!p.has("State") || (num(p, "State") == 0) == (num(x, "State") == 0)));
            return page(newestFirst(r), c.json());
        });
        routes.put(v + "GetAccessInviteRecord", c -> {
            JsonObject p = params(c);
            List<JsonObject> r = rows("invites", x -> (str(p, "OwnerMobile").isEmpty() || str(x, "InviterMobile").equals(str(p, "OwnerMobile")))
                    && (str(p, "VisitorMobile").isEmpty() || str(x, "InvitedMobile").equals(str(p, "VisitorMobile"))));
            return page(newestFirst(r), c.json());
        });
        routes.put(v + "VisitorApply", c -> {
            JsonObject r = c.json().deepCopy();
            set(r, "AutoId", nextId("visitorRequests"), "State", 0, "ProjectName", projectName(num(r, "ProjectNo")));
            db.getAsJsonArray("visitorRequests").add(r);
            return ok(null, "申请已提交");
        });
        routes.put(v + "VisitorInvite", c -> {
            JsonObject r = c.json().deepCopy();
            long id = nextId("invites");
            set(r, "AutoId", id, "ProjectName", projectName(num(r, "ProjectNo")));
            if (str(r, "Address").isEmpty()) {
                List<JsonObject> h = rows("houses", x -> num(x, "HouseId") == num(r, "HouseId"));
                r.addProperty("Address", h.isEmpty() ? projectAddress(num(r, "ProjectNo")) : str(h.get(0), "HouseNumber"));
            }
            db.getAsJsonArray("invites").add(r);
            return ok(id, "邀请成功");
        });
        routes.put(v + "StaffAuthVisitor", c -> {
            List<JsonObject> r = rows("visitorRequests", x -> num(x, "AutoId") == num(c.json(), "RecordId"));
            if (r.isEmpty()) {
                return fail(1, "申请不存在");
            }
            boolean pass = num(c.json(), "ExamineResult") == 1;
            set(r.get(0), "State", pass ? 1 : 2, "ApplyResult", pass ? "同意" : "拒绝");
            if (pass && num(c.json(), "ProjectNo") != 0) {
                set(r.get(0), "ProjectNo", num(c.json(), "ProjectNo"), "ProjectName", projectName(num(c.json(), "ProjectNo")));
            }
            return ok(null, "操作成功");
        });
        routes.put(v + "GetVisitorAbstract", c -> {
            String phone = nz(c.query.get("phone"));
            List<JsonObject> todo = rows("visitorRequests", x -> str(x, "InterviewedMobile").equals(phone) && num(x, "State") == 0);
            List<JsonObject> invited = rows("invites", x -> str(x, "InvitedMobile").equals(phone));
            List<JsonObject> asked = rows("visitorRequests", x -> str(x, "VisitorMobile").equals(phone));
            return ok(set(new JsonObject(), "RecordId", todo.isEmpty() ? 0 : num(todo.get(todo.size() - 1), "AutoId"), "OpenId", "",
                    "AuthUnRead", todo.size(), "InviteUnRead", invited.size(),
                    "ApplyContStr", "您有" + asked.size() + "条访问申请", "AuthContStr", "您有" + todo.size() + "条访客待授权",
                    "InviteContStr", "您收到" + invited.size() + "条访问邀请"));
        });
        routes.put(v + "SendShortNote", c -> ok("短信已发送", "短信已发送"));
        routes.put(v + "getAccessInviteQRCode", c -> ok("INV" + c.query.get("autoId") + "-" + Long.toHexString(System.currentTimeMillis() / 1000).toUpperCase()));
        routes.put(v + "MyKeyList", c -> ok(myKeys(nz(c.query.get("phone")), "1".equals(c.query.get("state")))));
    }

    // ---- handlers with more than a line ----

    private JsonElement staffApply(Call c) {
        JsonObject a = c.json().deepCopy();
        long id = nextId("applies");
        set(a, "AutoId", id, "State", 0);
        for (JsonObject h : rows("houses", x -> num(x, "HouseId") == num(a, "HouseId"))) {
            set(a, "HouseNumber", str(h, "HouseNumber"), "Floor", num(h, "Floor"), "AreaName", str(h, "AreaName"));
        }
        a.remove("FaceImages");
        db.getAsJsonArray("applies").add(a);
        return ok(id, "申请已提交");
    }

    private JsonElement addFamily(Call c) {
        JsonObject r = c.json();
        List<Long> projects = new ArrayList<>();
        if (r.has("projectNoList") && r.get("projectNoList").isJsonArray()) {
            r.getAsJsonArray("projectNoList").forEach(e -> projects.add(e.getAsLong()));
        }
        if (projects.isEmpty() && num(r, "ProjectNo") != 0) {
            projects.add(num(r, "ProjectNo"));
        }
        if (projects.isEmpty()) {
            return fail(1, "请选择项目");
        }
        long id = num(r, "StaffAutoId");
        List<JsonObject> old = rows("people", p -> id != 0 && num(p, "StaffAutoId") == id);
        JsonObject p = old.isEmpty() ? new JsonObject() : old.get(0);
        if (old.isEmpty()) {
            set(p, "StaffAutoId", nextPersonId(), "StaffType", 1);
            db.getAsJsonArray("people").add(p);
        }
        fillPerson(p, r, projects.get(0), 0);
        p.addProperty("FamilyNickName", str(r, "FamilyNickName"));
        JsonArray list = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (long no : projects) {
            list.add(no);
            names.append(names.length() == 0 ? "" : "、").append(projectName(no));
        }
        set(p, "ProjectNoList", list, "ProjectName", names.toString());
        return ok(null, old.isEmpty() ? "添加成功" : "修改成功");
    }

    private JsonElement addTenant(Call c) {
        JsonObject r = c.json();
        JsonArray houses = r.has("projectHouseLists") && r.get("projectHouseLists").isJsonArray() ? r.getAsJsonArray("projectHouseLists") : new JsonArray();
        if (houses.size() == 0) {
            return fail(1, "请选择房屋");
        }
        JsonObject p = set(new JsonObject(), "StaffAutoId", nextPersonId(), "StaffType", 3);
        JsonObject first = houses.get(0).getAsJsonObject();
        fillPerson(p, r, num(first, "ProjectNo"), num(first, "HouseId"));
        JsonArray list = new JsonArray();
        houses.forEach(h -> list.add(num(h.getAsJsonObject(), "ProjectNo")));
        p.add("ProjectNoList", list);
        db.getAsJsonArray("people").add(p);
        return ok(null, "添加成功");
    }

    private void fillPerson(JsonObject p, JsonObject r, long projectNo, long houseId) {
        List<JsonObject> hs = rows("houses", h -> houseId != 0 ? num(h, "HouseId") == houseId
                : num(h, "ProjectNo") == projectNo && num(h, "HouseStaffAutoID") != 0);
        JsonObject h = hs.isEmpty() ? new JsonObject() : hs.get(0);
        set(p, "StaffName", str(r, "StaffName"), "StaffMobile", str(r, "Mobile"), "Sex", num(r, "Sex"),
                "IdType", num(r, "IdType"), "IdNo", str(r, "IdNo"), "FaceImage", str(r, "FaceImage"),
                "ProjectNo", projectNo, "ProjectName", projectName(projectNo), "AreaId", num(h, "AreaId"),
                "AreaName", str(h, "AreaName"), "HouseId", num(h, "HouseId"), "HouseNumber", str(h, "HouseNumber"),
                "HouseStaffAutoID", num(p, "StaffAutoId") - 3000);
    }

    private JsonElement removePerson(Call c, boolean tenant) {
        long other = num(c.json(), "OtherStaffAutoId");
        JsonArray people = db.getAsJsonArray("people");
        for (int i = 0; i < people.size(); i++) {
            JsonObject p = people.get(i).getAsJsonObject();
            if (num(p, "StaffAutoId") == other && (num(p, "StaffType") == 3) == tenant && num(p, "StaffType") != 0) {
                people.remove(i);
                return ok(null, "删除成功");
            }
        }
        return fail(1, tenant ? "租户不存在" : "家人不存在");
    }

    private JsonElement remoteOpenDoor(Call c) {
        JsonObject r = c.json();
        JsonObject g = grant(num(r, "ProjectNo"));
        JsonObject door = null;
        for (JsonElement d : g == null ? new JsonArray() : g.getAsJsonArray("Doors")) {
            if (num(d.getAsJsonObject(), "DevNo") == num(r, "DevNo")) {
                door = d.getAsJsonObject();
            }
        }
        if (door == null) {
            return fail(1, "设备不存在");
        }
        if (num(door, "OnLine") == 0) {
            return fail(2, "设备离线");
        }
        db.getAsJsonArray("doorOpens").add(r);
        db.getAsJsonArray("openRecords").add(set(new JsonObject(), "Type", "远程开门", "TokenType", 4, "ProjectNo", num(r, "ProjectNo"),
                "ProjectName", projectName(num(r, "ProjectNo")), "Name", str(door, "DoorName"), "Floor", "",
                "InOut", "进", "TcmTypeName", "指令",
                "OpenDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ok(null, "开门成功");
    }

    private JsonArray myKeys(String phone, boolean invalid) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonArray out = new JsonArray();
        for (JsonObject i : rows("invites", x -> str(x, "InvitedMobile").equals(phone))) {
            if ((date(str(i, "InvitedEndDate")).compareTo(now) < 0) == invalid) {
                out.add(key(i, 2, "InviterName", "InviterMobile", "InvitedStartDate", "InvitedEndDate"));
            }
        }
        for (JsonObject a : rows("visitorRequests", x -> str(x, "VisitorMobile").equals(phone) && num(x, "State") == 1)) {
            if ((date(str(a, "VisitorEndDate")).compareTo(now) < 0) == invalid) {
                out.add(key(a, 1, "InterviewedName", "InterviewedMobile", "VisitorStartDate", "VisitorEndDate"));
            }
        }
        return out;
    }

    private JsonObject key(JsonObject src, int type, String name, String mobile, String start, String end) {
        return set(new JsonObject(), "AutoId", num(src, "AutoId"), "RecordType", type, "VisitName", str(src, name),
                "VisitMobile", str(src, mobile), "VisitAddress", str(src, "ProjectName") + str(src, "Address"),
                "VisitStartDate", str(src, start), "VisitEndDate", str(src, end), "ProjectNo", num(src, "ProjectNo"));
    }

    private JsonObject houseDetail(JsonObject h) {
        long id = num(h, "HouseId");
        return set(new JsonObject(), "FamilyCount", rows("people", p -> num(p, "HouseId") == id && num(p, "StaffType") != 3).size(),
                "TenantCount", rows("people", p -> num(p, "HouseId") == id && num(p, "StaffType") == 3).size(),
                "ProjectNo", num(h, "ProjectNo"), "ProjectName", str(h, "ProjectName"),
                "AreaId", String.valueOf(num(h, "AreaId")), "HouseId", String.valueOf(id),
                "HouseNumber", str(h, "HouseNumber"), "HouseStaffAutoID", num(h, "HouseStaffAutoID"),
                "AreaName", str(h, "AreaName"));
    }

    private String hexBody(String prefix, Call c) {
        List<String> parms = new ArrayList<>();
        if (c.json().has("Parms") && c.json().get("Parms").isJsonArray()) {
            c.json().getAsJsonArray("Parms").forEach(e -> parms.add(e.getAsString()));
        }
        long staffId = parms.size() > 0 ? Long.parseLong(parms.get(0)) : 0;
        long projectNo = parms.size() > 1 ? Long.parseLong(parms.get(1)) : 0;
        return String.format("%s%08X%08X%08X5A", prefix, staffId, projectNo, System.currentTimeMillis() / 1000);
    }

    // ---- table helpers ----

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(filter).collect(Collectors.toList());
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private List<JsonObject> ownedHouses() {
        return rows("houses", h -> num(h, "HouseStaffAutoID") != 0);
    }

    private boolean ownsIn(long projectNo) {
        return !rows("houses", h -> num(h, "ProjectNo") == projectNo && num(h, "HouseStaffAutoID") != 0).isEmpty();
    }

    private JsonObject grant(long projectNo) {
        for (JsonElement e : db.getAsJsonObject("grants").getAsJsonArray("ProjectsGrant")) {
            if (num(e.getAsJsonObject(), "ProjectNo") == projectNo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String projectName(long projectNo) {
        List<JsonObject> p = rows("projects", x -> num(x, "ProjectNo") == projectNo);
        return p.isEmpty() ? "" : str(p.get(0), "Name");
    }

    private String projectAddress(long projectNo) {
        List<JsonObject> p = rows("projects", x -> num(x, "ProjectNo") == projectNo);
        String address = p.isEmpty() ? "" : str(p.get(0), "Address");
        return address.isEmpty() ? projectName(projectNo) : address;
    }

    private JsonArray projectHouses(long projectNo) {
        return toArray(rows("houses", x -> num(x, "ProjectNo") == projectNo).stream().map(h -> pick(h, "HouseId", "HouseNumber", "Floor")).toList());
    }

    private JsonArray projectSubs(Predicate<JsonObject> filter) {
        return toArray(rows("projects", filter).stream().map(p -> pick(p, "ProjectNo", "E7ProjectNo", "Name")).toList());
    }

    private static boolean inCity(JsonObject project, Call c) {
        String city = str(c.json(), "City");
        return city.isEmpty() || str(project, "RegionCide").startsWith(city.length() > 4 ? city.substring(0, 4) : city);
    }

    private long nextId(String table) {
        return rows(table, x -> true).stream().mapToLong(o -> num(o, "AutoId")).max().orElse(0) + 1;
    }

    private long nextPersonId() {
        return rows("people", x -> true).stream().mapToLong(o -> num(o, "StaffAutoId")).max().orElse(staffAutoId()) + 1;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> r) {
        r.sort((x, y) -> Long.compare(num(y, "AutoId"), num(x, "AutoId")));
        return r;
    }

    private static JsonObject params(Call c) {
        return c.json().has("Params") && c.json().get("Params").isJsonObject() ? c.json().getAsJsonObject("Params") : new JsonObject();
    }

    private JsonObject page(List<JsonObject> all, JsonObject query) {
        int size = (int) Math.max(1, num(query, "PageSize") == 0 ? 20 : num(query, "PageSize"));
        int index = (int) Math.max(1, num(query, "PageIndex"));
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            data.add(all.get(i));
        }
        return set(ok(data, "成功"), "PageIndex", index, "PageSize", size, "Total", all.size());
    }

    // ---- JSON helpers ----

    private static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    private static JsonObject ok(Object data, String message) {
        return set(new JsonObject(), "Success", true, "Code", 0, "Message", message, "Data", data);
    }

    private static JsonObject fail(int code, String message) {
        return set(new JsonObject(), "Success", false, "Code", code, "Message", message, "Data", null);
    }

    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.add(k, o.get(k));
        }
        return r;
    }

    /** Field of a request body, the key matched without regard to case; missing or null gives null. */
    private static JsonElement field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = field(o, key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = field(o, key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsJsonPrimitive().isBoolean() ? 0 : Math.round(e.getAsDouble());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private void keepPushKey(Call c) {
        pushKeys.put(str(c.json(), "Mobile"), set(new JsonObject(), "AppDeviceID", str(c.json(), "AppDeviceID"),
                "AppPushType", str(c.json(), "AppPushType")));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Dates as the app and the seed write them ("yyyy-MM-dd HH:mm[:ss]" or with a T), comparable as text. */
    private static String date(String s) {
        return s.replace('T', ' ');
    }

    private static Map<String, String> query(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(k, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private String newSecret() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
