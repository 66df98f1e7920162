package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request to the backend stand-in: its form fields or multipart text parts, and its uploaded files. */
public final class Req {
    final Map<String, String> fields = new HashMap<>();
    final Map<String, String> files = new HashMap<>();
    /** The raw body of a JSON request (AddDailyQuiz, UpdateDailyQuiz), else "". */
    String json = "";
    public final BackendServer server;
    public final Store store;

    private Req(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** A form field or text part; "" when the app did not send it. */
    public String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    /** URL of the file the app uploaded under this part name, or "" when it sent none. */
    public String file(String part) {
        String v = files.get(part);
        return v == null ? "" : v;
    }

    /** The signed-in user that authId and authToken name, or null. */
    public JsonObject user() {
        JsonObject u = store.t("users").get(get("authId"));
        return u != null && Store.s(u, "authToken").equals(get("authToken")) ? u : null;
    }

    static Req parse(HttpExchange ex, BackendServer server) throws IOException {
        Req r = new Req(server);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) r.form(query);
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) r.multipart(body, m.group(1));
        } else if (type != null && type.startsWith("application/json")) {
            r.json = new String(body, StandardCharsets.UTF_8);
        } else {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void form(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            fields.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fname = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (fname.find()) {
                    String safe = fname.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    String stored = store.nextId() + "_" + (safe.isEmpty() ? "file" : safe);
                    Files.write(server.uploadDir.resolve(stored), java.util.Arrays.copyOfRange(body, dataStart, dataEnd));
                    files.put(name.group(1), server.fileUrl(stored));
                } else {
                    fields.put(name.group(1), new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
