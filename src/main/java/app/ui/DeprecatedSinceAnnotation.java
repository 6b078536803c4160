/*
 * Wraps another DeprecatedSinceKotlin and answers its three version queries by taking the
 * delegate's string and rewriting each code point with FieldCodec and a key that changes with
 * position. Each public accessor passes a fixed constant to dispatch. The remainder of that
 * constant modulo a value mixed from DispatchSeed picks the case, and a remainder that matches no
 * case yields null. annotationType reports the plain annotation interface, so the wrapper can
 * stand wherever the annotation itself is expected.
 */
package app.ui;

import kotlin.DeprecatedSinceKotlin;

public class DeprecatedSinceAnnotation implements DeprecatedSinceKotlin {
    /**
     * Source of every raw string; it must be non-null before any accessor runs.
     */
    public DeprecatedSinceKotlin delegate;

    public DeprecatedSinceAnnotation(DeprecatedSinceKotlin delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 5617: {
                String e = this.delegate.hiddenSince();
                int mix = MixKeySource.get();
                int a = (0xf2dd70f | 0x79d3fc19) & (~254662415 | ~2043935769);
                // The expression (~a & mix | ~mix & a) is a XOR mix, so f is the ShiftKeySource
                // value XORed with the MixKeySource value and a constant, truncated to 16 bits.
                short f = (short) (ShiftKeySource.get() ^ (~a & mix | ~mix & a));
                // The UTF-16 length is at least the number of code points, so the array is always
                // big enough, and only the first count slots reach the String.
                int[] data = new int[e.length()];
                StringCursor s = new StringCursor(e);
                int count = 0;
                while (s.hasNext()) {
                    int cp = s.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(cp);
                    int decoded = codec.decode(cp);
                    // The table index wraps modulo its length, so strings longer than the table
                    // reuse its entries in order.
                    short val = KeyTable.KEYS[count % KeyTable.KEYS.length];
                    // (f & count) + (f | count) equals f + count; for example, f 5 and count 2
                    // give 1 + 6 = 7.
                    int offset = (f & count) + (f | count);
                    // The table entry XOR offset is subtracted from the decoded value before it is
                    // encoded back.
                    data[count] = codec.encode(decoded - (~offset & val | ~val & offset));
                    int xA = 1;
                    // Carry-loop increment of count: for 3, 3^1 gives 2 with carry 2, 2^2 gives 0
                    // with carry 4, and 0^4 gives 4.
                    while (xA != 0) {
                        int sum = count ^ xA;
                        xA = (count & xA) << 1;
                        count = sum;
                    }
                }
                return new String(data, 0, count);
            }

            case 9917: {
                String warning = this.delegate.warningSince();
                int a1 = (0x7a099de0 | 0x7a09c692) & (~2047450592 | ~2047461010);
                int inner = (0x2c42946 | 0x69162bd3) & (~46410054 | ~1763060691);
                int e1 = (inner | 0x6bd24125) & (~inner | ~1808941349);
                int c1 = ShiftKeySource.get();
                // u and m come from two separate ShiftKeySource reads, each XORed with its own
                // constant.
                short u = (short) ((c1 | a1) & (~c1 | ~a1));
                int d1 = ShiftKeySource.get();
                short m = (short) ((d1 | e1) & (~d1 | ~e1));
                int[] data1 = new int[warning.length()];
                StringCursor info = new StringCursor(warning);
                int index = 0;
                while (info.hasNext()) {
                    int cp = info.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(cp);
                    int decoded = codec.decode(cp);
                    short val = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int doubled = (u & u) + (u | u);
                    int scaled = index * m;
                    // doubled is 2u, so offset is 2u + index*m; for example, u 3, m 2 and index 4
                    // give 6 + 8 = 14.
                    int offset = (doubled & scaled) + (doubled | scaled);
                    int mixed = (val | offset) & (~val | ~offset);
                    // Unlike the case above, the key is added: the encoded value is (table entry
                    // XOR offset) + decoded.
                    data1[index] = codec.encode((mixed & decoded) + (mixed | decoded));
                    // (index & 1) + (index | 1) is index + 1.
                    index = (index & 1) + (index | 1);
                }
                return new String(data1, 0, index);
            }

            case 1939: {
                int xda = MaskKeySource.get() ^ 0x4e4f2127;
                String g = this.delegate.errorSince();
                // h is the hash XOR the mask value XOR a constant, cut to 16 bits.
                short h = (short) (HashConstants.getHash() ^ xda);
                int[] data2 = new int[g.length()];
                StringCursor j1 = new StringCursor(g);
                int e1 = 0;
                while (j1.hasNext()) {
                    int cp = j1.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(cp);
                    int decoded = codec.decode(cp);
                    short val = KeyTable.KEYS[e1 % KeyTable.KEYS.length];

                    // b starts at 2h, and the carry loop adds e1; for example, h 1 and e1 3 give 2
                    // + 3 = 5.
                    int b = h + h;
                    int k = e1;
                    while (k != 0) {
                        int l = b ^ k;
                        k = (b & k) << 1;
                        b = l;
                    }

                    // Adds (table entry XOR b) to the decoded value.
                    data2[e1] = codec.encode(((val | b) & (~val | ~b)) + decoded);
                    e1++;
                }
                return new String(data2, 0, e1);
            }
        }

        return null;
    }

    @Override
    public Class annotationType() {
        return DeprecatedSinceKotlin.class;
    }

    @Override
    public String errorSince() {
        return (String) this.dispatch(699961);
    }

    @Override
    public String hiddenSince() {
        return (String) this.dispatch(924067);
    }

    @Override
    public String warningSince() {
        return (String) this.dispatch(1222271);
    }

    /**
     * Lets outside code reach any case with a raw selector, which is reduced the same way.
     */
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
