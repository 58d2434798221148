// Stand-in for Minecraft's DataProvider: a generator of data files, the stable JSON writer, JSON helpers.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;

import com.google.gson.*;

public interface DataProvider {
    // As the game: "type" first, then "parent", then the rest by name.
    Comparator<String> KEY_COMPARATOR = Comparator.<String>comparingInt(k -> k.equals("type") ? 0 : k.equals("parent") ? 1 : 2).thenComparing(Comparator.naturalOrder());

    void run();

    String getName();

    /**
     * Always rewrites the file, unlike the game, which skips a file whose hash is unchanged.
     */
    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonArray()) return arr(json.getAsJsonArray().asList().stream().map(DataProvider::sorted).toArray());
        if (!json.isJsonObject()) return json;
        JsonObject object = new JsonObject();
        json.getAsJsonObject().entrySet().stream().sorted(Map.Entry.comparingByKey(KEY_COMPARATOR)).forEach(e -> object.add(e.getKey(), sorted(e.getValue())));
        return object;
    }

    /** A JSON object from key, value pairs (values: JSON, numbers, booleans, else their text); null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) json.add((String) pairs[i], json(pairs[i + 1]));
        return json;
    }

    static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) array.add(json(value));
        return array;
    }

    private static JsonElement json(Object v) {
        return v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString());
    }
}
