/*
 * Implements the Compose AutoboxingStateValueProperty annotation interface around another instance
 * and reports that annotation as its type. preferredPropertyName reads the wrapped name and
 * rebuilds it one code point at a time. Each code point combines an entry of a key table, a seeded
 * base and the position.
 */
package app.ui;

import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public class PropertyNameWrapper implements AutoboxingStateValueProperty {
    @Override
    public Class annotationType() {
        return AutoboxingStateValueProperty.class;
    }

    @Override
    public String preferredPropertyName() {
        return (String) dispatchInternal(179140);
    }
    public AutoboxingStateValueProperty wrapped;

    public PropertyNameWrapper(AutoboxingStateValueProperty wrapped) {
        this.wrapped = wrapped;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7696:
            // Decodes the wrapped property name code point by code point.
            String name = this.wrapped.preferredPropertyName();
            int seed = 0x1cc9a875 ^ 0xe336577b;
            int salt = SeedRandom.nextInt();
            // base is seed XOR salt, written with AND and NOT, then cut to 16 bits.
            short base = (short) (~seed & salt | ~salt & seed);
            // Sized by UTF-16 length, which is at least the number of code points, so num stays
            // within the array.
            int[] prime = new int[name.length()];
            int num = 0;
            StringCursor cursor = new StringCursor(name);
            while (cursor.hasMore()) {
                int guess = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(guess);
                int mask = codec.width(guess);
                // KEYS is indexed cyclically, so names longer than the table reuse its entries
                // from the start.
                short key = ParcelUtils.KEYS[num % ParcelUtils.KEYS.length];
                int sum = base;
                int carry = base;
                // Adds base to itself, so sum starts as twice base; base 6 gives 12.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = num;
                // Then adds the position, so sum becomes 2 * base + num; base 6 at position 2
                // gives 14.
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                int expected = key ^ sum;
                // (a & b) + (a | b) equals a + b; 5 and 3 give 1 + 7 = 8.
                prime[num] = codec.encode((expected & mask) + (expected | mask));
                ++num;
            }
            return new String(prime, 0, num);
        default:
            return null;
        } }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

}
