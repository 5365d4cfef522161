/*
 * Stand-in for the app's REST backend (the real one can't be had here): a small local HTTP server on loopback
 * that does the backend's work on its own stored data, loaded from stubs/seed.json. It serves both the
 * regional API and the super-admin API on one address.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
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
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {

    /** What a route handler sees of one request. */
    static final class Call {
        String method;
        Matcher path;
        Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "";
        JsonObject user;

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String group(int i) {
            return path.group(i);
        }
    }

    /** A handler's answer: status and JSON (null means no body). */
    static final class Reply {
        final int status;
        final JsonElement json;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String regex, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/?" + regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, JsonArray> store = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> accessExpires = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** How long an access token lasts: TOKEN_SECONDS from the environment (the start passes it on), else a day. */
    private final long tokenLifetimeMs = Long.parseLong(System.getenv().getOrDefault("TOKEN_SECONDS", "86400")) * 1000;
    private final List<Route> routes = new ArrayList<>();
    /** The links that the backend mailed (password resets), newest last. */
    public final List<String> mailedLinks = new CopyOnWriteArrayList<>();
    private final File dataDir;
    private final String seedText;
    private HttpServer http;
    private String baseUrl;
    private PubNub realtime;

    public LocalServer(File seed, File dataDir) throws IOException {
        this.dataDir = dataDir;
        dataDir.mkdirs();
        seedText = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        routes();
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        return baseUrl;
    }

    /** Puts the stored data back to the seed. */
    public synchronized void reset() {
        store.clear();
        // The seed names its own media as {base}/media/...: they point at this server.
        JsonObject root = JsonParser.parseString(seedText.replace("{base}/", baseUrl)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            store.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        File seed = new File(args.length > 1 ? args[1] : "stubs/seed.json");
        File data = new File(args.length > 2 ? args[2] : "target/server-data");
        System.out.println("Local server at " + new LocalServer(seed, data).start(port));
    }

    // ---------------------------------------------------------------- routes

    private void get(String regex, Handler h) { routes.add(new Route("GET", regex, false, h)); }
    private void post(String regex, Handler h) { routes.add(new Route("POST", regex, false, h)); }
    private void put(String regex, Handler h) { routes.add(new Route("PUT", regex, false, h)); }
    private void delete(String regex, Handler h) { routes.add(new Route("DELETE", regex, false, h)); }
    private void open(String method, String regex, Handler h) { routes.add(new Route(method, regex, true, h)); }

    private void routes() {
        // A. Bootstrap (super admin host and app versions)
        open("GET", "tenant-user-facade/master/tenants", c -> list("tenants", c));
        open("GET", "tenant-user-facade/region-configs/([^/]+)", c -> byId("regions", c.group(1)));
        open("POST", "tenant-user-facade/auth/verify-reset-password-link", c -> verifyResetLink(c));
        open("GET", "tenant-user-facade/app-versions", c -> list("appVersions", c));
        open("GET", "tenant-user-facade/countries", c -> list("countries", c));
        // B. Auth
        open("POST", "auth-facade/auth/login-token", this::login);
        open("POST", "auth-facade/auth/token-refresh", this::refresh);
        open("POST", "auth-facade/auth/(fb-login|google-login)", this::socialLogin);
        open("POST", "auth-facade/auth/social/token", this::socialToken);
        open("POST", "tenant-user-facade/auth/forget-password", this::forgetPassword);
        open("PUT", "tenant-user-facade/auth/reset-password", this::resetPassword);
        get("auth-facade/auth/me", c -> new Reply(200, publicUser(c.user)));
        post("auth-facade/auth/logout", c -> {
            refreshTokens.remove(str(c.body, "refreshToken"));
            accessTokens.values().remove(str(c.user, "id"));
            return ok();
        });
        put("auth-facade/auth/change-password", this::changePassword);
        // C. Lists
        get("bundle-upload-facade/student/([^/]+)/media-library/assignments", c -> new Reply(200, page(studentAssignments(c.group(1)), c)));
        get("bundle-upload-facade/student/([^/]+)/media-library/quizzes", c -> new Reply(200, page(studentQuizzes(c.group(1)), c)));
        get("bundle-upload-facade/student/([^/]+)/media-library", c -> list("mediaLibrary", c));
        get("bundle-upload-facade/media-library", c -> list("mediaLibrary", c));
        get("bundle-upload-facade/categories", c -> list("categories", c));
        get("bundle-upload-facade/quizzes", c -> list("quizzes", c));
        get("bundle-upload-facade/assignments", c -> list("assignments", c));
        get("bundle-upload-facade/quiz-results", c -> list("quizResults", c));
        get("bundle-upload-facade/assignment-results", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement r : page(rows("assignmentResults"), c)) out.add(withBundleConf(r.getAsJsonObject()));
            return new Reply(200, out);
        });
        get("tenant-user-facade/student/([^/]+)/feed", c -> list("feeds", c));
        get("tenant-user-facade/spl-user-feeds", c -> list("feeds", c));
        get("tenant-user-facade/student/([^/]+)/groups", c -> list("groups", c));
        get("cms-facade/stories", c -> list("stories", c));
        get("tenant-user-facade/notifications/count", c -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", filter(rows(c.user, "notifications"), c).size());
            return new Reply(200, count);
        });
        get("tenant-user-facade/notifications", c -> new Reply(200, page(rows(c.user, "notifications"), c)));
        get("bundle-upload-facade/bundle-confs/tracks", this::uploadedTracks);
        get("bundle-upload-facade/bundle-confs/([^/]+)/recordings", c -> listWhere("recordings", "bundleId", c.group(1), c));
        get("bundle-upload-facade/bundle-confs/([^/]+)/original-bundles", c -> listWhere("originalBundles", "userTenantId", c.group(1), c));
        // D. Single records
        get("bundle-upload-facade/assignments/([^/]+)", c -> byId("assignments", c.group(1)));
        get("bundle-upload-facade/quizzes/([^/]+)/questions/([^/]+)", this::answeredQuestions);
        get("bundle-upload-facade/quizzes/([^/]+)/results-report/users/([^/]+)", this::resultReport);
        get("bundle-upload-facade/quizzes/([^/]+)", c -> byId("quizzes", c.group(1)));
        get("tenant-user-facade/tenants/([^/]+)/users/([^/]+)", c -> byId("users", c.group(2)));
        // An assignment's song, by the assignment's id (or a bundle's own id).
        get("bundle-upload-facade/bundle-confs/media-library/([^/]+)/([^/]+)", c -> byId("bundleConfs",
                find("assignments", c.group(1)) == null ? c.group(1) : str(find("assignments", c.group(1)), "bundleId")));
        get("bundle-upload-facade/bundle-confs/([^/]+)/track-amplitudes", this::amplitudes);
        get("bundle-upload-facade/bundle-confs/([^/]+)", c -> byId("bundleConfs", c.group(1)));
        get("bundle-upload-facade/video-recordings/([^/]+)", c -> videoRecording(c.group(1)));
        get("cms-facade/videos/([^/]+)", c -> byId("cmsVideos", c.group(1)));
        // E. Quizzes
        post("bundle-upload-facade/quiz-responses", this::quizResponses);
        post("bundle-upload-facade/quiz-results", this::quizResult);
        // F. Writes answering 204
        // A teacher's remark marks the submission reviewed.
        put("bundle-upload-facade/assignment-results/([^/]+)", c -> update("assignmentResults", c.group(1), withReview(c.body)));
        put("bundle-upload-facade/bundle-confs/([^/]+)", c -> withRecording(c.group(1), c.body, update("bundleConfs", c.group(1), c.body)));
        put("bundle-upload-facade/video-recordings/([^/]+)", c -> withRecording(c.group(1), c.body, update("videoRecordings", c.group(1), c.body)));
        delete("bundle-upload-facade/bundle-confs/([^/]+)/recordings", c -> remove("recordings", c.group(1)));
        delete("bundle-upload-facade/video-recordings/([^/]+)", c -> withRecording(c.group(1), null, remove("videoRecordings", c.group(1))));
        put("tenant-user-facade/notifications/read", c -> {
            for (JsonObject n : rows(c.user, "notifications")) n.addProperty("isRead", true);
            return noContent();
        });
        put("tenant-user-facade/notifications/([^/]+)/read", c -> {
            JsonObject n = find("notifications", c.group(1));
            if (n == null) return error(404, "NotFoundError", "Notification not found");
            n.addProperty("isRead", true);
            return noContent();
        });
        put("tenant-user-facade/tenants/([^/]+)/users/([^/]+)", c -> update("users", c.group(2), withPhoto(c.body)));
        // G. Creates answering the record
        post("bundle-upload-facade/assignment-results", c -> {
            JsonObject r = c.body.deepCopy();
            r.addProperty("submissionStatus", 1);
            r.addProperty("reviewStatus", 0);
            for (JsonObject u : rows("users")) if (str(u, "userTenantId").equals(str(r, "submittedBy"))) r.add("user", publicUser(u));
            return new Reply(200, withBundleConf(insert("assignmentResults", r)));
        });
        post("bundle-upload-facade/video-recordings", c -> {
            JsonObject r = insert("videoRecordings", c.body.deepCopy());
            myWorkRow(r, "VIDEO", c);
            return new Reply(200, r);
        });
        post("bundle-upload-facade/bundle-confs/([^/]+)/recordings", this::recordSong);
        post("bundle-upload-facade/shared-media", c -> {
            JsonObject r = c.body.deepCopy();
            r.addProperty("code", UUID.randomUUID().toString());
            return new Reply(200, insert("sharedMedia", r));
        });
        // The realtime grant is the caller's own: another user's id is refused.
        post("tenant-user-facade/notifications/access/([^/]+)", c -> c.group(1).equals(str(c.user, "id")) ? ok()
                : error(403, "ForbiddenError", "Access denied"));
        // Admin side: a new notification and a deleted user reach the app as realtime messages too.
        post("tenant-user-facade/notifications", c -> {
            JsonObject n = insert("notifications", c.body.deepCopy());
            publish("user_" + str(n, "userId"), n.getAsJsonObject("notification"));
            return new Reply(200, n);
        });
        delete("tenant-user-facade/tenants/([^/]+)/users/([^/]+)", c -> {
            Reply r = remove("users", c.group(2));
            JsonObject m = new JsonObject();
            m.addProperty("title", "User Deleted");
            publish("user_" + c.group(2), m);
            return r;
        });
        // H. Uploads
        post("files", this::upload);
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/media/") || path.startsWith("/files/")) {
                serveFile(ex, URLDecoder.decode(path.substring(path.indexOf('/', 1) + 1), "UTF-8"));
                return;
            }
            Call call = new Call();
            call.method = ex.getRequestMethod();
            call.query = query(ex.getRequestURI().getRawQuery());
            call.raw = readAll(ex.getRequestBody());
            call.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!call.contentType.startsWith("multipart") && call.raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(call.raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) call.body = parsed.getAsJsonObject();
            }
            Reply reply = dispatch(call, path, ex.getRequestHeaders().getFirst("Authorization"), false);
            send(ex, reply.status, reply.json == null ? null : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8),
                    "application/json");
        } catch (Exception e) {
            send(ex, 500, GSON.toJson(error(500, "InternalServerError", String.valueOf(e)).json)
                    .getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** Runs the route that the call's method and path name; the caller's token is checked unless the backend calls. */
    private Reply dispatch(Call call, String path, String authorization, boolean backend) throws Exception {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.method.equals(call.method) || !m.matches()) continue;
            call.path = m;
            if (!r.open && !backend) {
                call.user = bearer(authorization);
                if (call.user == null) return error(401, "UnauthorizedError", "Token Expired");
                if (call.user.has("deleted") && call.user.get("deleted").getAsBoolean()) {
                    return error(403, "ForbiddenError", "User Deleted");
                }
            }
            return r.handler.handle(call);
        }
        return error(404, "NotFoundError", "No route for " + call.method + " " + path);
    }

    /** The backend's admin side: runs a route (path relative to the base URL) as the backend itself; returns status and body. */
    public String admin(String method, String path, String json) throws Exception {
        Call call = new Call();
        call.method = method;
        if (json != null && !json.isEmpty()) {
            call.raw = json.getBytes(StandardCharsets.UTF_8);
            call.body = JsonParser.parseString(json).getAsJsonObject();
        }
        Reply reply = dispatch(call, "/" + path, null, true);
        return reply.status + (reply.json == null ? "" : " " + GSON.toJson(reply.json));
    }

    private void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] file = stored(name);
        if (file == null) {
            send(ex, 404, GSON.toJson(error(404, "NotFoundError", name).json).getBytes(StandardCharsets.UTF_8),
                    "application/json");
        } else {
            send(ex, 200, file, "application/octet-stream");
        }
    }

    /** An uploaded file from the data folder, or media that the seed names, made there on first use; else null. */
    private byte[] stored(String name) throws IOException {
        File f = new File(dataDir, name.replace("/", "_"));
        if (!f.exists()) {
            byte[] made = Media.make(name);
            if (made == null) return null;
            Files.write(f.toPath(), made);
        }
        return Files.readAllBytes(f.toPath());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, List<String>> query(String raw) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    /** Realtime messages go out through the PubNub stand-in (in this process) on the region's subscribe key. */
    private void publish(String channel, JsonObject message) {
        if (realtime == null) {
            PNConfiguration configuration = new PNConfiguration();
            configuration.setSubscribeKey(str(table("regions").get(0).getAsJsonObject(), "pubnubSubscribeKey"));
            realtime = new PubNub(configuration);
        }
        realtime.publish().channel(channel).message(message).async((result, status) -> { });
    }

    // ---------------------------------------------------------------- store

    private JsonArray table(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    private List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Rows of a per-user table (those with a userId belong to that user only). */
    private List<JsonObject> rows(JsonObject user, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(name)) {
            if (!r.has("userId") || str(r, "userId").equals(str(user, "id"))) out.add(r);
        }
        return out;
    }

    private JsonObject find(String name, String id) {
        for (JsonObject r : rows(name)) if (id.equals(str(r, "id"))) return r;
        return null;
    }

    private synchronized JsonObject insert(String name, JsonObject r) {
        if (!r.has("id")) r.addProperty("id", UUID.randomUUID().toString());
        if (!r.has("createdOn")) r.addProperty("createdOn", now());
        table(name).add(r);
        return r;
    }

    private Reply byId(String name, String id) {
        JsonObject r = find(name, id);
        return r == null ? error(404, "NotFoundError", name + " " + id + " not found") : new Reply(200, r);
    }

    /** A video recording as the backend answers it: its key as the URL this server serves it at, and the stream's signed cookie. */
    private Reply videoRecording(String id) {
        JsonObject v = find("videoRecordings", id);
        if (v == null) return byId("videoRecordings", id);
        v = v.deepCopy();
        v.addProperty("videoKey", baseUrl + "files/" + str(v, "videoKey"));
        JsonObject cookie = new JsonObject();
        // The cookie fields are fixed strings built from the field name and the record id, such as
        // policy-<id>, and not signed values. A server that checks signed cookies would refuse
        // them.
        for (String field : new String[] {"policy", "keyPairId", "signature"}) cookie.addProperty(field, field + "-" + id);
        v.add("hlsCookie", cookie);
        return new Reply(200, v);
    }

    /** An assignment result as the backend answers it: with the bundle conf of its submission. */
    private JsonObject withBundleConf(JsonObject result) {
        JsonObject r = result.deepCopy();
        r.add("bundleConf", find("bundleConfs", str(r, "bundleId")));
        return r;
    }

    private static JsonObject withReview(JsonObject changes) {
        if (changes.has("remarks")) changes.addProperty("reviewStatus", 1);
        return changes;
    }

    /** A photo given by its upload key is kept as that upload's URL. */
    private JsonObject withPhoto(JsonObject changes) {
        JsonObject upload = changes.has("photoUrl") ? find("uploads", str(changes, "photoUrl")) : null;
        if (upload != null) changes.addProperty("photoUrl", str(upload, "url"));
        return changes;
    }

    private synchronized Reply update(String name, String id, JsonObject changes) {
        JsonObject r = find(name, id);
        if (r == null) return error(404, "NotFoundError", name + " " + id + " not found");
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) r.add(e.getKey(), e.getValue());
        r.addProperty("modifiedOn", now());
        return noContent();
    }

    private synchronized Reply remove(String name, String id) {
        JsonObject r = find(name, id);
        if (r == null) return error(404, "NotFoundError", name + " " + id + " not found");
        table(name).remove(r);
        return noContent();
    }

    /** My Work's list rows (recordings) change with the record they stand for: renamed, noted, deleted. */
    private Reply withRecording(String id, JsonObject changes, Reply r) {
        if (find("recordings", id) == null) return r;
        return changes == null ? remove("recordings", id) : update("recordings", id, changes);
    }

    // ---------------------------------------------------------------- queries

    private Reply list(String name, Call c) {
        return new Reply(200, page(rows(name), c));
    }

    private Reply listWhere(String name, String field, String value, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rows(name)) if (value.equals(str(r, field))) rows.add(r);
        return new Reply(200, page(rows, c));
    }

    /** Applies filter (where/order/offset/limit), where, status, mediaStatus, groupIds[] and groupFilter. */
    private JsonArray page(List<JsonObject> rows, Call c) {
        List<JsonObject> out = filter(rows, c);
        // Only a filter given as one JSON text is read. LoopBack also takes the bracket form, such
        // as filter[where][id]=1; with that form the param("filter") lookup finds no filter key
        // and nothing is filtered or paged. LoopBack's fields and include keys are not read
        // either, so rows come back whole and without related records.
        JsonObject f = json(c.param("filter"));
        JsonElement order = f.get("order");
        // Only offset is read as the paging start. LoopBack also accepts skip for the same
        // purpose. A filter that pages with skip gets its rows from the first one here.
        int offset = f.has("offset") ? f.get("offset").getAsInt() : 0;
        int limit = f.has("limit") ? f.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonObject strapi = json(c.param("where"));
        if (strapi.has("and")) {
            for (JsonElement part : strapi.getAsJsonArray("and")) {
                JsonObject p = part.getAsJsonObject();
                if (p.has("_sort")) order = new JsonPrimitive(p.get("_sort").getAsString().replace(':', ' '));
                if (p.has("_limit")) limit = p.get("_limit").getAsInt();
                if (p.has("_start")) offset = p.get("_start").getAsInt();
            }
        }
        if (order != null) out.sort(comparator(order));
        JsonArray result = new JsonArray();
        // With a Strapi _limit of -1 this loop adds nothing: for offset 0, the bound offset +
        // limit is -1, so no index passes. Strapi reads -1 as no limit and returns every row.
        for (int i = offset; i < out.size() && i < (long) offset + limit; i++) result.add(out.get(i));
        return result;
    }

    private List<JsonObject> filter(List<JsonObject> rows, Call c) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        JsonObject f = json(c.param("filter"));
        if (f.has("where")) tests.add(where(f.getAsJsonObject("where")));
        if (c.param("where") != null) tests.add(where(json(c.param("where"))));
        for (String key : new String[]{"status", "mediaStatus"}) {
            String v = c.param(key);
            if (v != null && !v.isEmpty()) tests.add(r -> v.equals(str(r, "status")) || v.equals(str(r, "quizStatus")) || v.equals(str(r, "assignmentStatus")));
        }
        List<String> groups = c.query.get("groupIds[]");
        if (groups != null) tests.add(r -> groups.contains(str(r, "groupId")));
        if (c.param("groupFilter") != null) {
            Predicate<JsonObject> g = where(json(c.param("groupFilter")));
            tests.add(r -> {
                JsonObject probe = new JsonObject();
                probe.add("id", r.get("groupId"));
                return g.test(probe);
            });
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            boolean keep = true;
            for (Predicate<JsonObject> t : tests) keep &= t.test(r);
            if (keep) out.add(r);
        }
        return out;
    }

    /** LoopBack-style where: equality, and, or, inq, ilike/like, lt/lte/gt/gte, neq; Strapi _sort/_limit/_start skipped. */
    static Predicate<JsonObject> where(JsonObject w) {
        List<Predicate<JsonObject>> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : w.entrySet()) {
            String key = e.getKey();
            JsonElement v = e.getValue();
            if (key.equals("and") || key.equals("or")) {
                List<Predicate<JsonObject>> parts = new ArrayList<>();
                for (JsonElement p : v.getAsJsonArray()) parts.add(where(p.getAsJsonObject()));
                boolean and = key.equals("and");
                all.add(r -> {
                    for (Predicate<JsonObject> p : parts) if (p.test(r) != and) return !and;
                    return and;
                });
            } else if (key.startsWith("_")) {
                continue;
            } else if (key.endsWith("_contains")) {
                String field = key.substring(0, key.length() - "_contains".length());
                String needle = v.getAsString().toLowerCase(Locale.ROOT);
                all.add(r -> field(r, field) != null && field(r, field).getAsString().toLowerCase(Locale.ROOT).contains(needle));
            } else if (v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> op : v.getAsJsonObject().entrySet()) {
                    all.add(condition(key, op.getKey(), op.getValue()));
                }
            } else {
                all.add(r -> same(field(r, key), v));
            }
        }
        return r -> {
            for (Predicate<JsonObject> p : all) if (!p.test(r)) return false;
            return true;
        };
    }

    private static Predicate<JsonObject> condition(String key, String op, JsonElement arg) {
        switch (op) {
            case "inq":
                return r -> {
                    for (JsonElement a : arg.getAsJsonArray()) if (same(field(r, key), a)) return true;
                    return false;
                };
            case "ilike":
            case "like": {
                String regex = "(?s)" + Pattern.quote(arg.getAsString()).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                Pattern p = Pattern.compile(regex, op.equals("ilike") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
                return r -> field(r, key) != null && !field(r, key).isJsonNull() && p.matcher(field(r, key).getAsString()).matches();
            }
            case "neq":
                return r -> !same(field(r, key), arg);
            // Every operator other than inq, like, ilike and neq lands here. Below, anything that
            // is not lt, lte or gt is tested as gte. So LoopBack's nin, between, nlike, nilike,
            // regexp and exists are not told apart: {"age": {"nin": [3]}} keeps rows whose age is
            // 3 or more, as gte 3 would.
            default:
                return r -> {
                    JsonElement v = field(r, key);
                    if (v == null || v.isJsonNull()) return false;
                    int cmp = compare(v, arg);
                    return op.equals("lt") ? cmp < 0 : op.equals("lte") ? cmp <= 0 : op.equals("gt") ? cmp > 0 : cmp >= 0;
                };
        }
    }

    /** Field names are matched ignoring case and underscores (sharedDate = shared_date). */
    static JsonElement field(JsonObject r, String name) {
        // LoopBack matches property names exactly. Here a where on sharedDate also finds a row
        // whose key is shared_date, and the first key that matches in the row's own order wins.
        if (r.has(name)) return r.get(name);
        String want = name.replace("_", "").toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getKey().replace("_", "").toLowerCase(Locale.ROOT).equals(want)) return e.getValue();
        }
        return null;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b == null || b.isJsonNull();
        if (b == null || b.isJsonNull()) return false;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) return compare(a, b) == 0;
        return a.equals(b);
    }

    private static int compare(JsonElement a, JsonElement b) {
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        try {
            return Double.compare(Double.parseDouble(x.getAsString()), Double.parseDouble(y.getAsString()));
        } catch (NumberFormatException e) {
            return x.getAsString().compareTo(y.getAsString());
        }
    }

    private static Comparator<JsonObject> comparator(JsonElement order) {
        List<String> terms = new ArrayList<>();
        if (order.isJsonArray()) {
            for (JsonElement t : order.getAsJsonArray()) terms.add(t.getAsString());
        } else {
            terms.add(order.getAsString());
        }
        Comparator<JsonObject> cmp = (a, b) -> 0;
        for (String term : terms) {
            String[] parts = term.trim().split("\\s+");
            boolean desc = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
            Comparator<JsonObject> one = (a, b) -> {
                JsonElement x = field(a, parts[0]), y = field(b, parts[0]);
                if (x == null || x.isJsonNull()) return y == null || y.isJsonNull() ? 0 : -1;
                if (y == null || y.isJsonNull()) return 1;
                return compare(x, y);
            };
            cmp = cmp.thenComparing(desc ? one.reversed() : one);
        }
        return cmp;
    }

    // ---------------------------------------------------------------- auth

    private JsonObject bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring("Bearer ".length()).trim();
        String id = accessTokens.get(token);
        return id == null || accessExpires.get(token) < System.currentTimeMillis() ? null : find("users", id);
    }

    private Reply tokens(JsonObject user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + tokenLifetimeMs;
        accessTokens.put(access, str(user, "id"));
        accessExpires.put(access, expires);
        refreshTokens.put(refresh, str(user, "id"));
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("expires", expires);
        t.addProperty("pubnubToken", "pn-" + access);
        return new Reply(200, t);
    }

    private Reply login(Call c) {
        for (JsonObject u : rows("users")) {
            if (str(u, "username").equalsIgnoreCase(str(c.body, "username"))
                    && str(u, "password").equals(str(c.body, "password"))
                    && (!c.body.has("tenantId") || str(u, "tenantId").equals(str(c.body, "tenantId")))) {
                return tokens(u);
            }
        }
        return error(401, "UnauthorizedError", "Invalid Credentials");
    }

    private Reply refresh(Call c) {
        String id = refreshTokens.remove(str(c.body, "refreshToken"));
        JsonObject user = id == null ? null : find("users", id);
        if (user == null) return error(401, "UnauthorizedError", "Token is revoked");
        System.out.println("Tokens refreshed for " + str(user, "username"));
        return tokens(user);
    }

    private Reply changePassword(Call c) {
        if (!str(c.user, "password").equals(str(c.body, "oldPassword"))) {
            return error(401, "UnauthorizedError", "Wrong old password");
        }
        c.user.addProperty("password", str(c.body, "password"));
        c.user.addProperty("status", 0);
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        return new Reply(200, r);
    }

    private Reply forgetPassword(Call c) {
        for (JsonObject u : rows("users")) {
            if (str(u, "username").equalsIgnoreCase(str(c.body, "username"))
                    && (!c.body.has("tenantId") || str(u, "tenantId").equals(str(c.body, "tenantId")))) {
                String token = UUID.randomUUID().toString();
                JsonObject link = new JsonObject();
                link.addProperty("id", token);
                link.addProperty("userId", str(u, "id"));
                table("resetLinks").add(link);
                // No mail goes out. The link is only added to mailedLinks and printed, and its
                // token is the id of the resetLinks row that verifyResetLink and resetPassword
                // look up.
                String mailed = "https://links.example/reset-password?token=" + token;
                mailedLinks.add(mailed);
                System.out.println("Mail to " + str(u, "username") + ": " + mailed);
                return ok();
            }
        }
        return error(404, "NotFoundError", "User not found");
    }

    private Reply verifyResetLink(Call c) {
        return find("resetLinks", str(c.body, "token")) == null ? error(401, "UnauthorizedError", "Link expired") : ok();
    }

    private Reply resetPassword(Call c) {
        JsonObject link = find("resetLinks", str(c.body, "token"));
        if (link == null) return error(401, "UnauthorizedError", "Link expired");
        find("users", str(link, "userId")).addProperty("password", str(c.body, "password"));
        table("resetLinks").remove(link);
        return noContent();
    }

    /** A social provider's token is taken as is; the answer carries a code for social/token. */
    private Reply socialLogin(Call c) {
        String email = str(c.body, "token") + "@social.example";
        String code = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("id", code);
        pending.addProperty("email", email);
        pending.addProperty("provider", c.group(1).startsWith("fb") ? "facebook" : "google");
        table("socialCodes").add(pending);
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("isEmailMissing", false);
        r.addProperty("email", email);
        r.addProperty("username", email);
        r.addProperty("code", code);
        r.addProperty("isFirstTime", findBy("users", "username", email) == null);
        return new Reply(200, r);
    }

    private Reply socialToken(Call c) {
        JsonObject pending = find("socialCodes", str(c.body, "code"));
        if (pending == null) return error(401, "UnauthorizedError", "Invalid code");
        JsonObject user = findBy("users", "username", str(pending, "email"));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("username", str(pending, "email"));
            user.addProperty("email", str(c.body, "email").isEmpty() ? str(pending, "email") : str(c.body, "email"));
            user.addProperty("role", "6");
            user.addProperty("status", 0);
            user.addProperty("authProvider", str(pending, "provider"));
            user.addProperty("countryCode", str(c.body, "countryCode"));
            user.addProperty("tenantId", str(rows("users").get(0), "tenantId"));
            user.addProperty("userTenantId", UUID.randomUUID().toString());
            insert("users", user);
        }
        return tokens(user);
    }

    private JsonObject findBy(String name, String field, String value) {
        for (JsonObject r : rows(name)) if (value.equalsIgnoreCase(str(r, field))) return r;
        return null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    // ---------------------------------------------------------------- quizzes

    private Reply quizResponses(Call c) {
        JsonObject r = c.body.deepCopy();
        r.addProperty("id", str(r, "userTenantId") + ":" + str(r, "quizId"));
        JsonObject old = find("quizResponses", str(r, "id"));
        if (old != null) table("quizResponses").remove(old);
        insert("quizResponses", r);
        return new Reply(200, new JsonObject());
    }

    private Reply quizResult(Call c) {
        String ut = str(c.body, "userTenantId"), quizId = str(c.body, "quizId");
        JsonObject quiz = find("quizzes", quizId);
        if (quiz == null) return error(404, "NotFoundError", "Quiz not found");
        JsonObject report = score(quiz, ut);
        JsonObject r = report.deepCopy();
        r.addProperty("userTenantId", ut);
        r.addProperty("quizId", quizId);
        return new Reply(200, insert("quizResults", r));
    }

    /** The published quizzes as one student sees them: a quiz the student has a result for is "completed". */
    /** The student's view of assignments: published ones, "completed" where the student has submitted a result. */
    private List<JsonObject> studentAssignments(String userTenantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows("assignments")) {
            if (!"1".equals(str(a, "status"))) continue;
            JsonObject mine = a.deepCopy();
            for (JsonObject r : rows("assignmentResults")) {
                if (str(r, "assignmentId").equals(str(a, "id")) && userTenantId.equals(str(r, "submittedBy"))) mine.addProperty("assignmentStatus", "completed");
            }
            out.add(mine);
        }
        return out;
    }

    private List<JsonObject> studentQuizzes(String userTenantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : rows("quizzes")) {
            if (!"1".equals(str(q, "status"))) continue;
            JsonObject mine = q.deepCopy();
            for (JsonObject r : rows("quizResults")) {
                if (str(r, "quizId").equals(str(q, "id")) && str(r, "userTenantId").equals(userTenantId)) mine.addProperty("quizStatus", "completed");
            }
            out.add(mine);
        }
        return out;
    }

    /** Multiple choice: the chosen answer isCorrect; fill-in: text equals the first answer's, ignoring case. */
    private JsonObject score(JsonObject quiz, String ut) {
        Map<String, JsonObject> given = responses(quiz, ut);
        int total = 0, obtained = 0, attempted = 0;
        for (JsonElement qe : array(quiz, "questions")) {
            JsonObject q = qe.getAsJsonObject();
            int marks = q.has("marks") ? q.get("marks").getAsInt() : 1;
            total += marks;
            JsonObject a = given.get(str(q, "id"));
            if (a == null || !a.has("status") || a.get("status").getAsInt() != 1) continue;
            attempted++;
            if (correct(q, a)) obtained += marks;
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalMarks", total);
        r.addProperty("marksObtained", obtained);
        r.addProperty("questionsAttempted", attempted);
        r.addProperty("passPercentage", quiz.has("passPercentage") ? quiz.get("passPercentage").getAsInt() : 0);
        return r;
    }

    static boolean correct(JsonObject question, JsonObject answer) {
        JsonArray answers = array(question, "answers");
        if (question.has("questionType") && question.get("questionType").getAsInt() == 0) {
            for (JsonElement e : answers) {
                JsonObject option = e.getAsJsonObject();
                if (str(option, "id").equals(str(answer, "answerId"))) {
                    return option.has("isCorrect") && option.get("isCorrect").getAsBoolean();
                }
            }
            return false;
        }
        return answers.size() > 0 && str(answers.get(0).getAsJsonObject(), "text").trim()
                .equalsIgnoreCase(str(answer, "answerValue").trim());
    }

    private Map<String, JsonObject> responses(JsonObject quiz, String ut) {
        Map<String, JsonObject> given = new HashMap<>();
        JsonObject stored = find("quizResponses", ut + ":" + str(quiz, "id"));
        if (stored != null) {
            for (JsonElement e : array(stored, "quizResponses")) {
                given.put(str(e.getAsJsonObject(), "questionId"), e.getAsJsonObject());
            }
        }
        return given;
    }

    private Reply resultReport(Call c) {
        JsonObject quiz = find("quizzes", c.group(1));
        return quiz == null ? error(404, "NotFoundError", "Quiz not found") : new Reply(200, score(quiz, c.group(2)));
    }

    private Reply answeredQuestions(Call c) {
        JsonObject quiz = find("quizzes", c.group(1));
        if (quiz == null) return error(404, "NotFoundError", "Quiz not found");
        Map<String, JsonObject> given = responses(quiz, c.group(2));
        JsonArray out = new JsonArray();
        for (JsonElement qe : array(quiz, "questions")) {
            JsonObject q = qe.getAsJsonObject().deepCopy();
            JsonArray mine = new JsonArray();
            JsonObject a = given.get(str(q, "id"));
            if (a != null) {
                a = a.deepCopy();
                a.addProperty("quizId", str(quiz, "id"));
                a.addProperty("userTenantId", c.group(2));
                mine.add(a);
            }
            q.add("quizResponses", mine);
            out.add(q);
        }
        return new Reply(200, out);
    }

    // ---------------------------------------------------------------- recordings and uploads

    private Reply upload(Call c) throws IOException {
        byte[] file = Multipart.firstFile(c.raw, c.contentType);
        if (file == null) return error(400, "BadRequestError", "No file part");
        String key = UUID.randomUUID() + "-" + Multipart.fileName(c.raw, c.contentType);
        Files.write(new File(dataDir, key.replace("/", "_")).toPath(), file);
        JsonObject upload = new JsonObject();
        upload.addProperty("id", key);
        upload.addProperty("userId", str(c.user, "id"));
        upload.addProperty("url", baseUrl + "files/" + key);
        insert("uploads", upload);
        JsonObject r = new JsonObject();
        r.addProperty("key", key);
        r.addProperty("success", true);
        return new Reply(200, r);
    }

    /** A recording of a song: a new bundle-conf whose tracks are the uploaded keys. */
    private Reply recordSong(Call c) {
        JsonObject parent = find("bundleConfs", c.group(1));
        if (parent == null) return error(404, "NotFoundError", "Bundle not found");
        // Saved over one of the user's recordings with "overwrite" (saveAsNew false): that recording changes in place.
        boolean overwrite = c.body.has("saveAsNew") && !c.body.get("saveAsNew").getAsBoolean() && !str(parent, "parentBundleId").isEmpty();
        JsonArray parentTracks = array(parent, "tracks").deepCopy();
        JsonObject rec = overwrite ? parent : parent.deepCopy();
        if (!overwrite) {
            rec.remove("id");
            rec.remove("createdOn");
            rec.addProperty("parentBundleId", c.group(1));
        }
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) rec.add(e.getKey(), e.getValue());
        JsonArray tracks = new JsonArray();
        for (JsonElement t : array(rec, "tracks")) {
            JsonObject track = t.getAsJsonObject();
            // The parent's own tracks stay as they are; the uploaded ones become recorded tracks.
            for (JsonElement p : parentTracks) {
                if (str(track, "key").equals(str(p.getAsJsonObject(), "key"))) track = p.getAsJsonObject().deepCopy();
            }
            if (track.has("key") && find("uploads", str(track, "key")) != null) {
                track.addProperty("id", UUID.randomUUID().toString());
                track.addProperty("media", baseUrl + "files/" + str(track, "key"));
                track.addProperty("recorded", true);
            }
            tracks.add(track);
        }
        rec.add("tracks", tracks);
        if (overwrite) {
            JsonObject row = find("recordings", str(rec, "id"));
            if (row != null) row.add("title", rec.get("title"));
            return new Reply(200, rec);
        }
        insert("bundleConfs", rec);
        myWorkRow(rec, "AUDIO", c);
        return new Reply(200, rec);
    }

    /** A new recording in My Work: its row in the song's recordings and the song among the user's original bundles. */
    private synchronized void myWorkRow(JsonObject rec, String type, Call c) {
        String original = str(rec, "originalBundleId").isEmpty() ? str(rec, "parentBundleId") : str(rec, "originalBundleId");
        JsonObject song = find("bundleConfs", original);
        if (song != null && !str(song, "parentBundleId").isEmpty()) original = str(song, "parentBundleId");
        String userTenantId = str(c.user, "userTenantId");
        JsonObject row = new JsonObject();
        for (String field : new String[] {"id", "title", "artist", "notes", "createdOn"}) row.add(field, rec.get(field));
        row.add("modifiedOn", rec.get("createdOn"));
        row.addProperty("bundleId", original);
        row.addProperty("type", type);
        row.addProperty("mediaType", 0);
        row.addProperty("status", 0);
        row.addProperty("userTenantId", userTenantId);
        insert("recordings", row);
        JsonObject bundle = null;
        for (JsonObject b : rows("originalBundles")) {
            if (original.equals(str(b, "id")) && userTenantId.equals(str(b, "userTenantId"))) bundle = b;
        }
        if (bundle == null) {
            JsonObject parent = find("bundleConfs", original);
            bundle = new JsonObject();
            bundle.addProperty("id", original);
            bundle.addProperty("title", str(parent, "title"));
            bundle.addProperty("artist", str(parent, "artist"));
            bundle.addProperty("audioRecordingsCount", 0);
            bundle.addProperty("videoRecordingsCount", 0);
            bundle.addProperty("userTenantId", userTenantId);
            insert("originalBundles", bundle);
        }
        String count = type.equals("AUDIO") ? "audioRecordingsCount" : "videoRecordingsCount";
        bundle.addProperty(count, bundle.get(count).getAsInt() + 1);
        bundle.addProperty("recCreatedOn", now());
    }

    private Reply uploadedTracks(Call c) {
        JsonObject f = json(c.param("filter"));
        Predicate<JsonObject> w = where(f.has("where") ? f.getAsJsonObject("where") : new JsonObject());
        for (JsonObject b : rows("bundleConfs")) {
            for (JsonElement t : array(b, "tracks")) {
                if (w.test(t.getAsJsonObject())) return new Reply(200, b);
            }
        }
        return error(404, "NotFoundError", "No recorded track");
    }

    private Reply amplitudes(Call c) throws IOException {
        JsonObject b = find("bundleConfs", c.group(1));
        if (b == null) return error(404, "NotFoundError", "Bundle not found");
        JsonArray tracks = new JsonArray();
        for (JsonElement t : array(b, "tracks")) {
            JsonObject track = new JsonObject();
            track.addProperty("id", str(t.getAsJsonObject(), "id"));
            JsonObject amps = new JsonObject();
            // This server's media/... or files/... URL names a stored file; another URL has none here.
            String media = str(t.getAsJsonObject(), "media");
            amps.add("data", Media.amplitudes(!media.startsWith(baseUrl) ? null
                    : stored(URLDecoder.decode(media.substring(media.indexOf('/', baseUrl.length()) + 1), "UTF-8"))));
            track.add("amplitudes", amps);
            tracks.add(track);
        }
        JsonObject r = new JsonObject();
        r.add("tracks", tracks);
        return new Reply(200, r);
    }

    // ---------------------------------------------------------------- helpers

    static Reply error(int status, String name, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("statusCode", status);
        inner.addProperty("name", name);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        return new Reply(status, outer);
    }

    private static Reply ok() {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        return new Reply(200, r);
    }

    private static Reply noContent() {
        return new Reply(204, null);
    }

    /** The time now as the seed writes times: UTC with three millisecond digits. */
    private static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject json(String text) {
        if (text == null || text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
