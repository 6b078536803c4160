/*
 * An immutable pair of Comparable bounds. The constructor rejects a null bound and rejects a lower
 * bound greater than the upper. Each rejection message is rebuilt from code points with a
 * seed-derived key. contains tests a value against both bounds inclusively.
 */
package app.ui;

/**
 * Because T only needs to compare with a supertype of itself, subclasses of a Comparable type can
 * be used as T directly.
 */
public final class ComparableRange<T extends Comparable<? super T>> {
    public final T lower;
    public final T upper;

    public ComparableRange(T lower, T upper) {
        short lowerKey = (short) (SeedProvider.getSeedInt() ^ 0x4a42);
        int[] lowerCodes = new int["".length()];
        CodePointCursor lowerCursor = new CodePointCursor("");
        int lowerLength = 0;
        while (lowerCursor.hasNext()) {
            int ch = lowerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            lowerCodes[lowerLength] = codec.fromCode(lowerKey + lowerKey + lowerKey + lowerLength + codec.toCode(ch));
            lowerLength++;
        }
        // The field is assigned before the order check below, but if that check throws, the
        // half-built object is never returned to the caller.
        this.lower = Checks.requireNonNull(lower, new String(lowerCodes, 0, lowerLength));

        short upperKey = (short) (SeedProvider5.nextInt() ^ 0x4bf4);
        int[] upperCodes = new int["".length()];
        CodePointCursor upperCursor = new CodePointCursor("");
        int upperLength = 0;
        while (upperCursor.hasNext()) {
            int ch = upperCursor.next();
            CharCodec codec = CharCodec.of(ch);
            upperCodes[upperLength] = codec.fromCode(upperKey + upperLength + codec.toCode(ch));
            upperLength++;
        }
        this.upper = Checks.requireNonNull(upper, new String(upperCodes, 0, upperLength));

        // Only strict disorder is rejected, so equal bounds are allowed and give a range holding a
        // single value.
        if (lower.compareTo(upper) > 0) {
            short errorKey = (short) (SeedProvider5.nextInt() ^ 0x120d);
            int[] errorCodes = new int["".length()];
            CodePointCursor errorCursor = new CodePointCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharCodec codec = CharCodec.of(ch);
                errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorLength ^ errorKey));
                errorLength++;
            }
            throw new IllegalArgumentException(new String(errorCodes, 0, errorLength));
        }
    }

    /**
     * The value must not be null. For a range from 3 to 7, contains(3) and contains(7) are true
     * and contains(8) is false.
     */
    public boolean contains(T value) {
        int seed = SeedProvider4.nextInt3();
        // Each StringDecoder9 key comes from its own SeedProvider4.nextInt3() call, so the two
        // calls must stay in this order.
        Checks.requireNonNull(value, StringDecoder9.decode("", (short) (seed ^ 0xd4c), (short) (SeedProvider4.nextInt3() ^ 0x5e55)));

        // Both bounds are inclusive
        boolean lowerContained = value.compareTo(lower) >= 0;
        boolean upperContained = value.compareTo(upper) <= 0;
        
        return lowerContained && upperContained;
    }
}
