// Stand-in for the app's backend (Const.BASE_URL + "/renren-api/api/..."), which cannot be had:
// a small HTTP server answering the calls of HttpUtils and UploadUtils with the same paths and
// JSON shapes, computed from data.json; config answers come from settings.json (both in stubs/backend).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubBackend {
    private static final String API = "/renren-api/api/";
    private static final List<String> FIRST = Arrays.asList("物理", "历史");
    private static final List<String> SECOND = Arrays.asList("化学", "生物", "政治", "地理");
    private static final String[] AGREEMENTS = {"", "隐私政策", "用户协议", "会员协议", "信息收集清单", "第三方SDK清单", "官网"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static JsonObject data;

    private final JsonObject settings;
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path uploadDir;
    private volatile boolean log;

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered as {"code":code,"msg":msg} with HTTP status http. */
    static class Fail extends RuntimeException {
        final int code, http;

        Fail(int code, String msg) {
            this(code, msg, 200);
        }

        Fail(int code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    /** A non-JSON answer (stored files, agreement pages). */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static class Req {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            body = ex.getRequestBody().readAllBytes();
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
        }

        String q(String k) {
            return query.getOrDefault(k, "");
        }

        String last() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        JsonObject json() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(500, "请求参数错误");
                }
            }
            return json;
        }

        String s(String k) {
            return str(json(), k);
        }

        int i(String k, int def) {
            JsonElement e = json().get(k);
            try {
                return e == null || e.isJsonNull() ? def : e.getAsInt();
            } catch (RuntimeException ex) {
                throw new Fail(500, "参数错误: " + k);
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, UTF_8);
        }
    }

    private StubBackend(int port) throws IOException {
        Path dir = dir();
        synchronized (StubBackend.class) {
            if (data == null) data = read(dir.resolve("data.json"));
        }
        settings = read(dir.resolve("settings.json"));
        uploadDir = Files.createTempDirectory("stub-backend-upload");
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a backend on 127.0.0.1:port (0 = a free port) with fresh settings and no records. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (var files = Files.list(uploadDir)) {
            for (Path p : (Iterable<Path>) files::iterator) Files.deleteIfExists(p);
            Files.deleteIfExists(uploadDir);
        } catch (IOException ignored) {
        }
    }

    /** The live settings: handlers read them on every request. */
    public JsonObject settings() {
        return settings;
    }

    /** What was recorded so far: "feedback", "sceneSave", "vpn", "upload", "saveAppInfo". */
    public List<JsonObject> records(String kind) {
        List<JsonObject> l = records.get(kind);
        if (l == null) return new ArrayList<>();
        synchronized (l) {
            return new ArrayList<>(l);
        }
    }

    public static void main(String[] args) throws Exception {
        JsonObject s = read(dir().resolve("settings.json"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : s.has("port") ? s.get("port").getAsInt() : 8787;
        StubBackend b = start(port);
        b.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("StubBackend listening on " + b.url());
        new CountDownLatch(1).await();
    }

    private void routes() {
        // college data
        get("college/data/provinces", r -> distinct(u -> str(u, "provinceWhereItIsLocated")));
        get("college/data/characteristicsInstitutions", r -> {
            JsonObject o = new JsonObject();
            o.add("characteristicsInstitutions", GSON.toJsonTree(distinct(u -> str(u, "characteristicsInstitution").split(","))));
            o.add("natureEducations", GSON.toJsonTree(distinct(u -> str(u, "natureEducation"))));
            o.add("schoolTypes", GSON.toJsonTree(distinct(u -> str(u, "type"))));
            return o;
        });
        post("college/data/searchByName", this::searchUniversities);
        get("college/data/topUniversities", r -> {
            JsonObject o = new JsonObject();
            o.add("topByFollowers", top("numberOfFollowers"));
            o.add("topBySatisfaction", top("overallSatisfaction"));
            return o;
        });
        get("college/data/distinctSubjectCategories", r -> majors(r.q("arrangement")).stream()
                .map(m -> str(m, "subjectCategories")).distinct().collect(Collectors.toList()));
        get("college/data/categoryAndMajorByName", r -> {
            String name = need(r.q("name"), "name");
            List<JsonObject> l = majors(r.q("arrangement")).stream()
                    .filter(m -> name.equals(str(m, "subjectCategories"))).collect(Collectors.toList());
            if (l.isEmpty()) throw new Fail(404, "暂无数据");
            return byProfessionalCategory(l);
        });
        get("college/data/getCategoryAndCategoriesByMajorName", r -> {
            String name = need(r.q("name"), "name");
            Map<String, List<JsonObject>> bySubject = new LinkedHashMap<>();
            for (JsonObject m : majors(r.q("arrangement")))
                if (str(m, "majorName").contains(name))
                    bySubject.computeIfAbsent(str(m, "subjectCategories"), k -> new ArrayList<>()).add(m);
            if (bySubject.isEmpty()) throw new Fail(404, "未搜索到相关内容");
            JsonArray out = new JsonArray();
            bySubject.forEach((k, v) -> out.add(named(k, byProfessionalCategory(v))));
            return out;
        });
        get("college/data/major/*", r -> {
            String id = r.last();
            for (JsonObject m : list("majors")) {
                if (str(m, "id").equals(id)) {
                    JsonObject info = m.deepCopy();
                    info.remove("req");
                    info.addProperty("suggestionsForElectiveSubjects", suggestion(str(m, "req")));
                    return info;
                }
            }
            throw new Fail(404, "专业不存在");
        });
        get("college/data/link", r -> {
            JsonObject o = new JsonObject();
            o.add("records", data.get("links"));
            return o;
        });
        post("college/data/newCombination/search", r -> {
            List<String> c = combination(r.s("combination"));
            List<JsonObject> all = majors("本科");
            long covered = all.stream().filter(m -> covers(c, m)).count();
            JsonObject o = data.getAsJsonObject("combinations").getAsJsonObject(String.join("+", c)).deepCopy();
            o.addProperty("combination", String.join("+", c));
            o.addProperty("coverageRate", String.format("%.1f%%", covered * 100.0 / all.size()));
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });
        post("college/data/entranceExam/majorStructured", r -> {
            List<String> c = combination(r.s("combination"));
            Map<String, List<String>> groups = new LinkedHashMap<>();
            for (JsonObject m : majors("本科"))
                if (covers(c, m))
                    groups.computeIfAbsent(str(m, "subjectCategories"), k -> new ArrayList<>()).add(str(m, "majorName"));
            JsonArray out = new JsonArray();
            groups.forEach((k, v) -> {
                JsonObject g = new JsonObject();
                g.addProperty("majorCategories", k);
                g.add("majorSplit", GSON.toJsonTree(v));
                out.add(g);
            });
            return out;
        });

        // app config and reports
        post("getAppInteface", r -> {
            r.json();
            return settings.get("appInterface");
        });
        post("getOaIdContent", r -> {
            r.json();
            JsonObject o = new JsonObject();
            o.addProperty("url", str(settings, "oaidCertUrl"));
            return o;
        });
        post("getAdLocationConfigurationInformation", r -> {
            boolean off = !settings.get("adsEnabled").getAsBoolean() || rewarded(r.s("deviceId"), r.s("fileId"));
            JsonArray ads = settings.getAsJsonArray("ads").deepCopy();
            if (off) ads.forEach(a -> a.getAsJsonObject().addProperty("adShow", false));
            return ads;
        });
        get("productAgreement", r -> {
            String url = str(settings.getAsJsonObject("agreements"), r.q("agreementType"));
            if (url.isEmpty()) throw new Fail(500, "协议类型错误");
            return url.replace("{base}", url());
        });
        get("scene/info", r -> {
            JsonArray scenes = settings.getAsJsonArray("scenes").deepCopy();
            if (!settings.get("scenesEnabled").getAsBoolean())
                scenes.forEach(s -> s.getAsJsonObject().addProperty("status", 0));
            return scenes;
        });
        post("scene/data", r -> {
            JsonObject b = r.json();
            String id = need(r.s("sceneGuideId"), "sceneGuideId");
            if (r.s("deviceId").isEmpty() && r.s("fileId").isEmpty()) throw new Fail(500, "设备标识不能为空");
            JsonObject scene = null;
            for (JsonElement s : settings.getAsJsonArray("scenes"))
                if (id.equals(str(s.getAsJsonObject(), "id"))) scene = s.getAsJsonObject();
            if (scene == null) throw new Fail(500, "场景不存在");
            JsonObject rec = b.deepCopy();
            rec.addProperty("benefit", scene.get("benefit").getAsInt());
            rec.addProperty("time", System.currentTimeMillis());
            record("sceneSave", rec);
            return null;
        });
        get("scene/praise/*", r -> str(settings, "praiseText"));
        get("scene/expire_status", r -> rewarded(r.q("deviceId"), r.q("fileId")));
        post("getfeatureList", r -> {
            r.json();
            return settings.get("features");
        });
        post("saveAppUserInfo", r -> record("saveAppInfo", r.json()));
        post("getAppInfo", r -> {
            r.json();
            JsonObject o = new JsonObject();
            o.addProperty("registerCode", str(settings.getAsJsonObject("appInterface"), "registerCode"));
            return o;
        });
        post("upDate/vpnAndTwoDot", r -> record("vpn", r.json()));
        post("appUser/feedback/save", r -> {
            need(r.s("feedbackContennt"), "feedbackContennt");
            return record("feedback", r.json());
        });
        post("upload", this::upload);

        // files stored by upload, agreement pages
        routes.put("GET /files/*", r -> {
            Path p = uploadDir.resolve(r.last());
            if (!r.last().matches("[\\w.-]+") || !Files.isRegularFile(p)) throw new Fail(404, "文件不存在", 404);
            String type = Files.probeContentType(p);
            return new Raw(type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
        });
        routes.put("GET /agreement/*", r -> {
            int t;
            try {
                t = Integer.parseInt(r.last());
            } catch (NumberFormatException e) {
                t = 0;
            }
            if (t < 1 || t >= AGREEMENTS.length) throw new Fail(404, "页面不存在", 404);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + AGREEMENTS[t] + "</title></head><body><h3>"
                    + AGREEMENTS[t] + "</h3><p>此页面由本机的桩服务器提供。</p></body></html>";
            return new Raw("text/html;charset=UTF-8", html.getBytes(UTF_8));
        });
    }

    private void get(String path, Route r) {
        routes.put("GET " + API + path, r);
    }

    private void post(String path, Route r) {
        routes.put("POST " + API + path, r);
    }

    private void handle(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        JsonObject res = new JsonObject();
        try {
            String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            Route route = routes.get(key);
            if (route == null) route = routes.get(key.substring(0, key.lastIndexOf('/') + 1) + "*");
            try {
                if (route == null) throw new Fail(404, "接口不存在: " + key, 404);
                Object d = route.handle(new Req(ex));
                if (d instanceof Raw) {
                    type = ((Raw) d).type;
                    res = null;
                } else {
                    res.addProperty("code", 0);
                    res.addProperty("msg", "success");
                    if (d != null) res.add("data", d instanceof JsonElement ? (JsonElement) d : GSON.toJsonTree(d));
                }
                out = d instanceof Raw ? ((Raw) d).body : GSON.toJson(res).getBytes(UTF_8);
            } catch (Fail f) {
                status = f.http;
                res.addProperty("code", f.code);
                res.addProperty("msg", f.getMessage());
                out = GSON.toJson(res).getBytes(UTF_8);
            } catch (Exception e) {
                res.addProperty("code", 500);
                res.addProperty("msg", "服务器错误: " + e);
                out = GSON.toJson(res).getBytes(UTF_8);
            }
            if (log) System.out.println(key + " -> " + status + (res == null ? "" : " code " + res.get("code")));
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    // ---- college data ----

    private Object searchUniversities(Req r) {
        String name = r.s("name");
        int page = Math.max(1, r.i("page", 1)), size = r.i("size", 10);
        if (size < 1) throw new Fail(500, "参数错误: size");
        List<JsonObject> hits = list("universities").stream()
                .filter(u -> str(u, "schoolName").contains(name)
                        && is(u, "provinceWhereItIsLocated", r.s("province"))
                        && is(u, "natureEducation", r.s("natureEducation"))
                        && is(u, "type", r.s("schoolType"))
                        && is(u, "undergraduateAssociateDegree", r.s("undergraduateAssociateDegree"))
                        && (any(r.s("characteristicsInstitution")) || Arrays.asList(str(u, "characteristicsInstitution")
                        .split(",")).contains(r.s("characteristicsInstitution"))))
                .collect(Collectors.toList());
        int from = Math.min(hits.size(), (page - 1) * size), to = Math.min(hits.size(), from + size);
        JsonObject o = new JsonObject();
        o.add("records", GSON.toJsonTree(hits.subList(from, to)));
        o.addProperty("size", to - from);
        o.addProperty("total", hits.size());
        o.addProperty("current", page);
        o.addProperty("pages", (hits.size() + size - 1) / size);
        return o;
    }

    /** School names ranked by a numeric field, highest first; schools without it are left out. */
    private JsonElement top(String field) {
        return GSON.toJsonTree(list("universities").stream().filter(u -> !str(u, field).isEmpty())
                .sorted(Comparator.comparingDouble((JsonObject u) -> Double.parseDouble(str(u, field))).reversed()
                        .thenComparing(Comparator.comparingDouble((JsonObject u) -> Double.parseDouble(str(u, "numberOfFollowers"))).reversed()))
                .limit(10).map(u -> str(u, "schoolName")).collect(Collectors.toList()));
    }

    private static List<String> distinct(Function<JsonObject, Object> f) {
        Set<String> s = new LinkedHashSet<>();
        for (JsonObject u : list("universities")) {
            Object v = f.apply(u);
            for (String x : v instanceof String[] ? (String[]) v : new String[]{(String) v})
                if (!x.isEmpty()) s.add(x);
        }
        return new ArrayList<>(s);
    }

    /** Majors of one arrangement (本科/专科); 全部 or empty = both. */
    private static List<JsonObject> majors(String arrangement) {
        if (!any(arrangement) && !"本科".equals(arrangement) && !"专科".equals(arrangement))
            throw new Fail(500, "参数错误: arrangement");
        return list("majors").stream().filter(m -> is(m, "arrangement", arrangement)).collect(Collectors.toList());
    }

    /** [{name: professional category, data: [{id, name, lengthSchooling, graduate}]}] */
    private static JsonArray byProfessionalCategory(List<JsonObject> majors) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject m : majors) {
            JsonObject major = new JsonObject();
            major.add("id", m.get("id"));
            major.add("name", m.get("majorName"));
            major.add("lengthSchooling", m.get("lengthOfSchooling"));
            major.add("graduate", m.get("graduate"));
            groups.computeIfAbsent(str(m, "professionalCategory"), k -> new JsonArray()).add(major);
        }
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> out.add(named(k, v)));
        return out;
    }

    private static JsonObject named(String name, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("data", items);
        return o;
    }

    /** 物理/历史 then two different of 化学/生物/政治/地理, in that order. */
    private static List<String> combination(String s) {
        List<String> parts = Arrays.asList(s.split("\\+"));
        if (parts.size() != 3 || !FIRST.contains(parts.get(0)) || !SECOND.containsAll(parts.subList(1, 3))
                || parts.get(1).equals(parts.get(2)))
            throw new Fail(500, "选科组合错误: " + s);
        List<String> c = new ArrayList<>(parts.subList(1, 3));
        c.sort(Comparator.comparingInt(SECOND::indexOf));
        c.add(0, parts.get(0));
        return c;
    }

    /** Every +-token of the major's req names a subject of the combination (alternatives by /). */
    private static boolean covers(List<String> combination, JsonObject major) {
        String req = str(major, "req");
        if (req.isEmpty()) return true;
        for (String token : req.split("\\+"))
            if (Arrays.stream(token.split("/")).noneMatch(combination::contains)) return false;
        return true;
    }

    private static String suggestion(String req) {
        if (req.isEmpty()) return "不提科目要求";
        List<String> t = new ArrayList<>(Arrays.asList(req.replace("/", "或").split("\\+")));
        String first = FIRST.contains(t.get(0)) ? "首选" + t.remove(0) + "，" : "";
        return first + "再选" + (t.isEmpty() ? "不提科目要求" : String.join("和", t));
    }

    // ---- app ----

    private Object upload(Req r) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!bm.find()) throw new Fail(500, "请求参数错误");
        byte[] body = r.body, delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int start = i + delim.length, next = indexOf(body, delim, start);
            if (next < 0) break;
            int he = indexOf(body, "\r\n\r\n".getBytes(UTF_8), start);
            if (he > 0 && he < next) {
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, start, he - start, UTF_8));
                if (fm.find()) {
                    String fileName = fm.group(1), ext = fileName.replaceAll(".*?(\\.[A-Za-z0-9]{1,8})?$", "$1");
                    byte[] content = Arrays.copyOfRange(body, he + 4, Math.max(he + 4, next - 2));
                    String stored = UUID.randomUUID() + ext;
                    Files.write(uploadDir.resolve(stored), content);
                    String url = url() + "/files/" + stored;
                    JsonObject rec = new JsonObject();
                    rec.addProperty("fileName", fileName);
                    rec.addProperty("size", content.length);
                    rec.addProperty("url", url);
                    record("upload", rec);
                    return url;
                }
            }
            i = next;
        }
        throw new Fail(500, "未上传文件");
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object record(String kind, JsonObject o) {
        records.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
        return null;
    }

    /** True while a recorded scene save of this device (deviceId or fileId) is within its benefit hours. */
    private boolean rewarded(String deviceId, String fileId) {
        long now = System.currentTimeMillis();
        for (JsonObject s : records("sceneSave")) {
            boolean same = !deviceId.isEmpty() && deviceId.equals(str(s, "deviceId"))
                    || !fileId.isEmpty() && fileId.equals(str(s, "fileId"));
            if (same && s.get("time").getAsLong() + s.get("benefit").getAsLong() * 3_600_000L > now) return true;
        }
        return false;
    }

    // ---- helpers ----

    private static Path dir() {
        Path p = Paths.get("stubs", "backend");
        if (Files.isRegularFile(p.resolve("data.json"))) return p;
        String d = System.getProperty("backend.dir");
        return d != null ? Paths.get(d) : Paths.get(".");
    }

    private static JsonObject read(Path p) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(p), UTF_8)).getAsJsonObject();
    }

    private static List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A filter value: empty, 全部 or 不限 match everything. */
    private static boolean any(String v) {
        return v == null || v.isEmpty() || "全部".equals(v) || "不限".equals(v);
    }

    private static boolean is(JsonObject o, String k, String v) {
        return any(v) || v.equals(str(o, k));
    }

    private static String need(String v, String name) {
        if (v == null || v.isEmpty()) throw new Fail(500, "缺少参数: " + name);
        return v;
    }
}
