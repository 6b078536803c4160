/*
 * Wraps a Retrofit Header annotation and returns its value transformed one code point at a time.
 * Each code point is masked through FieldCodec, combined with a rotating entry of CipherKeys.KEYS
 * and two seeded shorts, then rebuilt. annotationType still reports Header, so the wrapper stands
 * in for that annotation type.
 */
package app.ui;

import retrofit2.http.Header;

public class HeaderDecoder implements Header {
    /**
     * The wrapped annotation; its raw value is read again on every call, with nothing cached.
     */
    public Header header;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x2670:
                String value = this.header.value();
                int key1 = ~697669292 & 0x2995eb6d | ~697690989 & 0x299596ac;
                int key2 = 0x60704484 ^ 0x60701cdf;
                int random = SeedSource.nextInt();
                short s = (short) ((random | key1) & (~random | ~key1));
                int random2 = SeedSource.nextInt();
                short s2 = (short) (~key2 & random2 | ~random2 & key2);
                // The array is sized by UTF-16 length, which is never less than the number of code
                // points, so every slot write stays in bounds.
                int[] iArr = new int[value.length()];
                StringCursor stringCursor = new StringCursor(value);
                int i = 0;
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forChar = FieldCodec.forChar(nextCodePoint);
                    int mask = forChar.mask(nextCodePoint);
                    int[] iArr2 = CipherKeys.KEYS;
                    // The key index wraps with a modulo, so values longer than KEYS reuse it from
                    // the start; position i2 also scales the second seeded short.
                    int length = iArr2[i2 % iArr2.length] ^ (s + s + (i2 * s2));
                    // adds mask to length using carries only
                    while (mask != 0) {
                        int i3 = length & mask;
                        length ^= mask;
                        mask = i3 << 1;
                    }
                    iArr[i2] = forChar.decodeCodePoint(length);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1. For example, i2 = 2 gives 0 + 3 = 3, and
                    // i2 = 3 gives 1 + 3 = 4.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // i stays 0, so the result covers exactly the i2 slots that were filled.
                return new String(iArr, i, i2);
            default:
                return null;
        }
    }

    public HeaderDecoder(Header header) {
        this.header = header;
    }

    @Override
    public Class annotationType() {
        return Header.class;
    }

    @Override
    public String value() {
        return (String) this.route(0x3837C);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
