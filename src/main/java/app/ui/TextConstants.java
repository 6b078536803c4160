/*
 * Holds text and flag constants for the UI package. LABEL_TEXT, LEVEL_ONE and ENABLED_FLAG are
 * compile-time constants whose values callers get inlined, while the other four strings are blank
 * finals assigned once in the static initializer. That block derives keys from the ShortSeed,
 * OffsetSeed, MaskSeed and DispatchSeed values, rebuilds TITLE_TEXT and SUMMARY_TEXT locally with
 * CodePointIterator, CharCodec and KeyTable, and passes HINT_TEXT and LEGACY_TEXT to decodeWithKey
 * helpers.
 */
package app.ui;

public final class TextConstants {
    public static final String LABEL_TEXT = "__PH_44__";

    @Deprecated
    public static final String LEGACY_TEXT;

    public static final String HINT_TEXT;

    public static final String TITLE_TEXT;

    public static final String SUMMARY_TEXT;

    public static final int LEVEL_ONE = 1;
    public static final boolean ENABLED_FLAG = false;

    static {
        // The strings are stored encoded and rebuilt code point by code point when the class loads.
        short titleSeed = (short) (ShortSeed.value() ^ (~1674111093 & 0x63c88aed | ~1674087149 & 0x63c8e875));
        // Sized by UTF-16 length, which is never below the code point count; a surrogate pair
        // takes two units but fills one slot, so only titleLength entries are used.
        int[] titleChars = new int["__PH_47__".length()];
        CodePointIterator titleReader = new CodePointIterator("__PH_47__");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int code = titleReader.next();
            // A codec is chosen for each code point, so every character is decoded and re-encoded
            // within its own codec.
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            // The modulo makes the key sequence repeat every KeyTable.values.length positions.
            short key = KeyTable.values[titleLength % KeyTable.values.length];
            int mixed = key ^ (titleSeed + titleSeed + titleLength);
            titleChars[titleLength] = codec.encode(mixed + value);
            titleLength++;
        }
        // Only the filled prefix is used, dropping any spare slots.
        TITLE_TEXT = new String(titleChars, 0, titleLength);

        int offsetSeed = OffsetSeed.value();
        int hintMask = offsetSeed ^ 0x51855043;
        // The short cast keeps only the low 16 bits of the key.
        HINT_TEXT = AlertEntryPoint.decodeWithKey("__PH_46__", (short) (MaskSeed.value() ^ hintMask));

        int shortSeed = ShortSeed.value();
        int summaryMask = (0x4afc0ebd | 0x3c02274e) & (~1258032829 | ~1006774094);
        int dispatchMask = DispatchSeed.value() ^ 0xbe4e5789;
        short summarySeed = (short) (MaskSeed.value() ^ (shortSeed ^ summaryMask));
        short summaryStep = (short) (MaskSeed.value() ^ dispatchMask);
        int[] summaryChars = new int["__PH_48__".length()];
        CodePointIterator summaryReader = new CodePointIterator("__PH_48__");
        int summaryLength = 0;
        while (summaryReader.hasNext()) {
            int code = summaryReader.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            short key = KeyTable.values[summaryLength % KeyTable.values.length];
            // Unlike the title loop, the position is scaled by summaryStep before joining the
            // doubled seed.
            int mixed = key ^ (summarySeed + summarySeed + summaryLength * summaryStep);
            summaryChars[summaryLength] = codec.encode(mixed + value);
            summaryLength++;
        }
        SUMMARY_TEXT = new String(summaryChars, 0, summaryLength);

        int legacyMaskA = ~1874195723 & 0x6fb5f847 | ~1874196551 & 0x6fb5f50b;
        int legacyMix = ~906944836 & 0x53814432 | ~1400980530 & 0x360ee144;
        int legacyMaskB = ~1703911079 & legacyMix | ~legacyMix & 0x658f9ea7;
        // Two separate 16-bit keys are passed here, where HINT_TEXT gets one.
        LEGACY_TEXT = SlowResourceLoader.decodeWithKey("__PH_45__",
                (short) (legacyMaskA ^ MaskSeed.value()), (short) (MaskSeed.value() ^ legacyMaskB));
    }
}
