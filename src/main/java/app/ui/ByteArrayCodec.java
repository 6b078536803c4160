/*
 * Implements Tagged4 for byte arrays, where allocation, length and element size are all served by
 * one private switch that the public methods call with fixed method IDs. A static initializer
 * builds NAME once, at class load, from keys read from SeedSource and MaskSource. The tag text is
 * rebuilt by a similar loop each time its case runs, so it is never cached.
 */
package app.ui;

public final class ByteArrayCodec implements Tagged4<byte[]> {
    public static final String NAME;

    // Decodes the string constant.
    static {
        int seed = SeedSource.get();
        // (a | b) & (~a | ~b) equals a ^ b, so key is the seed XORed with the constant; step below
        // is built the same way, as mask XOR key.
        int key = (seed | 0x76fe56ac) & (~seed | ~1996379820);
        short offset = (short) (MaskSource.get() ^ (0x15177cb8 ^ 0x15176e30));
        int mask = MaskSource.get();
        short step = (short) ((mask | key) & (~mask | ~key));
        // Sized by the source string's char count, which is never less than its code-point count,
        // so the writes below stay in bounds.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The operator order is (index * step) ^ offset: with step 3, offset 5 and index 2, 6
            // ^ 5 gives 3, which is subtracted from the code point's value.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ offset));
            // (a & 1) + (a | 1) equals a + 1, so this steps index by one, and index ends as the
            // count of code points written.
            index = (index & 1) + (index | 1);
        }
        NAME = new String(codePoints, 0, index);
    }

    @Override // app.ui.Tagged4
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchConstant(_methodId, args);
    }

    @Override // app.ui.Tagged4
    public String getTag() {
        return (String) dispatchConstant(984567);
    }

    @Override // app.ui.Tagged4
    public Object allocate(int size) {
        return dispatchConstant(636439, Integer.valueOf(size));
    }

    @Override // app.ui.Tagged4
    public int lengthOf(Object array) {
        return ((Integer) dispatchConstant(35273, array)).intValue();
    }

    @Override // app.ui.Tagged4
    public int elementSize() {
        return ((Integer) dispatchConstant(794614)).intValue();
    }

    // Runs the operation selected by the code.
    private Object dispatchConstant(final int flags, Object... args) {
        // The method ID is reduced modulo a divisor built from RandomSource.nextInt3(), and the
        // remainder picks the case; Java's % keeps the sign of flags, and any unmatched remainder
        // yields null.
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4887: {
                // Decodes the tag string.
                int mask = MaskSource.get();
                // Same XOR identity as in the static initializer: key is mask XOR the constant,
                // cut to a short.
                short key = (short) (~19462 & mask | ~mask & 0x4c06);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = ~index & key | ~key & index;
                    // (a & b) + (a | b) equals a + b, so each value is raised by index XOR key.
                    codePoints[index] = codec.fromValue((shift & value) + (shift | value));
                    int carry = 1;
                    // Ripple-carry addition of 1, which leaves index one higher for each code
                    // point.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                return new String(codePoints, 0, index);
            }
            case 10781:
                // Throws ClassCastException if args[0] is not a byte[], and NullPointerException
                // if it is null.
                return Integer.valueOf(((byte[]) args[0]).length);
            case 10870:
                return 1;
            case 11893:
                // A negative size makes the array creation throw NegativeArraySizeException.
                return new byte[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }
}
