// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend for tests: the app's REST API (and its version check), served on loopback
 * from in-memory state seeded by {@code stubs/server/seed.json}. The start command (AppStart) and
 * the journey tests start it, point the app's base URL at {@link #start()}'s answer and read
 * {@link #requestLog()}. It speaks JSON only and uses no app class. Run {@link #main} to try it by
 * hand.
 */
public final class StandInServer {
    private final Path seedFile;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> queries = Collections.synchronizedMap(new HashMap<>());
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private State state;
    private String baseUrl;

    /** A server over the seed file beside it (the system property standin.seed may name another). */
    public StandInServer() {
        this(Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json")));
    }

    public StandInServer(Path seedFile) {
        this.seedFile = seedFile;
    }

    /** Loads the seed, listens on a free loopback port and answers the base URL (ending in "/"). */
    public synchronized String start() throws IOException {
        if (http != null) {
            return baseUrl;
        }
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.out.println("[server] listening at " + baseUrl);
        return baseUrl;
    }

    /** Brings the state back to the seed, as a fresh server would hold it. */
    public synchronized void reset() throws IOException {
        State fresh = new State(seedFile);
        synchronized (routes) {
            state = fresh;
            routes.clear();
            TenantRoutes.register(this, state);
            UserRoutes.register(this, state);
            LocationRoutes.register(this, state);
            OrderRoutes.register(this, state);
            LoyaltyRoutes.register(this, state);
            MediaRoutes.register(this, state);
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            System.out.println("[server] stopped");
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Every request so far, as "GET /path" (no query), oldest first. */
    public List<String> requestLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The query of the latest request such as "GET /locations" ("lat=51.5&long=-0.1"), or null. */
    public String lastQuery(String request) {
        return queries.get(request);
    }

    /** The state the answers come from (tests read codes that would have gone by mail). */
    public State state() {
        return state;
    }

    /** The activation or verification code last sent to a credential (an email or phone), or null. */
    public String codeFor(String credential) {
        synchronized (state) {
            return state.codes.get(State.normal(credential));
        }
    }

    /** The id of the user of this credential, or null. */
    public String userIdOf(String credential) {
        synchronized (state) {
            State.UserRec user = state.userByCredential(credential);
            return user == null ? null : user.id;
        }
    }

    /** The push token stored for the user of this credential, or null. */
    public String pushTokenOf(String credential) {
        synchronized (state) {
            State.UserRec user = state.userByCredential(credential);
            return user == null ? null : user.pushToken;
        }
    }

    /**
     * The account of a credential as it now stands, for tests to compare the screens with: the
     * user as the app reads it, with its referral code, awards, saved cards and history; null if
     * none.
     */
    public JsonObject account(String credential) {
        synchronized (state) {
            State.UserRec user = state.userByCredential(credential);
            if (user == null) {
                return null;
            }
            JsonObject account = user.json();
            account.addProperty("referralCode", UserRoutes.referralCode(user));
            JsonArray awards = new JsonArray();
            user.awards.values().forEach(a -> awards.add(State.awardJson(a)));
            account.add("awards", awards);
            JsonArray cards = new JsonArray();
            user.cards.forEach(c -> cards.add(c.deepCopy()));
            account.add("cards", cards);
            JsonArray actions = new JsonArray();
            user.actions.forEach(a -> actions.add(a.deepCopy()));
            account.add("actions", actions);
            return account;
        }
    }

    /** Adds a route; {name} segments are path parameters. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        String line = method + " " + path;
        log.add(line);
        queries.put(line, ex.getRequestURI().getRawQuery());
        System.out.println("[server] " + line);
        Reply reply;
        try {
            synchronized (routes) {
                reply = dispatch(ex, method, path);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, State.error("E-STB-0500", "Stand-in server error: " + e, null));
        }
        byte[] bytes = reply.file != null ? reply.file
                : reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        if (reply.file != null) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else if (reply.body != null) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        int status = reply.body == null && reply.file == null && reply.status == 200 ? 204 : reply.status;
        ex.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        if (status != 204) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex, String method, String rawPath) throws IOException {
        String[] parts = rawPath.replaceAll("^/+|/+$", "").split("/");
        boolean pathKnown = false;
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(parts);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            // a literal segment beats a parameter: "locations/tags" before "locations/{id}"
            if (route.method.equals(method) && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "E-STB-0405" : "E-STB-0404", "No such endpoint: " + method + " " + rawPath);
        }
        Call call = new Call(method, bestParams, query(ex.getRequestURI().getRawQuery()), ex, readBody(ex), state);
        synchronized (state) {
            return best.handler.handle(call);
        }
    }

    private static JsonElement readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (bytes.length == 0 || (contentType != null && !contentType.contains("json"))) {
                // an image upload (avatar) or no body: only its size matters here
                JsonObject raw = new JsonObject();
                raw.addProperty("_bytes", bytes.length);
                return bytes.length == 0 ? JsonNull.INSTANCE : raw;
            }
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        } catch (RuntimeException unreadable) {
            throw new ApiError(400, "E-STB-0400", "The body is not JSON", null);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Starts the server by hand and keeps it up until the process ends. */
    public static void main(String[] args) throws Exception {
        StandInServer server = args.length > 0 ? new StandInServer(Paths.get(args[0])) : new StandInServer();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** Answers one request. */
    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String[] parts, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
        }

        /** The path parameters when the path fits this route's pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                String segment = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
                int close = part.indexOf('}');
                if (part.startsWith("{") && close > 0) {
                    // "{name}" or "{name}.suffix": the segment must end with the suffix
                    String suffix = part.substring(close + 1);
                    if (!segment.endsWith(suffix) || segment.length() == suffix.length()) {
                        return null;
                    }
                    params.put(part.substring(1, close), segment.substring(0, segment.length() - suffix.length()));
                } else if (!part.equals(segment)) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: its path parameters, query, headers and JSON body, and the user its token names. */
    static final class Call {
        final String method;
        final Map<String, String> params;
        final Map<String, String> query;
        final JsonElement body;
        private final HttpExchange exchange;
        private final State state;

        Call(String method, Map<String, String> params, Map<String, String> query, HttpExchange exchange,
                JsonElement body, State state) {
            this.method = method;
            this.params = params;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
            this.state = state;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as an object (an empty one when there is none). */
        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The bearer token of the Authorization header, or null. */
        String token() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            return auth.substring("Bearer ".length()).trim();
        }

        /** The signed-in user, or null. */
        State.UserRec user() {
            String token = token();
            return token == null ? null : state.userForToken(token);
        }

        /** The signed-in user; a request without a valid token is refused with 401. */
        State.UserRec requireUser() {
            State.UserRec user = user();
            if (user == null) {
                throw new ApiError(401, "E-USR-0401", "Not signed in, or the session has ended.", null);
            }
            return user;
        }

        /** The signed-in user, who must be the user the path names ({id} or {userId}). */
        State.UserRec requireSelf(String pathParam) {
            State.UserRec user = requireUser();
            String id = param(pathParam);
            if (id != null && !id.equals(user.id)) {
                throw new ApiError(403, "E-USR-0403", "That is another user's account.", null);
            }
            return user;
        }
    }

    /** An answer: the status and a JSON body (null for none: 204), or a file of another type. */
    static final class Reply {
        final int status;
        final JsonElement body;
        byte[] file;
        String contentType;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        /** A file (a markdown page, a PDF) of this content type. */
        static Reply file(String contentType, byte[] bytes) {
            Reply reply = new Reply(200, null);
            reply.file = bytes;
            reply.contentType = contentType;
            return reply;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply created(JsonElement body) {
            return new Reply(201, body);
        }

        static Reply none() {
            return new Reply(204, null);
        }
    }

    /**
     * A refusal, sent as {"code", "message", "data"}: the error body the app's errors.ErrorMapper
     * reads into a RestError. extra's members are added beside them (a 409 claim answers the order).
     */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final JsonObject data;
        JsonObject extra;

        ApiError(int status, String code, String message, JsonObject data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }

        ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        JsonObject body() {
            JsonObject body = extra != null ? extra.deepCopy() : new JsonObject();
            JsonObject error = State.error(code, getMessage(), data);
            for (Map.Entry<String, JsonElement> entry : error.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
            return body;
        }
    }
}
