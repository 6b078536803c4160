/*
 * Static UUID parsing helper. parse passes the string to UUID.fromString through dispatchParse,
 * which returns null when the derived key is not 3. Three name constants are decoded once when the
 * class loads. The constructor always throws, so no instance can be created.
 */
package app.ui;

import java.util.UUID;

public class UuidParser {

    public static final String FIRST_NAME;
    public static final String SECOND_NAME;
    public static final String THIRD_NAME;

    static {

        // Each decoder gets keys mixed from several random-source values and constants, and the
        // results stay fixed for as long as the class is loaded.
        int firstKey = SeededRandom2.nextSecureInt() ^ (0x4580a2d4 ^ 0x337ec90f);
        int secondKey = HashConstants.getHash() ^ (0x35243ad4 ^ 0xdcaa3337);
        int firstSeed = RandomSource.nextInt3();
        int secondSeed = RandomSource.nextInt3();
        FIRST_NAME = UomScreenKt.unscramble("", (short) (firstSeed ^ firstKey), (short) (secondKey ^ secondSeed));

        int secondMask = SeedRandom.nextInt() ^ 0xed5ec693;
        SECOND_NAME = PhotoPickerScreen.decodeString("", (short) (KeySeed.get() ^ secondMask));

        int thirdMask = PcgRandom.getSeedInt() ^ (0x92099cb ^ 0x315d9ce0);
        THIRD_NAME = ScaffoldHelpers.decodeString2("", (short) (KeySeed.get() ^ thirdMask));
    }

    public UuidParser() {
        // Builds a message through CharMapper, then throws unconditionally.
        short offset = (short) (OffsetSource.get() ^ 0x706b);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.of(code);
            chars[length] = mapper.charAt(offset + length + mapper.indexOf(code));
            length++;
        }

        throw new IllegalStateException(new String(chars, 0, length));
    }

    public static UUID parse(final String str) {
        return (UUID) dispatchParse(820485, str);
    }

    public static Object dispatchParse(int id, Object... args) {
        // The key comes from id and RandomSource.nextInt3().
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (key) {

            case 3:

                // UUID.fromString throws IllegalArgumentException on a malformed string and
                // NullPointerException on null.
                return UUID.fromString((String) args[0]);
        }

        return null;
    }
}
