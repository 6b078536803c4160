/*
 * Acts as a Retrofit Query annotation by wrapping another Query and reporting Query as its type.
 * value() returns the wrapped name with each code point lowered by a key plus its position.
 * encoded() passes the wrapped flag through unchanged, and both go through dispatch by op code.
 */
package app.ui;

import retrofit2.http.Query;

public class QueryParamAnnotation implements retrofit2.http.Query {
    public Query delegate;

    public QueryParamAnnotation(Query q) {
        this.delegate = q;
    }

    @Override
    public Class annotationType() {
        return Query.class;
    }

    @Override
    public String value() {
        Object r = dispatch(609894);
        return (String) r;
    }

    @Override
    public boolean encoded() {
        Object r = dispatch(344757);
        return (Boolean) r;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 9840: { // value()
                String v = delegate.value();

                int o1 = 0x208d1977;
                int x1 = 0x5a2bd851;
                // mix1 is o1 XOR x1.
                int mix1 = (o1 | x1) & (~o1 | ~x1);

                int x2 = 2057739783;
                int m2 = ~x2 & mix1;
                int m3 = ~mix1 & 0x7aa69e07;
                // x2 has the same bits as 0x7aa69e07, so mix2 is mix1 XOR x2, which is fixed
                // across calls.
                int mix2 = m2 | m3;

                int s3 = SeedProvider5.nextInt();
                // Only the seed varies; key is that seed XORed with mix2 and cut to 16 bits.
                short key = (short)((s3 | mix2) & (~s3 | ~mix2));

                int n = v.length();
                int[] buf = new int[n];

                int len = 0;
                CodePointIterator iter = new CodePointIterator(v);
                while (iter.hasNext()) {
                    int cp = iter.next();
                    CharDecoder2 dec = CharDecoder2.forCodePoint(cp);
                    int p = dec.codeOf(cp);

                    int a = key;
                    int b = len;
                    // This carry loop sets a to key + len.
                    while (b != 0) {
                        int s = a & b;
                        a ^= b;
                        b = s << 1;
                    }
                    // The offset is subtracted, so position len turns codeOf(cp) into codeOf(cp) -
                    // key - len.
                    buf[len] = dec.decode(p - a);

                    // Adds 1 to len. For len 1, sum2 starts at 0 and the carry 2 makes it 2; for
                    // len 2 there is no carry and 2 XOR 1 gives 3.
                    int s2b = (len & 1) << 1;
                    int sum2 = len ^ 1;
                    while (s2b != 0) {
                        int tmp = sum2 & s2b;
                        sum2 ^= s2b;
                        s2b = tmp << 1;
                    }
                    len = sum2;
                }
                return new String(buf, 0, len);
            }

            case 1869: { // encoded()
                return delegate.encoded();
            }
        }
        return null;
    }
}
