/*
 * Record holding one int whose compact constructor rejects values below MIN with an
 * IllegalArgumentException; MIN_INSTANCE and MAX_INSTANCE hold the two bounds.
 */
package app.ui;

public final record BoundedValue(int value) {
    public static final int MIN = 5;
    public static final int MAX = 800;

    public static final BoundedValue MIN_INSTANCE = new BoundedValue(MIN);
    public static final BoundedValue MAX_INSTANCE = new BoundedValue(MAX);

    public BoundedValue {
        if (value < MIN) {
            // decode the exception message
            short key = (short) (SeedSource.get() ^ 0x3459);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int encoded = codec.toValue(codePoint);
                chars[count] = codec.toChar(encoded - (key + key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(chars, 0, count));
        }
    }
}
