package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The backend stand-in's state: named tables of JSON records, in memory, seeded from a data file. */
public final class Store {
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private long seq = 1000;

    Store(Path seed) throws IOException {
        if (seed != null && Files.exists(seed)) {
            JsonObject all = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) t(e.getKey()).insert(row.getAsJsonObject());
            }
        }
    }

    public Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    /** One table: records by their "id", in insertion order. */
    public final class Table {
        final LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();

        /** Stores the record, giving it a fresh "id" when it has none; returns it. */
        public JsonObject insert(JsonObject row) {
            if (!row.has("id")) row.addProperty("id", nextId());
            rows.put(s(row, "id"), row);
            return row;
        }

        public JsonObject get(String id) {
            return rows.get(id);
        }

        public JsonObject remove(String id) {
            return rows.remove(id);
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        public List<JsonObject> where(Predicate<JsonObject> p) {
            return rows.values().stream().filter(p).collect(Collectors.toList());
        }

        /** Records whose field equals the value. */
        public List<JsonObject> where(String field, String value) {
            return where(r -> s(r, field).equals(value));
        }

        public JsonObject first(String field, String value) {
            List<JsonObject> l = where(field, value);
            return l.isEmpty() ? null : l.get(0);
        }
    }

    /** A field as text ("" when absent or null). */
    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", message);
        return o;
    }

    /** ok(message) with the list under the given key. */
    public static JsonObject list(String message, String key, List<JsonObject> rows) {
        JsonObject o = ok(message);
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        o.add(key, a);
        return o;
    }

    /** The page that the request's limit and offset (or offSet) keys select. */
    public static List<JsonObject> page(List<JsonObject> rows, Req r) {
        String off = r.has("offset") ? r.get("offset") : r.get("offSet");
        int from = off.isEmpty() ? 0 : Integer.parseInt(off.trim());
        int limit = r.get("limit").isEmpty() ? rows.size() : Integer.parseInt(r.get("limit").trim());
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }
}
