/*
 * Holds a string value and twelve shared instances whose values are built once in the static
 * initializer, either by decoding helpers in other classes or by inline code-point loops. Each
 * loop walks a source string with a StringCursor, maps every code point through a FieldCodec using
 * a shift built from seeds and the position, and keeps the filled prefix of the array. toString
 * decodes a prefix the same way with ParcelUtils.KEYS, then appends the value.
 */
package app.ui;

/**
 * Wraps a string value; {@link #toString()} renders it after a decoded prefix.
 */
public class StringToken {
    public static final StringToken TOKEN_A;

    public static final StringToken TOKEN_B;

    public static final StringToken TOKEN_C;

    public static final StringToken TOKEN_D;

    public static final StringToken TOKEN_E;

    public static final StringToken TOKEN_F;

    public static final StringToken TOKEN_G;

    public static final StringToken TOKEN_H;

    public static final StringToken TOKEN_I;

    public static final StringToken TOKEN_J;

    public static final StringToken TOKEN_K;

    public static final StringToken TOKEN_L;

    /**
     * Set once in the constructor and placed verbatim between the prefix and the closing quote in
     * toString.
     */
    public final String value;

    public StringToken(String value) {
        this.value = value;
    }

    static {
        // Each helper gets one or two seeds, each a generator value XORed with a constant, so the
        // field's value depends on those generators at class load.
        TOKEN_A = new StringToken(TypographyComposables.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x2382), (short) (SeededRandom2.nextSecureInt() ^ 0x45c3)));
        TOKEN_B = new StringToken(ScreensKt.decodeText("", (short) (SeedProviderB.nextValue() ^ 0x25ad), (short) (SeedProviderB.nextValue() ^ 0x6439)));
        TOKEN_C = new StringToken(BoundServiceConnection.decodeStr("", (short) (PcgRandom.getSeedInt() ^ 0x5079)));
        TOKEN_D = new StringToken(HealthSystemsScreenKt.decodeHealth("", (short) (RandomSource.nextInt3() ^ 0x5578)));
        TOKEN_E = new StringToken(UomScreenKt.unscramble("", (short) (SeedRandom.nextInt() ^ 0xffffc7bb), (short) (SeedRandom.nextInt() ^ 0xffff8c8b)));
        TOKEN_F = new StringToken(PhotoPickerScreen.decodeString("", (short) (SeedProviderB.nextValue() ^ 0x3e61)));
        TOKEN_G = new StringToken(ScaffoldHelpers.decodeScaffold("", (short) (HashConstants.getHash() ^ 0x11cd)));

        short shiftH = (short) (PcgRandom.getSeedInt() ^ 0x3600);
        // The array is sized to the source string's char length, which bounds the code points
        // written; new String keeps only the first lengthH entries.
        int[] codesH = new int["".length()];
        StringCursor cursorH = new StringCursor("");
        int lengthH = 0;
        while (cursorH.hasNext()) {
            int c = cursorH.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(c);
            int shift = codec.getShift(c);
            // The shift adds the seed and the position, so position 2 with seed s gets s + 2 plus
            // the codec shift.
            codesH[lengthH] = codec.mapChar(shiftH + lengthH + shift);
            lengthH++;
        }
        TOKEN_H = new StringToken(new String(codesH, 0, lengthH));

        short maskI = (short) (SeededRandom2.nextSecureInt() ^ 0x2e70);
        int[] codesI = new int["".length()];
        StringCursor cursorI = new StringCursor("");
        int lengthI = 0;
        while (cursorI.hasNext()) {
            int c = cursorI.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(c);
            // Unlike the H loop, the seed is XORed with the position and then subtracted: position
            // 3 gives the codec shift minus (maskI ^ 3).
            codesI[lengthI] = codec.mapChar(codec.getShift(c) - (maskI ^ lengthI));
            lengthI++;
        }
        TOKEN_I = new StringToken(new String(codesI, 0, lengthI));

        TOKEN_J = new StringToken(ActivityDetailHandler.decodeActivity("", (short) (PcgRandom.getSeedInt() ^ 0x3f65), (short) (PcgRandom.getSeedInt() ^ 0x12ee)));

        short shiftK = (short) (MersenneTwister.nextInt() ^ 0x2f67);
        int[] codesK = new int["".length()];
        StringCursor cursorK = new StringCursor("");
        int lengthK = 0;
        while (cursorK.hasNext()) {
            int c = cursorK.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(c);
            int shift = codec.getShift(c);
            // The seed counts twice: position 1 gives 2 times shiftK plus 1 plus the codec shift.
            codesK[lengthK] = codec.mapChar(shiftK + shiftK + lengthK + shift);
            lengthK++;
        }
        TOKEN_K = new StringToken(new String(codesK, 0, lengthK));

        short offsetL = (short) (SeedHolder.seedKey() ^ 0x14d7);
        short extraL = (short) (SeedHolder.seedKey() ^ 0x174c);
        int[] codesL = new int["".length()];
        StringCursor cursorL = new StringCursor("");
        int lengthL = 0;
        while (cursorL.hasNext()) {
            int c = cursorL.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(c);
            // Both SeedHolder seeds are added to the position and the codec shift.
            codesL[lengthL] = codec.mapChar(offsetL + lengthL + codec.getShift(c) + extraL);
            lengthL++;
        }
        TOKEN_L = new StringToken(new String(codesL, 0, lengthL));
    }

    private Object dispatchLocal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 9584: {
            StringBuilder builder = new StringBuilder();
            short mask = (short) (SeedProviderB.nextValue() ^ 0x29d0);
            int[] cb = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(c);
                int sb = codec.getShift(c);
                // KEYS is indexed cyclically, so positions past its length reuse earlier keys; an
                // empty KEYS array would make the modulo throw ArithmeticException.
                short key = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
                int offset = mask + mask + i;
                // Each character's shift is the key XORed with twice the mask plus the position,
                // then the codec shift is added.
                cb[i] = codec.mapChar((key ^ offset) + sb);
                i++;
            }
            String decodedShiftValues = new String(cb, 0, i);
            // The result is the decoded prefix, then the raw value, then a quote and a closing
            // brace; a null value appends the text null.
            return builder.append(decodedShiftValues).append(value).append('\'').append('}').toString();
        }
        default:
            return null;
        }
    }

    @Override
    public String toString() {
        return (String) this.dispatchLocal(95306);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }
}
