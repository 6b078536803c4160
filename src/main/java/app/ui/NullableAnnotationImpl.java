/*
 * Nullable annotation instance that wraps another and reports Nullable as its type, while value()
 * returns the delegate's text rebuilt code point by code point.
 */
package app.ui;

import org.jetbrains.annotations.Nullable;

public class NullableAnnotationImpl implements Nullable {
    public Nullable delegate;

    public NullableAnnotationImpl(Nullable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return Nullable.class;
    }
    @Override
    public String value() {
        // the delegate's value is stored encoded
        String text = delegate.value();
        int mask = SeedStore.seed();
        // The key mixes two seed reads; each output code point is encoded from three times the
        // key, plus its position, plus the offset decoded from the input.
        short key = (short) (SeedSource.seed() ^ mask ^ 0x387d2f2a);
        int[] codePoints = new int[text.length()];
        CodePointReader reader = new CodePointReader(text);
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.decode(codePoint);
            codePoints[pos] = codec.encode(key + key + key + pos + offset);
            pos++;
        }
        return new String(codePoints, 0, pos);
    }
}
