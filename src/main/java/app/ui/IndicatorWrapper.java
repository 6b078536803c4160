/*
 * Implements SafeParcelable.Indicator around a wrapped instance, and annotationType always reports
 * Indicator. getter reads the wrapped getter string and returns it with every code point shifted
 * by a key that changes with its position.
 */
package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class IndicatorWrapper implements SafeParcelable.Indicator {
    public SafeParcelable.Indicator delegate;

    public IndicatorWrapper(SafeParcelable.Indicator delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return SafeParcelable.Indicator.class;
    }

    @Override
    public String getter() {
        String stored = delegate.getter();
        // Each code point is re-encoded with a SeedSource key combined with its position.
        int mask = SeedSource.value() ^ 0x51852af9;
        // SeedSource is read twice, so the key equals the constant truncated to a short only when
        // both reads return the same value.
        short key = (short) (mask ^ SeedSource.value());
        int[] codePoints = new int[stored.length()];
        CodePointReader reader = new CodePointReader(stored);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The index is XORed into the key rather than added, so with a key of 4, index 1
            // shifts its code point by 5 and index 4 by 0.
            codePoints[count] = codec.encode((key ^ count) + codec.decode(codePoint));
            count++;
        }
        return new String(codePoints, 0, count);
    }
}
