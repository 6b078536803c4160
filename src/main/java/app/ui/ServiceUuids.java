/*
 * Holds eight UUID constants built once when the class loads, each from text decoded by a loop or
 * by a decoder helper keyed with shorts mixed from several seed sources. The loops read code
 * points, turn each into a unit through a FieldCodec, shift the unit by a key combined with its
 * position, and re-encode it. Two constants go through parseUuid, which wraps the decoded text in
 * a decoded prefix and suffix and formats the result. The class itself cannot be instantiated.
 */
package app.ui;

import java.util.UUID;

public class ServiceUuids {
    public static final UUID firstUuid;
    public static final UUID secondUuid;
    public static final UUID thirdUuid;
    public static final UUID fourthUuid;
    public static final UUID fifthUuid;
    public static final UUID sixthUuid;
    public static final UUID seventhUuid;
    public static final UUID eighthUuid;

    static {
        int seed = SeededRandom2.nextSecureInt();
        // This equals seed XOR the constant, since (a | b) & (~a | ~b) is a ^ b.
        short key = (short) ((seed | 0x2fd3) & (~seed | ~12243));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // (key & length) + (key | length) equals key + length, so each unit is lowered by the
            // key plus its index; with key 10 at index 3 it drops by 13.
            chars[length] = codec.encode(codec.decodeUnit(codePoint) - ((key & length) + (key | length)));
            // adds one to length with a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // This constant goes through UuidUtils.toUuid rather than the UUID.fromString used by most
        // of the others.
        firstUuid = UuidUtils.toUuid(new String(chars, 0, length));

        int offsetSeed = MersenneTwister.nextInt();
        short offset = (short) (~297 & offsetSeed | ~offsetSeed & 0x129);
        int factorSeed = MersenneTwister.nextInt();
        short factor = (short) (~21668 & factorSeed | ~factorSeed & 0x54a4);
        int[] secondChars = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNextChar()) {
            int codePoint = secondCursor.nextChar();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int unit = codec.decodeUnit(codePoint);
            short tableKey = KeySchedule.KEYS[secondLength % KeySchedule.KEYS.length];
            // The carry loop adds offset, so mask ends as secondLength * factor + offset; with
            // factor 2 and offset 5 at index 3 that gives 11.
            int mask = secondLength * factor;
            int carry = offset;
            while (carry != 0) {
                int sum = mask ^ carry;
                carry = (mask & carry) << 1;
                mask = sum;
            }
            // The subtrahend equals mask XOR tableKey, and tableKey cycles through
            // KeySchedule.KEYS by index.
            secondChars[secondLength] = codec.encode(unit - (~mask & tableKey | ~tableKey & mask));
            secondLength++;
        }
        // UUID.fromString throws IllegalArgumentException on text not in UUID form, and here that
        // would make class initialization fail.
        secondUuid = UUID.fromString(new String(secondChars, 0, secondLength));

        thirdUuid = UUID.fromString(StringDecoderC.decodeString("",
                (short) (PcgRandom.nextSeed() ^ 0x3526), (short) (PcgRandom.nextSeed() ^ 0xe9c)));
        fourthUuid = UUID.fromString(SecondaryStringDecoder.decodeString("",
                (short) (SeedRandom.nextInt() ^ 0xfffff81a), (short) (SeedRandom.nextInt() ^ 0xffffdcf1)));

        short fifthKey = (short) (SeedHolder.seedKey() ^ 0x2cc8);
        int[] fifthChars = new int["".length()];
        StringCursor fifthCursor = new StringCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNextChar()) {
            int codePoint = fifthCursor.nextChar();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int unit = codec.decodeUnit(codePoint);
            int doubledKey = fifthKey + fifthKey;
            // By the same (a & b) + (a | b) = a + b identity, each unit is lowered by twice the
            // key plus its index.
            fifthChars[fifthLength] = codec.encode(unit - ((doubledKey & fifthLength) + (doubledKey | fifthLength)));
            // adds one to fifthLength with a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = fifthLength ^ carry;
                carry = (fifthLength & carry) << 1;
                fifthLength = sum;
            }
        }
        fifthUuid = UUID.fromString(new String(fifthChars, 0, fifthLength));

        int sixthSeed = HashConstants.getHash();
        short sixthKey = (short) (~2699 & sixthSeed | ~sixthSeed & 0xa8b);
        int[] sixthChars = new int["".length()];
        StringCursor sixthCursor = new StringCursor("");
        int sixthLength = 0;
        while (sixthCursor.hasNextChar()) {
            int codePoint = sixthCursor.nextChar();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int unit = codec.decodeUnit(codePoint);
            int doubledKey = sixthKey + sixthKey;
            // The subtrahend is doubledKey + sixthKey + index, which is three times the key plus
            // the index; key 5 at index 2 gives 17.
            sixthChars[sixthLength] = codec.encode(unit - ((doubledKey & sixthKey) + (doubledKey | sixthKey) + sixthLength));
            // (x & 1) + (x | 1) equals x + 1, so this advances the index by one.
            sixthLength = (sixthLength & 1) + (sixthLength | 1);
        }
        sixthUuid = parseUuid(new String(sixthChars, 0, sixthLength));

        short seventhKey = (short) (SeededRandom2.nextSecureInt() ^ 0x748d);
        int seventhSeed = SeededRandom2.nextSecureInt();
        seventhUuid = UUID.fromString(UomScreenKt.unscramble("",
                seventhKey, (short) (~3961 & seventhSeed | ~seventhSeed & 0xf79)));

        int eighthSeed = MersenneTwister.nextInt();
        short eighthKey = (short) ((eighthSeed | 0x25e6) & (~eighthSeed | ~9702));
        int[] eighthChars = new int["".length()];
        StringCursor eighthCursor = new StringCursor("");
        int eighthLength = 0;
        while (eighthCursor.hasNextChar()) {
            int codePoint = eighthCursor.nextChar();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // This loop adds instead of subtracting: each unit grows by the key XOR its index.
            eighthChars[eighthLength] = codec.encode((eighthKey ^ eighthLength) + codec.decodeUnit(codePoint));
            // adds one to eighthLength with a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = eighthLength ^ carry;
                carry = (eighthLength & carry) << 1;
                eighthLength = sum;
            }
        }
        eighthUuid = parseUuid(new String(eighthChars, 0, eighthLength));
    }

    /**
     * Throws on every construction, so only the static members can be used.
     */
    public ServiceUuids() {
        int seed = SeedProvider.next();
        throw new IllegalStateException(MessageDecoder.decodeMessage("",
                (short) (~1328 & seed | ~seed & 0x530)));
    }

    public static UUID parseUuid(String value) {
        return (UUID)
                dispatch(1126635, value);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {

            // Decodes a prefix, where each unit grows by key plus index, and a suffix, where each
            // unit drops by key XOR index. It then formats prefix, the given value and suffix with
            // a decoded format string and parses the result as a UUID. If no case matches,
            // dispatch returns null and so does parseUuid.
            case 3: {
                String value = (String) args[0];
                short prefixKey = (short) (SeedHolder.seedKey() ^ 0x3f5a);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNextChar()) {
                    int codePoint = prefixCursor.nextChar();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode((prefixKey & prefixLength) + (prefixKey | prefixLength) + codec.decodeUnit(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                short suffixKey = (short) (SeededRandom2.nextSecureInt() ^ 0x62c);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNextChar()) {
                    int codePoint = suffixCursor.nextChar();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    suffixChars[suffixLength] = codec.encode(codec.decodeUnit(codePoint) - (suffixKey ^ suffixLength));
                    suffixLength++;
                }
                Object[] parts = {prefix, value, new String(suffixChars, 0, suffixLength)};
                short formatKey = (short) (SeedHolder.seedKey() ^ 0x53b9);
                int formatSeed = SeedHolder.seedKey();
                return UUID.fromString(String.format(ActivityDetailHandler.decodeActivity("", formatKey,
                        (short) ((formatSeed | 0x1f71) & (~formatSeed | ~8049))), parts));
            }

        }
        return null;
    }
}
