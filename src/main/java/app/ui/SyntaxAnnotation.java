/*
 * Wraps a javax.annotation.Syntax: when() is returned from the delegate unchanged, while value()
 * is rewritten one code point at a time. Each value() call reads three RandomSource values to
 * build two 16-bit keys, so its result depends on what RandomSource returns on that call. Both
 * accessors go through dispatch.
 */
package app.ui;

import javax.annotation.meta.When;
import javax.annotation.Syntax;

public class SyntaxAnnotation implements Syntax {
    public Syntax delegate;

    public SyntaxAnnotation(Syntax delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 9840: {
                String value = this.delegate.value();
                // firstMask is the XOR of two constants, written in the ~a & b | ~b & a form.
                int firstMask = ~-1065374439 & 0x3f8019ce | ~1065359822 & 0xc07fad19;
                int secondMask = RandomSource.nextInt() ^ 0x12a11255;
                int firstSeed = RandomSource.nextInt();
                // firstKey is firstMask XOR a fresh RandomSource value, cut to 16 bits; secondKey
                // below is built the same way from secondMask.
                short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
                int secondSeed = RandomSource.nextInt();
                short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
                int[] data = new int[value.length()];
                StringCursor rd = new StringCursor(value);
                int dataLength = 0;
                while (rd.hasNext()) {
                    int cp = rd.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(cp);
                    int decoded = codec.decode(cp);
                    // carry-loop addition of the first key and the position
                    int sum = firstKey;
                    int carry = dataLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // total is sum + decoded, i.e. firstKey + position + decoded; for example, key
                    // 2, position 1 and decoded 10 give 13.
                    int total = (sum & decoded) + (sum | decoded);
                    int carry2 = secondKey;
                    // Adds secondKey; a negative key sign-extends, and the loop still ends because
                    // the carry shifts left until it leaves the 32 bits.
                    while (carry2 != 0) {
                        int partial = total ^ carry2;
                        carry2 = (total & carry2) << 1;
                        total = partial;
                    }
                    data[dataLength] = codec.encode(total);
                    int n = 1;
                    // Carry-loop increment of dataLength by 1.
                    while (n != 0) {
                        int a1 = dataLength ^ n;
                        n = (dataLength & n) << 1;
                        dataLength = a1;
                    }
                }
                return new String(data, 0, dataLength);
            }

            case 9920:
                return this.delegate.when();
        }

        return null;
    }

    @Override
    public Class annotationType() {
        // Reports the annotation interface rather than SyntaxAnnotation.
        return Syntax.class;
    }

    @Override
    public String value() {
        return (String) this.dispatch(1087488);
    }

    @Override
    public When when() {
        return (When) this.dispatch(622220);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

}
