/*
 * Builds BASE_UUID and seven more UUID constants once, in the static initializer. Each one decodes
 * a stored string with a 16-bit key derived from a seed source and a fixed mask, then parses the
 * result. Some use helper decoders in other classes, while others decode inline by walking code
 * points with StringCursor and FieldCodec. parse goes through dispatch, which decodes three
 * strings and uses the last as a format pattern around the caller's value before calling
 * UUID.fromString. The constructor builds a message and throws.
 */
package app.ui;

import java.util.UUID;

/**
 * UUID constants.
 */
public class UuidConstants3 {
    public static final UUID BASE_UUID;
    public static final UUID UUID_1;
    public static final UUID UUID_2;
    public static final UUID UUID_3;
    public static final UUID UUID_4;
    public static final UUID UUID_5;
    public static final UUID UUID_6;
    public static final UUID UUID_7;

    static {
        int seed = SeededRandom2.nextSecureInt();
        // (a | b) & (~a | ~b) equals a XOR b, so key is the low 16 bits of seed ^ 0x2019; for
        // example, a seed of 1 gives 0x2018.
        short key = (short) ((seed | 0x2019) & (~seed | ~0x2019));
        String encoded = "";
        BASE_UUID = UuidParser.toUuid(HealthSystemsScreenKt.decode(encoded, key));

        seed = PcgRandom.getSeedInt();
        // ~m & s | ~s & m is also XOR, giving the low 16 bits of seed ^ 0x3e1a.
        key = (short) (~0x3e1a & seed | ~seed & 0x3e1a);
        seed = PcgRandom.getSeedInt();
        short multiplier = (short) ((seed | 0x23de) & (~seed | ~0x23de));
        encoded = "";
        int codePointsCopied = 0;
        // The array is sized by the char count, which bounds the code point count, and only the
        // first codePointsCopied entries become the string.
        int[] codePoints = new int[encoded.length()];

        final StringCursor cursor = new StringCursor(encoded);
        while (cursor.hasNext()) {
            final int codePoint = cursor.nextCodePoint();
            final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            final int encodedCodePoint = codec.getCharCode(codePoint);

            // Each code point at index i has (i * multiplier) XOR key subtracted. For example,
            // with i = 2, multiplier 3 and key 1, the value 6 ^ 1 = 7 is subtracted.
            int decodedValue = codePointsCopied * multiplier;
            decodedValue = (decodedValue | key) & (~decodedValue | ~key);
            decodedValue = encodedCodePoint - decodedValue;
            codePoints[codePointsCopied] = codec.toCodePoint(decodedValue);
            codePointsCopied++;
        }

        UUID_1 = UUID.fromString(new String(codePoints, 0, codePointsCopied));

        seed = PcgRandom.getSeedInt();
        key = (short) ((seed | 0x4c21) & (~seed | ~0x4c21));
        encoded = "";
        codePointsCopied = 0;
        codePoints = new int[encoded.length()];

        final StringCursor cursor1 = new StringCursor(encoded);
        while (cursor1.hasNext()) {
            final int codePoint = cursor1.nextCodePoint();
            final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            final int encodedCodePoint = codec.getCharCode(codePoint);

            int decodedValue = (key | codePointsCopied) & (~key | ~codePointsCopied);
            // (a & b) + (a | b) equals a + b, so this adds (key XOR index) to the encoded value;
            // for example, 5 and 3 give 1 + 7 = 8.
            decodedValue = (decodedValue & encodedCodePoint) + (decodedValue | encodedCodePoint);
            codePoints[codePointsCopied] = codec.toCodePoint(decodedValue);
            codePointsCopied++;
        }
        UUID_2 = UUID.fromString(new String(codePoints, 0, codePointsCopied));

        int keyInt = SeedProviderB.getSeed() ^ 0x1317;
        // The short cast keeps only the low 16 bits of keyInt.
        key = (short) keyInt;
        encoded = "";
        UUID_3 = UUID.fromString(ScaffoldHelpers.decode(encoded, key));

        seed = PcgRandom.getSeedInt();
        key = (short) ((seed | 0x6212) & (~seed | ~0x6212));
        encoded = "";
        UUID_4 = UUID.fromString(StringDecoder3.decode(encoded, key));

        seed = RandomSource.nextInt3();
        key = (short) (~0x5ae2 & seed | ~seed & 0x5ae2);
        encoded = "";
        codePointsCopied = 0;
        codePoints = new int[encoded.length()];

        final StringCursor cursor2 = new StringCursor(encoded);
        while (cursor2.hasNext()) {
            final int codePoint = cursor2.nextCodePoint();
            final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            final int encodedCodePoint = codec.getCharCode(codePoint);

            // This is XOR again, so each code point has (index XOR key) subtracted.
            int decodedValue = ~codePointsCopied & key | ~key & codePointsCopied;
            decodedValue = encodedCodePoint - decodedValue;
            codePoints[codePointsCopied] = codec.toCodePoint(decodedValue);
            codePointsCopied++;
        }
        // UUID_5 goes through parse, so it also depends on dispatch choosing its branch.
        UUID_5 = parse(new String(codePoints, 0, codePointsCopied));

        int keyPart1 = MersenneTwister.nextInt();
        int keyPart2 = MersenneTwister.nextInt();
        encoded = "";
        // ActivityDetailHandler.decode takes two keys, each the low 16 bits of a MersenneTwister
        // value XORed with its own mask.
        UUID_6 = UUID.fromString(ActivityDetailHandler.decode(encoded,
                (short) (~0x3c13 & keyPart1 | ~keyPart1 & 0x3c13),
                (short) ((keyPart2 | 0x71e9) & (~keyPart2 | ~0x71e9))));

        seed = RandomSource.nextInt3();
        key = (short) (~0x1c05 & seed | ~seed & 0x1c05);
        encoded = "";
        UUID_7 = parse(NoticeComposables.decode(encoded, key));
    }

    // Always throws; the class only holds constants.
    public UuidConstants3() {
        // The XOR keeps the low 16 bits after the short cast.
        short offset = (short) (SeedRandom.nextInt() ^ 0xffff84db);
        int seed = SeedRandom.nextInt();
        short step = (short) ((seed | 0xffffa060) & (~seed | ~0xffffa060));
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        int codePointsCopied = 0;

        final StringCursor cursor = new StringCursor(encoded);
        while (cursor.hasNext()) {
            final int codePoint = cursor.nextCodePoint();
            final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            final int encodedCodePoint = codec.getCharCode(codePoint);

            int shift = offset + codePointsCopied;
            // (shift & c) + (shift | c) equals shift + c, so each decoded value is encoded +
            // offset + index + step.
            codePoints[codePointsCopied] = codec.toCodePoint((shift & encodedCodePoint) + (shift | encodedCodePoint) + step);
            codePointsCopied++;
        }
        throw new IllegalStateException(new String(codePoints, 0, codePointsCopied));
    }

    public static Object dispatch(int code, Object... args) {
        // The case label is matched against the remainder modulo the mask XORed with
        // RandomSource.nextInt3(), not against the raw code.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                String value = (String) args[0];

                int seed = PcgRandom.getSeedInt();
                short key = (short) ((seed | 0x4684) & (~seed | ~0x4684));
                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                int codePointsCopied = 0;

                StringCursor cursor = new StringCursor(encoded);
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    final int encodedCodePoint = codec.getCharCode(codePoint);

                    // The table key cycles through ParcelUtils.KEYS by index; with four keys, the
                    // fifth code point reuses KEYS[0].
                    short tableKey = ParcelUtils.KEYS[codePointsCopied % ParcelUtils.KEYS.length];
                    int mixed = key + key + codePointsCopied;
                    // The decoded value is ((2 * key + index) XOR tableKey) plus the encoded
                    // value.
                    int decodedValue = (~mixed & tableKey | ~tableKey & mixed) + encodedCodePoint;
                    codePoints[codePointsCopied] = codec.toCodePoint(decodedValue);
                    codePointsCopied++;
                }
                String firstPart = new String(codePoints, 0, codePointsCopied);

                seed = KeySource.nextKey();
                key = (short) (~0x4822 & seed | ~seed & 0x4822);
                encoded = "";
                codePoints = new int[encoded.length()];
                codePointsCopied = 0;

                cursor = new StringCursor(encoded);
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    final int encodedCodePoint = codec.getCharCode(codePoint);

                    int tableKey = ParcelUtils.KEYS[codePointsCopied % ParcelUtils.KEYS.length];
                    // + binds tighter than ^, so this subtracts tableKey ^ (key + index).
                    codePoints[codePointsCopied] = codec.toCodePoint(encodedCodePoint - (tableKey ^ key + codePointsCopied));
                    codePointsCopied++;
                }
                // The third decoded string is a format pattern, and its placeholders consume these
                // arguments in order: the first decoded part, the caller's value, then the second
                // decoded part.
                Object[] formatArgs = {firstPart, value, new String(codePoints, 0, codePointsCopied)};

                seed = KeySource.nextKey();
                key = (short) (~0x53f7 & seed | ~seed & 0x53f7);
                short step = (short) (KeySource.nextKey() ^ 0x7c14);
                encoded = "";
                codePoints = new int[encoded.length()];
                codePointsCopied = 0;

                cursor = new StringCursor(encoded);
                while (cursor.hasNext()) {
                    final int codePoint = cursor.nextCodePoint();
                    final FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    final int encodedCodePoint = codec.getCharCode(codePoint);

                    short tableKey = ParcelUtils.KEYS[codePointsCopied % ParcelUtils.KEYS.length];
                    int mixed = key + key + codePointsCopied * step;
                    int decodedValue = (~mixed & tableKey | ~tableKey & mixed) + encodedCodePoint;
                    codePoints[codePointsCopied] = codec.toCodePoint(decodedValue);
                    codePointsCopied++;
                }
                // If the formatted text is not a valid UUID string, UUID.fromString throws
                // IllegalArgumentException.
                return UUID.fromString(String.format(new String(codePoints, 0, codePointsCopied), formatArgs));
            }
            default:
                return null;
        }
    }

    public static UUID parse(String str) {
        // Returns null when dispatch takes its default branch.
        return (UUID) dispatch(440859, str);
    }
}
