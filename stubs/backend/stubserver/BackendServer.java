/*
 * Stand-in for the app's REST backend (BASEURL, ".../app/API/"), which can't be had here. It serves
 * every method of the app's data.api interfaces on 127.0.0.1: the path of each route is read from the
 * interface method's Retrofit annotation, so the interfaces stay the one contract for paths and keys,
 * and the JSON names are those of the app's Network.model classes. State lives in memory (Store),
 * seeded from stubs/backend/seed.json; uploaded files are kept and served back under /app/uploads/.
 *
 * Start: mvn -q exec:java@backend (port 8080, or -Dbackend.port=N). Tests start it in-process on a
 * free port and point the app at it with the backend.url setting.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import retrofit2.http.GET;
import retrofit2.http.POST;

public final class BackendServer {
    public static final String API = "/app/API/";
    public static final String UPLOADS = "/app/uploads/";

    /** One route: computes the answer (a JsonObject) from the request and the state. */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    public final Store store;
    final Path uploadDir;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    private BackendServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        uploadDir = Files.createTempDirectory("backend-uploads");
        store = new Store(seed);
        http.createContext(API, this::api);
        http.createContext(UPLOADS, this::upload);
        http.createContext("/videohost/", new VideoHost());
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        Routes.registerAll(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port, Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in on " + s.baseUrl());
        List<String> missing = s.unservedPaths();
        if (!missing.isEmpty()) System.out.println("Not served: " + missing);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's backend.url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** Absolute URL of a file kept by the server. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + UPLOADS + name;
    }

    public String videoHostUrl() {
        return "http://127.0.0.1:" + port() + "/videohost/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the handler for one interface method; its path comes from the method's annotation. */
    public void route(Class<?> api, String method, Route r) {
        routes.put(pathOf(api, method), r);
    }

    static String pathOf(Class<?> api, String method) {
        for (Method m : api.getMethods()) {
            if (!m.getName().equals(method)) continue;
            POST p = m.getAnnotation(POST.class);
            if (p != null) return p.value();
            GET g = m.getAnnotation(GET.class);
            if (g != null) return g.value();
        }
        throw new IllegalArgumentException(api.getSimpleName() + "." + method + " has no path");
    }

    /** Paths of the app's data.api interfaces that no route serves (empty when all are served). */
    public List<String> unservedPaths() {
        TreeSet<String> missing = new TreeSet<>();
        for (Class<?> api : Routes.apis()) {
            for (Method m : api.getDeclaredMethods()) {
                POST p = m.getAnnotation(POST.class);
                GET g = m.getAnnotation(GET.class);
                String path = p != null ? p.value() : g != null ? g.value() : null;
                if (path != null && !routes.containsKey(path)) missing.add(api.getSimpleName() + "." + m.getName());
            }
        }
        return new ArrayList<>(missing);
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        Route r = routes.get(path);
        JsonObject answer;
        int code = 200;
        if (r == null) {
            code = 404;
            answer = Store.fail("No such endpoint: " + path);
        } else {
            try {
                Req req = Req.parse(ex, this);
                synchronized (store) {
                    answer = r.handle(req);
                }
            } catch (Exception e) {
                code = 500;
                answer = Store.fail(e.toString());
            }
        }
        byte[] b = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getPath().substring(UPLOADS.length()), StandardCharsets.UTF_8);
        Path f = uploadDir.resolve(name).normalize();
        if (!f.startsWith(uploadDir) || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", Files.probeContentType(f) == null ? "application/octet-stream" : Files.probeContentType(f));
        ex.sendResponseHeaders(200, Files.size(f));
        try (OutputStream o = ex.getResponseBody(); InputStream in = Files.newInputStream(f)) {
            in.transferTo(o);
        }
    }
}
