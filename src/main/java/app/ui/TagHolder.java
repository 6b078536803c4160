/*
 * The interface methods pass fixed opcodes to dispatchCore. Its cases compute a string from
 * RandomSource.nextInt3(), return the length of an int array, return the constant 4, or allocate
 * an int array of a given size. The static tag field is computed once at class initialization from
 * TagDecodeKey and HashConstants. No dispatch case reads that field.
 */
package app.ui;

/**
 * Array adapter for int arrays: exposes a tag, array lengths, the element size and new arrays.
 */
public final class TagHolder implements Tagged4<int[]> {
    /**
     * Assigned only by the static block below.
     */
    public static final String tag;

    static {
        // seed mixes TagDecodeKey with a constant bit expression, and offsetSeed mixes a hash with
        // 0x4e4f70df.
        int seed = TagDecodeKey.get() ^ (~329228072 & 0x3393cc76 | ~865324150 & 0x139f9f28);
        int offsetSeed = HashConstants.getHash() ^ 0x4e4f70df;
        int hash = HashConstants.getHash();
        // ~seed & hash | ~hash & seed is seed XOR hash. offset is built the same way from
        // offsetSeed and a separate getHash() call.
        short shift = (short) (~seed & hash | ~hash & seed);
        int hash2 = HashConstants.getHash();
        short offset = (short) (~offsetSeed & hash2 | ~hash2 & offsetSeed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Each character value is lowered by shift plus its index, and then by offset.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count) - offset);
            // The carry loop adds 1 to count.
            int step = 1;
            while (step != 0) {
                int sum = count ^ step;
                step = (count & step) << 1;
                count = sum;
            }
        }
        tag = new String(codePoints, 0, count);
    }

    @Override
    public int size() {
        // Unboxing throws NullPointerException if the selected case returns null.
        return ((Integer) dispatchCore(414988, new Object[0])).intValue();
    }

    @Override
    public Object elementAt(int r) {
        // r is boxed. A case that uses it as an array size throws NegativeArraySizeException when
        // r is negative.
        return dispatchCore(354781, r);
    }

    @Override
    public String getTag() {
        return (String) dispatchCore(898845, new Object[0]);
    }

    @Override
    public int lengthOf(Object o) {
        return ((Integer) dispatchCore(892493, o)).intValue();
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }

    // Selects the operation from the opcode modulo a runtime key.
    private Object dispatchCore(int i, Object... o) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4887: {
                int key = RandomSource.nextInt3();
                // 4078 is 0xfee, so shift is key XOR 0xfee.
                short shift = (short) ((key | 0xfee) & (~key | ~4078));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adding shift to itself with the carry loop gives 2 * shift. For example, 3 +
                    // 3 goes sum 0 carry 6, then sum 6 carry 0, giving 6.
                    int doubled = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // By the (a & b) + (a | b) identity this is doubled + count. The following
                    // loop then adds the character value.
                    int decoded = (doubled & count) + (doubled | count);
                    while (value != 0) {
                        int sum = decoded ^ value;
                        value = (decoded & value) << 1;
                        decoded = sum;
                    }
                    codePoints[count] = codec.fromValue(decoded);
                    int step = 1;
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                return new String(codePoints, 0, count);
            }
            case 10781:
                // A null argument throws NullPointerException, and a non-int[] argument throws
                // ClassCastException.
                return ((int[]) o[0]).length;
            case 10870:
                // A Java int takes 4 bytes.
                return 4;
            case 11893:
                // Returns a zero-filled array. A negative size throws NegativeArraySizeException.
                return new int[((Integer) o[0]).intValue()];
            default:
                return null;
        }
    }
}
