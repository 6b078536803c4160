package app.ui;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class DecimalFormatter extends ArrayNumberFormat<DimensionValue> {
    public static DecimalFormatter create() {
        return (DecimalFormatter) staticDispatch(649060);
    }

    public DecimalFormatter(String prefix, String suffix) {
        super(prefix, suffix, decodeFq(), TextFormatUtil.defaultFormat());
    }

    public DecimalFormatter(String prefix, String suffix, NumberFormat numberFormat) {
        super(prefix, suffix, decodeT(), numberFormat);
    }

    public DecimalFormatter() {
        super(decodeE(), decodeU(), decodeW(), TextFormatUtil.defaultFormat());
    }

    public DecimalFormatter(NumberFormat numberFormat) {
        super(decodeX(), decodeColon(), decodeUY(), numberFormat);
    }

    private static String decodeW() {
        short s = (short) (SeedProviderB.seedValue() ^ 976);
        short s2 = (short) (SeedProviderB.seedValue() ^ 28621);
        int[] iArr = new int["w]".length()];
        StringCursor it = new StringCursor("w]");
        int i4 = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            int s3 = forInt.key(elemForInt) - (s + i4);
            iArr[i4] = forInt.transform((s3 & s2) + (s3 | s2));
            i4 = ((i4 ^ 1) & (i4 | 1)) + ((i4 & 1) << 1);
        }
        return new String(iArr, 0, i4);
    }

    private static String decodeE() {
        int i2 = SeedProviderB.seedValue();
        int i3 = SeedProviderB.seedValue();
        short s = (short) ((i2 | 18441) & ((i2 ^ -1) | (18441 ^ -1)));
        short i4 = (short) ((i3 | 13969) & ((i3 ^ -1) | (13969 ^ -1)));
        return ScreensKt.unscrambleText("E", s, i4);
    }

    private static String decodeU() {
        int i2 = SeedHolder.seedKey();
        short s = (short) ((i2 | 6237) & ((i2 ^ -1) | (6237 ^ -1)));
        int[] iArr = new int["\u0004".length()];
        StringCursor it = new StringCursor("\u0004");
        int i3 = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            int s2 = forInt.key(elemForInt);
            iArr[i3] = forInt.transform(s2 - ((s & s) + (s | s) + i3));
            // increments i3 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int i5 = i3 ^ carry;
                carry = (i3 & carry) << 1;
                i3 = i5;
            }
        }
        return new String(iArr, 0, i3);
    }

    private static String decodeFq() {
        short s = (short) (SeededRandom2.nextSecureInt() ^ 30289);
        int[] iArr = new int["\fq".length()];
        StringCursor it = new StringCursor("\fq");
        int i2 = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            int s2 = forInt.key(elemForInt);
            // doubles s by carry propagation
            int doubled = s;
            int carry = s;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int i3 = doubled + s;
            iArr[i2] = forInt.transform(s2 - ((i3 & i2) + (i3 | i2)));
            i2 = (i2 & 1) + (i2 | 1);
        }
        return new String(iArr, 0, i2);
    }

    private static String decodeT() {
        int i = RandomSource.nextInt3();
        int i3 = RandomSource.nextInt3();
        return UomScreenKt.unscramble("t#", (short) ((i | 19298) & ((~i) | (~19298))), (short) ((i3 | 2335) & ((~i3) | (~2335))));
    }

    private static String decodeColon() {
        int i2 = SeedHolder.seedKey();
        short s = (short) ((i2 | 32209) & ((i2 ^ -1) | (32209 ^ -1)));
        int[] iArr = new int[":".length()];
        StringCursor it = new StringCursor(":");
        int i = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            iArr[i] = forInt.transform(((s | i) & ((s ^ -1) | (i ^ -1))) + forInt.key(elemForInt));
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }

    private static String decodeUY() {
        int i2 = MersenneTwister.nextInt();
        short s = (short) ((i2 | 5605) & ((i2 ^ -1) | (5605 ^ -1)));
        int[] iArr = new int["uY".length()];
        StringCursor it = new StringCursor("uY");
        int i5 = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            int s2 = forInt.key(elemForInt);
            int i6 = (s & s) + (s | s);
            int i7 = (i6 & s) + (i6 | s);
            int i8 = (i7 & i5) + (i7 | i5);
            iArr[i5] = forInt.transform((i8 & s2) + (i8 | s2));
            i5 = (i5 & 1) + (i5 | 1);
        }
        return new String(iArr, 0, i5);
    }

    private static String decodeX() {
        int i2 = PcgRandom.getSeedInt();
        short s = (short) ((i2 | 17269) & ((i2 ^ -1) | (17269 ^ -1)));
        int[] iArr = new int["x".length()];
        StringCursor it = new StringCursor("x");
        int i3 = 0;
        while (it.hasNext()) {
            int elemForInt = it.nextCodePoint();
            FieldCodec forInt = FieldCodec.of(elemForInt);
            int s2 = forInt.key(elemForInt);
            iArr[i3] = forInt.transform((s & i3) + (s | i3) + s2);
            i3 = (i3 & 1) + (i3 | 1);
        }
        return new String(iArr, 0, i3);
    }

    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 22:
                Locale lc = Locale.getDefault();
                return new DecimalFormatter(SheetScreenKt.forLocale(lc));
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        int code = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 3:
                NumberValue number = (NumberValue) args[0];
                return formatValues((StringBuffer) args[1], (FieldPosition) args[2], ((DoubleScalar) number).value);
            case 8:
                String source = (String) args[0];
                ParsePosition position = new ParsePosition(0);
                DoubleScalar val = parseValue(source, position);
                if (position.getIndex() == 0) {
                    throw new ParseFailureException(source, position.getErrorIndex(), DoubleScalar.class);
                }
                return val;
            case 9:
                String str = (String) args[0];
                ParsePosition pos = (ParsePosition) args[1];
                DoubleScalar parsed = parseValue(str, pos);
                return parsed;
            case 11:
                String str2 = (String) args[0];
                ParsePosition parsePosition = (ParsePosition) args[1];
                double[] parseDoubles = parseDoubles(1, str2, parsePosition);
                DoubleScalar output = parseDoubles == null ? null : new DoubleScalar(parseDoubles[0]);
                return output;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public StringBuffer format(NumberValue<DimensionValue> obj, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        return (StringBuffer) handle(3, obj, stringBuffer, fieldPosition);
    }

    @Override
    public NumberValue parse(String str, ParsePosition parsePosition) {
        return (NumberValue) handle(24501, str, parsePosition);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public NumberValue parse(String s) {
        return (NumberValue) handle(404126, s);
    }

    public DoubleScalar parseValue(String input, ParsePosition pos) {
        return (DoubleScalar) handle(318407, input, pos);
    }
}
