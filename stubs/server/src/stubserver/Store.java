// Stands in for the vendor's monitoring data service: in-memory collections from stubs/server/data, read and changed by the routes in routes.json.
package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Collections (lists of records, each with an id field) and single objects, loaded from data/seed.json.
 * A route line is "op collection out tokens…"; the ops are list, get, add, upd, del, set, obj, put, ok,
 * count, me, meput, fav, upload, file, passwd, code, check, unblock, exclude. stubs/server/README.md explains the tokens.
 */
public class Store {
    public static final String OK = "0000";
    static final String RAW = "_raw";
    static final String STATUS = "_status";
    static final String HTML = "_html";
    private static final Set<String> COMMON = Set.of("serialId", "version", "platform", "softType", "channel", "deviceId",
            "key", "productId", "userEncode", "format", "encryptCode", "page", "pagesize", "pageSize", "pageNo", "size");
    private static final Set<String> ALL = Set.of("", "all", "-1", "全部", "null");

    private final Map<String, Object> db;
    private final Map<String, String> ids = new LinkedHashMap<>();
    private final Map<String, String> routes = new LinkedHashMap<>();
    private final Map<String, String> messages = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private String vendorKey;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Set<String> millisColls = new HashSet<>();
    private final Map<String, Map<String, Object>> own = new LinkedHashMap<>();
    private final Map<String, Long> moved = new LinkedHashMap<>();
    private Map<String, Map<String, String>> derive;
    private static final String[] COLORS = {"#F5504E", "#3A8FF7", "#FFB22B", "#2EC7C9", "#9A7FD1", "#5AB1EF", "#D87A80", "#8D98B3"};

    @SuppressWarnings("unchecked")
    Store(File dir) throws Exception {
        db = (Map<String, Object>) Json.parse(StubServer.read(new File(dir, "seed.json")));
        Map<String, Object> meta = (Map<String, Object>) db.remove("_meta");
        db.keySet().removeIf(k -> k.startsWith("//"));
        ((Map<String, Object>) meta.get("ids")).forEach((k, v) -> ids.put(k, (String) v));
        ((Map<String, Object>) meta.get("messages")).forEach((k, v) -> messages.put(k, (String) v));
        ((Map<String, Object>) meta.get("sessions")).forEach((k, v) -> sessions.put(k, (String) v));
        vendorKey = (String) meta.get("vendorKey");
        for (Object c : (List<Object>) meta.get("millis")) millisColls.add((String) c);
        // "_meta.fresh" (collection: time fields, the first deciding): the seed's days move with the calendar, its newest day is today
        ((Map<String, String>) meta.getOrDefault("fresh", Map.of())).forEach(this::fresh);
        derive = (Map<String, Map<String, String>>) meta.get("derive");
        derive(derive);
        ((Map<String, String>) meta.get("join")).forEach((coll, from) -> {
            String idField = ids.getOrDefault(from, "id");
            for (Map<String, Object> item : list(coll)) {
                Map<String, Object> src = find(from, idField, String.valueOf(item.get(idField)));
                if (src != null) src.forEach(item::putIfAbsent);
            }
        });
        derive(derive);
        ((Map<String, Object>) Json.parse(StubServer.read(new File(dir, "routes.json")))).forEach((k, v) -> {
            if (!k.startsWith("//")) routes.put(k, (String) v);
        });
    }

    /**
     * Moves the time fields (comma list) of every record by whole days, so that the newest record's day by the first field is today;
     * "other:f1,f2" moves those fields (of the records or of the one object) by the days that other moved.
     */
    @SuppressWarnings("unchecked")
    private void fresh(String coll, String field) {
        String newest = "";
        String[] by = field.split(":"), fields = by[by.length - 1].split(",");
        List<Map<String, Object>> recs = db.get(coll) instanceof Map ? List.of((Map<String, Object>) db.get(coll)) : list(coll);
        for (Map<String, Object> i : recs) if (String.valueOf(i.get(fields[0])).compareTo(newest) > 0) newest = String.valueOf(i.get(fields[0]));
        if (by.length < 2 && newest.length() < 19) return;
        long days = by.length > 1 ? moved.getOrDefault(by[0], 0L) : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(newest.substring(0, 10)), java.time.LocalDate.now());
        moved.put(coll, days);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (Map<String, Object> i : recs)
            for (String fd : fields)
                if (String.valueOf(i.get(fd)).matches("\\d{4}-\\d\\d-\\d\\d( \\d\\d:\\d\\d:\\d\\d)?"))
                    i.put(fd, ((String) i.get(fd)).length() == 10 ? java.time.LocalDate.parse((String) i.get(fd)).plusDays(days).toString()
                            : java.time.LocalDateTime.parse((String) i.get(fd), f).plusDays(days).format(f));
    }

    /** Fields that repeat another field of the same record (seed.json "_meta.derive": target ← source). */
    private void derive(Map<String, Map<String, String>> derive) {
        derive.forEach((coll, fields) -> {
            for (Map<String, Object> item : list(coll))
                fields.forEach((to, from) -> {
                    if (!item.containsKey(to) && item.containsKey(from)) item.put(to, item.get(from));
                });
        });
    }

    public synchronized Object collection(String name) {
        return clean(db.get(name));
    }

    String message(String code) {
        return messages.getOrDefault(code, code);
    }

    /** Session codes tied to a userEncode in seed.json ("_meta.sessions"), for the expiry and kick-out screens. */
    String sessionCode(String userEncode) {
        return userEncode == null ? null : sessions.get(userEncode);
    }

    /** Blocks the user: the routes with blocked=code answer that code until a passed captcha unblocks the user. */
    public synchronized void block(String userEncode) {
        findUser(userEncode).put("_blocked", 1);
    }

    /** Queues one message for the app's pull channel (push/app/forward/iface/port): title, content, cid, newsId, warnId… */
    public synchronized Map<String, Object> enqueuePush(Map<String, String> p) {
        Map<String, Object> params = new LinkedHashMap<>();
        Map<String, Object> content = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (COMMON.contains(e.getKey())) continue;
            boolean msg = Set.of("title", "content", "body", "subtitle", "captureWebsiteName", "keywordId", "keywordName", "publishTime").contains(e.getKey());
            (msg ? content : params).put(e.getKey(), e.getKey().equals("newsId") ? typed(e.getValue()) : e.getValue());
        }
        content.putIfAbsent("publishTime", now());
        content.put("params", params);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messageId", String.valueOf(nextId("pushQueue", "id")));
        data.put("id", nextId("pushQueue", "id"));
        data.put("sendTime", now());
        data.put("messageContent", content);
        list("pushQueue").add(data);
        return data;
    }

    /** A web login code, as the web page shows it (publicKey, ticket): v2/user/login/VRCode accepts its ticket once. */
    public synchronized Map<String, Object> scanTicket() {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("publicKey", Long.toHexString(random.nextLong()));
        t.put("ticket", java.util.UUID.randomUUID().toString());
        t.put("createTime", now());
        list("scanTickets").add(0, t);
        return t;
    }

    synchronized Map<String, Object> item(String indexId) {
        return find("news", "indexId", indexId);
    }

    synchronized byte[] file(String id) {
        return files.get(id);
    }

    /** The published version against the app's own ("version"): upgradeFlag 1 when newer, forceUpgradeFlag 1 when the app is below forceVersion. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> upgrade(String current) {
        Map<String, Object> v = (Map<String, Object>) clean(db.get("version"));
        boolean newer = compareVersions(String.valueOf(v.get("version")), current) > 0;
        v.put("upgradeFlag", newer ? 1 : 0);
        v.put("forceUpgradeFlag", compareVersions(String.valueOf(v.get("forceVersion")), current) > 0 ? 1 : 0);
        if (!newer) v.put("upgradePrompt", "当前已是最新版本");
        Map<String, Object> env = envelope(OK, "成功");
        env.put("version", v);
        return env;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0, i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static Map<String, Object> envelope(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** A deep copy without the internal "_" fields. */
    @SuppressWarnings("unchecked")
    static Object clean(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> {
                if (!k.startsWith("_")) m.put(k, clean(x));
            });
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) l.add(clean(o));
            return l;
        }
        return v;
    }

    // ---- login

    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> login(String name, String password) {
        Map<String, Object> u = findUser(name);
        if (u == null) return envelope("2002", message("2002"));
        if (password == null || !password.equals(u.get("_password"))) return envelope("2001", message("2001"));
        u.put("loginTime", now());
        u.put("loginStatus", 1);
        Map<String, Object> m = envelope(OK, "登录成功");
        m.put("user", u);
        m.put("templet", db.get("templet"));
        m.put("appParam", db.get("appParam"));
        m.put("umeiUser", db.get("umeiUser"));
        return m;
    }

    /** The old GET login (user/login) sends md5Hex(vendorKey + password), vendorKey from seed.json "_meta.vendorKey". */
    synchronized Map<String, Object> hashedLogin(String name, String hash) throws Exception {
        Map<String, Object> u = findUser(name);
        String pw = u == null ? null : (String) u.get("_password");
        String md5 = pw == null ? null : java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest((vendorKey + pw).getBytes(StandardCharsets.UTF_8)));
        return login(name, md5 != null && md5.equals(hash) ? pw : null);
    }

    synchronized Map<String, Object> emailLogin(String name, String vcode, String checkUserName) {
        Map<String, Object> u = findUser(checkUserName != null ? checkUserName : name);
        if (u == null || !codeValid(String.valueOf(u.get("email")), vcode)) return envelope("2003", message("2003"));
        return login(String.valueOf(u.get("userName")), (String) u.get("_password"));
    }

    private Map<String, Object> findUser(String name) {
        if (name == null) return null;
        for (Map<String, Object> u : list("users"))
            for (String f : new String[]{"userName", "account", "mobile", "email", "userEncode"})
                if (name.equalsIgnoreCase(String.valueOf(u.get(f)))) return u;
        return null;
    }

    private Map<String, Object> me(Map<String, String> p) {
        Map<String, Object> u = findUser(p.get("userEncode"));
        return u != null ? u : list("users").get(0);
    }

    private boolean codeValid(String email, String code) {
        for (Map<String, Object> c : list("codes"))
            if (email.equalsIgnoreCase(String.valueOf(c.get("email"))) && String.valueOf(c.get("code")).equals(code)) return true;
        return false;
    }

    // ---- the AI assistant

    /**
     * The answer to a question, as the stream's events; the closing event is kept as the session's record.
     * A question asking for an analysis or a report (分析, 报告) is answered as classify "2" with the analysis
     * conditions (aiAnalysisSearch) and its figures, kept for getAnalysisModuleData under their reportId.
     */
    @SuppressWarnings("unchecked")
    synchronized List<Map<String, Object>> assistant(Object json, Map<String, String> p) {
        String q = firstValue(json, "demand");
        if (q == null) q = firstText(json);
        if (q == null) q = p.getOrDefault("question", "");
        String keyword = q.replaceAll("请|帮我|给我|生成|一下|一份|分析|报告|舆情|情况|怎么样|如何|的|吗|[？?。，,！!\\s]", "");
        if (keyword.isEmpty()) keyword = q;
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> n : list("news")) {
            String text = String.valueOf(n.get("title")) + n.get("content");
            int same = 0;
            for (int k = 0; k + 2 <= keyword.length(); k++) if (text.contains(keyword.substring(k, k + 2))) same++;
            if (same * 2 >= Math.max(1, keyword.length() - 1)) hits.add(n);
        }
        List<String> parts = new ArrayList<>();
        parts.add("关于“" + keyword + "”，");
        parts.add(hits.isEmpty() ? "暂未监测到相关信息。" : "共监测到" + hits.size() + "条相关信息，");
        for (Map<String, Object> n : hits) parts.add("《" + n.get("title") + "》（" + n.get("captureWebsiteName") + "）；");
        String traceId = String.valueOf(System.nanoTime());
        Map<String, Object> intent = new LinkedHashMap<>();
        intent.put("demand", q);
        intent.put("questionId", traceId);
        intent.put("subject", keyword);
        intent.put("keywordModelResult", keyword);
        List<Map<String, Object>> out = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (String s : parts) {
            all.append(s);
            out.add(event("message", s, keyword, traceId, intent));
        }
        Map<String, Object> close = event("close", all.toString(), keyword, traceId, intent);
        Map<String, Object> d = (Map<String, Object>) close.get("data");
        if (q.matches("(?s).*(分析|报告).*")) {
            Map<String, Object> modules = new LinkedHashMap<>();
            int sens = 0;
            for (Map<String, Object> n : hits) sens += overlap("2,9", String.valueOf(n.get("customFlag1"))) ? 1 : 0;
            String[][] figures = {{"total", "信息总量", String.valueOf(hits.size())}, {"sensitive", "敏感信息", String.valueOf(sens)},
                    {"source", "主要来源", hits.isEmpty() ? "" : groupBy(hits, "captureWebsiteName").keySet().iterator().next()}};
            StringBuilder lines = new StringBuilder();
            for (String[] f : figures) {
                modules.put(f[0], Map.of("name", f[1], "value", f[2]));
                lines.append(f[1]).append("：").append(f[2]).append("\n");
            }
            Map<String, Object> search = new LinkedHashMap<>();
            search.put("aiReportType", 1);
            search.put("filterKeyword", "");
            search.put("moduleCode", String.join(",", modules.keySet()));
            search.put("reportId", System.currentTimeMillis());
            Map<String, Object> kept = new LinkedHashMap<>(search);
            kept.put("keyword", keyword);
            kept.put("modules", modules);
            list("aiSearches").add(0, kept);
            d.put("classify", "2");
            d.put("aiAnalysisSearch", search);
            d.put("resultList", List.of(Map.of("keyword", lines.toString().trim())));
        }
        close.put("sessionId", p.getOrDefault("sessionId", firstValue(json, "sessionId")));
        close.put("createTime", now());
        list("chatMessages").add(close);
        out.add(close);
        return out;
    }

    private static Map<String, Object> event(String type, String answer, String keyword, String traceId, Map<String, Object> intent) {
        Map<String, Object> e = envelope(OK, "成功");
        e.put("event", type);
        e.put("traceId", traceId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("answer", answer);
        d.put("keyword", keyword);
        d.put("classify", "1");
        d.put("chatType", "text");
        d.put("intentionModelResult", intent);
        e.put("data", d);
        return e;
    }

    @SuppressWarnings("unchecked")
    private static String firstValue(Object j, String key) {
        if (!(j instanceof Map)) return null;
        Map<String, Object> m = (Map<String, Object>) j;
        if (m.get(key) != null) return String.valueOf(m.get(key));
        for (Object v : m.values()) {
            String s = firstValue(v, key);
            if (s != null) return s;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String firstText(Object j) {
        if (j instanceof List) {
            List<Object> l = (List<Object>) j;
            for (int k = l.size() - 1; k >= 0; k--) {
                String s = firstText(l.get(k));
                if (s != null) return s;
            }
        }
        if (j instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) j;
            for (String k : new String[]{"question", "content", "demand", "keyword", "text"})
                if (m.get(k) instanceof String && !((String) m.get(k)).isEmpty()) return (String) m.get(k);
            for (Object v : m.values()) {
                String s = firstText(v);
                if (s != null) return s;
            }
        }
        return null;
    }

    // ---- routes

    /** Answers one path by its route line ("METHOD path" before "path"). */
    synchronized Map<String, Object> answer(String method, String path, Map<String, String> params, Map<String, byte[]> upload, String host) {
        String spec = routes.getOrDefault(method + " " + path, routes.get(path));
        Map<String, String> p = new LinkedHashMap<>(params);
        if (spec == null) {
            for (Map.Entry<String, String> r : routes.entrySet()) {
                if (!r.getKey().contains("{")) continue;
                Matcher m = Pattern.compile(r.getKey().replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)")).matcher(path);
                if (m.matches()) {
                    spec = r.getValue();
                    for (Matcher n = Pattern.compile("\\{(\\w+)}").matcher(r.getKey()); n.find(); ) p.put(n.group(1), m.group(n.group(1)));
                    break;
                }
            }
        }
        if (spec == null) {
            Map<String, Object> m = envelope("404", "no route for " + path);
            m.put(STATUS, 404);
            return m;
        }
        Route r = new Route(spec, p);
        // in=param/v:route:p>q,…: a request whose param is neither empty nor v (a search within a scheme) is answered as that route (the scheme's list), its p read as q
        String[] in = r.opt.getOrDefault("in", ":").split(":", 3), pv = in[0].split("/", 2);
        if (in.length == 3 && p.get(pv[0]) != null && !p.get(pv[0]).isEmpty() && !p.get(pv[0]).equals(pv[1])) {
            for (String pq : in[2].split(",")) p.put(pq.split(">")[1], p.getOrDefault(pq.split(">")[0], ""));
            return answer(method, in[1], p, upload, host);
        }
        // alias=param:v=w,…;param2:…: each of the request's values v (a comma list) is read as w (| between several values)
        for (String a : r.opt.getOrDefault("alias", ":").split(";")) {
            String[] alias = a.split(":", 2);
            Map<String, String> to = new LinkedHashMap<>();
            for (String vw : alias[1].split(",")) if (vw.contains("=")) to.put(vw.split("=")[0], vw.split("=")[1].replace('|', ','));
            if (p.get(alias[0]) != null) p.put(alias[0], String.join(",", java.util.Arrays.stream(p.get(alias[0]).split(",")).map(v -> to.getOrDefault(v.trim(), v)).toArray(String[]::new)));
        }
        // none=param:k=v,…: a request that sends no param (absent or empty: no conditions) is read as sending those values
        String[] none = r.opt.getOrDefault("none", ":").split(":", 2);
        if (!none[0].isEmpty() && (p.get(none[0]) == null || p.get(none[0]).isBlank()))
            for (String kv : none[1].split(",")) if (kv.contains("=")) p.putIfAbsent(kv.split("=")[0], kv.split("=")[1]);
        if (r.opt.containsKey("blocked") && me(p).containsKey("_blocked")) return envelope(r.opt.get("blocked"), message(r.opt.get("blocked")));
        Map<String, Object> env = run(r, p, upload, host);
        if (r.opt.containsKey("miss") && "5001".equals(env.get("code"))) env = envelope(r.opt.get("miss"), message(r.opt.get("miss")));
        Object done = r.extra.getOrDefault("code", OK);
        if (r.opt.containsKey("fail") && !String.valueOf(done).equals(String.valueOf(env.get("code")))) env.put(STATUS, num(r.opt.get("fail"), 400));
        if (r.opt.containsKey("log") && String.valueOf(done).equals(String.valueOf(env.get("code"))))
            log(r.opt.get("log"), p, r.opt.getOrDefault("note", path));
        if (r.opt.containsKey("also") && String.valueOf(done).equals(String.valueOf(env.get("code"))))
            answer(method, r.opt.get("also"), params, upload, host);
        if (r.opt.containsKey("plus")) answer(method, r.opt.get("plus"), params, upload, host).forEach(env::putIfAbsent);
        if (r.opt.containsKey("html") && String.valueOf(done).equals(String.valueOf(env.get("code")))) env.put(HTML, page(r, p, env));
        return env;
    }

    /**
     * The answer as a page ("html=coll:param:field" names its title: the record of coll whose id is the parameter),
     * a row per chart item: name, count, share.
     */
    @SuppressWarnings("unchecked")
    private String page(Route r, Map<String, String> p, Map<String, Object> env) {
        String[] h = r.opt.get("html").split(":");
        Map<String, Object> rec = find(h[0], ids.getOrDefault(h[0], "id"), String.valueOf(p.get(h[1])));
        String title = rec == null ? "全部" : String.valueOf(rec.get(h[2]));
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>共" + env.get("totalCount") + "条</p><table>");
        for (Object o : (List<Object>) env.get(r.out[0].replaceAll("[#@^$\\[\\]]", "")))
            sb.append("<tr><td>").append(((Map<String, Object>) o).get("name")).append("</td><td>").append(((Map<String, Object>) o).get("count"))
                    .append("</td><td>").append(((Map<String, Object>) o).get("namePercent")).append("</td></tr>");
        return sb.append("</table></body></html>").toString();
    }

    /** One parsed route line. */
    private static final class Route {
        String op, coll;
        String[] out;
        final Map<String, String> match = new LinkedHashMap<>();
        final Map<String, String[]> search = new LinkedHashMap<>();
        final Map<String, String> set = new LinkedHashMap<>();
        final Map<String, Object> extra = new LinkedHashMap<>();
        final Map<String, String> allValue = new LinkedHashMap<>();
        final Map<String, String> opt = new LinkedHashMap<>();

        Route(String spec, Map<String, String> p) {
            String[] t = spec.trim().split("\\s+");
            op = t[0];
            coll = t.length > 1 ? t[1] : "-";
            out = t.length > 2 ? t[2].split(",") : new String[]{"-"};
            for (int i = 3; i < t.length; i++) {
                String s = t[i].replace("%20", " ");
                if (s.startsWith("+")) {
                    String v = s.substring(s.indexOf('=') + 1);
                    Object j;
                    try {
                        j = Json.parse(v);
                    } catch (RuntimeException e) {
                        j = v;
                    }
                    extra.put(s.substring(1, s.indexOf('=')), j);
                } else if (s.contains(":=") && s.indexOf('=') == s.indexOf(":=") + 1) {
                    set.put(s.substring(0, s.indexOf(":=")), s.substring(s.indexOf(":=") + 2));
                } else if (s.startsWith("?")) {
                    String[] kv = s.substring(1).split(">");
                    search.put(kv[0], kv[1].split("\\|"));
                } else if (s.contains("=")) {
                    opt.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
                } else {
                    String all = s.contains("/") ? s.substring(s.indexOf('/') + 1) : null;
                    String[] kv = (all == null ? s : s.substring(0, s.indexOf('/'))).split(">");
                    String f = kv.length > 1 ? kv[1] : kv[0];
                    if (all != null) allValue.put(kv[0], all);
                    match.put(kv[0], f);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> run(Route r, Map<String, String> p, Map<String, byte[]> upload, String host) {
        Map<String, Object> env = envelope(OK, "成功");
        env.putAll(r.extra);
        // +key=$me.path: what the signed-in user saved there (left out while nothing is)
        r.extra.forEach((k, v) -> {
            String saved = String.valueOf(v).startsWith("$me.") ? value((String) v, p) : null;
            if ("".equals(saved)) env.remove(k);
            else if (saved != null) env.put(k, typed(saved));
        });
        String idField = ids.getOrDefault(r.coll, "id");
        switch (r.op) {
            case "list": {
                List<Map<String, Object>> all = select(r, p);
                if (r.opt.containsKey("users")) all = users(r.opt.get("users").split(":"), p, all);
                // blank=code: a list that matches no item answers that code and its message (the app shows the message)
                if (all.isEmpty() && r.opt.containsKey("blank")) return envelope(r.opt.get("blank"), message(r.opt.get("blank")));
                int size = num(first(p, "pagesize", "pageSize", "size", "rows"), num(r.opt.get("size"), 20));
                if (size <= 0) size = num(r.opt.get("size"), 20);
                int page = Math.max(1, num(first(p, "page", "pageNo", "pageNum", "currentPage"), 1));
                List<Map<String, Object>> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
                if (r.opt.containsKey("stat")) slice.replaceAll(i -> stat(new LinkedHashMap<>(i), r.opt.get("stat").split(":"), idField));
                String[] pick = r.opt.getOrDefault("pick", ":").split(":", 2);
                String saved = value(pick[1], p);
                if (!saved.isEmpty())
                    for (int k = 0; k < slice.size(); k++) {
                        // pick=field:$me.path: field 1 for the records whose id the user saved there, else 0
                        Map<String, Object> copy = new LinkedHashMap<>(slice.get(k));
                        copy.put(pick[0], overlap(String.valueOf(copy.get(idField)), saved) ? 1 : 0);
                        slice.set(k, copy);
                    }
                if (r.opt.containsKey("hl"))
                    for (int k = 0; k < slice.size(); k++) {
                        // hl=field:coll:words: highLight, the words of the coll record (named by field) found in the item
                        Map<String, Object> copy = new LinkedHashMap<>(slice.get(k));
                        List<String> hit = words(r, copy, "title", "content");
                        copy.put("highLight", hit == null ? "" : String.join(",", hit));
                        slice.set(k, copy);
                    }
                if (r.opt.containsKey("mine")) for (int k = 0; k < slice.size(); k++) slice.set(k, mine(r, p, slice.get(k)));
                if (r.opt.containsKey("dup")) for (int k = 0; k < slice.size(); k++) slice.set(k, dup(r, slice.get(k)));
                if (r.opt.containsKey("state"))
                    for (int k = 0; k < slice.size(); k++) {
                        // state=…: each row's status is its state (2 finished, 5 expired, 4 replied, 3 open), as the row's icon reads it
                        Map<String, Object> copy = new LinkedHashMap<>(slice.get(k));
                        for (String s : new String[]{"2", "5", "4", "3"})
                            if (state(r.opt.get("state").split(":"), s, slice.get(k), idField)) {
                                copy.put("status", Integer.parseInt(s));
                                break;
                            }
                        slice.set(k, copy);
                    }
                if (r.opt.containsKey("figures"))
                    for (int k = 0; k < slice.size(); k++) {
                        // figures=coll:fields:time[:key]: each record with its figures; with key, a stat answering the figure its key names
                        Map<String, Object> copy = new LinkedHashMap<>(slice.get(k)), f = figures(r, p, copy);
                        String[] fg = r.opt.get("figures").split(":");
                        Object v = fg.length > 3 ? f.get(String.valueOf(copy.get(fg[3]))) : null;
                        if (fg.length < 4) copy.putAll(f);
                        else if (v != null) {
                            copy.put("num", v);
                            copy.put("total", v);
                            copy.put("count", String.valueOf(v));
                        }
                        slice.set(k, copy);
                    }
                if (r.opt.containsKey("self"))
                    for (int k = 0; k < slice.size(); k++) {
                        // self=key: each record answered as a group holding itself under key
                        Map<String, Object> group = new LinkedHashMap<>(slice.get(k));
                        group.put(r.opt.get("self"), List.of(slice.get(k)));
                        slice.set(k, group);
                    }
                for (String o : r.out) put(env, o, new ArrayList<>(slice), idField);
                int max = Math.max(1, (all.size() + size - 1) / size);
                env.putIfAbsent("totalCount", all.size());
                env.putIfAbsent("total", slice.size());
                // drain=1: the page answered is taken out of coll; drain=all: every record selected (智推's 清空 clears its condition)
                if (r.opt.containsKey("drain")) list(r.coll).removeAll(new ArrayList<>("all".equals(r.opt.get("drain")) ? all : slice));
                if (r.opt.containsKey("grp")) env.put(r.opt.get("grp"), groups(r, all));
                if (r.opt.containsKey("with")) {
                    String[] w = r.opt.get("with").split(":");
                    Map<String, Object> rec = find(w[0], ids.getOrDefault(w[0], "id"), String.valueOf(p.get(w[1])));
                    if (rec != null) env.put(w[2], rec);
                }
                env.putIfAbsent("maxpage", max);
                env.putIfAbsent("maxPage", max);
                env.putIfAbsent("page", page);
                env.putIfAbsent("pagesize", size);
                if (r.opt.containsKey("sens")) env.put("sensitiveCount", count(all, r.opt.get("sens")));
                return env;
            }
            case "count": {
                List<Map<String, Object>> all = select(r, p);
                for (String o : r.out) put(env, o, r.opt.containsKey("of") ? kinds(r, all) : groups(r, all), idField);
                env.putIfAbsent("totalCount", all.size());
                if (r.opt.containsKey("sens")) env.put("sensitiveCount", count(all, r.opt.get("sens")));
                return env;
            }
            case "chart": {
                List<Map<String, Object>> all = select(r, p);
                for (String o : r.out) put(env, o, chart(r, all), idField);
                env.putIfAbsent("totalCount", all.size());
                return env;
            }
            case "get": {
                List<Map<String, Object>> hit = byIds(r, p, idField);
                // blank=1: asked without an id (a new record), an empty one
                if (hit.isEmpty() && r.opt.containsKey("blank") && first(p, r.opt.getOrDefault("id", idField).split(",")) == null) hit.add(new LinkedHashMap<>());
                if (hit.isEmpty()) return envelope("5001", message("5001"));
                Map<String, Object> rec = r.opt.containsKey("mine") ? mine(r, p, hit.get(0)) : hit.get(0);
                if (r.opt.containsKey("dup")) rec = dup(r, rec);
                if (r.opt.containsKey("figures")) {
                    rec = new LinkedHashMap<>(rec);
                    rec.putAll(figures(r, p, rec));
                }
                if (r.opt.containsKey("names")) names(r, rec = new LinkedHashMap<>(rec));
                if (r.opt.containsKey("len")) {
                    // len=f1>g1,…: g1 is the number of elements of the record's list f1 not marked isValid 0 (0 when it holds none)
                    rec = new LinkedHashMap<>(rec);
                    for (String fg : r.opt.get("len").split(",")) {
                        int n = 0;
                        if (rec.get(fg.split(">")[0]) instanceof List)
                            for (Object e : (List<?>) rec.get(fg.split(">")[0]))
                                if (!(e instanceof Map) || !"0".equals(String.valueOf(((Map<?, ?>) e).get("isValid")).replace(".0", ""))) n++;
                        rec.put(fg.split(">")[1], n);
                    }
                }
                if (r.opt.containsKey("quota")) quota(env);
                if (r.opt.containsKey("join")) {
                    // join=field:coll:key: the records of coll whose ids the record's field lists
                    String[] j = r.opt.get("join").split(":");
                    List<Object> joined = new ArrayList<>();
                    for (String id : String.valueOf(rec.get(j[0])).split(",")) {
                        Map<String, Object> o = find(j[1], ids.getOrDefault(j[1], "id"), id.trim());
                        if (o != null) joined.add(o);
                    }
                    env.put(j[2], joined);
                }
                if (r.opt.containsKey("then")) {
                    // answered as it stands, changed for the next read (a report being written is ready on the next poll)
                    rec = new LinkedHashMap<>(rec);
                    String[] t = r.opt.get("then").split(":");
                    hit.get(0).put(t[0], typed(t[1]));
                }
                // an answer key may name a parameter ($param): the field the request asks for
                for (String o : r.out) put(env, value(o, p), rec, idField);
                return env;
            }
            case "add": {
                Map<String, Object> item = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!COMMON.contains(e.getKey())) item.put(e.getKey(), typed(e.getValue()));
                assign(r, p, item);
                if (r.opt.containsKey("from")) {
                    // from=coll:field[:f1,f2>g2,…]: the new record also takes the fields of the coll record its field names (a scheme its group's name);
                    // with a list only those, f2 kept as g2 (a transferred news item's captureWebsiteName as the workbench's newsFrom)
                    String[] f = r.opt.get("from").split(":");
                    Map<String, Object> src = find(f[0], ids.getOrDefault(f[0], "id"), String.valueOf(item.get(f[1])));
                    if (src != null && f.length < 3) src.forEach(item::putIfAbsent);
                    else if (src != null)
                        for (String k : f[2].split(","))
                            if (src.containsKey(k.split(">")[0])) item.putIfAbsent(k.substring(k.indexOf('>') + 1), src.get(k.split(">")[0]));
                }
                if (r.opt.containsKey("hits")) {
                    // hits=field:coll:f1|f2: how many coll records hold the request's keyword in those fields and not its filterKeyword (within startTime–endTime of time=)
                    String[] h = r.opt.get("hits").split(":");
                    item.put(h[0], matching(r, p, h[1], h[2], r.opt.get("time")).size());
                }
                if (r.opt.containsKey("figures")) item.putAll(figures(r, p, item));
                if (r.opt.containsKey("period")) period(r.opt.get("period").split(","), r.coll, p, item);
                if (!item.containsKey(idField) || String.valueOf(item.get(idField)).matches("|0|null")) item.put(idField, nextId(r.coll, idField));
                item.putIfAbsent("createTime", time(r.coll));
                millis(r, item);
                Map<String, Object> old = find(r.coll, idField, String.valueOf(item.get(idField)));
                if (old != null) old.putAll(item);
                else list(r.coll).add(0, item);
                // the fields _meta.derive gives the seed's records of the collection (a new scheme's keyowrdId)
                derive(Map.of(r.coll, derive.getOrDefault(r.coll, Map.of())));
                // log= names the record added (a new item reported from the 编辑库 form)
                if (r.opt.containsKey("log")) p.put("id", String.valueOf(item.get(idField)));
                if (r.opt.containsKey("save")) {
                    // save=coll:param:key keeps the JSON object in param as the user's object of coll for this record's id
                    String[] s = r.opt.get("save").split(":");
                    Map<String, String> q = new LinkedHashMap<>(p);
                    q.put(s[2], String.valueOf(item.get(idField)));
                    if (typed(p.get(s[1])) instanceof Map) {
                        Map<String, Object> kept = own(s[0], q, s[2], true), sent = (Map<String, Object>) typed(p.get(s[1]));
                        kept.putAll(millis(r, sent));
                        // the request's own fields that the object has and the JSON lacks (a new event's keyword and taskName)
                        for (Map.Entry<String, String> e : p.entrySet())
                            if (!COMMON.contains(e.getKey()) && kept.containsKey(e.getKey()) && !sent.containsKey(e.getKey()) && fits(kept.get(e.getKey()), e.getValue()))
                                kept.put(e.getKey(), typed(e.getValue()));
                    }
                }
                for (String o : r.out) put(env, o, item, idField);
                return env;
            }
            case "upd":
            case "set": {
                List<Map<String, Object>> hit = byIds(r, p, idField);
                if (hit.isEmpty() && r.opt.containsKey("orAdd")) return run(new Route("add " + r.coll + " " + String.join(",", r.out) + " " + r.opt.get("orAdd").replace(';', ' '), p), p, upload, host);
                if (hit.isEmpty()) return envelope("5001", message("5001"));
                for (Map<String, Object> item : hit) {
                    Object had = item.get(r.opt.getOrDefault("append", "-"));
                    // the request's fields, also those the record lacks (a saved item's handlers and copy users), but not a JSON object that wraps them
                    if (r.op.equals("upd"))
                        for (Map.Entry<String, String> e : p.entrySet())
                            if (!COMMON.contains(e.getKey()) && !e.getKey().equals(idField) && !e.getValue().startsWith("{") && fits(item.get(e.getKey()), e.getValue())
                                    && !(e.getValue().isEmpty() && List.of(r.opt.getOrDefault("hold", "").split(",")).contains(e.getKey())))
                                item.put(e.getKey(), typed(e.getValue()));
                    if (r.opt.containsKey("append") && p.get(r.opt.get("append")) != null) {
                        // append=field: the word sent (URL-encoded by the app before the request's own encoding) joins the record's words, | between
                        String word = java.net.URLDecoder.decode(p.get(r.opt.get("append")), StandardCharsets.UTF_8);
                        item.put(r.opt.get("append"), had == null || String.valueOf(had).isEmpty() ? word : had + "|" + word);
                    }
                    assign(r, p, item);
                    if (r.opt.containsKey("next")) {
                        // next=stage:ids:f0,f1,…: the record goes one stage up and keeps the stages' users the request names (f0 for stage 0);
                        // the one it names for the new stage (f1 for stage 1) becomes ids, its only reviewer
                        String[] n = r.opt.get("next").split(":"), f = n[2].split(",");
                        int stage = num(String.valueOf(item.get(n[0])), 0) + 1;
                        String who = stage < f.length ? p.get(f[stage]) : null;
                        item.put(n[0], (long) stage);
                        for (String k : f) if (p.get(k) != null) item.put(k, p.get(k));
                        if (who != null && !who.isEmpty()) item.put(n[1], who);
                        names(r, item);
                    }
                    // in the form the record holds it: milliseconds, ISO 8601 (as the collection's times) or text
                    if (item.containsKey("updateTime")) item.put("updateTime", item.get("updateTime") instanceof Number ? (Object) System.currentTimeMillis()
                            : String.valueOf(item.get("updateTime")).contains("T") ? time(r.coll) : now());
                }
                for (String o : r.out) put(env, o, hit.size() == 1 ? hit.get(0) : hit, idField);
                env.putIfAbsent("totalCount", hit.size());
                return env;
            }
            case "del": {
                List<Map<String, Object>> hit = byIds(r, p, idField);
                if (hit.isEmpty()) return envelope("5001", message("5001"));
                list(r.coll).removeAll(hit);
                env.putIfAbsent("totalCount", hit.size());
                return env;
            }
            case "obj":
            case "put": {
                Map<String, Object> obj = own(r.coll, p, r.opt.get("key"), r.op.equals("put"));
                if (r.op.equals("put")) {
                    for (Map.Entry<String, String> e : p.entrySet())
                        if (!COMMON.contains(e.getKey())) obj.put(e.getKey(), typed(e.getValue()));
                    assign(r, p, obj);
                } else {
                    // field:=value on obj: answered with the object (an event report's reportId, its taskId)
                    for (Map.Entry<String, String> s : r.set.entrySet()) obj.put(s.getKey(), typed(value(s.getValue(), p)));
                }
                for (String l : r.opt.getOrDefault("lists", "").split(","))
                    if (!l.isEmpty()) obj.put(l.split(":")[0], list(l.split(":")[1]));
                for (String n : r.opt.getOrDefault("n", "").split(",")) {
                    // n=path:coll[+coll2][/field=value]: how many of the user's records in coll (that match; value may be $param, not sent: all) at path
                    // ~field: only those whose field falls in the period the object names beside path (this month where its
                    // formalSwitch is 1 and its dailyOfflineExportSwitch is not, else today), as the export centre labels it
                    if (n.isEmpty()) continue;
                    String[] c = n.split(":")[1].split("~")[0].split("[/=]");
                    String tf = n.contains("~") ? n.substring(n.indexOf('~') + 1) : null;
                    Object u = me(p).get("userId");
                    Map<String, Object> at = putPath(obj, n.split(":")[0], 0);
                    java.time.LocalDate d = java.time.LocalDate.now();
                    if ("1".equals(String.valueOf(at.get("formalSwitch"))) && !"1".equals(String.valueOf(at.get("dailyOfflineExportSwitch")))) d = d.withDayOfMonth(1);
                    String from = tf == null ? "" : String.valueOf(time(c[0], java.sql.Timestamp.valueOf(d.atStartOfDay())));
                    int cnt = 0;
                    List<Map<String, Object>> recs = new ArrayList<>();
                    for (String cn : c[0].split("\\+")) recs.addAll(list(cn));
                    for (Map<String, Object> i : recs)
                        if ((c.length < 3 || ALL.contains(value(c[2], p)) || value(c[2], p).equals(String.valueOf(i.get(c[1])))) && (i.get("userId") == null || String.valueOf(u).equals(String.valueOf(i.get("userId"))))
                                && (tf == null || String.valueOf(i.get(tf)).compareTo(from) >= 0)) cnt++;
                    putPath(obj, n.split(":")[0], cnt);
                    if (at.get("userValidCount") instanceof Number) at.put("surplusCount", Math.max(0, ((Number) at.get("userValidCount")).intValue() - cnt));
                }
                for (String o : r.out) put(env, o, obj, idField);
                return env;
            }
            case "me":
            case "meput": {
                Map<String, Object> u = me(p);
                if (r.op.equals("meput")) {
                    for (Map.Entry<String, String> e : p.entrySet())
                        if (!COMMON.contains(e.getKey()) && u.containsKey(e.getKey()) && fits(u.get(e.getKey()), e.getValue())
                                && !List.of(r.opt.getOrDefault("keep", "").split(",")).contains(e.getKey()))
                            u.put(e.getKey(), typed(e.getValue()));
                    assign(r, p, u);
                }
                for (String o : r.out) put(env, o, u, idField);
                if (r.opt.containsKey("templet")) {
                    env.put("templet", db.get("templet"));
                    env.put("appParam", db.get("appParam"));
                    env.put("umeiUser", db.get("umeiUser"));
                }
                return env;
            }
            case "passwd": {
                Map<String, Object> u = me(p);
                String old = first(p, r.opt.getOrDefault("old", "oldPassword").split(","));
                String neu = first(p, r.opt.getOrDefault("new", "newPassword").split(","));
                if (neu == null || neu.isEmpty()) return envelope("2004", message("2004"));
                if (old != null && !old.equals(u.get("_password"))) return envelope("2001", message("2001"));
                u.put("_password", neu);
                u.put("isTempPasswordLoginFlag", 0);
                return env;
            }
            case "code": {
                Map<String, Object> c = new LinkedHashMap<>();
                String to = first(p, r.opt.getOrDefault("to", "email,mobile,phone,username,userName").split(","));
                c.put("email", to);
                c.put("code", String.format("%06d", random.nextInt(1000000)));
                c.put("createTime", now());
                list("codes").add(0, c);
                return env;
            }
            case "fav": {
                Set<String> want = new HashSet<>(List.of(String.valueOf(first(p, "newsId", "indexId", "indexIds")).split(",")));
                String dir = p.getOrDefault("directory", "");
                if ("2".equals(p.get("isAddDelType"))) {
                    list(r.coll).removeIf(i -> (want.contains(String.valueOf(i.get("indexId"))) || want.contains(String.valueOf(i.get("newsId"))))
                            && (dir.isEmpty() || dir.equals(String.valueOf(i.get("directory")))));
                    env.put("message", r.opt.getOrDefault("del", "已删除"));
                    return env;
                }
                for (Map<String, Object> n : list("news")) {
                    if (!want.contains(String.valueOf(n.get("indexId"))) && !want.contains(String.valueOf(n.get("newsId")))) continue;
                    Map<String, Object> f = new LinkedHashMap<>(n);
                    f.put("directory", typed(dir.isEmpty() ? "1" : dir));
                    f.put("folderId", f.get("directory"));
                    f.put("createTime", now());
                    list(r.coll).add(0, f);
                }
                env.put("message", r.opt.getOrDefault("add", "已添加"));
                return env;
            }
            case "check": {
                String to = first(p, r.opt.getOrDefault("to", "email,mobile,phone,username").split(","));
                if (to == null || !codeValid(to, first(p, r.opt.getOrDefault("vc", "code,vcode,verifyCode,verificationCode").split(","))))
                    return envelope("2003", message("2003"));
                List<Object> users = new ArrayList<>();
                for (Map<String, Object> u : list("users"))
                    if (to.equalsIgnoreCase(String.valueOf(u.get("email"))) || to.equals(String.valueOf(u.get("mobile")))) users.add(u);
                for (String o : r.out) put(env, o, users, idField);
                return env;
            }
            case "upload": {
                List<Object> made = new ArrayList<>();
                Map<String, byte[]> got = new LinkedHashMap<>(upload);
                for (String k : r.opt.getOrDefault("b64", "").split(","))
                    if (!k.isEmpty() && p.get(k) != null)
                        got.put(k + ".png", java.util.Base64.getMimeDecoder().decode(p.get(k).replaceAll("^data:[^,]*,", "").replace(' ', '+')));
                for (Map.Entry<String, byte[]> f : got.entrySet()) {
                    Map<String, Object> rec = new LinkedHashMap<>();
                    String id = String.valueOf(nextId("files", "id"));
                    files.put(id, f.getValue());
                    rec.put("id", Long.parseLong(id));
                    rec.put("fileName", f.getKey());
                    rec.put("fileSize", f.getValue().length);
                    rec.put("fileUrl", host + "files/" + id + "/" + f.getKey());
                    for (Map.Entry<String, String> e : p.entrySet()) if (!COMMON.contains(e.getKey()) && !r.opt.getOrDefault("b64", "").contains(e.getKey())) rec.put(e.getKey(), typed(e.getValue()));
                    rec.put("createTime", now());
                    list("files").add(0, rec);
                    made.add(rec);
                }
                if (made.isEmpty()) return envelope("2005", message("2005"));
                Map<String, Object> f0 = (Map<String, Object>) made.get(0);
                if (r.opt.containsKey("to")) {
                    String[] t = r.opt.get("to").split(":");
                    Map<String, Object> owner = find(t[0], ids.getOrDefault(t[0], "id"), String.valueOf(p.get(t[1])));
                    if (owner != null) ((List<Object>) owner.computeIfAbsent(t[2], k -> new ArrayList<>())).addAll(made);
                }
                if (r.opt.containsKey("user")) me(p).put(r.opt.get("user"), f0.get("fileUrl"));
                for (String o : r.out) put(env, o, made, idField);
                return env;
            }
            case "file": {
                List<Map<String, Object>> hit = byIds(r, p, idField);
                if (hit.isEmpty()) return envelope("5001", message("5001"));
                Map<String, Object> rec = hit.get(0);
                String name = String.valueOf(rec.getOrDefault(r.opt.getOrDefault("name", "title"), "report")).replaceAll("[\\\\/:*?\"<>|\\s]", "_") + "." + r.opt.getOrDefault("ext", "pdf");
                byte[] doc = pdf(String.valueOf(rec.getOrDefault(r.opt.getOrDefault("name", "title"), "")), Json.write(clean(rec)));
                if (r.out[0].equals("raw")) {
                    env.put(RAW, doc);
                    env.put("fileName", name);
                    return env;
                }
                if ("b64".equals(r.opt.get("enc"))) {
                    for (String o : r.out) put(env, o, java.util.Base64.getEncoder().encodeToString(doc), idField);
                    return env;
                }
                String id = String.valueOf(nextId("files", "id"));
                files.put(id, doc);
                for (String o : r.out) put(env, o, host + "files/" + id + "/" + name, idField);
                return env;
            }
            case "unblock": {
                // a captcha that passed the second check (the set filter) lifts the user's block, once
                List<Map<String, Object>> passed = select(r, p);
                if (passed.isEmpty()) return envelope("2003", message("2003"));
                list(r.coll).remove(passed.get(0));
                me(p).remove("_blocked");
                return env;
            }
            case "exclude": {
                // rule=param:v=field,…: the field of the request the rule holds; on=coll:field:rules keeps it on the coll record
                // the request's field names, and the items of that record matching it go
                String[] ru = r.opt.get("rule").split(":", 2), on = r.opt.get("on").split(":");
                String field = null, id = p.getOrDefault(on[1], "");
                for (String vf : ru[1].split(",")) if (vf.split("=")[0].equals(p.get(ru[0]))) field = vf.split("=")[1];
                if (field == null || first(p, field) == null) return envelope("5001", message("5001"));
                Map<String, Object> rule = new LinkedHashMap<>(Map.of(field, p.get(field)));
                Map<String, Object> owner = find(on[0], ids.getOrDefault(on[0], "id"), id);
                if (owner != null) ((List<Object>) owner.computeIfAbsent(on[2], k -> new ArrayList<>())).add(rule);
                List<Map<String, Object>> hit = new ArrayList<>();
                for (Map<String, Object> i : list(r.coll))
                    if ((ALL.contains(id) || id.equals(String.valueOf(i.get(on[1])))) && p.get(field).equals(String.valueOf(i.get(field)))) hit.add(i);
                list(r.coll).removeAll(hit);
                env.putIfAbsent("totalCount", hit.size());
                return env;
            }
            case "ok": {
                if (r.opt.containsKey("who") && findUser(p.get(r.opt.get("who"))) == null) return envelope("2002", message("2002"));
                Map<String, Object> rec = log(r.coll, p, null);
                for (String o : r.out) put(env, o, rec, idField);
                return env;
            }
            default:
                return envelope("500", "bad route op " + r.op);
        }
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String coll) {
        Object v = db.computeIfAbsent(coll, k -> new ArrayList<>());
        return (List<Map<String, Object>>) v;
    }

    private Map<String, Object> log(String coll, Map<String, String> p, String note) {
        Map<String, Object> rec = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) if (!COMMON.contains(e.getKey()) && !e.getValue().startsWith("{")) rec.put(e.getKey(), typed(e.getValue()));
        if (coll.contains(":")) {
            rec.put("kind", coll.substring(coll.indexOf(':') + 1));
            coll = coll.substring(0, coll.indexOf(':'));
        }
        if (!rec.containsKey("newsId") && p.containsKey("id")) rec.put("newsId", typed(p.get("id")));
        if (note != null) {
            rec.put("note", note);
            rec.put("message", note);
            String name = String.valueOf(me(p).get("nickName"));
            rec.putIfAbsent("userName", name);
            rec.putIfAbsent("verifyUserNames", name);
        }
        rec.put("id", nextId(coll, "id"));
        rec.put("createTime", now());
        if (!coll.equals("-")) list(coll).add(0, rec);
        return rec;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> select(Route r, Map<String, String> p) {
        List<Map<String, Object>> res = new ArrayList<>();
        // words=param:coll:f1|f2: the param naming a coll record that no record here carries (a scheme added in the app) keeps those holding its words in f1|f2
        String[] wd = r.opt.getOrDefault("words", "-:-:-").split(":");
        Map<String, Object> mine = r.opt.containsKey("words") ? find(wd[1], ids.getOrDefault(wd[1], "id"), String.valueOf(p.get(wd[0]))) : null;
        for (Map<String, Object> i : list(r.coll)) if (mine != null && String.valueOf(p.get(wd[0])).equals(String.valueOf(i.get(wd[0])))) mine = null;
        for (Map<String, Object> i : list(r.coll)) {
            boolean ok = true;
            for (Map.Entry<String, String> m : r.match.entrySet()) {
                String v = p.get(m.getKey());
                // param>field/v: v, or a list holding it (属性 1,2,5,3), is all
                if (v == null || ALL.contains(v) || overlap(v, String.valueOf(r.allValue.get(m.getKey())))) continue;
                if (!overlap(v, String.valueOf(i.get(m.getValue()))) && !(mine != null && m.getKey().equals(wd[0]) && holdsWords(i, mine, wd[2]))) ok = false;
            }
            for (Map.Entry<String, String> m : r.set.entrySet()) {
                String v = value(m.getValue(), p);
                if (!(v.isEmpty() && m.getValue().startsWith("$me.")) && !overlap(v, String.valueOf(i.get(m.getKey())))) ok = false;
            }
            String t = String.valueOf(i.get(r.opt.getOrDefault("time", "-")));
            String since = since(r, p);
            if (since != null && t.compareTo(since) < 0) ok = false;
            if (r.opt.containsKey("time") && since == null && (t.compareTo(day(p.get("startTime"), "")) < 0 || t.compareTo(day(p.get("endTime"), "~")) > 0)) ok = false;
            String[] st = r.opt.getOrDefault("state", "").split(":");
            if (st.length == 3 && p.get(st[0]) != null && !state(st, p.get(st[0]), i, ids.getOrDefault(r.coll, "id"))) ok = false;
            String[] via = r.opt.getOrDefault("via", "").split("[>:]");
            String vv = via.length == 5 ? p.get(via[0]) : null;
            if (vv != null && !ALL.contains(vv)) {
                // via=param>field:coll:from:to: the param's values name coll records (by from); the item's field holds one of them or its to
                StringBuilder allowed = new StringBuilder(vv);
                for (Map<String, Object> c : list(via[2])) if (overlap(vv, String.valueOf(c.get(via[3])))) allowed.append(',').append(c.get(via[4]));
                if (!overlap(allowed.toString(), String.valueOf(i.get(via[1])))) ok = false;
            }
            String[] range = r.opt.getOrDefault("range", "").split(":");
            // range=field:from:to: the item's number within the request's from and to (a bound not sent is open)
            if (range.length == 3) {
                int n = num(String.valueOf(i.get(range[0])), 0);
                if (n < num(p.get(range[1]), Integer.MIN_VALUE) || n > num(p.get(range[2]), Integer.MAX_VALUE)) ok = false;
            }
            String[] on = r.opt.getOrDefault("on", "").split(":");
            Map<String, Object> owner = on.length == 3 ? find(on[0], ids.getOrDefault(on[0], "id"), String.valueOf(i.get(on[1]))) : null;
            // on=coll:field:rules: an item matching a rule kept on its coll record is left out
            if (owner != null && owner.get(on[2]) instanceof List)
                for (Object rule : (List<Object>) owner.get(on[2])) if (i.entrySet().containsAll(((Map<String, Object>) rule).entrySet())) ok = false;
            for (Map.Entry<String, String[]> s : r.search.entrySet()) {
                String q = p.get(s.getKey());
                if (q == null || q.isEmpty()) continue;
                boolean any = false;
                String[] fields = s.getValue();
                // fields=param:v=f1|f2,…: the fields searched when the parameter has that value
                String[] fv = r.opt.getOrDefault("fields", ":").split(":", 2);
                for (String vf : fv[1].split(","))
                    if (vf.split("=")[0].equals(p.get(fv[0]))) fields = vf.split("=")[1].split("\\|");
                for (String w : q.trim().split("[\\s,，]+"))
                    for (String f : fields) any |= String.valueOf(i.get(f)).toLowerCase().contains(w.toLowerCase());
                if (!any) ok = false;
            }
            // hl= with fields=param:v=f1|f2,…: for that value only the items holding a word of their hl record in those fields
            String[] fv = r.opt.getOrDefault("fields", ":").split(":", 2);
            for (String vf : fv[1].split(",")) {
                List<String> hit = r.opt.containsKey("hl") && vf.split("=")[0].equals(p.get(fv[0])) ? words(r, i, vf.split("=")[1].split("\\|")) : null;
                if (hit != null && hit.isEmpty()) ok = false;
            }
            if (ok) res.add(i);
        }
        // sort=f1|f2 (by f1, f2 where a record lacks it); order=param:v=f1|f2,…: sorted so instead for that value of the parameter
        String[] order = r.opt.getOrDefault("order", ":").split(":", 2), sort = {r.opt.get("sort")};
        for (String vf : order[1].split(",")) if (vf.contains("=") && vf.split("=")[0].equals(p.get(order[0]))) sort[0] = vf.split("=")[1];
        // asc=param:value: oldest (smallest) first when the request's param has that value
        int dir = r.opt.containsKey("asc") && r.opt.get("asc").split(":")[1].equals(p.get(r.opt.get("asc").split(":")[0])) ? -1 : 1;
        if (sort[0] != null) res.sort((a, b) -> dir * compareKeys(sortKey(b, sort[0]), sortKey(a, sort[0])));
        return res;
    }

    /** Numbers by their value (views, sameCount), other keys (times) as texts. */
    private static int compareKeys(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** hl=field:coll:words: the words of the item's coll record (named by its field) found in the item's fields; null without a record. */
    private List<String> words(Route r, Map<String, Object> i, String... fields) {
        String[] h = r.opt.get("hl").split(":");
        Map<String, Object> rec = find(h[1], ids.getOrDefault(h[1], "id"), String.valueOf(i.get(h[0])));
        if (rec == null) return null;
        StringBuilder text = new StringBuilder();
        for (String f : fields) text.append(i.get(f)).append('\n');
        List<String> hit = new ArrayList<>();
        for (String w : String.valueOf(rec.get(h[2])).split("[+|()\\s,，]+"))
            if (!w.isEmpty() && !hit.contains(w) && text.toString().contains(w)) hit.add(w);
        return hit;
    }

    /** The record's value of the first of the fields (f1|f2|…) it holds. */
    private static String sortKey(Map<String, Object> i, String fields) {
        for (String f : fields.split("\\|")) if (i.get(f) != null) return String.valueOf(i.get(f));
        return "null";
    }

    /**
     * state=param:coll:key (the old workflow list's filterType), one state an item: 2 finished (isFinishDeal 1 or status 2, closed), 5 expired
     * (not finished, validEndTimeDate before today), 4 replied (neither, a coll record's key names it), 3 followed (none); 0 or another value: every item.
     */
    private boolean state(String[] s, String want, Map<String, Object> i, String idField) {
        boolean done = "1".equals(String.valueOf(i.get("isFinishDeal"))) || "2".equals(String.valueOf(i.get("status")));
        boolean late = !done && String.valueOf(i.get("validEndTimeDate")).compareTo(now().substring(0, 10)) < 0, replied = false;
        for (Map<String, Object> x : list(s[1])) replied |= String.valueOf(i.get(idField)).equals(String.valueOf(x.get(s[2])));
        switch (want) {
            case "2": return done;
            case "5": return late;
            case "3": return !done && !late && !replied;
            case "4": return !done && !late && replied;
            default: return true;
        }
    }

    /**
     * users=param:coll:idParam:field: for param 0 a row for each user the coll record (named by idParam) lists in field who has none of
     * the records, for 1 each who has (their newest, once), matched by account; else the records as they are.
     */
    private List<Map<String, Object>> users(String[] u, Map<String, String> p, List<Map<String, Object>> all) {
        Map<String, Object> rec = find(u[1], ids.getOrDefault(u[1], "id"), String.valueOf(p.get(u[2])));
        String want = p.get(u[0]);
        if (rec == null || !("0".equals(want) || "1".equals(want))) return all;
        List<Map<String, Object>> res = new ArrayList<>();
        for (String id : String.valueOf(rec.get(u[3])).split(",")) {
            Map<String, Object> user = find("users", "userId", id.trim()), reply = null;
            if (user == null) continue;
            for (Map<String, Object> i : all) if (reply == null && String.valueOf(user.get("account")).equals(String.valueOf(i.get("account")))) reply = i;
            if (reply != null && want.equals("1")) res.add(reply);
            if (reply == null && want.equals("0"))
                res.add(new LinkedHashMap<>(Map.of("userId", user.get("userId"), "username", user.get("nickName"), "userNmae", user.get("nickName"), "account", user.get("account"))));
        }
        return res;
    }

    /** since=param:v=h,…: the time from which the request's param value (one of v) keeps items: h hours ago, 0 today's start; else null. */
    private static String since(Route r, Map<String, String> p) {
        String[] s = r.opt.getOrDefault("since", ":").split(":", 2);
        for (String vh : s[1].split(","))
            if (vh.contains("=") && vh.split("=")[0].equals(p.get(s[0]))) {
                int h = num(vh.split("=")[1], 0);
                return h == 0 ? now().substring(0, 10) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - h * 3600_000L));
            }
        return null;
    }

    /** A scheme's figures counted from its items (stat=coll:field, field naming the scheme): totalStat, negativeData (customFlag1 2, as the list's header counts 敏感) and its share, with their texts, on the answered copy. */
    private Map<String, Object> stat(Map<String, Object> item, String[] collField, String idField) {
        int total = 0, negative = 0;
        // stat=coll:field:f1|f2: a record that no coll record carries (a scheme added in the app) counts those holding its words in f1|f2;
        // :g (coll:field:f1|f2:g:k=v,k<f,…) only those whose g is its own (its plate); every scheme holds the fields k=v (k<f: the f most of its items hold, the first such on a tie) while it has any
        boolean words = collField.length > 2 && list(collField[0]).stream().noneMatch(i -> String.valueOf(item.get(idField)).equals(String.valueOf(i.get(collField[1]))));
        List<Map<String, Object>> counted = new ArrayList<>();
        for (Map<String, Object> i : list(collField[0]))
            if (words ? holdsWords(i, item, collField[2]) && (collField.length < 4 || String.valueOf(item.get(collField[3])).equals(String.valueOf(i.get(collField[3]))))
                    : String.valueOf(item.get(idField)).equals(String.valueOf(i.get(collField[1])))) {
                total++;
                counted.add(i);
                if (overlap("2", String.valueOf(i.get("customFlag1")))) negative++;
            }
        if (collField.length > 4)
            for (String kv : collField[4].split(",")) {
                String[] f = kv.split("[=<]", 2);
                if (total == 0) item.remove(f[0]);
                else if (kv.contains("=")) item.put(f[0], f[1]);
                else item.put(f[0], counted.stream().collect(Collectors.groupingBy(i -> String.valueOf(i.get(f[1])), LinkedHashMap::new, Collectors.counting()))
                        .entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey());
            }
        int share = total == 0 ? 0 : Math.round(negative * 100f / total);
        item.put("totalStat", total);
        item.put("totalStatStr", String.valueOf(total));
        item.put("negativeData", negative);
        item.put("negativeDataStr", String.valueOf(negative));
        item.put("percentageDate", share / 100.0);
        item.put("percentageDateStr", share + "%");
        return item;
    }

    /** The scheme quota of the template: schemes used of keywordSize, keyword characters left of keywordLength (+ | ( ) and spaces not counted). */
    @SuppressWarnings("unchecked")
    private void quota(Map<String, Object> env) {
        Map<String, Object> templet = (Map<String, Object>) db.get("templet");
        int chars = 0;
        for (Map<String, Object> k : list("keywords")) chars += String.valueOf(k.getOrDefault("keyword", "")).replaceAll("[+|() ]", "").length();
        env.put("useCount", list("keywords").size());
        env.put("altogetherCount", templet.get("keywordSize"));
        env.put("totalKeywordLength", Math.max(0, ((Number) templet.get("keywordLength")).intValue() - chars));
    }

    /**
     * Counts the records by the field "by=", as items {k: value, v: count}; "key=coll:name:field" adds each group's key
     * (the field of the coll record of that name, else the value) after a group keyed "all" counting them all.
     */
    private List<Object> groups(Route r, List<Map<String, Object>> all) {
        Map<String, Integer> groups = new LinkedHashMap<>();
        String by = r.opt.getOrDefault("by", "originType");
        String[] key = r.opt.getOrDefault("key", "").split(":");
        if (key.length == 3) groups.put("all", all.size());
        for (Map<String, Object> i : all)
            for (String g : String.valueOf(i.get(by)).split(",")) groups.merge(g, 1, Integer::sum);
        List<Object> l = new ArrayList<>();
        groups.forEach((k, v) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(r.opt.getOrDefault("k", "name"), k);
            m.put(r.opt.getOrDefault("v", "count"), v);
            if (key.length == 3) {
                Map<String, Object> ref = find(key[0], key[1], k);
                m.put("key", ref == null ? k : String.valueOf(ref.get(key[2])));
            }
            if (r.opt.containsKey("pct")) m.put(r.opt.get("pct"), Math.round(v * 100.0 / all.size()) + "%");
            l.add(m);
        });
        return l;
    }

    /** One group a record of "of=coll" (its "k=" field, 0 for every record), counted where the field "by=" holds that value. */
    private List<Object> kinds(Route r, List<Map<String, Object>> all) {
        String k = r.opt.getOrDefault("k", "name"), by = r.opt.getOrDefault("by", "originType");
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : list(r.opt.get("of"))) {
            String v = String.valueOf(g.get(k));
            int n = 0;
            for (Map<String, Object> i : all) if (v.equals("0") || v.equals(String.valueOf(i.get(by)))) n++;
            Map<String, Object> m = new LinkedHashMap<>(g);
            m.put(r.opt.getOrDefault("v", "count"), n);
            l.add(m);
        }
        return l;
    }

    /** Date texts in the fields "ms=" names become epoch milliseconds. */
    private static Map<String, Object> millis(Route r, Map<String, Object> item) {
        for (String f : r.opt.getOrDefault("ms", "").split(","))
            if (item.get(f) instanceof String && ((String) item.get(f)).matches("\\d{4}-\\d\\d-\\d\\d.*"))
                item.put(f, java.sql.Timestamp.valueOf((item.get(f) + " 00:00:00").substring(0, 19)).getTime());
        return item;
    }

    private static boolean overlap(String want, String have) {
        Set<String> h = new HashSet<>(List.of(have.split(",")));
        for (String w : want.split(",")) if (h.contains(w.trim())) return true;
        return false;
    }

    /** Whether the record's fields (f1|f2) hold the scheme's words (its keyword) and not its filterKeyword. */
    private static boolean holdsWords(Map<String, Object> i, Map<String, Object> scheme, String fields) {
        StringBuilder text = new StringBuilder();
        for (String f : fields.split("\\|")) text.append(i.get(f)).append('\n');
        return holds(text.toString(), java.util.Objects.toString(scheme.get("keyword"), "")) && !holds(text.toString(), java.util.Objects.toString(scheme.get("filterKeyword"), ""));
    }

    /** Whether the text holds a keyword expression: "+" all of, "|" any of, brackets group ("北京+(暴雨|内涝)"); an empty one holds nothing. */
    private static boolean holds(String text, String expr) {
        expr = expr == null ? "" : expr.trim().replaceAll("\\s+", "+");
        // brackets around the whole expression
        while (expr.startsWith("(") && expr.endsWith(")") && split(expr, '|').size() == 1 && split(expr, '+').size() == 1) expr = expr.substring(1, expr.length() - 1);
        if (expr.isEmpty()) return false;
        List<String> any = split(expr, '|');
        if (any.size() > 1) {
            for (String a : any) if (holds(text, a)) return true;
            return false;
        }
        List<String> all = split(expr, '+');
        if (all.size() == 1) return text.contains(expr.replaceAll("[()]", ""));
        for (String a : all) if (!a.isEmpty() && !holds(text, a)) return false;
        return true;
    }

    /**
     * The coll records holding the request's keyword in those fields (f1|f2) and not its filterKeyword, within its startTime–endTime
     * by their time field (null: any time); kind=param>field:v=w1|w2,… keeps, for those values of param, the records whose field is one of the words
     * (;-separated, one a parameter; a comma list of values keeps the words of each value listed, a value not listed keeps every record).
     */
    private List<Map<String, Object>> matching(Route r, Map<String, String> p, String coll, String fields, String time) {
        Map<String, String> only = new LinkedHashMap<>();
        for (String k : r.opt.getOrDefault("kind", ">:").split(";")) {
            String[] kind = k.split("[>:]", 3);
            for (String vw : kind[2].split(","))
                if (vw.contains("=") && overlap(p.getOrDefault(kind[0], ""), vw.split("=")[0])) only.merge(kind[1], "|" + vw.split("=")[1] + "|", String::concat);
        }
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> i : list(coll)) {
            StringBuilder text = new StringBuilder();
            for (String f : fields.split("\\|")) text.append(i.get(f)).append('\n');
            String t = String.valueOf(i.get(time));
            boolean in = time == null || (t.compareTo(day(p.get("startTime"), "")) >= 0 && t.compareTo(day(p.get("endTime"), "~")) <= 0);
            for (Map.Entry<String, String> o : only.entrySet()) if (!o.getValue().contains("|" + i.get(o.getKey()) + "|")) in = false;
            if (in && holds(text.toString(), p.get("keyword")) && !holds(text.toString(), p.get("filterKeyword"))) hit.add(i);
        }
        return hit;
    }

    /**
     * figures=coll:f1|f2:time: an event's figures from the coll records its words match (as hits=) in its period, the request's keyword,
     * filterKeyword, startTime and endTime (else the record's; so too the parameters kind= reads): dataTotal and plDataTotal, originalTotal and forwardTotal (isForward 1),
     * hourDataTotal (the most in one hour), speed (per hour of the period, rounded up), affectiveIndex (the sensitive share in %,
     * customFlag1 2 or 9) and influenceCount (their forwards, comments and likes), with the words they were worked out from.
     */
    private Map<String, Object> figures(Route r, Map<String, String> p, Map<String, Object> rec) {
        String[] fg = r.opt.get("figures").split(":");
        Map<String, String> q = new LinkedHashMap<>(p);
        Map<String, Object> f = new LinkedHashMap<>();
        for (String w : new String[]{"keyword", "filterKeyword", "startTime", "endTime"}) {
            if (first(q, w) == null && rec.get(w) != null) q.put(w, String.valueOf(rec.get(w)));
            if (q.get(w) != null) f.put(w, q.get(w));
        }
        // the filters kind= reads that the request doesn't send: the record's own (a listed event's 信息属性, 来源, 原创/转发 and 信息类型)
        for (String k : r.opt.getOrDefault("kind", "").split(";")) {
            String w = k.split(">")[0];
            Object v = rec.get(w);
            if (!w.isEmpty() && !q.containsKey(w) && v != null)
                q.put(w, v instanceof List ? String.join(",", ((List<?>) v).stream().map(String::valueOf).toArray(String[]::new)) : String.valueOf(v));
        }
        List<Map<String, Object>> hit = matching(r, q, fg[0], fg[1], fg[2]);
        int forward = 0, sensitive = 0, influence = 0;
        Map<String, Integer> hours = new LinkedHashMap<>();
        for (Map<String, Object> i : hit) {
            forward += "1".equals(String.valueOf(i.get("isForward"))) ? 1 : 0;
            sensitive += overlap("2,9", String.valueOf(i.get("customFlag1"))) ? 1 : 0;
            for (String n : new String[]{"repostCount", "commentCount", "praiseNum"}) influence += i.get(n) instanceof Number ? ((Number) i.get(n)).intValue() : 0;
            String t = String.valueOf(i.get(fg[2]));
            hours.merge(t.substring(0, Math.min(13, t.length())), 1, Integer::sum);
        }
        long span = Math.max(1, (long) Math.ceil((millisOf(q.get("endTime")) - millisOf(q.get("startTime"))) / 3600_000.0));
        f.put("dataTotal", hit.size());
        f.put("plDataTotal", hit.size());
        f.put("originalTotal", hit.size() - forward);
        f.put("forwardTotal", forward);
        f.put("hourDataTotal", hours.isEmpty() ? 0 : java.util.Collections.max(hours.values()));
        f.put("speed", (int) Math.ceil(hit.size() / (double) span));
        f.put("affectiveIndex", String.valueOf(hit.isEmpty() ? 0 : Math.round(sensitive * 100f / hit.size())));
        f.put("influenceCount", influence);
        return f;
    }

    /** A time (text, its missing parts 0, or milliseconds) as milliseconds; none: 0. */
    private static long millisOf(String v) {
        String t = day(v, "");
        try {
            return t.isEmpty() ? 0 : java.sql.Timestamp.valueOf(t + "0000-01-01 00:00:00".substring(Math.min(19, t.length()))).getTime();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** mine=field:idsField: a copy of the record with field 1 when its idsField lists the signed-in user's id, else 0. */
    /** dup=f1>g1,…: the record with its f1 also answered as g1 (a list row's repostCount is the detail's forwardNumber) */
    private static Map<String, Object> dup(Route r, Map<String, Object> rec) {
        Map<String, Object> copy = new LinkedHashMap<>(rec);
        for (String d : r.opt.get("dup").split(",")) if (rec.containsKey(d.split(">")[0])) copy.putIfAbsent(d.split(">")[1], rec.get(d.split(">")[0]));
        return copy;
    }

    private Map<String, Object> mine(Route r, Map<String, String> p, Map<String, Object> rec) {
        String[] m = r.opt.get("mine").split(":");
        Map<String, Object> copy = new LinkedHashMap<>(rec);
        copy.put(m[0], overlap(String.valueOf(me(p).get("userId")), String.valueOf(rec.get(m[1]))) ? 1 : 0);
        return copy;
    }

    /** The parts of an expression between the separators outside brackets. */
    private static List<String> split(String expr, char sep) {
        List<String> parts = new ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i < expr.length(); i++) {
            char c = expr.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (c == sep && depth == 0) {
                parts.add(expr.substring(from, i));
                from = i + 1;
            }
        }
        parts.add(expr.substring(from));
        return parts;
    }

    /**
     * period=startField,endField: the period the request asks for, in the collection's time form: its startTime and endTime
     * for a custom range (timeDomain 11 or none), else its timeDomain up to now (1 today, 7 24 hours, 9 2 days, 10 3 days,
     * 2 7 days, 8 10 days; 0 the user's search set's; none: today).
     */
    private void period(String[] fields, String coll, Map<String, String> p, Map<String, Object> item) {
        String domain = p.get("timeDomain"), start = p.get("startTime"), end = p.get("endTime");
        if ("0".equals(domain)) domain = String.valueOf(own("searchSet", p, null, false).get("timeDomain"));
        Date to = new Date(), from;
        if ((domain == null || domain.equals("11")) && start != null && !start.isEmpty() && end != null && !end.isEmpty()) {
            from = java.sql.Timestamp.valueOf((day(start, "") + " 00:00:00").substring(0, 19));
            to = java.sql.Timestamp.valueOf((day(end, "") + " 23:59:59").substring(0, 19));
        } else {
            int hours = Map.of("7", 24, "9", 48, "10", 72, "2", 168, "8", 240).getOrDefault(String.valueOf(domain), 0);
            from = hours > 0 ? new Date(to.getTime() - hours * 3600_000L) : java.sql.Timestamp.valueOf(new SimpleDateFormat("yyyy-MM-dd").format(to) + " 00:00:00");
        }
        item.put(fields[0], time(coll, from));
        item.put(fields[1], time(coll, to));
    }

    private List<Map<String, Object>> byIds(Route r, Map<String, String> p, String idField) {
        String v = null, key = idField;
        for (String k : r.opt.getOrDefault("id", idField + ",id,ids").split(",")) {
            // param>field: the record's field lists exactly the ids of the param's value
            v = p.get(k.split(">")[0]);
            key = k;
            if (v != null && !v.isEmpty()) break;
        }
        List<Map<String, Object>> hit = new ArrayList<>();
        if (v == null || v.isEmpty()) return hit;
        Set<String> want = new HashSet<>(List.of(v.split(",")));
        for (Map<String, Object> i : list(r.coll))
            if (key.contains(">") ? want.equals(new HashSet<>(List.of(String.valueOf(i.get(key.split(">")[1])).split(","))))
                    : want.contains(String.valueOf(i.get(idField))) || want.contains(String.valueOf(i.get(key)))) hit.add(i);
        return hit;
    }

    private Map<String, Object> find(String coll, String idField, String id) {
        for (Map<String, Object> i : list(coll)) if (id.equals(String.valueOf(i.get(idField)))) return i;
        return null;
    }

    private void assign(Route r, Map<String, String> p, Map<String, Object> item) {
        for (Map.Entry<String, String> m : r.match.entrySet())
            if (p.containsKey(m.getKey())) putPath(item, value(m.getValue(), p), typed(p.get(m.getKey())));
        // a constant's $param that the request doesn't send is the record's own field (a re-reported item's verifyUserIds:=$firstVerifyUserIds)
        Map<String, String> q = new LinkedHashMap<>();
        item.forEach((k, v) -> { if (v != null) q.put(k, String.valueOf(v)); });
        q.putAll(p);
        for (Map.Entry<String, String> s : r.set.entrySet()) item.put(s.getKey(), typed(value(s.getValue(), q)));
        String map = r.opt.get("map");
        if (map != null) {
            String from = map.substring(0, map.indexOf('>')), to = map.substring(map.indexOf('>') + 1, map.indexOf(':'));
            for (String kv : map.substring(map.indexOf(':') + 1).split(","))
                if (kv.split("=")[0].equals(String.valueOf(item.get(from)))) item.put(to, typed(kv.split("=")[1]));
        }
        names(r, item);
    }

    private void names(Route r, Map<String, Object> item) {
        String names = r.opt.get("names");
        if (names != null && item.get(names.split(":")[0]) != null) {
            // names=field:coll:name: the record's name is the names of the coll records whose ids its field lists, "," between (a plan's schemes, as they are named now);
            // names=field:coll:name>to writes them into to (a workbench item's verifyUserNames, its reviewers' nickNames)
            String[] n = names.split("[:>]");
            List<String> found = new ArrayList<>();
            for (String id : String.valueOf(item.get(n[0])).split(",")) {
                Map<String, Object> o = find(n[1], ids.getOrDefault(n[1], "id"), id.trim());
                if (o != null) found.add(String.valueOf(o.get(n[2])));
            }
            item.put(n[n.length - 1], String.join(",", found));
        }
    }

    private String value(String v, Map<String, String> p) {
        if (v.equals("$now")) return now();
        if (v.equals("$user")) return String.valueOf(me(p).get("userName"));
        if (v.equals("$userId")) return String.valueOf(me(p).get("userId"));
        if (v.startsWith("$me.")) {
            // what the signed-in user saved at that path ("" when nothing), then any text after it ($me.nickName撤回了一条回复)
            Matcher t = Pattern.compile("\\$me\\.([\\w.$]+)(.*)").matcher(v);
            t.matches();
            Object o = me(p);
            for (String k : value(t.group(1), p).split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
            return (o == null ? "" : String.valueOf(o)) + t.group(2);
        }
        Matcher m = Pattern.compile("\\$(\\w+)").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(p.getOrDefault(m.group(1), "")));
        return m.appendTail(sb).toString();
    }

    private Object nextId(String coll, String idField) {
        long max = 0;
        boolean numeric = true;
        for (Map<String, Object> i : list(coll)) {
            Object v = i.get(idField);
            if (v instanceof Number) max = Math.max(max, ((Number) v).longValue());
            else if (v != null && String.valueOf(v).matches("\\d{1,17}")) max = Math.max(max, Long.parseLong(String.valueOf(v)));
            else if (v != null) numeric = false;
        }
        return numeric ? (Object) (max + 1) : coll + (max + 1 + list(coll).size());
    }

    private static int count(List<Map<String, Object>> l, String fieldIsValue) {
        String[] fv = fieldIsValue.split(":");
        int n = 0;
        for (Map<String, Object> i : l) if (String.valueOf(i.get(fv[0])).equals(fv[1])) n++;
        return n;
    }

    private static boolean fits(Object old, String v) {
        return !(old instanceof Number) || v.matches("-?\\d+(\\.\\d+)?|\\d+(,\\d+)+");
    }

    private static Object typed(String v) {
        if (v != null && (v.startsWith("[") || v.startsWith("{"))) {
            try {
                return Json.parse(v);
            } catch (RuntimeException e) {
                return v;
            }
        }
        return v != null && v.matches("-?[1-9]\\d{0,15}|0") ? (Object) Long.parseLong(v) : v;
    }

    /**
     * Puts a payload under its answer key: "." merges a record into the answer, "key#" gives the id only,
     * "key@" the file url, "key[]" a one-element list, "key^" the first element, "key$" the payload as JSON text
     * ("key$$": a JSON array of each element's JSON text),
     * "key=field" one field of the record.
     */
    @SuppressWarnings("unchecked")
    private void put(Map<String, Object> env, String key, Object v, String idField) {
        if (key.equals("-")) return;
        // key^=field: that field of the first element (nothing when there is none)
        if (key.contains("^=") && v instanceof List) v = ((List<Object>) v).isEmpty() ? null : ((List<Object>) v).get(0);
        if (key.contains("=")) {
            v = v instanceof Map ? ((Map<String, Object>) v).get(key.substring(key.indexOf('=') + 1)) : null;
            key = key.substring(0, key.indexOf('='));
        }
        if (key.endsWith("#") && v instanceof Map) v = ((Map<String, Object>) v).get(idField);
        if (key.endsWith("@") && v instanceof List) v = ((List<Object>) v).isEmpty() ? null : ((Map<String, Object>) ((List<Object>) v).get(0)).get("fileUrl");
        if (key.endsWith("[]") && !(v instanceof List)) v = v == null || "".equals(v) ? new ArrayList<>() : new ArrayList<>(List.of(v));
        if (key.endsWith("^")) v = v instanceof List ? (((List<Object>) v).isEmpty() ? null : ((List<Object>) v).get(0)) : v;
        if (key.endsWith("$$") && v instanceof List) {
            List<Object> texts = new ArrayList<>();
            for (Object o : (List<Object>) v) texts.add(Json.write(clean(o)));
            v = texts;
        }
        if (key.endsWith("$")) v = Json.write(clean(v));
        key = key.replaceAll("[#@^$\\[\\]]", "");
        if (key.equals(".") && v instanceof Map) env.putAll((Map<String, Object>) v);
        else if (v != null) env.put(key, v);
    }

    /** The signed-in user's copy of a one-object collection (seed.json holds the default), one per value of the parameter "key". */
    @SuppressWarnings("unchecked")
    private Map<String, Object> own(String coll, Map<String, String> p, String key, boolean keep) {
        String k = coll + "|" + me(p).get("userId") + "|" + (key == null ? "" : p.getOrDefault(key, ""));
        Map<String, Object> o = own.get(k);
        if (o != null) return o;
        o = (Map<String, Object>) clean(db.computeIfAbsent(coll, x -> new LinkedHashMap<>()));
        if (key != null && p.get(key) != null) o.put(key, typed(p.get(key)));
        if (keep) own.put(k, o);
        return o;
    }

    /** Sets a value at a dotted path ("a.b"), making the maps on the way; returns the innermost map. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> putPath(Map<String, Object> m, String path, Object v) {
        String[] k = path.split("\\.");
        for (int i = 0; i < k.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
        m.put(k[k.length - 1], v);
        return m;
    }

    /** A time parameter (text or milliseconds) as sortable text; {@code none} when absent. */
    private static String day(String v, String none) {
        if (v == null || v.isEmpty() || ALL.contains(v)) return none;
        if (v.matches("\\d{12,}")) return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(v)));
        // an end date or minute ("yyyy-MM-dd HH:mm") takes in the whole day or minute
        return (v.length() == 10 || v.length() == 16) && none.equals("~") ? v + "~" : v;
    }

    /** The items grouped by a field (a time field by day, in order; others most first), without those lacking it. */
    private static Map<String, List<Map<String, Object>>> groupBy(List<Map<String, Object>> all, String by) {
        boolean day = by.endsWith("Time");
        Map<String, List<Map<String, Object>>> g = day ? new TreeMap<>() : new LinkedHashMap<>();
        for (Map<String, Object> i : all) {
            String v = String.valueOf(i.get(by));
            if (v.equals("null")) continue;
            g.computeIfAbsent(day && v.length() >= 10 ? v.substring(0, 10) : v, k -> new ArrayList<>()).add(i);
        }
        if (day) return g;
        List<Map.Entry<String, List<Map<String, Object>>>> es = new ArrayList<>(g.entrySet());
        es.sort((a, b) -> b.getValue().size() - a.getValue().size());
        Map<String, List<Map<String, Object>>> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : es) sorted.put(e.getKey(), e.getValue());
        return sorted;
    }

    /**
     * Chart data from the selected items, by "as=": counts by "by=" ({key, name, count, color, emotionId, namePercent};
     * "key=field" or "key=coll:name:code" names the key), day (counts a day), tendency (sensitivity split),
     * media (a split per "by=" group), stack ("stack=field:v=name,…": day counts per value), tags, social.
     */
    private Object chart(Route r, List<Map<String, Object>> all) {
        String by = r.opt.getOrDefault("by", "originType");
        List<Object> l = new ArrayList<>();
        switch (r.opt.getOrDefault("as", "count")) {
            case "tendency":
                return tendency("全部", all);
            case "media":
                groupBy(all, by).forEach((k, v) -> l.add(tendency(k, v)));
                return l;
            case "tags":
                return new ArrayList<>(groupBy(all, by).keySet());
            case "stack": {
                String[] st = r.opt.get("stack").split(":", 2);
                for (String vn : st[1].split(",")) {
                    List<Map<String, Object>> part = new ArrayList<>();
                    for (Map<String, Object> i : all) if (vn.split("=")[0].equals(String.valueOf(i.get(st[0])))) part.add(i);
                    List<Object> stat = new ArrayList<>();
                    for (String d : groupBy(all, "publishTime").keySet()) {
                        int n = 0;
                        for (Map<String, Object> i : part) if (String.valueOf(i.get("publishTime")).startsWith(d)) n++;
                        stat.add(Map.of("name", d.substring(5), "count", n));
                    }
                    l.add(Map.of("name", vn.split("=")[1], "statList", stat));
                }
                return l;
            }
            case "social": {
                for (Map.Entry<String, List<Map<String, Object>>> e : groupBy(all, "author").entrySet()) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("author", e.getKey());
                    b.put("weiboNums", e.getValue().size());
                    int fans = 0;
                    for (Map<String, Object> i : e.getValue()) fans += i.get("views") instanceof Number ? ((Number) i.get("views")).intValue() : 0;
                    b.put("fansNumber", fans);
                    l.add(b);
                }
                Map<String, Object> social = new LinkedHashMap<>();
                social.put("blogger", l.isEmpty() ? null : l.remove(0));
                social.put("socialRelationList", l);
                return social;
            }
            default:
        }
        boolean day = r.opt.getOrDefault("as", "").equals("day");
        int i = 0;
        for (Map.Entry<String, List<Map<String, Object>>> e : groupBy(all, day ? "publishTime" : by).entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> first = e.getValue().get(0);
            String[] k = r.opt.getOrDefault("key", by).split(":");
            Map<String, Object> ref = k.length == 3 ? find(k[0], k[1], e.getKey()) : first;
            m.put("key", String.valueOf(ref == null || day ? e.getKey() : ref.get(k[k.length - 1])));
            m.put("name", day ? e.getKey().substring(5) : e.getKey());
            m.put("count", e.getValue().size());
            m.put("color", COLORS[i % COLORS.length]);
            m.put("emotionId", ++i);
            m.put("namePercent", Math.round(e.getValue().size() * 100.0 / all.size()) + "%");
            l.add(m);
        }
        return l;
    }

    /** The sensitivity split of some items (customFlag1: 2 sensitive, 9 strongly, 4 not, 5 neutral), as count texts. */
    private static Map<String, Object> tendency(String name, List<Map<String, Object>> items) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("mediaName", name);
        String[][] parts = {{"tendency0", "2,4,5,9"}, {"tendency1", "9"}, {"tendency2", "2"}, {"tendency3", "2,9"}, {"tendency4", "4"}, {"tdNeutral", "5"}};
        for (String[] part : parts) {
            int n = 0;
            for (Map<String, Object> i : items) if (overlap(part[1], String.valueOf(i.get("customFlag1")))) n++;
            t.put(part[0], String.valueOf(n));
        }
        return t;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
        return null;
    }

    private static int num(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A time in the form the collection's records hold it: milliseconds, ISO 8601 (UTC) or text. */
    private Object time(String coll) {
        return time(coll, new Date());
    }

    private Object time(String coll, Date d) {
        List<Map<String, Object>> l = list(coll);
        boolean millis = l.isEmpty() ? millisColls.contains(coll) : l.get(0).get("createTime") instanceof Number;
        if (!l.isEmpty() && String.valueOf(l.get(0).get("createTime")).contains("T")) {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return iso.format(d);
        }
        return millis ? (Object) d.getTime() : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A one-page PDF holding the record's title and its fields, for report downloads. */
    private static byte[] pdf(String title, String body) {
        String text = (title + " " + body).replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        if (text.length() > 1500) text = text.substring(0, 1500);
        String stream = "BT /F1 10 Tf 40 800 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offs.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
