/*
 * Acts as a Retrofit GET annotation by wrapping another GET and reporting GET as its annotation
 * type. value() goes through dispatch, which takes the wrapped path and shifts every code point by
 * an amount that depends on its position and on keys built from several seed providers.
 */
package app.ui;

import retrofit2.http.GET;

public class GetPathAnnotation implements retrofit2.http.GET {
    public GET delegate;

    public GetPathAnnotation(GET g) {
        this.delegate = g;
    }

    @Override
    public Class annotationType() {
        return GET.class;
    }

    @Override
    public String value() {
        Object r = dispatch(499680);
        return (String) r;
    }

    /**
     * Any remainder other than 9840 returns null.
     */
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 9840: { // value()
                String v = delegate.value();

                int s1 = SeedProvider5.nextInt();
                int x1 = 0x55c36e48;
                int o1 = 0x75cf1e72;
                // (x | o) & (~x | ~o) is x XOR o; for 6 and 3 it gives 7 & ~2 = 5.
                int mask1 = (x1 | o1) & (~x1 | ~o1);
                int part1 = (s1 | mask1) & (~s1 | ~mask1);

                int s2 = SeedSource.nextInt();
                int x2 = -312546751;
                int y2 = -312546751;
                int m1 = s2 & ~x2;
                int m2 = ~s2 & y2;
                // y2 equals x2, and the mask has the same bits as x2, so part2 works out to s2 XOR
                // x2.
                int part2 = m1 | (0xED5EEA41 & m2);

                int s3 = SeedProvider3.nextInt();
                short key = (short)((s3 | part1) & (~s3 | ~part1));

                int s4 = SeedProvider3.nextInt();
                // key and mult are 16-bit values, each a fresh seed XORed with its matching part.
                short mult = (short)((s4 | part2) & (~s4 | ~part2));

                int n = v.length();
                int[] buf = new int[n];

                int len = 0;
                CodePointIterator iter = new CodePointIterator(v);
                while (iter.hasNext()) {
                    int cp = iter.next();
                    CharDecoder2 decoder = CharDecoder2.forCodePoint(cp);
                    int enc = decoder.codeOf(cp);

                    int idx = len * mult;
                    // The offset for this position is (len * mult) XOR key.
                    int p = (idx | key) & (~idx | ~key);

                    // This carry loop adds the offset to the code, so the stored code is
                    // codeOf(cp) + ((len * mult) XOR key).
                    while (enc != 0) {
                        int carry = p & enc;
                        p ^= enc;
                        enc = carry << 1;
                    }
                    buf[len] = decoder.decode(p);
                    len = (len & 1) + (len | 1); // len + 1
                }
                return new String(buf, 0, len);
            }
        }
        return null;
    }
}
