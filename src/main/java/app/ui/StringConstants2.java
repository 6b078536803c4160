/*
 * Holds two string constants and a constant false flag. Both strings are computed once in the
 * static initializer by shifting each code point of a source string with a per-position key and
 * the shared KeyTable.
 */
package app.ui;

public final class StringConstants2 {
    public static final boolean FLAG = false;
    public static final String VALUE_ONE;
    public static final String VALUE_TWO;

    // Both values are decoded when the class is loaded
    static {
        short key = (short) (StringKey.value() ^ (0x7693ba5d ^ 0x896c68b7));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The table index wraps with a modulo, so a string longer than KeyTable reuses its
            // entries from the start.
            short tableValue = KeyTable.values[index % KeyTable.values.length];
            // For the first value, the table entry XORed with key plus position is subtracted from
            // each code.
            codes[index] = codec.fromCode(code - (tableValue ^ (key + index)));
            index++;
        }
        VALUE_ONE = new String(codes, 0, index);

        int maskSeed = 0xbb581ff ^ 0xe7def26 ^ 0x5c85f3c;
        int stepSeed = 0x7fb4021f ^ 0x7fb450a6;
        short mask = (short) (TableKey.value() ^ maskSeed);
        short step = (short) (TableKey.value() ^ stepSeed);
        int[] moreCodes = new int["".length()];
        CodePointReader moreReader = new CodePointReader("");
        int position = 0;
        while (moreReader.hasNext()) {
            int codePoint = moreReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableValue = KeyTable.values[position % KeyTable.values.length];
            // For the second value, twice the mask plus position times step is XORed with the
            // table entry and added to each code.
            moreCodes[position] = codec.fromCode(((mask + mask + position * step) ^ tableValue) + code);
            position++;
        }
        VALUE_TWO = new String(moreCodes, 0, position);
    }
}
