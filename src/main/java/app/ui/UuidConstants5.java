/*
 * Holds nine UUID constants computed once in the static initializer from encoded strings. Some are
 * rebuilt inline, code point by code point, with a CharCodec and a key-derived shift. Others come
 * from StringCipher decoders or UuidParser, and parseUuid completes partial values by formatting
 * them into a template with a prefix and suffix. Each key is a CipherKey value XORed with a fixed
 * constant and narrowed to short.
 */
package app.ui;

import java.util.UUID;

public class UuidConstants5 {

    public static final UUID uuidOne;
    public static final UUID uuidTwo;
    public static final UUID uuidThree;
    public static final UUID uuidFour;
    public static final UUID uuidFive;
    public static final UUID uuidSix;
    public static final UUID uuidSeven;
    public static final UUID uuidEight;
    public static final UUID uuidNine;

    static {
        {
            // Each code point is decoded with its own CharCodec, shifted down by its index XOR
            // key, then encoded again; at index 3 the shift is 3 ^ key.
            short key = (short) (CipherKey1.get() ^ 0x6b85);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.decode(codePoint) - (count ^ key));
                count++;
            }
            // The rebuilt string is only the part that parseUuid combines with its prefix and
            // suffix.
            uuidOne = parseUuid(new String(codes, 0, count));
        }
        uuidTwo = UuidParser.parse(StringCipher1.decode("",
                (short) (CipherKey2.get() ^ 0x78c9), (short) (CipherKey2.get() ^ 0x2bc3)));
        uuidThree = UUID.fromString(StringCipher2.decode("",
                (short) (CipherKey2.get() ^ 0x2829)));
        uuidFour = UUID.fromString(StringCipher3.decode("",
                (short) (CipherKey3.get() ^ 0x4ba1), (short) (CipherKey3.get() ^ 0x0a15)));
        uuidFive = UUID.fromString(StringCipher4.decode("",
                (short) (CipherKey3.get() ^ 0x180f)));
        {
            short key = (short) (CipherKey4.get() ^ 0x2e33);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The shift cycles through CipherTable.KEYS by index, each entry XORed with key
                // plus the index, so index KEYS.length reuses the first table entry with a larger
                // offset.
                int mask = CipherTable.KEYS[count % CipherTable.KEYS.length] ^ (key + count);
                codes[count] = codec.encode(decoded - mask);
                count++;
            }
            uuidSix = parseUuid(new String(codes, 0, count));
        }
        uuidSeven = UUID.fromString(StringCipher5.decode("",
                (short) (CipherKey1.get() ^ 0x7951), (short) (CipherKey1.get() ^ 0x2db0)));
        {
            short base = (short) (CipherKey3.get() ^ 0x3b2a);
            short step = (short) (CipherKey3.get() ^ 0x3ed7);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Here the shift is added rather than subtracted: the index times step, XORed with
                // base.
                codes[count] = codec.encode((count * step ^ base) + decoded);
                count++;
            }
            uuidEight = UUID.fromString(new String(codes, 0, count));
        }
        uuidNine = UUID.fromString(StringCipher6.decode("",
                (short) (CipherKey5.get() ^ 0x4e7a)));
    }

    /** Not meant to be instantiated; always throws. */
    public UuidConstants5() {
        // The exception message is rebuilt with the same table scheme, using the index times step
        // plus base.
        short base = (short) (CipherKey4.get() ^ 0x7f1f);
        short step = (short) (CipherKey4.get() ^ 0x66c6);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int mask = CipherTable.KEYS[count % CipherTable.KEYS.length] ^ (count * step + base);
            codes[count] = codec.encode(decoded - mask);
            count++;
        }
        throw new IllegalStateException(new String(codes, 0, count));
    }

    /** Builds a full UUID by placing the given part into a decoded template. */
    public static UUID parseUuid(String id) {
        // The prefix, the suffix and the format template are each rebuilt at call time, so every
        // call repeats this work.
        String prefix = StringCipher7.decode("", (short) (CipherKey6.get() ^ 0xffff9bad),
                (short) (CipherKey6.get() ^ 0xffffd31e));
        short base = (short) (CipherKey6.get() ^ 0xffffbe69);
        short offset = (short) (CipherKey6.get() ^ 0xffffb3d7);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // For each code point the shift is base plus index minus offset, so at index 2 it adds
            // base + 2 - offset.
            codes[count] = codec.encode(base + count + decoded - offset);
            count++;
        }
        String suffix = new String(codes, 0, count);
        // The pieces are joined with String.format and parsed by UUID.fromString, which throws
        // IllegalArgumentException if the result is not a valid UUID.
        return UUID.fromString(String.format(StringCipher8.decode("",
                (short) (CipherKey7.get() ^ 0x623c)), prefix, id, suffix));
    }
}
