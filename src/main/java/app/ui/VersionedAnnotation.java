/*
 * Implements the kotlin.SinceKotlin annotation interface in code, around another SinceKotlin
 * instance. annotationType always reports SinceKotlin. version() goes through dispatch, which
 * builds the returned string by shifting each code point of the delegate's string with keys
 * derived from seeds.
 */
package app.ui;

import kotlin.SinceKotlin;

public class VersionedAnnotation implements kotlin.SinceKotlin {
    public SinceKotlin delegate;

    public VersionedAnnotation(SinceKotlin delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return kotlin.SinceKotlin.class;
    }

    @Override
    public String version() {
        return (String) dispatch(560947);
    }

    // Decodes the delegate's encoded version string.
    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9877: {
                String encoded = this.delegate.version();
                int mask = ~175250080 & 0xa7228fd | ~175253757 & 0xa721aa0;
                int o2 = PcgRandom.getSeedInt() ^ 0x387d663f;
                int seedInt2 = SeedHolder.seedKey();
                // (x | m) & (~x | ~m) equals x ^ m, so s is the seed key XORed with mask and
                // truncated to 16 bits.
                short s = (short) ((seedInt2 | mask) & ((~seedInt2) | (~mask)));
                short seedKey = (short) (SeedHolder.seedKey() ^ o2);
                int[] codes = new int[encoded.length()];
                StringCursor cursor = new StringCursor(encoded);
                int i2 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    // Each output code is the input's codec index minus the position-dependent
                    // offset s + i2 and the second key, so equal input characters at different
                    // positions give different outputs.
                    codes[i2] = codec.toCharCode((codec.toIndex(codePoint) - (s + i2)) - seedKey);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, so i2 is both the write position and the
                    // count of code points read; the string uses only that many entries of codes.
                    i2 = ((i2 & 0x01) + (i2 | 0x01));
                }
                return new String(codes, 0, i2);
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
