/*
 * Returns an int unchanged unless it is greater than bounds.maxValue, where it throws
 * IllegalArgumentException instead; nothing here raises values from below. The message is a format
 * string rebuilt one code point at a time with seed-derived offsets, then filled with the value
 * and the bound.
 */
package app.ui;

import java.util.function.IntUnaryOperator;

public final class ClampOperator implements IntUnaryOperator {
    public final LazySupplierBase bounds;

    public ClampOperator(LazySupplierBase bounds) {
        this.bounds = bounds;
    }

    @Override
    public final int applyAsInt(int value) {
        // Read on every call, so a later change to maxValue applies at once. A value equal to the
        // bound passes; for a bound of 10, the value 10 returns 10 and 11 throws.
        int upperBound = bounds.maxValue;

        if (value > upperBound) {
            Object[] args = {value, upperBound};
            short offset = (short) (SeedProvider3.seedValue() ^ 0x70dc);
            short shift = (short) (SeedProvider3.seedValue() ^ 0x27f);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch) - (offset + length);
                codes[length] = codec.fromCode(code + shift);
                length++;
            }
            throw new IllegalArgumentException(String.format(new String(codes, 0, length), args));
        }

        return value;
    }
}
