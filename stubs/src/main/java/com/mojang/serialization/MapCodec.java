// Stand-in for DataFixerUpper's MapCodec: a value written as fields of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    /**
     * Writes to Gson JSON directly; the real MapCodec goes through DynamicOps.
     */
    public abstract void encode(A value, JsonObject into);

    public abstract A decode(JsonObject from);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> decode(json.getAsJsonObject()));
    }
}
