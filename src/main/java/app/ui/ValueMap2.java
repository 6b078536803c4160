/*
 * Builder that collects keys with Provider3 values into an insertion-ordered map and wraps that
 * map in a LazyMap. put passes each key and each value through ScreenContent12.pair with a derived
 * string, stores the results, and returns the builder for chaining. toLazyMap builds a LazyMap
 * around the same map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/**
 * Builder for a LazyMap backed by Provider3 values.
 *
 * @param <K> the type of keys in the map
 * @param <V> the type of values in the map
 */
public final class ValueMap2<K, V> {
    /**
     * Created by ComposeLayoutKt.createMap with the requested capacity. Each put writes into it,
     * and the same reference is passed to every LazyMap built.
     */
    public final LinkedHashMap<K, Provider3<V>> entries;

    public ValueMap2(int capacity) {
        this.entries = ComposeLayoutKt.createMap(capacity);
    }

    /**
     * The marker argument is ignored; this overload only forwards the capacity.
     */
    public ValueMap2(int capacity, BuilderMarker marker) {
        this(capacity);
    }

    private Object handle(int id, Object... args) {
        // Defaults to this so that put returns the builder for chaining; case 1 replaces it with
        // the new LazyMap.
        Object result = this;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                result = new LazyMap<>(entries, null);
                break;
            case 2:
                {
                    Object key = args[0];
                    Provider3 value = (Provider3) args[1];
                    // The raw AbstractMap lets put store the paired key and value, whose types are
                    // not K and Provider3<V>.
                    AbstractMap map = entries;
                    int keySeed = KeySeed.value();
                    Object checkedKey = ScreenContent12.pair(key,
                            StringSequenceModifiers.of("LG\\", (short) (keySeed ^ 18843)));
                    // offset and step come from ShiftSeed. The character at index i is shifted
                    // down by (i * step) XOR offset, using the codec chosen for that character, so
                    // each position gets its own shift.
                    short offset = (short) (ShiftSeed.value() ^ 0xdc3);
                    short step = (short) (ShiftSeed.value() ^ 0x6f7b);
                    // Decode the message passed with the value
                    String encoded = "eqXi>C.E";
                    int[] codes = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int code = codec.toCode(c);
                        codes[index] = codec.fromCode(code - ((index * step) ^ offset));
                        index++;
                    }
                    // The codes array is sized to the string's length, and only the first index
                    // entries become the string.
                    map.put(checkedKey, ScreenContent12.pair(value, new String(codes, 0, index)));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Converts this builder to a LazyMap.
     */
    public LazyMap<K, V> toLazyMap() {
        return (LazyMap) handle(122461);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Adds a key-value mapping.
     */
    public ValueMap2<K, V> put(K key, Provider3<V> value) {
        return (ValueMap2) handle(244922, key, value);
    }
}
