/*
 * Formats and parses three-component Vector3 values through the ArrayNumberFormat base. The base
 * is given two patterns, a third string and a NumberFormat prototype. The no-argument and
 * NumberFormat constructors build those strings at run time from short literals combined with seed
 * values. The public format and parse methods forward a code to route, which reduces it modulo a
 * RandomSource value and runs the matching case, falling back to the superclass dispatch.
 */
package app.ui;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class GlucoseFormat extends ArrayNumberFormat<DimensionedBase> {
    // The helpers below rebuild constructor arguments from encoded literals.
    private static String firstPattern() {
        // The key mixes a PcgRandom seed with a constant. Each output char is the mapped input
        // char plus the key XOR its index, so the resulting string depends on the seed value.
        short key = (short) (PcgRandom.getSeedInt() ^ 0x4e86);
        int[] chars = new int["\u0015".length()];
        CharCursor cursor = new CharCursor("\u0015");
        int index = 0;
        // The array is sized by the literal's length and index counts the chars actually written,
        // so new String uses only the filled prefix.
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.of(current);
            chars[index] = mapper.write((key ^ index) + mapper.read(current));
            index++;
        }
        return new String(chars, 0, index);
    }

    private static String firstSuffix() {
        // Two MersenneTwister draws, each XORed with a constant, become the two short keys passed
        // to UomScreenKt.unscramble. The first draw goes to the first key and the second draw to
        // the second key.
        int first = MersenneTwister.nextInt();
        int second = MersenneTwister.nextInt();
        return UomScreenKt.unscramble("Dc", (short) (first ^ 0x4455), (short) (second ^ 0x6fbe));
    }

    private static String secondPattern() {
        // Each char is shifted down by offset plus its index and then by shift; offset and shift
        // come from separate MersenneTwister draws.
        short offset = (short) (MersenneTwister.nextInt() ^ 0x15d2);
        short shift = (short) (MersenneTwister.nextInt() ^ 0x70e1);
        int[] chars = new int["+".length()];
        CharCursor cursor = new CharCursor("+");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.of(current);
            chars[index] = mapper.write(mapper.read(current) - (offset + index) - shift);
            index++;
        }
        return new String(chars, 0, index);
    }

    private static String secondPrefix() {
        // Each char is shifted up by the key plus its index; the key comes from SeedProviderB.
        short key = (short) (SeedProviderB.nextSeed() ^ 0x2009);
        int[] chars = new int["c".length()];
        CharCursor cursor = new CharCursor("c");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.of(current);
            chars[index] = mapper.write(key + index + mapper.read(current));
            index++;
        }
        return new String(chars, 0, index);
    }

    private static String secondSuffix() {
        // Each char is reduced by the key XOR its index; the key comes from HashConstants.
        short key = (short) (HashConstants.getHash() ^ 0x3f2c);
        int[] chars = new int["~b".length()];
        CharCursor cursor = new CharCursor("~b");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.of(current);
            chars[index] = mapper.write(mapper.read(current) - (key ^ index));
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * Uses the caller's three strings with the prototype from TextFormatUtil.getDefaultFormat.
     */
    public GlucoseFormat(String posPattern, String negPattern, String str) {
        super(posPattern, negPattern, str, TextFormatUtil.getDefaultFormat());
    }

    public GlucoseFormat(String posPattern, String negPattern, String str, NumberFormat proto) {
        super(posPattern, negPattern, str, proto);
    }

    /**
     * Keeps the caller's NumberFormat but takes all three strings from the generated helpers.
     * dispatchStatic's case 22 builds an instance this way with the default locale's number
     * format.
     */
    public GlucoseFormat(NumberFormat proto) {
        super(secondPattern(), secondPrefix(), secondSuffix(), proto);
    }

    /**
     * Builds both the prototype and all three strings here. The middle string comes from
     * TextScrambler.unscramble with a key based on PcgRandom.
     */
    public GlucoseFormat() {
        super(firstPattern(), TextScrambler.unscramble("j", (short) (PcgRandom.getSeedInt() ^ 0x713e)), firstSuffix(), TextFormatUtil.getDefaultFormat());
    }

    @Override
    public StringBuffer format(NumberValue<DimensionedBase> scalar, StringBuffer sb, FieldPosition ps) {
        return (StringBuffer) route(1016421, scalar, sb, ps);
    }

    @Override
    public NumberValue parse(String source, ParsePosition pp) {
        return (NumberValue) route(893967, source, pp);
    }

    public Vector3 parseGlucose(String source, ParsePosition pp) {
        return (Vector3) route(208193, source, pp);
    }

    @Override
    public NumberValue parse(String source) {
        return (NumberValue) route(355142, source);
    }

    public static GlucoseFormat getInstance() {
        return (GlucoseFormat) dispatchStatic(404140, new Object[0]);
    }

    /**
     * Reduces the code modulo the RandomSource-based value. Case 22 builds an instance for
     * Locale.getDefault through SheetScreenKt.numberFormatFor, and every other code gives null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 22: {
                Locale locale = Locale.getDefault();
                return new GlucoseFormat(SheetScreenKt.numberFormatFor(locale));
            }
            default:
                return null;
        }
    }

    private Object route(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            // Formatting case: the value is cast to Vector3 without a check, so any other
            // NumberValue fails here. Its x, y and z go to formatVector.
            case 3: {
                NumberValue numberValue = (NumberValue) objArr[0];
                StringBuffer sb = (StringBuffer) objArr[1];
                FieldPosition fieldPosition = (FieldPosition) objArr[2];
                Vector3 vector = (Vector3) numberValue;
                return formatVector(sb, fieldPosition, vector.x, vector.y, vector.z);
            }
            // Strict parsing case: parses from index 0 and treats an index still at 0 as failure,
            // throwing ParseFailureException with the error index. Text left over after a
            // successful parse is not rejected.
            case 8: {
                String str = (String) objArr[0];
                ParsePosition parsePosition = new ParsePosition(0);
                Vector3 parseGlucose = parseGlucose(str, parsePosition);
                if (parsePosition.getIndex() == 0) {
                    throw new ParseFailureException(str, parsePosition.getErrorIndex(), Vector3.class);
                }
                return parseGlucose;
            }
            // Delegates to parseGlucose, which re-enters route with its own code.
            case 9:
                return parseGlucose((String) objArr[0], (ParsePosition) objArr[1]);
            // Lenient parsing case: parseComponents is asked for three numbers from the given
            // position. A null result is passed on as null; otherwise the three values become a
            // Vector3 in x, y, z order.
            case 11: {
                double[] parseComponents = parseComponents(3, (String) objArr[0], (ParsePosition) objArr[1]);
                if (parseComponents == null) {
                    return null;
                }
                return new Vector3(parseComponents[0], parseComponents[1], parseComponents[2]);
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
