// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record and how to read it off the record.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec.codec();
    }

    /** The whole record: writes every field, and reads them back in order into the constructor. */
    public static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return of(Function.identity(), new MapCodec<>() {
            public void encode(O value, JsonObject into) { fields.forEach(f -> f.write(value, into)); }
            public O decode(JsonObject from) { return constructor.apply(fields.stream().map(f -> f.codec.decode(from)).toArray()); }
        });
    }

    private void write(O value, JsonObject into) { codec.encode(getter.apply(value), into); }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }
    }
}
