// Stand-in for the cloud intercom server (none is reachable here): a TCP server on 127.0.0.1 speaking the
// frame of chatdevice/Api/ValdabexSocket (0x01, 7-digit length, UTF-8 JSON {A,B}, CRC-16 as hex, 0x04). It
// answers login and heartbeats, lets a test ring a logged-in account, hang up, and records what the app sends.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a loopback TCP server on an ephemeral port: start binds the socket and spawns a daemon
 * accept thread, which gives each connection its own daemon reader thread. The reader collects
 * bytes from 0x01 through 0x04 into a packet and passes it to handle, which checks the length
 * field and checksum, parses the JSON {A,B}, sends a reply and records the command. Commands go
 * into the shared received list under its monitor, where notifyAll wakes await; await removes the
 * command it returns, so each command goes to at most one waiter. A successful login maps the
 * account to its connection in online, and ringUp, hangUp, answer and drop send to or close that
 * connection.
 */
public class ChatServer {
    public static final int LOGIN = 1, LOGIN_RESULT = 2, HEART = 3, LOGOUT = 4, LOGOUT_RESULT = 5,
            START_CALL = 16, RING_UP = 17, RING_UP_RESULT = 18, START_CALL_RESULT = 19, ANSWER = 20,
            ANSWER_RESULT = 21, ENTER_ROOM = 22, ENTER_ROOM_RESULT = 23, HANG_UP = 24, HANG_UP_RESULT = 25,
            REFUSE = 32, REFUSE_RESULT = 33, TRANSMIT = 66;

    /** A command the app sent: A, the JSON text B, and the account of the connection (null before login). */
    public static class Received {
        public final int a;
        public final String b;
        public final String account;

        Received(int a, String b, String account) {
            this.a = a;
            this.b = b;
            this.account = account;
        }

        public JsonObject body() {
            return b == null || b.isEmpty() ? new JsonObject() : JsonParser.parseString(b).getAsJsonObject();
        }
    }

    private class Client {
        final Socket socket;
        volatile String account;

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int a, Object body) throws IOException {
            JsonObject r = new JsonObject();
            r.addProperty("A", a);
            r.addProperty("B", body instanceof String ? (String) body : gson.toJson(body));
            socket.getOutputStream().write(frame(r.toString()));
            socket.getOutputStream().flush();
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, Client> online = new ConcurrentHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(9000);
    private ServerSocket server;
    private volatile boolean running;

    /** Accepts the chat account of the seeded staff member. */
    public ChatServer() {
        this(ApiServer.SEED);
    }

    public ChatServer(String seedPath) {
        JsonObject acc = ApiServer.loadSeed(seedPath).getAsJsonObject("staff").getAsJsonObject("cloudChatAccount");
        addAccount(acc.get("userloginname").getAsString(), acc.get("secretkey").getAsString());
    }

    public void addAccount(String loginName, String secretKey) {
        accounts.put(loginName, secretKey);
    }

    public synchronized int start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        running = true;
        Thread t = new Thread(this::acceptLoop, "ChatServer-accept");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    public int port() {
        return server.getLocalPort();
    }

    public String address() {
        return server.getInetAddress().getHostAddress();
    }

    public synchronized void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Client c : online.values()) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
        online.clear();
    }

    public boolean isLoggedIn(String account) {
        return online.containsKey(account);
    }

    /** Waits until the account has logged in; false on timeout. */
    public boolean awaitLogin(String account, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!isLoggedIn(account)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * Rings a logged-in account as a door station would (command 17). Returns the chat number.
     */
    public long ringUp(String account, boolean video) throws IOException {
        Client c = online.get(account);
        if (c == null) {
            throw new IllegalStateException(account + " is not logged in");
        }
        long chatNo = ids.incrementAndGet();
        String remark = ApiServer.set(new JsonObject(), "Reason", "访客来访", "PicBase64", "").toString();
        c.send(RING_UP, ApiServer.set(new JsonObject(), "ThirdPartyNo", "", "MerchantNo", 1, "UserLoginName", "door-100001-1",
                "UserType", 2, "UserAlias", "1栋单元门", "RoomNo", chatNo, "ChatType", video ? 1 : 0, "ChatNo", chatNo,
                "AppId", "1400000000", "RingDurationTime", 30, "EnterRoomKey", "room-" + chatNo, "Remark", remark));
        return chatNo;
    }

    /** The door station hangs up (command 24). */
    public void hangUp(String account) throws IOException {
        Client c = online.get(account);
        if (c != null) {
            c.send(HANG_UP, ApiServer.set(new JsonObject(), "hand_up_time", new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date())));
        }
    }

    /** The callee answers the call this account placed (command 20 to the caller). */
    public void answer(String account) throws IOException {
        Client c = online.get(account);
        if (c != null) {
            c.send(ANSWER, ApiServer.set(new JsonObject(), "answer_time", new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date())));
        }
    }

    /** The connection of this account breaks (the server closes it). */
    public void drop(String account) throws IOException {
        Client c = online.remove(account);
        if (c != null) {
            c.socket.close();
        }
    }

    /** Every command received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * Waits for the first command A not yet taken by an earlier await (e.g. ANSWER, HANG_UP, TRANSMIT
     * for the open-door request) and takes it; null on timeout.
     */
    public Received await(int a, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (true) {
                for (int i = 0; i < received.size(); i++) {
                    if (received.get(i).a == a) {
                        return received.remove(i);
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                received.wait(left);
            }
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Client c = new Client(server.accept());
                Thread t = new Thread(() -> readLoop(c), "ChatServer-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    System.err.println("ChatServer accept: " + e);
                }
            }
        }
    }

    private void readLoop(Client c) {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        boolean inFrame = false;
        try (Socket s = c.socket) {
            InputStream in = s.getInputStream();
            for (int b; (b = in.read()) >= 0; ) {
                if (b == 0x01) {
                    packet.reset();
                    packet.write(b);
                    inFrame = true;
                } else if (b == 0x04 && inFrame && packet.size() > 1) {
                    packet.write(b);
                    handle(c, packet.toByteArray());
                    inFrame = false;
                } else if (inFrame) {
                    packet.write(b);
                }
            }
        } catch (IOException e) {
            if (running) {
                System.err.println("ChatServer read: " + e);
            }
        } finally {
            if (c.account != null) {
                online.remove(c.account, c);
            }
        }
    }

    private void handle(Client c, byte[] p) throws IOException {
        int len = Integer.parseInt(new String(p, 1, 7, StandardCharsets.US_ASCII));
        if (len + 13 != p.length || !crcHex(p, len + 8).startsWith(new String(p, len + 8, 2, StandardCharsets.US_ASCII))) {
            System.err.println("ChatServer: bad frame dropped: " + new String(p, StandardCharsets.UTF_8));
            return;
        }
        JsonObject r = JsonParser.parseString(new String(p, 8, len, StandardCharsets.UTF_8)).getAsJsonObject();
        int a = r.get("A").getAsInt();
        String b = r.has("B") && !r.get("B").isJsonNull() ? r.get("B").getAsString() : "";
        JsonObject reply = new JsonObject();
        switch (a) {
            case LOGIN:
                JsonObject login = JsonParser.parseString(b).getAsJsonObject();
                String name = login.has("UserLoginName") ? login.get("UserLoginName").getAsString() : "";
                String key = login.has("SecretKey") ? login.get("SecretKey").getAsString() : "";
                boolean ok = key.equals(accounts.get(name));
                ApiServer.set(reply, "Code", ok ? 200 : 401, "Message", ok ? "登录成功" : "用户名或密码不正确");
                if (ok) {
                    c.account = name;
                    online.put(name, c);
                    ApiServer.set(reply, "UserAlias", name, "UserChatId", Math.abs((long) name.hashCode()), "Mobile", "",
                            "ThirdPartyNo", "", "MerchantNo", login.has("MerchantNo") ? login.get("MerchantNo").getAsLong() : 0);
                }
                c.send(LOGIN_RESULT, reply);
                break;
            case LOGOUT:
                online.remove(c.account, c);
                c.send(LOGOUT_RESULT, reply);
                break;
            case START_CALL:
                long chatNo = ids.incrementAndGet();
                c.send(START_CALL_RESULT, ApiServer.set(reply, "ChatNo", chatNo, "AppId", "1400000000", "AppKey", "",
                        "RoomNo", chatNo, "EnterRoomKey", "room-" + chatNo, "AnswerMerchantNo", 1, "AnswerMerchantName", "物业中心",
                        "AnswerUserLoginName", "center-1", "AnswerUserAlias", "物业中心"));
                break;
            case HEART: case ANSWER: case ENTER_ROOM: case HANG_UP: case REFUSE:
                c.send(a == HEART ? HEART : a + 1, reply);
                break;
            default:
                break;
        }
        synchronized (received) {
            received.add(new Received(a, b, c.account));
            received.notifyAll();
        }
    }

    static byte[] frame(String json) {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x01);
        out.write(String.format("%07d", data.length).getBytes(StandardCharsets.US_ASCII), 0, 7);
        out.write(data, 0, data.length);
        byte[] head = out.toByteArray();
        out.write(crcHex(head, head.length).getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.write(0x04);
        return out.toByteArray();
    }

    /** CRC-16/MODBUS of the first len bytes, high byte first, as upper-case hex. */
    static String crcHex(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return String.format("%04X", crc);
    }
}
