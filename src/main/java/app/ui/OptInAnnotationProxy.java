/*
 * Stands in for a RequiresOptIn annotation by delegating to a wrapped instance. level() returns
 * the wrapped level unchanged. message() rebuilds the wrapped message one code point at a time,
 * setting each output value to that code point's FieldCodec length plus a key plus its index. The
 * key comes from SeedHolder.seedKey() and a SeedProviderB seed. annotationType reports
 * RequiresOptIn.class without consulting the wrapped instance.
 */
package app.ui;

import kotlin.RequiresOptIn;

public class OptInAnnotationProxy implements RequiresOptIn {
    /**
     * Public and non-final, so callers can swap the delegate after construction.
     */
    public RequiresOptIn proxied;

    private Object dispatchPrivate(int n, Object... var_args) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 6289: {
                return this.proxied.level();
            }
            case 6514: {
                String string = this.proxied.message();
                int n2 = SeedProviderB.nextInt();
                // The seed mix is XORed with SeedHolder.seedKey() and truncated to 16 bits.
                short s = (short)(SeedHolder.seedKey() ^ (~1313814603 & n2 | ~n2 & 0x4e4f384b));
                // Sized by UTF-16 length, which is at least the number of code points the cursor
                // yields.
                int[] toChar = new int[string.length()];
                int n3 = 0;
                StringCursor stringCursor = new StringCursor(string);
                while (stringCursor.hasNext()) {
                    final int next = stringCursor.next();
                    final FieldCodec ofCodePoint = FieldCodec.ofCodePoint(next);
                    final int lengthOf = ofCodePoint.lengthOf(next);
                    // adds the running index to the key without using '+'
                    int k = s;
                    int j = n3;
                    while (j != 0) {
                        int n4 = k ^ j;
                        j = (k & j) << 1;
                        k = n4;
                    }
                    // Unlike the increment just below, this sum uses plain addition; with key 4,
                    // index 2 and length 10 the value is 16.
                    toChar[n3] = ofCodePoint.toChar(k + lengthOf);
                    n3++;
                }
                // Passing n3 as the count drops unused trailing slots.
                return new String(toChar, 0, n3);
            }
        }
    }

    public OptInAnnotationProxy(RequiresOptIn requiresOptIn) {
        this.proxied = requiresOptIn;
    }

    @Override
    public Class annotationType() {
        return RequiresOptIn.class;

    }

    @Override
    public RequiresOptIn.Level level() {
        return (RequiresOptIn.Level)this.dispatchPrivate(92011);

    }

    @Override
    public String message() {
        return (String)this.dispatchPrivate(386140);

    }

    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}
