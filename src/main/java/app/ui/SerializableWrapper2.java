/*
 * Holds a SubscriptionHandle and renders it as text. toString joins three parts: a prefix decoded
 * character by character, the handle's own string form, and a suffix from StringDecoder2. Fresh
 * seeds are drawn from SeedProviderB on each call, and nothing is cached between calls.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableWrapper2 implements Serializable {

    @Override
    public String toString() {
        return (String)dispatchInternal(719852);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584: {
                StringBuilder builder = new StringBuilder();
                int seed = SeedProviderB.nextSeed();
                short offset = (short)(~25116 & seed | ~seed & 0x621c);
                short shift = (short)(SeedProviderB.nextSeed() ^ 0x1a47);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeUnit unit = CodeUnit.of(ch);
                    int value = unit.toCode(ch);
                    // adds index to offset by carry propagation
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so total is sum + value. For example, sum 5
                    // and value 3 give 1 + 7 = 8.
                    int total = (sum & value) + (sum | value);
                    // adds shift to total by carry propagation
                    int extra = shift;
                    while (extra != 0) {
                        int partial = total ^ extra;
                        extra = (total & extra) << 1;
                        total = partial;
                    }
                    // new String(codes, 0, index) below uses only the slots this loop has filled.
                    codes[index] = unit.decode(total);
                    // The same identity makes this index + 1. For example, index 2 gives 0 + 3 =
                    // 3, and index 3 gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                // Appending delegate as an Object uses its toString; a null handle appends the
                // text "null".
                return builder.append(new String(codes, 0, index)).append((Object)delegate)
                        .append(StringDecoder2.decodeString("", (short)(ShortKeySource.nextInt() ^ 0x43b6))).toString();
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final SubscriptionHandle delegate;
    public static final long serialVersionUID = -7482590109178395495L;

    public SerializableWrapper2(SubscriptionHandle delegate) {
        this.delegate = delegate;
    }

}
