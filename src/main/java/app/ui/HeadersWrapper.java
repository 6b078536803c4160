/*
 * Wraps a Retrofit Headers annotation so that its header strings are decoded each time value() is
 * read; annotationType reports Headers.class, so the wrapper can stand in for that annotation.
 */
package app.ui;

import retrofit2.http.Headers;

public class HeadersWrapper implements Headers {
    public Headers delegate;

    public HeadersWrapper(Headers delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return Headers.class;
    }

    // Decodes every header value of the wrapped annotation.
    @Override
    public String[] value() {
        String[] values = this.delegate.value();
        String[] clean = new String[values.length];
        for (int i = 0; i < clean.length; i = (i & 1) + (i | 1)) {
            String v = values[i];
            int k = SeedHolder.seedKey() ^ 1367685954;
            int m = SeedHolder.seedKey();
            // A fresh key is taken for each header from two seedKey reads; this masked expression
            // equals k ^ m, so for k = 6 and m = 3 it gives 7 & ~2 = 5.
            short s = (short) ((k | m) & (~k | ~m));
            int[] b = new int[v.length()];
            StringCursor di = new StringCursor(v);
            int i2 = 0;
            while (di.hasNext()) {
                int codePoint = di.nextCodePoint();
                CodeUnit d = FieldCodec.codecFor(codePoint);
                int ci = d.unitValue(codePoint);
                int j = i2;
                short s2 = ParcelUtils.KEYS[j % ParcelUtils.KEYS.length];
                int i22 = (s << 1) + j;
                // The bit expression is i22 XOR s2, where i22 is twice the key plus the position
                // and s2 cycles through ParcelUtils.KEYS by position; the unit value is then added
                // before conversion.
                b[i2] = d.toUnit((((~i22) & s2) | (i22 & (~s2))) + ci);
                i2 = (i2 & 1) + (i2 | 1);
            }
            clean[i] = new String(b, 0, i2);
        }
        return clean;
    }

    // Routes an indexed call to the matching member.
    public Object call(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 9843:
                return value();
            default:
                return null;
        }
    }
}
