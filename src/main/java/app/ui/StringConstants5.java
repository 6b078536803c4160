/*
 * Holds three constants that are set once, in a static initializer. TAG comes from
 * CharCodec-translated code points keyed by SeedSource and SeedProviderB, LABEL comes from
 * StringUnmasker with a key derived from SeedSource, and ENABLED is fixed at false.
 */
package app.ui;

public final class StringConstants5 {
    public static final String TAG;
    public static final String LABEL;
    public static final boolean ENABLED;

    static {
        // builds TAG from its encoded form
        int seedKey = SeedSource.getSeed() ^ 0xed5eb306;
        int stepKey = ~121647135 & 0x7407eb9 | ~121667257 & 0x740301f;
        int seed = SeedProviderB.nextSeed();
        // This key and s1 both use bitwise forms of XOR: (a | b) & (~a | ~b) and ~a & b | ~b & a
        // each equal a ^ b.
        short s = (short) ((seed | seedKey) & (~seed | ~seedKey));
        int step = SeedProviderB.nextSeed();
        short s1 = (short) (~stepKey & step | ~step & stepKey);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.decode(c);
            // The per-character offset combines the index times s1 with s, and i advances by one
            // on each pass.
            int shift = (i * s1) ^ s;
            codes[i] = codec.encode(shift + value);
            i = (i & 1) + (i | 1);
        }
        TAG = new String(codes, 0, i);

        int labelKey = (0x466767c4 | 0xb9988b89) & (~1181181892 | ~-1181185143);
        int labelSeed = SeedSource.getSeed();
        LABEL = StringUnmasker.unmask("", (short) ((labelSeed | labelKey) & (~labelSeed | ~labelKey)));
        ENABLED = false;
    }

}
