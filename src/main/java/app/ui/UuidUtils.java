/*
 * Parses UUID strings through a static dispatch method and holds three string constants built when
 * the class loads. parse passes the string to call, whose one case hands it to UUID.fromString;
 * other remainders yield null. The constructor always throws, so the class is only used through
 * its static members.
 */
package app.ui;

import java.util.UUID;

public class UuidUtils {
    public static final String DECODED_ONE;
    public static final String DECODED_TWO;
    public static final String DECODED_THREE;

    public static Object call(int selector, Object... args) {
        // The selector is reduced by a runtime key before it picks an operation.
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 3:
                // UUID.fromString throws IllegalArgumentException for text not in UUID form.
                return UUID.fromString((String) args[0]);
            default:
                return null;
        }
    }

    // Decodes the string constants when the class is loaded.
    static {
        // The offset and step shorts come from runtime seeds combined with masks; (a | b) & (~a |
        // ~b) is the same as a ^ b.
        int seedMask = RandomSequenceGenerator.getValue() ^ (0x1e55ad9f ^ 0xa01bfef9);
        int keyMask = ~1793821801 & 0x16a6697f | ~380004735 & 0x6aeb8c69;
        int seed = PcgRandomizer.getSeedInt();
        short offset = (short) ((seed | seedMask) & (~seed | ~seedMask));
        short step = (short) (PcgRandomizer.getSeedInt() ^ (keyMask | 0x7c4d9ef6) & (~keyMask | ~2085461750));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by a DecodeTable.KEY entry, chosen by count modulo the
            // table length, XORed with count * step + offset.
            codePoints[count] = codec.fromCode(codec.toCode(codePoint)
                    - (DecodeTable.KEY[count % DecodeTable.KEY.length] ^ count * step + offset));
            count++;
        }
        DECODED_ONE = new String(codePoints, 0, count);
        int firstMask = 0xfa4e0fe ^ 0xfa4dae6;
        int secondMask = 0x5b1f7386 ^ 0x5b1f649f;
        int firstSeed = RandomSequenceGenerator.getValue();
        int secondSeed = RandomSequenceGenerator.getValue();
        // The other two constants come from helper decoders, each given two shorts formed by
        // XORing a seed with a mask.
        DECODED_TWO = TypographyComposables.decodeString("ghij",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        int thirdMask = 0x82a3f72 ^ 0x1fc437cb ^ 0x17ee2de9;
        int fourthMask = (0xe1064cd | 0xe104974) & (~235955405 | ~235948404);
        int thirdSeed = SeedProvider.getValue();
        int fourthSeed = SeedProvider.getValue();
        DECODED_THREE = ScreensKt.decodeText("",
                (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)),
                (short) ((fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)));
    }

    /**
     * Always throws IllegalStateException with a decoded message, so no instance is ever created.
     */
    public UuidUtils() {
        int seed;
        throw new IllegalStateException(MessageDecoder.decode("",
                (short) (((seed = KeyProvider.getValue()) | 0x611f) & (~seed | ~24863))));
    }

    /**
     * Returns null when call's remainder has no case.
     */
    public static UUID parse(String value) {
        return (UUID) call(416367, value);
    }
}
