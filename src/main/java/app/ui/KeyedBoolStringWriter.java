/*
 * Writes a value under a fixed key into a ValueWriter, as a string together with a boolean flag.
 * write converts the value through the converter and calls putStringFlag; a null value or a null
 * conversion writes nothing. Keys that route does not handle go on to Observable2's dispatch.
 */
package app.ui;

import java.util.Objects;

import javax.annotation.Nullable;

public final class KeyedBoolStringWriter<T> extends Observable2<T> {
    public final String key;
    public final ResponseConverter<T, String> converter;
    public final boolean flag;

    public KeyedBoolStringWriter(String key, ResponseConverter<T, String> converter, boolean flag) {
        int seed = SeedProviderB.seed();
        // The key must be non-null or construction throws NullPointerException; the converter is
        // not checked here.
        Objects.requireNonNull(key, MessageDecoder.decode("", (short) (~20610 & seed | ~seed & 0x5082), (short) (SeedProviderB.seed() ^ 0x42ef)));
        this.key = key;
        this.converter = converter;
        this.flag = flag;
    }

    private Object route(int switchKey, Object... args) {
        int op = switchKey % (0xbe4e639f ^ KeyRandom.nextInt());
        switch (op) {
            case 1: {
                ValueWriter w = (ValueWriter) args[0];
                T t = (T) args[1];
                if (t != null) {
                    String s = converter.convert(t);
                    if (s != null) w.putStringFlag(key, s, flag);
                }
                return null;
            }
            default:
                // The already reduced key is what reaches the superclass, not the original one.
                return super.dispatch(op, args);
        }
    }

    @Override
    public void write(ValueWriter w, @Nullable T t) {
        // With the divisor of 12,246, 808237 leaves 1, so write reaches case 1.
        route(808237, w, t);
    }

    @Override
    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
