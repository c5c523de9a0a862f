package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in server's data, in memory: named tables of rows (maps), seeded from seed.json, so that what is
 * posted is stored and later read back. Each row gets a numeric "_id" unless it brings one.
 */
public class Store {

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    /** A store seeded from stubs/server/seed.json (found from the working directory or the class path). */
    public static Store seeded() throws IOException {
        Store store = new Store();
        Path file = Paths.get("stubs/server/seed.json");
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : Store.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("stubs/server/seed.json not found");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            seed.forEach((name, rows) -> rows.forEach(row -> store.insert(name, row)));
        }
        return store;
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row and returns it with its "_id". */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.putIfAbsent("_id", String.valueOf(nextId++));
        table(table).add(copy);
        return copy;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The first row whose field equals value (compared as strings), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public boolean delete(String table, String field, Object value) {
        return table(table).removeIf(row -> String.valueOf(row.get(field)).equals(String.valueOf(value)));
    }
}
