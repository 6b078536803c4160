/*
 * Formats arrays of doubles as text made of a prefix, numbers joined by a separator, and a suffix,
 * and parses such text back into a double array, using a NumberFormat for each number. The public
 * methods pass a fixed code to the private select method, which reduces the code by a remainder
 * against a mask from RandomSource and runs the matching case. Any code with no matching case
 * yields null. Subclasses supply formatting and parsing for NumberValue objects. The no-argument
 * and format-only constructors build their text parts through static helpers that shift each code
 * point of a literal by keys.
 */
package app.ui;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public abstract class ArrayNumberFormat<S extends VectorSpace> {
    public static final String DECODED_TEXT;
    public static final String DECODED_PAIR_TEXT;
    public static final String DECODED_HELPER_TEXT;
    public final NumberFormat format;
    public final String prefix;
    public final String separator;
    public final String suffix;
    /**
     * Parsing matches these trimmed copies after skipping whitespace, so a prefix stored as "[ "
     * still matches the input "[1".
     */
    public final String trimmedPrefix;
    public final String trimmedSeparator;
    public final String trimmedSuffix;

    // decodes the class constants with keys mixed from fixed numbers and the seed helpers
    static {
        int seedMask = SeededRandom2.nextSecureInt() ^ (~1724406246 & 0x10366d89 | ~272002441 & 0x66c859e6);
        int providerSeed = SeedProvider.nextInt();
        int providerMask = ~1367698103 & providerSeed | ~providerSeed & 0x51856ab7;
        // The short cast keeps only the low 16 bits of each mix as a signed value, which then
        // serves as a per-character shift.
        short firstKey = (short) (PcgRandom.getSeedInt() ^ seedMask);
        short secondKey = (short) (PcgRandom.getSeedInt() ^ providerMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int counter = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            // Each code point is shifted down by firstKey plus its position and by secondKey, then
            // re-encoded through the decoder chosen for that code point, so the same character at
            // two positions gets different shifts.
            codes[counter] = decoder.encode(decoder.offsetOf(codePoint) - (firstKey + counter) - secondKey);
            counter++;
        }
        // The array is sized by char count, which can exceed the code point count when surrogate
        // pairs occur, so only the first counter entries form the string.
        DECODED_TEXT = new String(codes, 0, counter);

        int pairMask = 0x5496b66b ^ 0x5496cd88;
        short pairKey = (short) (pairMask ^ KeySeed.nextInt());
        int[] pairCodes = new int["< ".length()];
        StringCursor pairCursor = new StringCursor("< ");
        int pairCounter = 0;
        while (pairCursor.hasNext()) {
            int codePoint = pairCursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            int offset = decoder.offsetOf(codePoint);
            // Unlike the first constant, the shift here is added: twice pairKey plus the position
            // plus the decoder offset.
            pairCodes[pairCounter] = decoder.encode(pairKey + pairKey + pairCounter + offset);
            pairCounter++;
        }
        DECODED_PAIR_TEXT = new String(pairCodes, 0, pairCounter);

        int firstMask = 0x14f800a4 ^ 0x14f805d3;
        int secondMask = 0x6f99aba3 ^ 0x5a680758 ^ 0x35f1a0ab;
        int firstSeed = RandomSource.nextInt3();
        int secondSeed = RandomSource.nextInt3();
        DECODED_HELPER_TEXT = ClassInvocationProxyHandler.decode("", (short) (firstSeed ^ firstMask), (short) (secondSeed ^ secondMask));
    }

    private static String defaultSeparator() {
        short key = (short) (SeededRandom2.nextSecureInt() ^ 9232);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int counter = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            int offset = decoder.offsetOf(codePoint);
            // The table key cycles with the position modulo the table length, so strings longer
            // than the table reuse its keys from the start.
            short tableKey = KeyTable.KEYS[counter % KeyTable.KEYS.length];
            int mixed = tableKey ^ (key + key + counter);
            codes[counter] = decoder.encode(mixed + offset);
            // This adds one for every counter value: for 2 it gives 0 + 3 = 3, and for 3 it gives
            // 1 + 3 = 4.
            counter = (counter & 1) + (counter | 1);
        }
        return new String(codes, 0, counter);
    }

    private static String defaultSuffix() {
        int firstSeed = KeySeed.nextInt();
        int secondSeed = KeySeed.nextInt();
        return PairKeyDecoder.decode("", (short) (firstSeed ^ 17601), (short) (secondSeed ^ 4918));
    }

    private static String numberFormatSuffix() {
        int seed = SeededRandom2.nextSecureInt();
        return AdvertisingData3.decode("", (short) (seed ^ 25256), (short) (SeededRandom2.nextSecureInt() ^ 2133));
    }

    private static String defaultPrefix() {
        short key = (short) (RandomSource.nextInt3() ^ 24158);
        int[] codes = new int["7".length()];
        StringCursor cursor = new StringCursor("7");
        int counter = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            int offset = decoder.offsetOf(codePoint);
            short tableKey = KeyTable.KEYS[counter % KeyTable.KEYS.length];
            // Unlike defaultSeparator, the position-shifted key is XORed with the table key and
            // subtracted from the offset.
            int shifted = key + counter;
            codes[counter] = decoder.encode(offset - (shifted ^ tableKey));
            counter++;
        }
        return new String(codes, 0, counter);
    }

    private static String numberFormatSeparator() {
        short key = (short) (KeySeed.nextInt() ^ 24414);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int counter = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
            int offset = decoder.offsetOf(codePoint);
            codes[counter] = decoder.encode(offset - (key + counter));
            counter = (counter & 1) + (counter | 1);
        }
        return new String(codes, 0, counter);
    }

    /**
     * Relies on the dispatchStatic case that returns the locales NumberFormat supports. A null
     * result passes through the cast unchanged.
     */
    public static Locale[] getAvailableLocales() {
        return (Locale[]) dispatchStatic(122477);
    }

    /**
     * All three text parts must be non-null because trim is called on each, and the untrimmed
     * forms are what formatting writes.
     */
    public ArrayNumberFormat(String prefix, String suffix, String separator, NumberFormat format) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
        this.trimmedPrefix = prefix.trim();
        this.trimmedSuffix = suffix.trim();
        this.trimmedSeparator = separator.trim();
        this.format = format;
    }

    public ArrayNumberFormat(NumberFormat format) {
        // Java evaluates arguments left to right, so the prefix helper's PcgRandom draws happen
        // before numberFormatSuffix and numberFormatSeparator run.
        this(SeedKeyDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 9699), (short) (PcgRandom.getSeedInt() ^ 16991)), numberFormatSuffix(), numberFormatSeparator(), format);
    }

    public ArrayNumberFormat() {
        this(defaultPrefix(), defaultSuffix(), defaultSeparator(), TextFormatUtil.getNumberFormat());
    }

    public ArrayNumberFormat(String prefix, String suffix, String separator) {
        this(prefix, suffix, separator, TextFormatUtil.getNumberFormat());
    }

    public static Object dispatchStatic(int i, Object... args) {
        // The divisor is recomputed from RandomSource on every call, so the case reached depends
        // on its value at that moment.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 17:
                return NumberFormat.getAvailableLocales();
            default:
                return null;
        }

    }

    public abstract StringBuffer formatInto(NumberValue<S> numberValue, StringBuffer stringBuffer, FieldPosition fieldPosition);

    public abstract NumberValue<S> parse(String str, ParsePosition parsePosition);

    public abstract NumberValue<S> parse(String str);

    // the remainder of the call code picks the member to run
    private Object select(int i, Object... args) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Formats into a fresh buffer with a field position for field 0 and returns only
                // the resulting text.
                obj = formatInto((NumberValue) args[0], new StringBuffer(), new FieldPosition(0)).toString();
                break;
            case 2:
                StringBuffer stringBuffer = (StringBuffer) args[0];
                obj = stringBuffer;
                FieldPosition fieldPosition = (FieldPosition) args[1];
                double[] values = (double[]) args[2];
                // The field position is reset to 0..0 before any text is written, whatever its
                // earlier bounds were.
                fieldPosition.setBeginIndex(0);
                fieldPosition.setEndIndex(0);
                stringBuffer.append(this.prefix);
                int length = values.length;
                int counter = 0;
                while (counter < length) {
                    // A separator goes only between numbers. With prefix "(", separator ", " and
                    // suffix ")", the values {1.5, 2} give "(", 1.5, ", ", 2, ")", with each
                    // number rendered by the format. An empty array gives just the prefix and the
                    // suffix.
                    if (counter > 0) {
                        stringBuffer.append(this.separator);
                    }
                    TextFormatUtil.formatDouble(values[counter], this.format, stringBuffer, fieldPosition);
                    counter = (counter & 1) + (counter | 1);
                }
                stringBuffer.append(this.suffix);
                break;
            case 4:
                obj = this.format;
                break;
            case 5:
                obj = this.prefix;
                break;
            case 6:
                obj = this.separator;
                break;
            case 7:
                obj = this.suffix;
                break;
            case 10:
                int expectedCount = ((Integer) args[0]).intValue();
                String str = (String) args[1];
                ParsePosition parsePosition = (ParsePosition) args[2];
                // Saved so that a failed number parse can rewind the position to where this call
                // began.
                int startIndex = parsePosition.getIndex();
                // Exactly expectedCount numbers must be read. A negative count throws
                // NegativeArraySizeException when this array is created.
                double[] parsed = new double[expectedCount];
                ParseUtil.skipWhitespace(str, parsePosition);
                obj = null;
                if (!UiScreenHelpers.matchAndAdvance(str, this.trimmedPrefix, parsePosition)) {
                    break;
                } else {
                    int counter2 = 0;
                    while (counter2 < expectedCount) {
                        ParseUtil.skipWhitespace(str, parsePosition);
                        if (counter2 > 0) {
                            // From the second number on, a missing separator returns null at once,
                            // without rewinding to startIndex.
                            if (!UiScreenHelpers.matchAndAdvance(str, this.trimmedSeparator, parsePosition)) {
                                return obj;
                            }
                        }
                        ParseUtil.skipWhitespace(str, parsePosition);
                        Number parseNumber = TextFormatUtil.parseNumber(str, this.format, parsePosition);
                        if (parseNumber == null) {
                            // Only a failed number parse restores the starting index before
                            // returning null.
                            parsePosition.setIndex(startIndex);
                            return obj;
                        }
                        parsed[counter2] = parseNumber.doubleValue();
                        counter2 = (counter2 & 1) + (counter2 | 1);
                    }
                    ParseUtil.skipWhitespace(str, parsePosition);
                    // The suffix must follow the last number; otherwise obj is still null, and the
                    // switch returns it.
                    if (!UiScreenHelpers.matchAndAdvance(str, this.trimmedSuffix, parsePosition)) {
                        break;
                    } else {
                        obj = parsed;
                        break;
                    }
                }
            default:
                return null;
        }
        return obj;
    }

    public StringBuffer formatDoubles(StringBuffer buffer, FieldPosition fp, double... values) {
        // The array-formatting case returns the same buffer it was given, so callers can keep
        // appending to it.
        return (StringBuffer) select(220430, buffer, fp, values);
    }

    public String format(NumberValue<S> value) {
        return (String) select(1114387, value);
    }

    public String getSuffix() {
        return (String) select(918457);
    }

    public String getPrefix() {
        return (String) select(122465);
    }

    public String getSeparator() {
        return (String) select(1016424);
    }

    public NumberFormat getNumberFormat() {
        return (NumberFormat) select(416368);
    }

    public double[] parseDoubles(int expectedCount, String text, ParsePosition pp) {
        // The count is boxed so that it travels in the varargs array, which the parsing case
        // unpacks by position as count, text, then parse position.
        return (double[]) select(318406, Integer.valueOf(expectedCount), text, pp);
    }

    /**
     * Forwards any code and arguments straight to select, so outside callers can reach the same
     * cases.
     */
    public Object dispatch(int seed, Object... parameters) {
        return select(seed, parameters);
    }
}
