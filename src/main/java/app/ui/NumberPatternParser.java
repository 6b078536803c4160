/*
 * Parses text into a RealMatrix of doubles using six delimiter strings and a NumberFormat whose
 * grouping every constructor switches off. The static blocks, the no-argument constructor and the
 * NumberFormat constructor build their strings with per-code-point loops: each loop decodes a code
 * point through its FieldCodec, shifts it by a key mixed with the index and re-encodes it. The
 * other constructors take the strings as given. Every public accessor and parse method forwards a
 * code to the private dispatch switch, and the static factories do the same through
 * staticDispatch, so each result is cast from Object and is null when no case matches.
 */
package app.ui;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberPatternParser {
    public static final String DECIMAL_PATTERN;
    
    static {
        final int seed = ThreadSeed.nextSeed();
        // The key is the low 16 bits of RandomSource.nextInt3() XOR (seed XOR the literal); the
        // form (~a & b) | (~b & a) is plain XOR.
        final short key = (short) (RandomSource.nextInt3() ^ ((~0x4E4F5AE3 & seed) | (~seed & 0x4E4F5AE3)));
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int c2 = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(c2);
            // Each code point is lowered by key XOR c, because (a | b) & (~a | ~b) is another way
            // to write a ^ b; the codec then re-encodes the result.
            array[c] = codec.encode(codec.decode(c2) - ((key | c) & (~key | ~c)));
            // (c & 1) + (c | 1) equals c + 1: for c = 2 it is 0 + 3 = 3, and for c = 3 it is 1 + 3
            // = 4. The index therefore moves one slot per code point and ends as the count
            // written.
            c = ((c & 0x1) + (c | 0x1));
        }
        DECIMAL_PATTERN = new String(array, 0, c);
    }
    
    public static final String CURRENCY_PATTERN;
    
    static {
        final int hash = HashConstants.getHash();
        final int n = (hash | 0xE98E5977) & (~hash | ~0xE98E5977);
        final int nextSecureInt = SeededRandom2.nextSecureInt();
        // XOR of two literals, fixed at compile time; it only feeds key2.
        final int n2 = (0x53F6EE12 | 0x2508B8E9) & (~0x53F6EE12 | ~0x2508B8E9);
        final int seedInt = PcgRandom.getSeedInt();
        final short key = (short) ((~n & seedInt) | (~seedInt & n));
        final short key2 = (short) (PcgRandom.getSeedInt() ^ ((nextSecureInt | n2) & (~nextSecureInt | ~n2)));
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int c2 = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(c2);
            // Subtracts key plus the index and then key2, so the offset grows by one with each
            // position.
            final int n3 = codec.decode(c2) - (key + c) - key2;
            array[c] = codec.encode(n3);
            ++c;
        }
        CURRENCY_PATTERN = new String(array, 0, c);
    }
    
    public static final String EXPONENT_PATTERN;
    
    static {
        final int mask = (~0x17CE1415 & 0x17CE2656) | (~0x17CE2656 & 0x17CE1415);
        final int seedKey = SeedHolder.seedKey();
        // Unlike its neighbours, this constant comes from NoticeComposables.decryptValue, given a
        // single-character input and a short key equal to seedKey XOR mask.
        EXPONENT_PATTERN = NoticeComposables.decryptValue(")", (short) ((~mask & seedKey) | (~seedKey & mask)));
    }
    
    public static final String GROUPING_PATTERN;
    
    static {
        // n and n2 are fixed values built only from literals; only key and key2 depend on run-time
        // state.
        final int n = (0x41A76C06 | 0x5D50F350) & (~0x41A76C06 | ~0x5D50F350);
        final int n2 = (~0x1CF7B0C9 & n) | (~n & 0x1CF7B0C9);
        final int n3 = SeedHolder.seedKey() ^ 0x51852200;
        final int nextInt = MersenneTwister.nextInt();
        final short key = (short) ((nextInt | n2) & (~nextInt | ~n2));
        final short key2 = (short) (MersenneTwister.nextInt() ^ n3);
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int c2 = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(c2);
            final int decoded = codec.decode(c2);
            // Adds the index to the key by carry propagation.
            int sum = key;
            int carry = c;
            // For key = 5 and c = 3 the loop runs 5^3=6 with carry 2, then 6^2=4 with carry 4,
            // then 4^4=0 with carry 8, then 0^8=8 with carry 0, ending at 8 = 5 + 3.
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The value handed to the codec is key + c + decoded + key2, computed in int
            // arithmetic.
            array[c] = codec.encode(sum + decoded + key2);
            ++c;
        }
        GROUPING_PATTERN = new String(array, 0, c);
    }
    
    public static final String PERCENT_PATTERN;
    
    static {
        final short key = (short) (SeededRandom2.nextSecureInt() ^ (((~0x61D2E13D & 0x51F783FB) | (~0x51F783FB & 0x61D2E13D)) ^ 0x30255F2E));
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int c2 = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(c2);
            final int decoded = codec.decode(c2);
            final short tableKey = KeyTable2.keys[c % KeyTable2.keys.length];
            // (key & key) + (key | key) is key + key, so n is twice key plus the index.
            final int n = (key & key) + (key | key) + c;
            final int mixed = (tableKey | n) & (~tableKey | ~n);
            // (m & d) + (m | d) equals m + d, so the code point is raised by the index-dependent
            // mix.
            array[c] = codec.encode((mixed & decoded) + (mixed | decoded));
            c = ((c & 0x1) + (c | 0x1));
        }
        PERCENT_PATTERN = new String(array, 0, c);
    }
    
    public static final String SEPARATOR_PATTERN;
    
    static {
        final int n = (0x39B93AB5 | 0x39B95D15) & (~0x39B93AB5 | ~0x39B95D15);
        final int hash = HashConstants.getHash();
        final short key = (short) ((hash | n) & (~hash | ~n));
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int c2 = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(c2);
            final int decoded = codec.decode(c2);
            final short tableKey = KeyTable2.keys[c % KeyTable2.keys.length];
            int sum = key;
            int carry = c;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The decoded code point is lowered by the table key XOR (key + c), with the sum
            // coming from the carry loop above.
            array[c] = codec.encode(decoded - ((tableKey | sum) & (~tableKey | ~sum)));
            int step = 1;
            // Increments c by one through carry propagation: for c = 3, 3^1=2 with carry 2, then
            // 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
            while (step != 0) {
                final int partial = c ^ step;
                step = (c & step) << 1;
                c = partial;
            }
        }
        SEPARATOR_PATTERN = new String(array, 0, c);
    }
    
    public final String positivePrefix;
    public final String positiveSuffix;
    public final String negativePrefix;
    public final String negativeSuffix;
    public final String separator;
    public final String pattern;
    public final NumberFormat format;
    
    /**
     * Builds the six strings from local key loops and helper calls, then takes the NumberFormat
     * from TextFormatUtil.getNumberFormat().
     */
    public NumberPatternParser() {
        final int nextInt = MersenneTwister.nextInt();
        final String pattern = RestartHelper.shiftString("", (short) ((nextInt | 0x4361) & (~nextInt | ~0x4361)), (short) (MersenneTwister.nextInt() ^ 0x33DC));
        final NumberFormat numberFormat = TextFormatUtil.getNumberFormat();
        final int nextInt2 = SeedRandom.nextInt();
        final short key = (short) ((0x57D5 & nextInt2) | (~nextInt2 & ~0x57D5));
        final short key2 = (short) (SeedRandom.nextInt() ^ 0xFFFFD018);
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int nextCodePoint = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(nextCodePoint);
            int i = codec.decode(nextCodePoint);
            final int n = c * key2;
            // n2 starts as (c * key2) XOR key, and the loop below adds the decoded code point into
            // it.
            int n2 = (n | key) & (~n | ~key);
            while (i != 0) {
                final int n3 = n2 ^ i;
                i = (n2 & i) << 1;
                n2 = n3;
            }
            array[c] = codec.encode(n2);
            c = ((c & 0x1) + (c | 0x1));
        }
        final String unrealData1 = new String(array, 0, c);
        final int nextInt3 = RandomSource.nextInt3();
        final String unrealData2 = DecodedHelpers.decryptString("", (short) ((nextInt3 | 0x55E8) & (~nextInt3 | ~0x55E8)));
        final String encode = StatusBannerUi.transformString("^", (short) (ThreadSeed.nextSeed() ^ 0x6C29), (short) (ThreadSeed.nextSeed() ^ 0x6644));
        final short key3 = (short) (HashConstants.getHash() ^ 0x1B21);
        final int hash = HashConstants.getHash();
        final short key4 = (short) ((~0x3DA4 & hash) | (~hash & 0x3DA4));
        final int[] array2 = new int["".length()];
        int length = 0;
        final StringCursor iterator2 = new StringCursor("");
        while (iterator2.hasNext()) {
            final int nextCodePoint2 = iterator2.nextCodePoint();
            final FieldCodec codec2 = FieldCodec.of(nextCodePoint2);
            // Lowers each code point by key3 + length and raises it by key4.
            array2[length] = codec2.encode(codec2.decode(nextCodePoint2) - (key3 + length) + key4);
            ++length;
        }
        final String unrealData3 = new String(array2, 0, length);
        final short key5 = (short) (PcgRandom.getSeedInt() ^ 0x4B68);
        final int seedInt = PcgRandom.getSeedInt();
        final short key6 = (short) ((~0x8AA & seedInt) | (~seedInt & 0x8AA));
        final int[] array3 = new int["".length()];
        int length2 = 0;
        final StringCursor iterator3 = new StringCursor("");
        while (iterator3.hasNext()) {
            final int nextCodePoint3 = iterator3.nextCodePoint();
            final FieldCodec codec3 = FieldCodec.of(nextCodePoint3);
            int n5 = codec3.decode(nextCodePoint3);
            // Two carry loops run in a row: the first adds the index to key5 and the second adds
            // the decoded code point. key6 is subtracted afterwards.
            int n6 = key5;
            int n7 = length2;
            while (n7 != 0) {
                final int n8 = n6 ^ n7;
                n7 = (n6 & n7) << 1;
                n6 = n8;
            }
            while (n5 != 0) {
                final int n9 = n6 ^ n5;
                n5 = (n6 & n5) << 1;
                n6 = n9;
            }
            array3[length2] = codec3.encode(n6 - key6);
            ++length2;
        }
        this.positivePrefix = unrealData1;
        this.positiveSuffix = unrealData2;
        this.negativePrefix = encode;
        this.negativeSuffix = unrealData3;
        this.separator = new String(array3, 0, length2);
        this.pattern = pattern;
        this.format = numberFormat;
        // With grouping off, NumberFormat parsing stops at a grouping character instead of reading
        // through it. In a locale whose grouping mark is a comma, "1,234" yields 1 and leaves the
        // comma for the delimiter checks in parse.
        this.format.setGroupingUsed(false);
    }
    
    public NumberPatternParser(final String positivePrefix, final String positiveSuffix, final String negativePrefix, final String negativeSuffix, final String separator, final String pattern) {
        // Delegates to the seven-argument form with the NumberFormat supplied by
        // TextFormatUtil.getNumberFormat().
        this(positivePrefix, positiveSuffix, negativePrefix, negativeSuffix, separator, pattern, TextFormatUtil.getNumberFormat());
    }
    
    /**
     * The given NumberFormat is stored by reference and its grouping is turned off, so the
     * caller's own instance changes too. A null format throws NullPointerException at that call.
     */
    public NumberPatternParser(final String positivePrefix, final String positiveSuffix, final String negativePrefix, final String negativeSuffix, final String separator, final String pattern, final NumberFormat format) {
        this.positivePrefix = positivePrefix;
        this.positiveSuffix = positiveSuffix;
        this.negativePrefix = negativePrefix;
        this.negativeSuffix = negativeSuffix;
        this.separator = separator;
        this.pattern = pattern;
        this.format = format;
        this.format.setGroupingUsed(false);
    }
    
    /**
     * Used by the locale factory case; it builds its delimiter strings locally and keeps the
     * supplied format.
     */
    public NumberPatternParser(final NumberFormat format) {
        final int seedInt = PcgRandom.getSeedInt();
        final short key = (short) ((~0x17BA & seedInt) | (~seedInt & 0x17BA));
        final int[] array = new int["".length()];
        int c = 0;
        final StringCursor iterator = new StringCursor("");
        while (iterator.hasNext()) {
            final int nextCodePoint = iterator.nextCodePoint();
            final FieldCodec codec = FieldCodec.of(nextCodePoint);
            final int decoded = codec.decode(nextCodePoint);
            int sum = key;
            // Both operands start at key, so the first loop yields key + key and the second adds
            // c. The code point is then lowered by that total.
            int carry = key;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = c;
            while (carry2 != 0) {
                final int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            array[c] = codec.encode(decoded - sum);
            c = ((c & 0x1) + (c | 0x1));
        }
        final String unrealData1 = new String(array, 0, c);
        final String unrealData2 = SheetScreenKt.decodeField("", (short) (ThreadSeed.nextSeed() ^ 0x4C43));
        final int nextSecureInt = SeededRandom2.nextSecureInt();
        final short key2 = (short) ((~0x221C & nextSecureInt) | (~nextSecureInt & 0x221C));
        final short key3 = (short) (SeededRandom2.nextSecureInt() ^ 0x78B1);
        final int[] array2 = new int["".length()];
        int length = 0;
        final StringCursor iterator2 = new StringCursor("");
        while (iterator2.hasNext()) {
            final int nextCodePoint2 = iterator2.nextCodePoint();
            final FieldCodec codec2 = FieldCodec.of(nextCodePoint2);
            final int n = length * key3;
            // Subtracts key2 XOR (length * key3), so the offset changes with every index.
            array2[length] = codec2.encode(codec2.decode(nextCodePoint2) - ((~key2 & n) | (~n & key2)));
            ++length;
        }
        final String unrealData3 = new String(array2, 0, length);
        final int nextInt = RandomSource.nextInt3();
        final String unrealData4 = PhotoPickerScreen.decodeString("", (short) ((nextInt | 0x6AAA) & (~nextInt | ~0x6AAA)));
        final int hash = HashConstants.getHash();
        final String unrealData5 = ScaffoldHelpers.encodeString("", (short) ((hash | 0x5ACB) & (~hash | ~0x5ACB)));
        final int nextSecureInt2 = SeededRandom2.nextSecureInt();
        final short key4 = (short) ((nextSecureInt2 | 0x5298) & (~nextSecureInt2 | ~0x5298));
        // The input here is a one-character literal, so the array and the loop cover a single code
        // point.
        final int[] array3 = new int[";".length()];
        int length2 = 0;
        final StringCursor iterator3 = new StringCursor(";");
        while (iterator3.hasNext()) {
            final int nextCodePoint3 = iterator3.nextCodePoint();
            final FieldCodec codec3 = FieldCodec.of(nextCodePoint3);
            final int n2 = codec3.decode(nextCodePoint3);
            final int n3 = key4 + length2;
            // (n3 & n2) + (n3 | n2) is n3 + n2, which raises the code point by key4 plus the
            // index.
            array3[length2] = codec3.encode((n3 & n2) + (n3 | n2));
            length2 = ((length2 & 0x1) + (length2 | 0x1));
        }
        // The strings land in the fields in a different order from the one they were built in: the
        // first string built becomes separator, and the third becomes positivePrefix.
        this.positivePrefix = unrealData3;
        this.positiveSuffix = unrealData4;
        this.negativePrefix = unrealData5;
        this.negativeSuffix = new String(array3, 0, length2);
        this.separator = unrealData1;
        this.pattern = unrealData2;
        this.format = format;
        this.format.setGroupingUsed(false);
    }
    
    // Selects the member for an operation code reduced by the runtime key.
    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            // Cases 1 to 6 return the stored strings untrimmed; only the parse case trims them.
            case 1: {
                return pattern;
            }
            case 2: {
                return positivePrefix;
            }
            case 3: {
                return negativePrefix;
            }
            case 4: {
                return separator;
            }
            case 5: {
                return negativeSuffix;
            }
            case 6: {
                return positiveSuffix;
            }
            case 7: {
                // Parses from index 0 of the whole string. An index still at 0 afterwards counts
                // as failure and is raised as ParseFailureException, carrying the error index and
                // ParsedMatrix.class.
                final String s = (String) array[0];
                final ParsePosition parsePosition = new ParsePosition(0);
                final RealMatrix result = parse(s, parsePosition);
                if (parsePosition.getIndex() == 0) {
                    throw new ParseFailureException(s, parsePosition.getErrorIndex(), ParsedMatrix.class);
                }
                return result;
            }
            case 8: {
                final String s = (String) array[0];
                final ParsePosition parsePosition = (ParsePosition) array[1];
                // This start index is restored only on the two failure paths that call setIndex;
                // every other null return leaves the position where matching stopped.
                final int index = parsePosition.getIndex();
                // Delimiters are trimmed because whitespace is skipped separately before each
                // match. The roles are: positivePrefix opens the matrix and positiveSuffix closes
                // it; negativePrefix and negativeSuffix wrap each row when non-empty; pattern
                // separates numbers within a row; separator separates rows.
                final String trim = this.positivePrefix.trim();
                final String trim2 = this.positiveSuffix.trim();
                final String trimmedNegativePrefix = this.negativePrefix.trim();
                final String trimmedNegativeSuffix = this.negativeSuffix.trim();
                final String trim3 = this.pattern.trim();
                final String trim4 = this.separator.trim();
                DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                if (!UiScreenHelpers.matchAndAdvance(s, trim, parsePosition)) {
                    return null;
                }
                final List<List<Number>> list = new ArrayList<List<Number>>();
                List<Number> list2 = new ArrayList<Number>();
                boolean b = true;
                while (b) {
                    // A non-empty row means a number was just read. An element separator then
                    // leads to another number. Otherwise the row must end with its suffix, after
                    // which a row separator either starts a new row or parsing stops.
                    if (!list2.isEmpty()) {
                        DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                        if (!UiScreenHelpers.matchAndAdvance(s, trim3, parsePosition)) {
                            if (trimmedNegativeSuffix.length() != 0 && !UiScreenHelpers.matchAndAdvance(s, trimmedNegativeSuffix, parsePosition)) {
                                return null;
                            }
                            DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                            if (UiScreenHelpers.matchAndAdvance(s, trim4, parsePosition)) {
                                list.add(list2);
                                list2 = new ArrayList<Number>();
                                continue;
                            }
                            b = false;
                        }
                    }
                    else {
                        DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                        // At the start of each row, including the first, a non-empty row prefix
                        // must match.
                        if (trimmedNegativePrefix.length() != 0 && !UiScreenHelpers.matchAndAdvance(s, trimmedNegativePrefix, parsePosition)) {
                            return null;
                        }
                    }
                    if (b) {
                        DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                        final Number numberAndAdvance = TextFormatUtil.parseNumber(s, this.format, parsePosition);
                        if (numberAndAdvance != null) {
                            list2.add(numberAndAdvance);
                            continue;
                        }
                        // A missing number at the start of a row ends the loop quietly, which lets
                        // an empty body or a trailing row separator through. After an element
                        // separator, a missing number is a hard failure that rewinds to the start.
                        if (list2.isEmpty()) {
                            b = false;
                            continue;
                        }
                        parsePosition.setIndex(index);
                        return null;
                    }
                }
                // The last row is added here because the loop exits without passing through the
                // separator branch that adds rows.
                if (!list2.isEmpty()) {
                    list.add(list2);
                }
                DailyReportsScreenKt.skipWhitespace(s, parsePosition);
                if (!UiScreenHelpers.matchAndAdvance(s, trim2, parsePosition)) {
                    return null;
                }
                // A body with no numbers at all is rejected, even when both outer delimiters
                // matched.
                if (list.isEmpty()) {
                    parsePosition.setIndex(index);
                    return null;
                }
                // Rows keep their own lengths, so ragged input reaches MatrixFactory.create as a
                // jagged array. For example, with delimiters [ ] , ; and empty row markers, "[1,
                // 2; 3]" gives the rows {1.0, 2.0} and {3.0}.
                final double[][] array2 = new double[list.size()][];
                int n2 = 0;
                for (final List<Number> list3 : list) {
                    array2[n2] = new double[list3.size()];
                    for (int i = 0; i < list3.size(); ++i) {
                        array2[n2][i] = list3.get(i).doubleValue();
                    }
                    ++n2;
                }
                return MatrixFactory.create(array2);
            }
            default: {
                return null;
            }
        }
    }
    
    public static Object staticDispatch(final int n, final Object... array) {
        // Uses the same reduction as the instance switch. Cases 14 to 16 serve the static
        // factories, and the locale case builds a parser around
        // LocaleNumberFormats.forLocale(locale).
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 14: {
                return NumberFormat.getAvailableLocales();
            }
            case 15: {
                // Delegates to the locale factory with Locale.getDefault(), so this path passes
                // through staticDispatch twice.
                return getInstance(Locale.getDefault());
            }
            case 16: {
                final Locale locale = (Locale) array[0];
                return new NumberPatternParser(LocaleNumberFormats.forLocale(locale));
            }
            default: {
                return null;
            }
        }
    }
    
    public static NumberPatternParser getInstance() {
        return (NumberPatternParser) staticDispatch(600069, new Object[0]);
    }
    
    public static NumberPatternParser getInstance(Locale locale) {
        return (NumberPatternParser) staticDispatch(244936, new Object[] { locale });
    }
    
    public static Locale[] getAvailableLocales() {
        return (Locale[]) staticDispatch(869480, new Object[0]);
    }
    
    /**
     * Parses from the caller's position and advances it; on failure it returns null instead of
     * throwing.
     */
    public RealMatrix parse(String s, ParsePosition parsePosition) {
        return (RealMatrix) this.dispatch(97976, new Object[] { s, parsePosition });
    }
    
    /**
     * Whole-string variant that throws ParseFailureException when nothing was consumed, instead of
     * returning null.
     */
    public RealMatrix parse(String s) {
        return (RealMatrix) this.dispatch(489847, new Object[] { s });
    }
    
    public String toPattern() {
        return (String) this.dispatch(514338, new Object[0]);
    }
    
    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
    
    public String getPositivePrefix() {
        return (String) this.dispatch(575563, new Object[0]);
    }
    
    public String getPositiveSuffix() {
        return (String) this.dispatch(1151128, new Object[0]);
    }
    
    public String getNegativePrefix() {
        return (String) this.dispatch(36740, new Object[0]);
    }
    
    public String getNegativeSuffix() {
        return (String) this.dispatch(404121, new Object[0]);
    }
    
    public String getSeparator() {
        return (String) this.dispatch(61235, new Object[0]);
    }
}
