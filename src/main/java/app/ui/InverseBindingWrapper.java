/*
 * Wraps an InverseBindingAdapter and answers attribute() and event() by shifting each code point
 * of the wrapped adapter's strings by a keyed amount. Both accessors route through call with a
 * selector, and the wrapped adapter's strings are read again on every call.
 */
package app.ui;

import androidx.databinding.InverseBindingAdapter;

public class InverseBindingWrapper implements InverseBindingAdapter {

    /**
     * Held as given; if it is null, both accessors throw NullPointerException.
     */
    public InverseBindingAdapter adapter;

    public InverseBindingWrapper(InverseBindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Class annotationType() {
        return InverseBindingAdapter.class;
    }

    @Override
    public String attribute() {
        // Reaches case 791 when the divisor from RandomSource.nextInt3() is 12,246 (1164161 = 95 ×
        // 12,246 + 791).
        return (String) call(1164161);
    }

    @Override
    public String event() {
        return (String) call(393820);
    }
    public Object call(int pathInt, Object... obj) {
        switch (pathInt % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 791:{
                String attribute = adapter.attribute();
                // Equals the XOR of the two constants, since (x | y) & (~x | ~y) is x ^ y.
                int encrypted = (0x2eff5c6c | 0x2eff51be) & (~788487276 | ~788484542);
                int decrypted = SeededRandom.nextSecureInt();
                // The mask expression is XOR, so seedWord is the low 16 bits of decrypted ^
                // encrypted, read as a signed short.
                short seedWord = (short)((decrypted & ~encrypted) | (encrypted & ~decrypted));
                int length = attribute.length();
                int[] encryptedMessage = new int[length];
                StringCursor iterator = new StringCursor(attribute);
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int codeUnit = codec.unitAt(codePoint);
                    // The key grows by one per position: with seedWord 5, index 0 subtracts 10 and
                    // index 2 subtracts 12.
                    int keyStreamValue = seedWord + seedWord + index;
                    encryptedMessage[index] = codec.toCodeUnit(codeUnit - keyStreamValue);
                    index += 1;
                }
                return new String(encryptedMessage, 0, index);
            }

            case 1948: {
                String event = adapter.event();
                int encrypted = SeedSource.nextInt() ^ (0x243f4dda ^ 0xc961c5e5);
                int decrypted = SeedHolder.seedKey();
                short seedWord = (short)((decrypted & ~encrypted) | (encrypted & ~decrypted));
                int length = event.length();
                int[] encryptedMessage = new int[length];
                StringCursor iterator = new StringCursor(event);
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int codeUnit = codec.unitAt(codePoint);
                    int keyStreamValue = seedWord + seedWord;
                    int mask = seedWord;
                    // This carry loop adds mask to keyStreamValue without using +, so the key
                    // becomes 3 × seedWord; with seedWord 5 it goes from 10 to 15.
                    while (mask != 0) {
                        int differing = keyStreamValue ^ mask;
                        mask = (keyStreamValue & mask) << 1;
                        keyStreamValue = differing;
                    }
                    encryptedMessage[index] = codec.toCodeUnit(codeUnit - (keyStreamValue + index));
                    index++;
                }
                return new String(encryptedMessage, 0, index);
            }

            default:{
                return null;
            }
        }
    }
}
