/*
 * Holds eighteen UUID constants and two strings, all set once in the static initializer by
 * rebuilding text from code points and parsing it as a UUID. Most constants go through toUuid,
 * which calls dispatch; dispatch rebuilds a prefix, a suffix and a format pattern, places the
 * given text between prefix and suffix with String.format and parses the result. Keys for each
 * text come from seed sources such as RandomSource, SeededRandom2, HashConstants and
 * MersenneTwister combined with fixed constants, so the rebuilt text depends on those sources
 * returning the expected values. Because toUuid runs inside the static block, dispatch must not
 * read any constant of this class.
 */
package app.ui;

import java.util.UUID;

public class UuidConstants {
    /**
     * Every UUID field is final and set once in the static block; a field ends up null if dispatch
     * takes its default branch for it.
     */
    public static final UUID CONSTANT_UUID_01;
    public static final UUID CONSTANT_UUID_02;
    public static final UUID CONSTANT_UUID_03;
    public static final UUID CONSTANT_UUID_04;
    public static final UUID CONSTANT_UUID_05;
    public static final UUID CONSTANT_UUID_06;
    public static final UUID CONSTANT_UUID_07;
    public static final UUID CONSTANT_UUID_08;
    public static final UUID CONSTANT_UUID_09;
    public static final UUID CONSTANT_UUID_10;
    public static final UUID CONSTANT_UUID_11;
    public static final UUID CONSTANT_UUID_12;
    public static final UUID CONSTANT_UUID_13;
    public static final UUID CONSTANT_UUID_14;
    public static final UUID CONSTANT_UUID_15;
    public static final UUID CONSTANT_UUID_16;
    public static final UUID CONSTANT_UUID_17;
    public static final UUID CONSTANT_UUID_18;
    public static final String EMPTY_TEXT_A;
    public static final String EMPTY_TEXT_B;

    // Opcode 3 builds a UUID from a decoded format, a decoded prefix, the given text and a decoded suffix.
    public static Object dispatch(int opcode, Object... args) {
        // The body runs only when opcode modulo (0xbe4e639f XOR a RandomSource value) is 3; Java's
        // % can also yield a negative remainder, and any remainder other than 3 returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                break;
            default:
                return null;
        }
        // args[0] must be a String: another type fails with ClassCastException, an empty args
        // array with ArrayIndexOutOfBoundsException.
        String identifier = (String) args[0];
        short prefixKey = (short) (RandomSource.nextInt3() ^ 0x2b51);
        int[] prefixCodes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
            int codeUnit = lookup.toCodeUnit(nextCodePoint);
            int offset = prefixKey;
            int carry = i;
            // Adds i to the key via the carry loop, so the offset at position i is prefixKey + i;
            // key 10 at position 2 subtracts 12 from the code unit.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            prefixCodes[i] = lookup.encode(codeUnit - offset);
            i++;
        }
        String prefix = new String(prefixCodes, 0, i);
        int nextSecureInt = SeededRandom2.nextSecureInt();
        // suffixBase is the seed XOR 0x6651 and suffixStep the next seed XOR 0x7b66, both cut to
        // 16 bits.
        short suffixBase = (short) ((nextSecureInt | 0x6651) & (~nextSecureInt | ~26193));
        int nextSecureInt2 = SeededRandom2.nextSecureInt();
        short suffixStep = (short) (~31590 & nextSecureInt2 | ~nextSecureInt2 & 0x7b66);
        int[] suffixCodes = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i5 = 0;
        while (stringCursor2.hasNext()) {
            int nextCodePoint2 = stringCursor2.nextCodePoint();
            FieldCodec lookup2 = FieldCodec.lookup(nextCodePoint2);
            int codeUnit2 = lookup2.toCodeUnit(nextCodePoint2);
            short mask = ParcelUtils.KEYS[i5 % ParcelUtils.KEYS.length];
            int scaled = i5 * suffixStep;
            // (a & b) + (a | b) is a + b, so offset = i5 * suffixStep + suffixBase; it is then
            // XORed with the cycled KEYS mask and subtracted.
            int offset = (scaled & suffixBase) + (scaled | suffixBase);
            suffixCodes[i5] = lookup2.encode(codeUnit2 - ((mask | offset) & (~mask | ~offset)));
            i5 = (i5 & 1) + (i5 | 1);
        }
        // Argument order matters: the rebuilt pattern gets prefix, identifier and suffix as its
        // first, second and third arguments.
        Object[] formatArgs = {prefix, identifier, new String(suffixCodes, 0, i5)};
        short formatKey = (short) (SeededRandom2.nextSecureInt() ^ 0x181d);
        int nextSecureInt3 = SeededRandom2.nextSecureInt();
        short formatShift = (short) (~27917 & nextSecureInt3 | ~nextSecureInt3 & 0x6d0d);
        int[] formatCodes = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int i10 = 0;
        while (stringCursor3.hasNext()) {
            int nextCodePoint3 = stringCursor3.nextCodePoint();
            FieldCodec lookup3 = FieldCodec.lookup(nextCodePoint3);
            // Each unit is lowered by formatKey + i10 and raised by formatShift; position 2 with
            // key 100 and shift 7 gives unit - 102 + 7, that is unit - 95.
            formatCodes[i10] = lookup3.encode(lookup3.toCodeUnit(nextCodePoint3) - (formatKey + i10) + formatShift);
            i10++;
        }
        // String.format throws on a malformed pattern and UUID.fromString throws
        // IllegalArgumentException on text that is not a UUID; either one inside the static block
        // fails class initialization.
        return UUID.fromString(String.format(new String(formatCodes, 0, i10), formatArgs));
    }

    /**
     * toUuid returns null whenever dispatch takes its default branch, since casting null to UUID
     * is allowed.
     */
    public static UUID toUuid(String raw) {
        return (UUID) dispatch(795993, raw);
    }

    // Each constant is decoded from embedded text with keys derived from the seed sources.
    static {
        // The two strings are rebuilt first and the UUIDs follow in field order; an exception at
        // any step raises ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        int seedA = RandomSource.nextInt3();
        EMPTY_TEXT_A = TextDecoder.decode("",
                (short) ((seedA | 0x76a2) & (~seedA | ~30370)), (short) (RandomSource.nextInt3() ^ 0x5386));
        int seedB = MersenneTwister.nextInt();
        EMPTY_TEXT_B = CountryOfResidenceScreen.decodeWithKey("", (short) ((seedB | 0x192e) & (~seedB | ~6446)),
                (short) (MersenneTwister.nextInt() ^ 0x5e2c));
        int seed01 = HashConstants.getHash();
        // Unlike the other seventeen, this constant is parsed directly with UUID.fromString, so
        // its rebuilt text must already be a complete UUID.
        CONSTANT_UUID_01 = UUID.fromString(ComposeHelpers.decryptString("",
                (short) (~22045 & seed01 | ~seed01 & 0x561d)));
        int seed02 = RandomSource.nextInt3();
        int seed02b = RandomSource.nextInt3();
        CONSTANT_UUID_02 = toUuid(StatusBannerUi.decode("", (short) (~28553 & seed02 | ~seed02 & 0x6f89),
                (short) (~5660 & seed02b | ~seed02b & 0x161c)));

        // key03 is a seed XOR 0x1888 and step03 the next seed XOR 0x5194.
        short key03 = (short) (SeedProviderB.nextSeed() ^ 0x1888);
        int seed03 = SeedProviderB.nextSeed();
        short step03 = (short) (~20884 & seed03 | ~seed03 & 0x5194);
        int[] codes03 = new int["".length()];
        StringCursor cursor03 = new StringCursor("");
        int index03 = 0;
        while (cursor03.hasNext()) {
            int codePoint = cursor03.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            // value = unit - (key03 + index03), then the loop below adds step03; key 10, step 4,
            // index 1 and unit 50 give 50 - 11 + 4 = 43.
            int value = codec.toCodeUnit(codePoint) - ((key03 & index03) + (key03 | index03));
            int carry = step03;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes03[index03] = codec.encode(value);
            // Adds 1 to index03 through the carry loop instead of +.
            int increment = 1;
            while (increment != 0) {
                int sum = index03 ^ increment;
                increment = (index03 & increment) << 1;
                index03 = sum;
            }
        }
        CONSTANT_UUID_03 = toUuid(new String(codes03, 0, index03));

        int seed04 = SeededRandom2.nextSecureInt();
        CONSTANT_UUID_04 = toUuid(KeyedTextDecoder.decode("", (short) (~16769 & seed04 | ~seed04 & 0x4181),
                (short) (SeededRandom2.nextSecureInt() ^ 0x13a0)));
        CONSTANT_UUID_05 = toUuid(BoundServiceConnection.decode("", (short) (SeedHolder.seedKey() ^ 0x694c)));

        short key06 = (short) (HashConstants.getHash() ^ 0x26bb);
        int[] codes06 = new int["".length()];
        StringCursor cursor06 = new StringCursor("");
        int index06 = 0;
        while (cursor06.hasNext()) {
            int codePoint = cursor06.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            // offset starts at three times key06 and the loop adds index06, giving 3 * key06 +
            // index06.
            int offset = key06 + key06 + key06;
            int carry = index06;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes06[index06] = codec.encode(unit - offset);
            index06 = (index06 & 1) + (index06 | 1);
        }
        CONSTANT_UUID_06 = toUuid(new String(codes06, 0, index06));

        int seed07 = RandomSource.nextInt3();
        short key07 = (short) ((seed07 | 0x6505) & (~seed07 | ~25861));
        int seed07b = RandomSource.nextInt3();
        short step07 = (short) ((seed07b | 0x186b) & (~seed07b | ~6251));
        int[] codes07 = new int["".length()];
        StringCursor cursor07 = new StringCursor("");
        int index07 = 0;
        while (cursor07.hasNext()) {
            int codePoint = cursor07.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            int scaled = index07 * step07;
            // Subtracts (index07 * step07) XOR key07; index 2, step 3, key 5 give 6 XOR 5 = 3.
            codes07[index07] = codec.encode(unit - ((scaled | key07) & (~scaled | ~key07)));
            index07 = (index07 & 1) + (index07 | 1);
        }
        CONSTANT_UUID_07 = toUuid(new String(codes07, 0, index07));

        // The short cast keeps only the low 16 bits, so the high bits of 0xffffe60a have no effect
        // on key08.
        short key08 = (short) (SeedRandom.nextInt() ^ 0xffffe60a);
        int[] codes08 = new int["".length()];
        StringCursor cursor08 = new StringCursor("");
        int index08 = 0;
        while (cursor08.hasNext()) {
            int codePoint = cursor08.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            // value is index08 XOR key08, and the carry loop then adds the code unit to it.
            int value = ~index08 & key08 | ~key08 & index08;
            while (unit != 0) {
                int sum = value ^ unit;
                unit = (value & unit) << 1;
                value = sum;
            }
            codes08[index08] = codec.encode(value);
            index08 = (index08 & 1) + (index08 | 1);
        }
        CONSTANT_UUID_08 = toUuid(new String(codes08, 0, index08));
        CONSTANT_UUID_09 = toUuid(ScaffoldHelpers.decode("", (short) (HashConstants.getHash() ^ 0x7635)));

        int seed10 = MersenneTwister.nextInt();
        short key10 = (short) ((seed10 | 0x38be) & (~seed10 | ~14526));
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            // Here the unit is raised by key10 + index10, where most other loops lower it.
            codes10[index10] = codec.encode(key10 + index10 + codec.toCodeUnit(codePoint));
            index10 = (index10 & 1) + (index10 | 1);
        }
        CONSTANT_UUID_10 = toUuid(new String(codes10, 0, index10));

        int seed11 = SeedProviderB.nextSeed();
        short key11 = (short) (~4601 & seed11 | ~seed11 & 0x11f9);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            // Lowers each unit by index11 XOR key11, worked out anew for each position.
            codes11[index11] = codec.encode(codec.toCodeUnit(codePoint) - (~index11 & key11 | ~key11 & index11));
            index11++;
        }
        CONSTANT_UUID_11 = toUuid(new String(codes11, 0, index11));
        CONSTANT_UUID_12 = toUuid(ActivityDetailHandler.decode("", (short) (SeedRandom.nextInt() ^ 0xffffd54f),
                (short) (SeedRandom.nextInt() ^ 0xffffc38e)));
        CONSTANT_UUID_13 = toUuid(NoticeComposables.decode("", (short) (MersenneTwister.nextInt() ^ 0x577e)));
        CONSTANT_UUID_14 = toUuid(EventScreens2.decode("", (short) (SeedRandom.nextInt() ^ 0xffffc695),
                (short) (SeedRandom.nextInt() ^ 0xffffd5dd)));

        short key15 = (short) (HashConstants.getHash() ^ 0x562e);
        int[] codes15 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int codePoint = cursor15.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            short mask = ParcelUtils.KEYS[index15 % ParcelUtils.KEYS.length];
            // (a & a) + (a | a) is 2a, so offset = 2 * key15 + index15, then XORed with the KEYS
            // mask; key 4 at index 1 gives 9.
            int offset = (key15 & key15) + (key15 | key15) + index15;
            int value = ~offset & mask | ~mask & offset;
            while (unit != 0) {
                int sum = value ^ unit;
                unit = (value & unit) << 1;
                value = sum;
            }
            codes15[index15] = codec.encode(value);
            index15 = (index15 & 1) + (index15 | 1);
        }
        CONSTANT_UUID_15 = toUuid(new String(codes15, 0, index15));
        int seed16 = SeedRandom.nextInt();
        // ~-27932 is 0x6d1b, so the expression keeps the bits where seed16 and 0x6d1b agree, which
        // is seed16 XOR ~0x6d1b.
        CONSTANT_UUID_16 = toUuid(OverviewScreenKt.decodeString("", (short) (~-27932 & seed16 | ~seed16 & ~0x6d1b)));

        int seed17 = RandomSource.nextInt3();
        short key17 = (short) (~31295 & seed17 | ~seed17 & 0x7a3f);
        int seed17b = RandomSource.nextInt3();
        short step17 = (short) ((seed17b | 0x6233) & (~seed17b | ~25139));
        int[] codes17 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int index17 = 0;
        while (cursor17.hasNext()) {
            int codePoint = cursor17.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            short mask = ParcelUtils.KEYS[index17 % ParcelUtils.KEYS.length];
            int offset = key17 + key17;
            // The carry loop makes offset = 2 * key17 + index17 * step17, which is XORed with the
            // KEYS mask and then added to the unit.
            int carry = index17 * step17;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int value = (mask | offset) & (~mask | ~offset);
            codes17[index17] = codec.encode((value & unit) + (value | unit));
            index17 = (index17 & 1) + (index17 | 1);
        }
        CONSTANT_UUID_17 = toUuid(new String(codes17, 0, index17));

        int seed18 = HashConstants.getHash();
        short key18 = (short) ((seed18 | 0x3fec) & (~seed18 | ~16364));
        // key18 is the first hash value XOR 0x3fec and step18 the second XOR 0xffa.
        short step18 = (short) (HashConstants.getHash() ^ 0xffa);
        int[] codes18 = new int["".length()];
        StringCursor cursor18 = new StringCursor("");
        int index18 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(codePoint);
            int unit = codec.toCodeUnit(codePoint);
            int scaled = index18 * step18;
            // value = (index18 * step18) XOR key18 and is added to the unit; index 1, step 2, key
            // 1 give 2 XOR 1 = 3.
            int value = (scaled | key18) & (~scaled | ~key18);
            codes18[index18] = codec.encode((value & unit) + (value | unit));
            index18 = (index18 & 1) + (index18 | 1);
        }
        CONSTANT_UUID_18 = toUuid(new String(codes18, 0, index18));
    }
}
