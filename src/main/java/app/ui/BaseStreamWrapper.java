/*
 * Base for wrappers around a java.util.stream BaseStream: the constructor rejects a null stream
 * and keeps it, unwrap returns that same stream, and subclasses supply dispatch.
 */
package app.ui;

import java.util.Objects;
import java.util.stream.BaseStream;

public abstract class BaseStreamWrapper<T, S extends StreamWrapper<T, S, B>, B extends BaseStream<T, B>> implements StreamWrapper<T, S, B> {
    public final B stream;

    @Override
    public abstract Object dispatch(int i, Object... args);

    public BaseStreamWrapper(B stream) {
        // Builds the message for the null check
        int seed = SeededRandom2.nextSecureInt();
        // Equals (short) (seed ^ 20348): the two masked halves pick the bits where seed and the
        // constant differ.
        short key = (short) (~20348 & seed | ~seed & 0x4f7c);
        short offset = (short) (SeededRandom2.nextSecureInt() ^ 0x262d);
        int[] decoded = new int["@BJDGBVH".length()];
        StringCursor cursor = new StringCursor("@BJDGBVH");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            FieldCodec codec = FieldCodec.forCode(code);
            decoded[index] = codec.decode(codec.mask(code) - (key + index) + offset);
            // (index & 1) + (index | 1) equals index + 1, so index ends as the number of
            // characters read.
            index = (index & 1) + (index | 1);
        }
        // Throws NullPointerException with the built message when stream is null, before the field
        // is set.
        Objects.requireNonNull(stream, new String(decoded, 0, index));
        this.stream = stream;
    }

    @Override
    public B unwrap() {
        return this.stream;
    }
}
