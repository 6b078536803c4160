/*
 * Implements the Kotlin Deprecated annotation interface around a wrapped instance. level and
 * replaceWith are forwarded unchanged, and annotationType always reports Deprecated. message takes
 * the wrapped message and returns it with each code point shifted.
 */
package app.ui;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public class DeprecatedWrapper implements Deprecated {
    public Deprecated delegate;

    public DeprecatedWrapper(Deprecated delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return Deprecated.class;
    }

    @Override
    public DeprecationLevel level() {
        return delegate.level();
    }

    @Override
    public String message() {
        String stored = delegate.message();
        // Each code point is re-encoded with an offset built from a SeedSource key and its position.
        short key = (short) (SeedSource.value() ^ 0x204f);
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so writes cannot overrun; count marks how much is filled.
        int[] codePoints = new int[stored.length()];
        CodePointReader reader = new CodePointReader(stored);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key is added three times plus the index, so with a key of 2 the code point at
            // index 1 is shifted by 7 before CharCodec encodes it.
            codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    @Override
    public ReplaceWith replaceWith() {
        return delegate.replaceWith();
    }
}
