/*
 * Implements the Navigator.Name annotation interface around another Navigator.Name, reporting the
 * same annotation type but returning from value() a string rebuilt from the wrapped one. value()
 * sends a fixed code to dispatch, which walks the wrapped string's code points and adds to each
 * its position plus a pair of 16-bit keys taken from KeySource. FieldCodec maps each code point to
 * an addend and maps each sum back.
 */
package app.ui;

import androidx.navigation.Navigator;

public class NavigatorNameWrapper implements Navigator.Name {
    /**
     * Public and not final, so it can be swapped after construction; value() reads it on every
     * call.
     */
    public Navigator.Name wrapped;

    public NavigatorNameWrapper(Navigator.Name name) {
        super();
        this.wrapped = name;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9840: {
                // Decodes the wrapped value code point by code point
                String encoded = this.wrapped.value();
                int seed = KeySource.get();
                int mask = (0x6776bf | 0x4e282061) & (~6780607 | ~1311252577);
                // (~mask & seed | ~seed & mask) is seed XOR mask.
                int mixedKey = ~mask & seed | ~seed & mask;
                int constant = ~849835209 & 0x4c9aaca5 | ~1285205157 & 0x32a774c9;
                int secondSeed = KeySource.get();
                // (a | b) & (~a | ~b) is also XOR; the cast to short keeps 16 bits, so offset can
                // be negative.
                short offset = (short) ((secondSeed | mixedKey) & (~secondSeed | ~mixedKey));
                short adjustment = (short) (KeySource.get() ^ (~2117979075 & constant | ~constant & 0x7e3dcbc3));
                // The UTF-16 length is at least the number of code points, so the array cannot
                // overflow; length later trims the unused tail.
                int[] decoded = new int[encoded.length()];
                StringCursor cursor = new StringCursor(encoded);
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int addend = codec.charOffset(codePoint);
                    // (offset & length) + (offset | length) equals offset + length, so each
                    // position gets its own base.
                    int sum = (offset & length) + (offset | length);
                    // Adds addend to sum without +: XOR gives the carry-free sum, AND shifted left
                    // gives the carries. Example: 5 and 3 give 6 and 2, then 4 and 4, then 0 and
                    // 8, then 8 and 0, so the result is 8.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (sum & adjustment) + (sum | adjustment) equals sum + adjustment.
                    decoded[length] = codec.toChar((sum & adjustment) + (sum | adjustment));
                    // Increments length by one with the same carry loop; length is both the write
                    // index and the final count.
                    int carry = 1;
                    while (carry != 0) {
                        int next = length ^ carry;
                        carry = (length & carry) << 1;
                        length = next;
                    }
                }
                // Throws IllegalArgumentException if any entry is not a valid code point.
                return new String(decoded, 0, length);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Class annotationType() {
        return Navigator.Name.class;
    }

    @Override
    public String value() {
        return (String) dispatch(585402);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
