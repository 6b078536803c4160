/*
 * Wraps a NotNull annotation instance. exception() is taken from the wrapped annotation and
 * annotationType() always reports NotNull. value() returns a string derived from the wrapped value
 * by lowering each code point by an index-dependent amount.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

public class NotNullAnnotationWrapper implements NotNull {
    public NotNull wrapped;

    public NotNullAnnotationWrapper(NotNull wrapped) {
        super();
        this.wrapped = wrapped;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 9840: {
                // Decode the wrapped annotation's value
                String encoded = this.wrapped.value();
                // Both masks combine constants with values from SeedGenerator and SeedRandom, so
                // the shift and step used below depend on those seed sources at the time of the
                // call.
                int baseMask = ~972726379 & 0x77ca8a3b | ~2009762363 & 0x39faa06b;
                int generated = SeedGenerator.next();
                int stepMask = ~-947718511 & generated | ~generated & 0xc782f691;
                short shift = (short)(SeedRandom.nextInt() ^ (~-1311784487 & baseMask | ~baseMask & 0xb1cfc1d9));
                int seed = SeedRandom.nextInt();
                short step = (short)((seed | stepMask) & (~seed | ~stepMask));
                int[] codePoints = new int[encoded.length()];
                StringCursor cursor = new StringCursor(encoded);
                int index = 0;
                while(cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder2 decoder = CharDecoder2.decoderFor(ch);
                    int value = decoder.codeOf(ch);
                    // Each code point is lowered by shift XOR (index * step), because ~a&b | ~b&a
                    // is XOR. For example, with shift s and step t, the character at index 2 is
                    // lowered by s XOR 2t.
                    int offset = index * step;
                    codePoints[index] = decoder.charOf(value - (~shift & offset | ~offset & shift));
                    // (index & 1) + (index | 1) equals index + 1. index therefore ends as the
                    // count of code points written, which sets the length of the returned String.
                    index = (index & 1) + (index | 1);
                }

                return new String(codePoints, 0, index);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Class annotationType() {
        return NotNull.class;
    }

    @Override
    public Class exception() {
        return this.wrapped.exception();
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }

    @Override
    public String value() {
        return ((String)this.dispatchPrivate(205776));
    }
}
