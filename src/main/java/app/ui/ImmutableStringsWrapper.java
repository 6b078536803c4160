/*
 * Presents another Immutable annotation as its own, but returns its containerOf strings after
 * decoding each one character by character; annotationType reports Immutable.
 */
package app.ui;

import com.google.errorprone.annotations.Immutable;

public class ImmutableStringsWrapper implements Immutable {
    public Immutable wrapped;

    public ImmutableStringsWrapper(Immutable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Class annotationType() {
        return Immutable.class;
    }

    @Override
    public String[] containerOf() {
        return (String[]) dispatch(687025);
    }

    private Object string_containerOf(Object... params) {
        // Each entry of the wrapped array becomes one entry of the result in the same order, and
        // an empty array gives an empty result.
        String[] strings = wrapped.containerOf();
        String[] decoded = new String[strings.length];
        for (int i = 0; i < strings.length; i++) {
            String stringC = strings[i];

            // The per-string key comes from two PcgRandom seed reads, and k below is key XOR seed
            // cut to a short.
            int key = PcgRandom.getSeedInt() ^ 0x387d159a;
            int seed = PcgRandom.getSeedInt();

            short k = (short) ((key | seed) & (~key | ~seed));

            // Sized by UTF-16 length, which is at least the number of code points, so writes by
            // code point stay in bounds.
            int[] codePoints = new int[stringC.length()];
            StringCursor cursor = new StringCursor(stringC);
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextCodePoint();
                FieldCodec field = FieldCodec.forCodePoint(code);
                // Each code point is shifted by 3k plus its position. With k = 2, the third
                // character (length 2) gains 8 before toCodeUnit maps it back.
                int value = field.mask(code);
                // 3 * k + length
                int kk = (k & k) + (k | k);
                int ll = (kk & k) + (kk | k);
                int a = ll;
                int b = length;
                while (b != 0) {
                    int tmp = a ^ b;
                    b = (a & b) << 1;
                    a = tmp;
                }

                // value + a
                int sub = value;
                int xx = a;
                while (xx != 0) {
                    int tmp = sub ^ xx;
                    xx = (sub & xx) << 1;
                    sub = tmp;
                }

                codePoints[length] = field.toCodeUnit(sub);

                // This carry loop adds one to length, which serves both as the output index and as
                // the position term.
                int b2 = 1;
                while (b2 != 0) {
                    int d = length ^ b2;
                    b2 = (length & b2) << 1;
                    length = d;
                }
            }
            decoded[i] = new String(codePoints, 0, length);
        }
        return decoded;
    }

    public Object dispatch(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1249:
                return string_containerOf(params);
        }
        return null;
    }
}
