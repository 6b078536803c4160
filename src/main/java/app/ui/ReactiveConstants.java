/*
 * Holds constants whose two strings are computed once, during class initialization, from runtime
 * key sources and character codecs, so they keep the same values for the rest of the class's
 * lifetime.
 */
package app.ui;

public final class ReactiveConstants {

    public static final boolean TRACE_ENABLED = false;

    public static final String LABEL;

    public static final String TAG;

    static {
        int seedMask = 0x37fe9732 ^ 0x12332f69 ^ 0xda3233dc;
        int stepMask = (0x42b7d676 ^ 0x2d2e4e81) ^ 0x90662883;
        int seedKey = PadSource.key();
        short seed = (short) (seedKey ^ seedMask);
        int stepKey = PadSource.key();
        short step = (short) (stepMask ^ stepKey);
        // Decodes the label from its encoded form.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // The code array is sized by char count, and a string never holds more code points than
        // chars, so index always stays in bounds.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // The shorts widen to int first, so with seed 1, step 2, index 3 and key 4, mixed is
            // (1+1+6)^4 = 12, and that amount is added to the code.
            int mixed = (seed + seed + index * step) ^ key;
            codes[index] = codec.fromCode(mixed + code);
            index++;
        }
        LABEL = new String(codes, 0, index);

        int tagMask = ShiftSource.key() ^ 0xe98e4d1a;
        int tagStep = 0x426053d ^ 0x4267fea;
        int firstKey = SaltSource.key();
        int secondKey = SaltSource.key();
        TAG = LabelDecoder.decode("", (short) (firstKey ^ tagMask), (short) (tagStep ^ secondKey));
    }
}
