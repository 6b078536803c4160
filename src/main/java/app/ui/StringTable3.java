/*
 * Holds fixed constants and two text constants that are computed once in the static initialiser
 * from values read from KeyProvider and MaskProvider.
 */
package app.ui;

/**
 * String constant table with values decoded at class initialisation.
 */
public final class StringTable3 {

    public static final int NOT_SET = -1;
    public static final String EMPTY = "";
    public static final boolean FLAG = false;

    public static final String TEXT_A;
    public static final String TEXT_B;

    // Both text constants are decoded when the class is initialised.
    static {
        int seed = KeyProvider.value() ^ 0x518570d5;
        int current = KeyProvider.value();
        // The short key is the XOR of seed and current, written out with AND, OR and NOT.
        TEXT_A = StringDecoder.decode("", (short) (~seed & current | ~current & seed));
        int mask = MaskProvider.value();
        int mixed = (mask | 0x76fe4c95) & (~mask | ~1996377237);
        int other = MaskProvider.value();
        short key = (short) (~mixed & other | ~other & mixed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int decoded = mapper.toIndex(codePoint);
            // (doubled & key) + (doubled | key) equals doubled + key, so each code point is
            // shifted down by three times the key plus its index in the mapper's index space.
            int doubled = key + key;
            codePoints[index] = mapper.fromIndex(decoded - ((doubled & key) + (doubled | key) + index));
            // Equals index + 1, so index ends as the number of code points written.
            index = (index & 1) + (index | 1);
        }
        TEXT_B = new String(codePoints, 0, index);
    }
}
