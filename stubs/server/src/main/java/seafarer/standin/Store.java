// Stand-in for the app's backend: the in-memory data, seeded from the JSON files in seed/.
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Tables of JSON rows by name, uploaded files by name, and a counter for new ids. */
public final class Store {
    private final Map<String, JsonArray> tables = new TreeMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Adds the tables of seed/name, a JSON object of arrays of rows. */
    public synchronized void seed(String name) {
        try {
            JsonObject data = new JsonParser().parse(resource("seed/" + name)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                table(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String resource(String path) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("missing resource " + path);
            }
            return new String(in.readAllBytes(), path.startsWith("seed/files/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        }
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The rows of a table whose field equals value (as text). */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            JsonElement cell = object.get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) {
                result.add(object);
            }
        }
        return result;
    }

    public synchronized JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized void insert(String table, JsonObject row) {
        table(table).add(row);
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public synchronized int delete(String table, String field, String value) {
        JsonArray rows = table(table);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonElement cell = rows.get(i).getAsJsonObject().get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) {
                rows.remove(i);
                removed++;
            }
        }
        return removed;
    }

    public String nextId() {
        return Long.toString(ids.incrementAndGet());
    }

    /** Keeps an uploaded or seeded file; the server serves it under files/name. */
    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** An uploaded file, or a file shipped beside the seed data (seed/files/name). */
    public byte[] file(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null && !name.contains("..")) {
            try {
                bytes = resource("seed/files/" + name).getBytes(StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                return null;
            }
        }
        return bytes;
    }
}
