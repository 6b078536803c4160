/*
 * Holds five UUID constants that are decoded and parsed once when the class initialises, and a
 * dispatch routine that builds a UUID from a format string and a caller's string. The class cannot
 * be instantiated.
 */
package app.ui;

import java.util.UUID;

public class UuidConstants4 {

    public static final UUID ID_1;

    public static final UUID ID_2;

    public static final UUID ID_3;

    public static final UUID ID_4;

    public static final UUID ID_5;

    static {
        int seed1 = SeedHolder.seedKey();
        // If any decoded text is not a valid UUID, fromString throws, and class initialisation
        // fails with ExceptionInInitializerError.
        ID_1 = UuidParser.parse(NoticeComposables.decodeText("", (short) (~22430 & seed1 | ~seed1 & 0x579e)));

        int seed2a = SeedProviderB.nextSeed();
        int seed2b = SeedProviderB.nextSeed();
        // Each pattern of the form (~c & s | ~s & c) equals s ^ c, so these two keys are the seeds
        // XOR fixed masks, cut down to short.
        ID_2 = UUID.fromString(EventScreens2.decodeRange("", (short) (~25465 & seed2a | ~seed2a & 0x6379), (short) (~23828 & seed2b | ~seed2b & 0x5d14)));

        // Each code point is shifted by a key derived from its position and the shift table
        int seed3 = SeedHolder.seedKey();
        short base3 = (short) (~25281 & seed3 | ~seed3 & 0x62c1);
        // The array is sized by char count, which is never less than the number of code points,
        // and only the first count entries make up the result.
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short shift = ShiftTable.shifts[count3 % ShiftTable.shifts.length];
            // Here the key grows by one per position; the ID_5 loop below grows it by step5
            // instead.
            int key = base3 + base3 + count3;
            codes3[count3] = mapper.encode((shift ^ key) + value);
            count3++;
        }
        ID_3 = UUID.fromString(new String(codes3, 0, count3));

        ID_4 = UUID.fromString(OverviewScreenKt.decodeString("", (short) (SeedHolder.seedKey() ^ 15813)));

        int seed5a = HashConstants.getHash();
        // (s | c) & (~s | ~c) is also s ^ c, so base5 is the hash XOR 0x4f86.
        short base5 = (short) ((seed5a | 0x4f86) & (~seed5a | ~20358));
        int seed5b = HashConstants.getHash();
        short step5 = (short) (~18760 & seed5b | ~seed5b & 0x4948);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int count5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short shift = ShiftTable.shifts[count5 % ShiftTable.shifts.length];
            int key = base5 + base5 + count5 * step5;
            codes5[count5] = mapper.encode((shift ^ key) + value);
            count5++;
        }
        ID_5 = UUID.fromString(new String(codes5, 0, count5));
    }

    public UuidConstants4() {
        int seed;
        // The constructor always throws, so only the static members are used.
        throw new IllegalStateException(CountryOfResidenceScreen.decodeRange("", (short) (SeedProviderB.nextSeed() ^ 0x3f80), (short) (((seed = SeedProviderB.nextSeed()) | 81) & (~seed | ~81))));
    }

    // Routes each call by its selector
    public static Object dispatch(int selector, Object... args) {
        String suffix;
        Object[] objArr;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                String str = (String) args[0];
                suffix = ComposeHelpers.decryptString("KLMN", (short) (HashConstants.getHash() ^ 0x3b1c));
                int seedA = PcgRandom.getSeedInt();
                short base = (short) (~11104 & seedA | ~seedA & 0x2b60);
                int seedB = PcgRandom.getSeedInt();
                short step = (short) (~32475 & seedB | ~seedB & 0x7edb);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short shift = ShiftTable.shifts[count % ShiftTable.shifts.length];
                    int key = count * step + base;
                    codes[count] = mapper.encode(value - (shift ^ key));
                    count++;
                }
                // The caller's string becomes the second of three format arguments, between a
                // decoded prefix and the generated text.
                objArr = new Object[] { suffix, str, new String(codes, 0, count) };
                int formatSeed = SeedRandom.nextInt();
                // Throws IllegalArgumentException if the formatted text is not a UUID.
                return UUID.fromString(String.format(TypographyComposables.decodeString("", (short) (~-32764 & formatSeed | ~formatSeed & ~0x7ffb), (short) (SeedRandom.nextInt() ^ 0xffffa65c)), objArr));
            }
            default:
                return null;
        }
    }

    public static UUID parseUuid(String str) {
        // Returns whatever dispatch yields; a selector that reaches no case gives null.
        return (UUID) dispatch(48987, str);
    }
}
