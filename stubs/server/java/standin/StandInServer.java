package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend server, which is not available: plain JDK HTTP on loopback, data kept
 * in memory ({@link Store}) and seeded from seed.json beside this folder. JSON endpoints answer in the
 * server's envelope {"code":200,"returnValue":...,"error":...}; each area of the app registers its endpoints
 * in a class of its own (see {@link #AREAS}). Run alone: see the README.
 */
public class StandInServer {

    /** What an endpoint sees of a call. */
    public static class Call {
        public final String path;
        public final String query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Call(String path, String query, byte[] body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The body as the JSON object the app posts (an empty object when there is none). */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** A string field of the posted JSON ("" when absent). */
        public String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** A query parameter, URL-decoded (null when absent). */
        public String param(String key) {
            if (query == null) return null;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                if (k.equals(key)) {
                    try {
                        return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    } catch (java.io.UnsupportedEncodingException ex) {
                        throw new IllegalStateException(ex);
                    }
                }
            }
            return null;
        }
    }

    /** A JSON endpoint: returns the envelope's returnValue, or throws {@link Failure} for an error reply. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** An endpoint that writes its own reply (files, pages, bare JSON). */
    public interface RawEndpoint {
        Reply handle(Call call) throws Exception;
    }

    /** A reply of a raw endpoint. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** Further headers of the reply (e.g. Content-Range). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error answered in the envelope: {"code":code,"returnValue":null,"error":message}. */
    public static class Failure extends Exception {
        final int code;

        public Failure(String message) {
            this(500, message);
        }

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Each area registers its endpoints in a static register(StandInServer). */
    static final String[] AREAS = {
            "standin.AccountArea", "standin.HomeArea", "standin.LearningArea", "standin.MeetingArea",
            "standin.MeArea", "standin.HelpGroupArea", "standin.VillageArea", "standin.VillageLogArea",
            "standin.AttendanceArea", "standin.FileArea", "standin.TaskArea", "standin.FeedbackArea",
    };

    static final Gson GSON = new Gson();

    /** The path every app URL constant starts with, after the host (TwoLearnConstant.HOST + "app/" + NAME). */
    public static final String APP = "/app/";

    public final Store store;
    private final Map<String, Object> routes = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer(Store store) {
        this.store = store;
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", StandInServer.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Registers a JSON endpoint under the URL constant's name: the app calls HOST + "app/" + name. No name, no endpoint. */
    public void on(String name, Endpoint endpoint) {
        if (name == null) return;
        routes.put(APP + name, endpoint);
    }

    /** Registers a raw endpoint under a full path (it may end with '/', then it serves every path below it). */
    public void raw(String path, RawEndpoint endpoint) {
        routes.put(path, endpoint);
    }

    private final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();

    /** Starts on loopback; port 0 takes a free port. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port as the app's host setting takes it. */
    public String hostAndPort() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private Object route(String path) {
        Object exact = routes.get(path);
        if (exact != null) return exact;
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : routes.get(best);
    }

    /** Waits up to the given time until no request is being served. */
    public void awaitIdle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (serving.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(5);
    }

    private void serve(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        try {
            answer(ex);
        } finally {
            serving.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), readAll(ex.getRequestBody()));
            ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            Object handler = route(call.path);
            if (handler == null) {
                reply = new Reply(404, "text/plain", ("no endpoint " + call.path).getBytes(StandardCharsets.UTF_8));
            } else if (handler instanceof RawEndpoint) {
                reply = ((RawEndpoint) handler).handle(call);
            } else {
                Map<String, Object> envelope = new LinkedHashMap<>();
                try {
                    Object value;
                    synchronized (store) {
                        value = ((Endpoint) handler).handle(call);
                    }
                    envelope.put("code", 200);
                    envelope.put("returnValue", value);
                    envelope.put("error", "");
                } catch (Failure f) {
                    envelope.put("code", f.code);
                    envelope.put("returnValue", null);
                    envelope.put("error", f.getMessage());
                }
                reply = new Reply(200, "application/json; charset=utf-8",
                        new com.google.gson.GsonBuilder().serializeNulls().create().toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, "HEAD".equals(ex.getRequestMethod()) ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!"HEAD".equals(ex.getRequestMethod())) out.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java ... standin.StandInServer [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(Store.seeded()).start(port);
        System.out.println("stand-in server on http://" + server.hostAndPort() + "/");
    }
}
