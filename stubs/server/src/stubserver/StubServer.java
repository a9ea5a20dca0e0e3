// Stands in for the vendor's monitoring HTTP API (opengateway/yqtapp/api/…): JDK HttpServer on 127.0.0.1, answers computed from stubs/server/data.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The server: parses each request into one parameter map, answers the special paths (login, RSA key,
 * files, server-sent events, test control under /_stub/) itself and hands every other path to {@link Store}
 * with its line from data/routes.json.
 */
public class StubServer {
    private static final Pattern PREFIX = Pattern.compile("^/*(opengateway/[^/]+/)?(api/)?(systwos/)?");
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool;
    private final File dataDir;
    private volatile Store store;
    private final KeyPair keys;
    private final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());
    private String forcedCode;
    private int forcedTimes;

    private StubServer(int port, File dataDir) throws Exception {
        this.dataDir = dataDir;
        store = new Store(dataDir);
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        keys = kpg.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data in -Dstub.server.data or stubs/server/data. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, dataDir());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base the app's apiUrl setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every request so far: method, path (prefix and suffix cut), params. */
    public List<Map<String, Object>> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The next {@code times} signed-in requests answer {@code code} (1004 elsewhere, 1010 kicked out, 1007 expired). */
    public synchronized void forceCode(String code, int times) {
        forcedCode = code;
        forcedTimes = times;
    }

    /** Back to the seed data, with no requests recorded: each test starts from the same server state. */
    public synchronized void reset() {
        try {
            store = new Store(dataDir);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        requests.clear();
        forcedTimes = 0;
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + s.baseUrl() + " (port " + s.port() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    private static File dataDir() {
        String p = System.getProperty("stub.server.data", System.getenv("STUB_SERVER_DATA"));
        if (p != null) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/data");
            if (f.isDirectory()) return f;
        }
        throw new IllegalStateException("stubs/server/data not found");
    }

    // ---- requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = PREFIX.matcher(raw).replaceFirst("").replaceAll("\\.(xhtml|action)$", "").replaceAll("/+$", "");
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            readQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Object json = null;
            if (type.startsWith("multipart/")) readMultipart(body, type, params, files);
            else if (type.contains("json") || (body.length > 0 && body[0] == '{')) {
                try {
                    json = jsonBody(body, params);
                } catch (RuntimeException e) {
                    readQuery(new String(body, StandardCharsets.UTF_8), params);
                }
            } else readQuery(new String(body, StandardCharsets.UTF_8), params);
            for (Map.Entry<String, String> e : new ArrayList<>(params.entrySet()))
                if (e.getValue().startsWith("{")) {
                    try {
                        jsonBody(e.getValue().getBytes(StandardCharsets.UTF_8), params);
                    } catch (RuntimeException ignored) {
                        // not JSON after all: kept as text
                    }
                }
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("method", ex.getRequestMethod());
            log.put("path", path);
            log.put("params", new LinkedHashMap<>(params));
            if (json != null) log.put("json", json);
            requests.add(log);

            if (path.startsWith("_stub/")) { control(ex, path, params); return; }
            if (path.startsWith("files/")) { sendFile(ex, path); return; }
            if (path.startsWith("download/")) { send(ex, 200, ("stand-in download " + path.substring(9) + "\n").repeat(200).getBytes(StandardCharsets.UTF_8)); return; }
            if (path.startsWith("page/")) { page(ex, path.substring(5)); return; }
            if (path.matches(".*\\.html?|policies|private")) { page(ex, path.replaceAll(".*/", "")); return; }
            if (path.equals("v3/auth/analyze/text")) { stream(ex, params, json); return; }
            Map<String, Object> answer = special(ex, path, params, files);
            if (answer == null) {
                Map<String, Object> denied = session(path, params);
                answer = denied != null ? denied : store.answer(ex.getRequestMethod(), path, params, files, host(ex));
            }
            if (answer.get(Store.HTML) != null) {
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
                send(ex, 200, String.valueOf(answer.get(Store.HTML)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer.get(Store.RAW) != null) {
                byte[] b = (byte[]) answer.get(Store.RAW);
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''"
                        + java.net.URLEncoder.encode(String.valueOf(answer.get("fileName")), StandardCharsets.UTF_8).replace("+", "%20"));
                send(ex, 200, b);
                return;
            }
            send(ex, answer.containsKey(Store.STATUS) ? ((Number) answer.remove(Store.STATUS)).intValue() : 200,
                    Json.write(Store.clean(answer)).replace("{host}", host(ex)).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            Map<String, Object> m = Store.envelope("500", String.valueOf(t));
            send(ex, 500, Json.write(m).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type"))
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }

    /**
     * The app url-encodes values itself before Retrofit encodes them again, so a value still holding %XX is decoded twice;
     * the app's own encoding writes a space as "+" (and a plus as %2B), so the second pass reads "+" as a space.
     */
    static String decode(String v) {
        try {
            String d = URLDecoder.decode(v, StandardCharsets.UTF_8);
            return d.matches("(?s).*%[0-9A-Fa-f]{2}.*") ? URLDecoder.decode(d, StandardCharsets.UTF_8) : d;
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private static void readQuery(String q, Map<String, String> params) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            String k = decode(e < 0 ? pair : pair.substring(0, e));
            String v = e < 0 ? "" : decode(pair.substring(e + 1));
            params.merge(k, v, (a, b) -> a.isEmpty() || a.equals(b) ? b : b.isEmpty() ? a : a + "," + b);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object jsonBody(byte[] body, Map<String, String> params) {
        Object j = Json.parse(new String(body, StandardCharsets.UTF_8));
        if (j instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) j).entrySet()) {
                Object v = e.getValue();
                if (v instanceof List) {
                    StringBuilder sb = new StringBuilder();
                    for (Object o : (List<Object>) v) sb.append(sb.length() > 0 ? "," : "").append(o instanceof Map ? Json.write(o) : o);
                    params.putIfAbsent(e.getKey(), sb.toString());
                } else if (v != null) {
                    params.putIfAbsent(e.getKey(), v instanceof Map ? Json.write(v) : String.valueOf(v));
                }
            }
        }
        return j;
    }

    private static void readMultipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String n = name.find() ? name.group(1) : "file";
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) files.put(file.group(1).isEmpty() ? n : file.group(1), bytes);
            else params.merge(n, new String(bytes, StandardCharsets.UTF_8), (a, b) -> a.equals(b) ? a : a + "," + b);
        }
    }

    // ---- session, login, files, events, control

    private synchronized Map<String, Object> session(String path, Map<String, String> params) {
        if (path.startsWith("sys/") || path.startsWith("serial/") || path.startsWith("geeCom/")) return null;
        String code = store.sessionCode(params.get("userEncode"));
        if (code == null && forcedTimes > 0) {
            forcedTimes--;
            code = forcedCode;
        }
        return code == null ? null : Store.envelope(code, store.message(code));
    }

    private Map<String, Object> special(HttpExchange ex, String path, Map<String, String> params, Map<String, byte[]> files) throws Exception {
        switch (path) {
            case "v2/user/getPublicKey": {
                Map<String, Object> m = Store.envelope(Store.OK, "成功");
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userName", params.get("username"));
                user.put("password", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                m.put("user", user);
                return m;
            }
            case "v2/user/onlylogin":
                return store.login(params.get("username"), decrypt(params.get("password")));
            case "user/login":
                return store.hashedLogin(params.get("username"), params.get("password"));
            case "v2/user/resetPassword":
            case "auth/user/resetPassword":
                for (String k : new String[]{"oldPassword", "newPassword"}) {
                    String plain = decrypt(params.get(k));
                    if (plain != null) params.put(k, plain);
                }
                return null;
            case "sys/upgrade":
                return store.upgrade(params.get("version"));
            case "v2/user/emaillogin":
                return store.emailLogin(params.get("username"), params.get("vcode"), params.get("checkUserName"));
            default:
                return null;
        }
    }

    private String decrypt(String b64) {
        if (b64 == null) return null;
        try {
            // Some callers url-encode the cipher text once more (Utils.getEncode) before the usual two layers.
            if (b64.matches("(?s).*%[0-9A-Fa-f]{2}.*")) b64 = URLDecoder.decode(b64.replace("+", "%2B"), StandardCharsets.UTF_8);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] enc = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
            return new String(c.doFinal(enc), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private void sendFile(HttpExchange ex, String path) throws IOException {
        byte[] b = store.file(path.substring("files/".length()).replaceAll("/.*", ""));
        File seeded = new File(dataDir, path);
        if (b == null && seeded.isFile()) b = java.nio.file.Files.readAllBytes(seeded.toPath());
        if (b == null) {
            send(ex, 404, Json.write(Store.envelope("404", "no such file")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.replaceAll(".*/", "");
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        send(ex, 200, b);
    }

    /** The original page of an item (the links in the seed point here instead of the outside sites). */
    private void page(HttpExchange ex, String id) throws IOException {
        Map<String, Object> n = store.item(id);
        String html = n == null ? "<html><body><h1>" + id + "</h1></body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + n.get("title") + "</title></head><body><h1>" + n.get("title") + "</h1><p>"
                + n.get("captureWebsiteName") + " " + n.get("publishTime") + "</p><p>" + n.get("content") + "</p></body></html>";
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        send(ex, 200, html.getBytes(StandardCharsets.UTF_8));
    }

    /** The AI assistant's answer as server-sent events: one event a sentence, then a closing event. */
    private void stream(HttpExchange ex, Map<String, String> params, Object json) throws IOException {
        Map<String, Object> denied = session("v3/auth/analyze/text", params);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            int id = 1;
            if (denied != null) {
                o.write(("id:1\nevent:error\ndata:" + Json.write(denied) + "\n\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<Map<String, Object>> events = store.assistant(json, params);
            for (Map<String, Object> e : events) {
                String type = String.valueOf(e.remove("event"));
                o.write(("id:" + id++ + "\nevent:" + type + "\ndata:" + Json.write(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
            }
        }
    }

    private void control(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        Object out;
        switch (path) {
            case "_stub/force":
                forceCode(params.get("code"), Integer.parseInt(params.getOrDefault("times", "1")));
                out = Store.envelope(Store.OK, "forced " + params.get("code"));
                break;
            case "_stub/push":
                out = store.enqueuePush(params);
                break;
            case "_stub/qr":
                out = store.scanTicket();
                break;
            case "_stub/requests":
                out = requests();
                break;
            case "_stub/data":
                out = store.collection(params.get("name"));
                break;
            default:
                out = Store.envelope("404", "unknown control path");
        }
        send(ex, 200, Json.write(out).getBytes(StandardCharsets.UTF_8));
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
