// Stand-in for DataFixerUpper's Codec: turns a value into Gson JSON and back.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.*;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    /**
     * Works on Gson JSON only and gives no DataResult, unlike the real Codec over DynamicOps.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) { into.add(name, Codec.this.encode(value)); }
            public A decode(JsonObject from) {
                // A missing key throws here, where the real field codec returns an error result.
                if (!from.has(name)) throw new JsonParseException("No key " + name + " in " + from);
                return Codec.this.decode(from.get(name));
            }
        };
    }

    /** Picks the value's codec by its "type" (a value of this codec), written beside the value's own fields. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return of(value -> {
            JsonObject json = new JsonObject();
            json.add("type", encode(type.apply(value)));
            ((Codec<E>) codec.apply(type.apply(value))).encode(value).getAsJsonObject().asMap().forEach(json::add);
            return json;
        }, json -> codec.apply(decode(json.getAsJsonObject().get("type"))).decode(json));
    }
}
