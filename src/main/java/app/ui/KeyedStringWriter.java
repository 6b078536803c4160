/*
 * Stores a value under a fixed key in a ValueWriter: write turns a non-null value into a string
 * through the converter and calls putString. A null value or a null conversion is skipped, and
 * keys route does not handle go to Observable2's dispatch.
 */
package app.ui;

import java.util.Objects;

import javax.annotation.Nullable;

public final class KeyedStringWriter<T> extends Observable2<T> {

    public final String key;
    public final ResponseConverter<T, String> converter;

    public KeyedStringWriter(String key, ResponseConverter<T, String> converter) {
        short first = (short) (SeedRandom.nextInt() ^ 0xffffb7ea);
        int seed = SeedRandom.nextInt();
        // Rejects a null key at construction with NullPointerException, so putString is never
        // called with a null key; the converter may still be null.
        Objects.requireNonNull(key, StringDecoder.decode("", first, (short) ((seed | 0xffffcb4f) & (~seed | ~-13489))));
        this.key = key;
        this.converter = converter;
    }

    private Object route(int switchKey, Object... args) {
        int op = switchKey % (0xbe4e639f ^ KeyRandom.nextInt());
        switch (op) {
            case 1: {
                ValueWriter w = (ValueWriter) args[0];
                T t = (T) args[1];
                if (t != null) {
                    String s = converter.convert(t);
                    if (s != null) w.putString(key, s);
                }
                return null;
            }
            default:
                // Other remainders fall through to the superclass with the already reduced key.
                return super.dispatch(op, args);
        }
    }

    @Override
    public void write(ValueWriter w, @Nullable T t) {
        // With the divisor of 12,246, 428611 leaves 1.
        route(428611, w, t);
    }

    @Override
    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
