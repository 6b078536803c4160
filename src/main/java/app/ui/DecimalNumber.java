/*
 * Holds a decimal value as base-10000 digit words in magnitude, together with an exponent, a
 * signum and a status, and shares one DecimalState that carries the scale, rounding mode, flags
 * and a zero value. Each public method passes a fixed opcode and its arguments to the private
 * dispatch, which picks a case. Cases this class does not handle go to the superclass's
 * dispatchOp. The double, string and copy constructors call applyRounding(0) so that the digit
 * count fits the state. Rounding and refused operations report their outcome as flag codes set on
 * the shared state.
 */
package app.ui;

/**
 * Decimal number kept in base-10000 digits and rounded to a count of decimal digits.
 */
public class DecimalNumber extends BaseDecimal
{
    public DecimalNumber(DecimalState state) { super(state); }

    public DecimalNumber(DecimalState state, long value) { super(state, value); }

    public DecimalNumber(DecimalState state, int value) { super(state, value); }

    public DecimalNumber(DecimalState state, byte b1, byte b2) { super(state, b1, b2); }

    public DecimalNumber(DecimalState state, byte b) { super(state, b); }

    /**
     * A converted double or string can carry more digits than the scale allows, so it is rounded
     * at once with no extra sticky bits. The flag code that rounding returns is dropped here.
     */
    public DecimalNumber(DecimalState state, double d) { super(state, d); this.applyRounding(0); }

    public DecimalNumber(DecimalState state, String s) { super(state, s); this.applyRounding(0); }

    public DecimalNumber(BaseDecimal dd) { super(dd); this.applyRounding(0); }

    // Every operation goes through this switch; unknown codes fall through to the base class.
    private Object dispatch(int opcode, Object... args) {
        // The case depends on both the opcode and the value RandomSource.nextInt3 returns. The
        // same caseId, not the raw opcode, is what the superclass receives when nothing here
        // matches.
        int caseId = opcode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            // Cases 29 to 35 build a fresh number on this state from the unboxed argument. A
            // wrongly boxed argument, such as an Integer where a Long is expected, throws
            // ClassCastException at the cast.
            case 29:
                return new DecimalNumber(state);
            case 30:
            {
                byte b = (Byte) args[0];
                return new DecimalNumber(state, b);
            }
            case 31:
            {
                byte b1 = (Byte) args[0];
                byte b2 = (Byte) args[1];
                return new DecimalNumber(state, b1, b2);
            }
            case 32:
            {
                double d = (Double) args[0];
                return new DecimalNumber(state, d);
            }
            case 33:
            {
                int i = (Integer) args[0];
                return new DecimalNumber(state, i);
            }
            case 34:
            {
                long l = (Long) args[0];
                return new DecimalNumber(state, l);
            }
            case 35:
            {
                String s = (String) args[0];
                return new DecimalNumber(state, s);
            }
            case 36:
            {
                BaseDecimal dd = (BaseDecimal) args[0];
                // A copy across states with different scales is refused. Flag 1 is set and
                // signalCondition receives the source and a zero copy marked with status 3. Equal
                // scales give a rounded copy through the copy constructor.
                if (state.scale != dd.state.scale) {
                    state.setFlags(1);
                    BaseDecimal n = this.copyDecimal(state.zeroValue);
                    n.status = 3;
                    int seed = SeedProviderB.nextSeedValue();
                    var tag = OverviewScreenKt.decodeString("", (short) (seed ^ 0x5C85));
                    return signalCondition(1, tag, dd, n);
                }

                return new DecimalNumber(dd);
            }
            case 37:
            {
                BaseDecimal valin = (BaseDecimal) args[0];
                int n = this.state.scale;
                int n2 = valin.state.scale;
                int seed1 = SeededRandom2.nextSecureInt();
                short s = (short) (seed1 ^ 0x3914);
                int seed2 = SeededRandom2.nextSecureInt();
                short s2 = (short) (seed2 ^ 0x792A);
                // builds the tag passed to signalCondition
                int[] is = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each code point is mapped through its FieldCodec and mixed with a rotating
                // ParcelUtils.KEYS entry and the two seeds. index counts the characters written,
                // so the String uses exactly that many.
                while (cursor.hasNextCodePoint()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int step = codec.lengthOf(codePoint);
                    short key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.length];
                    int mask = s + s + index * s2;
                    is[index] = codec.charFor((mask ^ key) + step);
                    index++;
                }
                String tag = new String(is, 0, index);
                // Operands on different scales are refused the same way as in the copy case: flag
                // 1 is set and a status-3 zero goes to signalCondition.
                if (n != n2) {
                    state.setFlags(1);
                    BaseDecimal r = copyDecimal(state.zeroValue);
                    r.status = 3;
                    return signalCondition(1, tag, valin, r);
                }

                boolean valinFlag = isNegative(valin);
                // When this already equals valin, the result is simply a copy of valin.
                if (this.equals(valin)) {
                    return this.copyDecimal(valin);
                } else {
                    BaseDecimal result;
                    // The direction is chosen by comparing isNegative of the state's zero value
                    // with isNegative of valin. One direction adds a step of
                    // powerOfTen(decimalExponent() - digitCount() + 1) to this. The other builds a
                    // step from the power of ten at this value's exponent and applies it through
                    // normalize.
                    boolean oppositeSigns = isNegative(state.zeroValue) != valinFlag;
                    if (oppositeSigns) {
                        BaseDecimal inc = BaseDecimal.create(
                                powerOfTen(decimalExponent() - digitCount() + 1), this);
                        // For a zero value the step is replaced by radixPower(-32768 -
                        // magnitude.length), which depends on the length of the digit array rather
                        // than on the exponent.
                        if (this.equals(state.zeroValue)) {
                            inc = radixPower(-32768 - magnitude.length);
                        }

                        // A zero step leaves the result as a zero built with this as the second
                        // argument of create.
                        if (inc.equals(state.zeroValue)) {
                            result = BaseDecimal.create(copyDecimal(state.zeroValue),
                                this);
                        } else {
                            result = this.plus(inc);
                        }
                    } else {
                        BaseDecimal div = BaseDecimal.create(powerOfTen(decimalExponent()), this);
                        // A value that equals its own power of ten shifts the step by
                        // powerOfTen(digitCount()). Any other value shifts it by
                        // powerOfTen(digitCount() - 1).
                        if (this.equals(div)) {
                            div = div.shift(powerOfTen(digitCount()));
                        } else {
                            div = div.shift(powerOfTen(digitCount() - 1));
                        }

                        if (this.equals(state.zeroValue)) {
                            div = radixPower(-32768 - magnitude.length);
                        }

                        if (div.equals(state.zeroValue)) {
                            result = BaseDecimal.create(copyDecimal(state.zeroValue),
                                this);
                        } else {
                            result = this.normalize(div);
                        }
                    }

                    // When a result gains status 1 that this did not have, flag 16 is set and the
                    // result is replaced by whatever signalCondition returns.
                    if (result.status == 1 &&
                        this.status != 1) {
                        state.setFlags(16);
                        result = signalCondition(16, tag, valin,
                                                         result);
                    }

                    // A nonzero value that steps to zero also sets flag 16, and signalCondition's
                    // return is the final result.
                    if (result.equals(state.zeroValue) &&
                        !this.equals(state.zeroValue)) {
                        state.setFlags(16);
                        return signalCondition(16, tag, valin,
                                                         result);
                    }

                    return result;
                }
            }
            case 44:
            {
                int roundBits = (Integer) args[0];
                int lastDigit = 0;

                // A top word of zero is treated as a zero value, and it returns code 0 without
                // rounding.
                if (magnitude[magnitude.length - 1] == lastDigit) {
                    return 0;
                } else {
                    int thisDigit         = 1000;
                    int lastDigit2        = magnitude.length * 4;
                    // leading zeros of the top base-10000 digit do not count
                    while (thisDigit > magnitude[magnitude.length - 1]) {
                        thisDigit /= 10;
                        lastDigit2--;
                    }
                    int thisDigit2        = digitCount();
                    // truncatedDecimals is the total decimal digit count minus the digits to keep.
                    // For example, three words with a top word of 12 hold 2 + 8 = 10 digits; with
                    // digitCount 7, three digits are dropped, so thisDigitIndex is 0 and
                    // truncationFactor is 1000.
                    int truncatedDecimals = lastDigit2 - thisDigit2;

                    int thisDigitIndex = truncatedDecimals / 4;
                    int truncationFactor = 1;

                    for (int i = 0; i < truncatedDecimals % 4; i++) {
                        truncationFactor *= 10;
                    }

                    int tailDecimals;
                    int bb = this.magnitude[thisDigitIndex];
                    // When the cut falls on a word boundary and digitCount is magnitude.length*4 -
                    // 3, rounding is left to the superclass.
                    if (truncationFactor <= 1 && thisDigit2 == magnitude.length * 4 - 3) {
                        return super.applyRounding(roundBits);
                    }

                    // At a word boundary the whole word below is dropped. Its top digit becomes
                    // the rounding digit, and its low three digits join the sticky tail.
                    if (truncationFactor == 1) {
                        int dg = this.magnitude[thisDigitIndex - 1] / 1000 % 10;
                        this.magnitude[thisDigitIndex - 1] = this.magnitude[thisDigitIndex - 1] % 1000;
                        tailDecimals = roundBits | this.magnitude[thisDigitIndex - 1];
                        thisDigit = (dg);
                    } else {
                        // Inside a word, take bb 5678 with factor 1000: dg is 56780 / 1000 % 10 =
                        // 6, which is the first dropped digit. The tail is 5678 % 100 = 78.
                        int dg = bb * 10 / truncationFactor % 10;
                        tailDecimals = roundBits | bb % (truncationFactor / 10);
                        thisDigit = (dg);
                    }

                    // The tail is OR-ed with every lower word, so it is nonzero exactly when some
                    // dropped digit below the rounding digit is nonzero. Those words are cleared.
                    for (int i = 0; i < thisDigitIndex; i++) {
                        tailDecimals |= this.magnitude[i];
                        this.magnitude[i] = 0x0;
                    }

                    // lastDigit is the kept part of the cut word (5 for 5678), and its low bit
                    // gives the parity of the last kept digit. The word becomes 5000.
                    lastDigit = bb / truncationFactor;
                    this.magnitude[thisDigitIndex] = lastDigit * truncationFactor;

                    boolean increment = false;
                    // thisDigit is the first dropped digit, and tailDecimals is nonzero when
                    // anything beyond it was dropped. The HALF_UP and HALF_DOWN modes look only at
                    // thisDigit. Any mode without its own case increments only negative values
                    // that have a nonzero dropped part.
                    switch (state.roundingMode) {
                        case ROUND_DOWN:
                            increment = false;
                            break;
                        case ROUND_UP:
                            increment = thisDigit != 0 || tailDecimals != 0;
                            break;
                        case ROUND_HALF_UP:
                            increment = thisDigit >= 5;
                            break;
                        case ROUND_HALF_DOWN:
                            increment = thisDigit > 5;
                            break;
                        case ROUND_CEIL:
                            increment = signum == 1 &&
                                    (thisDigit != 0 || tailDecimals != 0);
                            break;
                        default:
                            increment = signum == -1 &&
                                    (thisDigit != 0 || tailDecimals != 0);
                            break;
                        case ROUND_HALF_EVEN:
                            increment = thisDigit >  5 ||
                                       (thisDigit == 5 && tailDecimals != 0) ||
                                       (thisDigit == 5 && tailDecimals == 0 && (lastDigit & 1) != 0);
                            break;
                        case ROUND_HALF_ODD:
                            increment = thisDigit >  5 ||
                                        (thisDigit == 5 && tailDecimals != 0) ||
                                        (thisDigit == 5 && tailDecimals == 0 && (lastDigit & 1) == 0);
                            break;
                    }
                    if (increment) {
                        // add one unit at the truncation position and carry upwards
                        int testValue = truncationFactor;
                        // For example, a top word of 9000 with factor 1000 becomes 10000: the word
                        // is stored as 0 and a carry of 1 passes out of the loop.
                        for (int i = thisDigitIndex; i < this.magnitude.length; i++) {
                            int value = this.magnitude[i] + testValue;
                            testValue = value / 10000;
                            this.magnitude[i] = value % 10000;
                        }
                        // A carry out of the top word is stored as a new top word after
                        // shiftRight.
                        if (testValue != 0) {
                            shiftRight();
                            this.magnitude[this.magnitude.length - 1] = testValue;
                        }
                    }
                    // The exponent bounds are checked before inexactness, so an underflow (flag 8)
                    // or an overflow (flag 4) hides flag 16. The code returned always matches the
                    // flag that was set.
                    if (this.exponent < -32767) {
                        state.setFlags(8);
                        return 8;
                    } else if (this.exponent > 32768) {
                        state.setFlags(4);
                        return 4;
                    } else if (thisDigit != 0 || tailDecimals != 0) {
                        state.setFlags(16);
                        return 16;
                    }
                    return 0;
                }
            }
            case 55:
                // Four decimal digits per word minus three. For example, a scale of 5 gives 17.
                return state.scale * 4 - 3;
            default:
                return super.dispatchOp(caseId, args);
        }
    }

    @Override public BaseDecimal copyDecimal(BaseDecimal src)
{ return (BaseDecimal) dispatch(416400, src); }

    @Override public BaseDecimal parseDecimal(String s)
{ return (BaseDecimal) dispatch(893993, s); }

    @Override public BaseDecimal createZero()
{ return (BaseDecimal) dispatch(869495); }

    @Override public BaseDecimal fromByte(byte b)
{ return (BaseDecimal) dispatch(171474, b); }

    @Override public BaseDecimal fromBytes(byte b1, byte b2)
{ return (BaseDecimal) dispatch(747037, b1, b2); }

    @Override public BaseDecimal fromInt(int i)
{ return (BaseDecimal) dispatch(1187895, i); }

    @Override public BaseDecimal fromLong(long l)
{ return (BaseDecimal) dispatch(183724, l); }

    @Override public BaseDecimal fromDouble(double d)
{ return (BaseDecimal) dispatch(416396, d); }

    /**
     * Each override sends its own fixed opcode. The cast to BaseDecimal throws ClassCastException
     * if the selected case returns a different type, such as an Integer code.
     */
    @Override public BaseDecimal divide(BaseDecimal valin)
{ return (BaseDecimal) dispatch(24529, valin); }

    @Override public int applyRounding(int roundBits)
{ return (Integer) dispatch(440900, roundBits); }

    public int digitCount()
{ return (Integer) dispatch(85777); }

    /**
     * This gives callers that hold only an opcode access to the same switch and, through its
     * default, to the superclass's cases.
     */
    @Override public Object dispatchOp(int opcode, Object... args)
{ return dispatch(opcode, args); }
}
