// Stand-in for the game's stream codec: encodes a value into a buffer and decodes it back.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public V decode(B buffer) {
                return value;
            }

            // Ignores the value, unlike the game's unit codec, which throws when it differs from
            // the fixed one.
            public void encode(B buffer, V ignored) {
            }
        };
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> getter1,
            class_9139<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> constructor) {
        return new class_9139<>() {
            public C decode(B buffer) {
                T1 first = codec1.decode(buffer);
                return constructor.apply(first, codec2.decode(buffer));
            }

            public void encode(B buffer, C value) {
                codec1.encode(buffer, getter1.apply(value));
                codec2.encode(buffer, getter2.apply(value));
            }
        };
    }
}
