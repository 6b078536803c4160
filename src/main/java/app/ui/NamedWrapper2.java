/*
 * Wraps a Named annotation so value() returns a string rebuilt code point by code point from the
 * delegate's value, shifting each by a per-position key; annotationType still reports Named.
 */
package app.ui;

import bleshadow.javax.inject.Named;

public class NamedWrapper2 implements Named {
    public Named delegate;

    public NamedWrapper2(Named delegate) {
        super();
        this.delegate = delegate;
    }

    private Object invokeCase(int seedValue, Object... args) {
        switch ((seedValue % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 9840:
                String name = this.delegate.value();
                int seed = SeedRandom.nextInt();
                // The seed is xored with a fixed constant, written as (~a & b) | (~b & a), then
                // xored with SeededRandom2.nextSecureInt() and cut to a short.
                short key = (short) (SeededRandom2.nextSecureInt() ^ ((~-312558938 & seed) | (~seed & -312558938)));
                // Sized by char count, but the cursor yields code points, so fewer slots may be
                // filled; the string is built from slots 0 to index only.
                int[] decoded = new int[name.length()];
                StringCursor cursor = new StringCursor(name);
                int index = 0;
                while (true) {
                    if (!cursor.hasNext()) {
                        return new String(decoded, 0, index);
                    } else {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.codecFor(codePoint);
                        int rawCode = codec.rawCode(codePoint);
                        // Per-position keys cycle through ParcelUtils.KEYS; position 5 with three
                        // keys uses KEYS[2].
                        short tableKey = ParcelUtils.KEYS[index % ParcelUtils.KEYS.length];
                        int sum = key;
                        int carry = index;
                        // adds index to key by repeated xor and carry
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The amount subtracted is (key + index) xor tableKey, in the same (~a &
                        // b) | (~b & a) form; the codec maps the result back to a code point.
                        decoded[index] = codec.mapCodePoint((rawCode - ((~sum & tableKey) | (~tableKey & sum))));
                        index++;
                    }
                }
            default:
                return null;
        }
    }

    public Object invoke(int seedValue, Object... args) {
        return invokeCase(seedValue, args);
    }

    @Override
    public Class annotationType() {
        return (Class) Named.class;
    }

    @Override
    public String value() {
        return (String) invokeCase(218022);
    }
}
