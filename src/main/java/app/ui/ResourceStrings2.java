/*
 * Builds two static strings once, at class load. PRIMARY_TEXT comes from transforming each code
 * point of a source string, subtracting a per-index value derived from XorKey.VALUES and a short
 * key built from seeded random values. SECONDARY_TEXT comes from StringDecoder15.decode with two
 * short keys.
 */
package app.ui;

public class ResourceStrings2 {
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    static {
        int seed = SeededRandom2.nextSecureInt() ^ (~404441929 & 0x6ee51655 | ~1860507221 & 0x181b4b49);
        short key = (short) (PcgRandom.getSeedInt() ^ seed);
        // The array is sized to the source length, and index counts the entries written, so the
        // String takes only those.
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextCodePoint();
            CharDecoder2 charDecoder = CharDecoder2.forCodePoint(codePoint);
            codePoints[index] = charDecoder.transform(charDecoder.codeOf(codePoint)
                    - (XorKey.VALUES[index % XorKey.VALUES.length] ^ key + index));
            index++;
        }
        PRIMARY_TEXT = new String(codePoints, 0, index);
        int mask = RandomSource.nextInt3();
        int constant = 0x4321e5fa ^ 0x2907577;
        int combined = ~constant & mask | ~mask & constant;
        int seedValue = SeedRandom.nextInt();
        SECONDARY_TEXT = StringDecoder15.decode("",
                (short) (~combined & seedValue | ~seedValue & combined), (short) (SeedRandom.nextInt() ^ (0x52277af1 ^ 0xadd8b37c)));
    }
}
