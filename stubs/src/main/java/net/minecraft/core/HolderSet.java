// Stand-in for Minecraft's HolderSet: listed registry values or a tag, written as data the way the game does.
package net.minecraft.core;

import java.util.List;

import com.google.gson.*;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    JsonElement toJson();

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... contents) { return new Direct<>(List.of(contents)); }

    // The ids, or the one id when there is one.
    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public JsonElement toJson() {
            JsonArray ids = new JsonArray();
            contents.forEach(h -> ids.add(((Holder.Reference<T>) h).key().m_135782_().toString()));
            return ids.size() == 1 ? ids.get(0) : ids;
        }
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        public JsonElement toJson() { return new JsonPrimitive("#" + key.location()); }
    }
}
