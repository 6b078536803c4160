package app.ui;

import java.io.Serializable;

/**
 * Class representing a 16-bit decimal encoded value
 * <p>
 * Each word has the format as follows where the exponent & mantissa are two's complement signed numbers.
 * <p>
 * Bit 1111 2222 2222 2222 <----- MSB to LSB (1 = exponent, 2 = mantissa)
 * <p>
 * Significand (Mantissa) is 12 bits - signed
 * Exponent is 4 bits - signed
 * <p>
 * Exponent (base 10)  -8   -7   -6   ...   -1   0  +1  +2  +3  +4  +5  +6  +7
 * <p>
 * Mantissa (base 10)    ... -2045<MAX_VALUE>2045 ...
 */
public final class DecimalEncodedValue implements Serializable {

    /**
     * shift number of bits to align masked version of exponent when decoding
     */
    public static final int EXPONENT_SHIFT = Byte.SIZE * 3 + Byte.SIZE / 2;
    /**
     * shift number of bits to align masked version of mantissa when decoding
     */
    public static final int FIELD_SHIFT = Byte.SIZE * 2;
    /**
     * shift number of bits to arithmetic shift right to sign extend field when decoding
     */
    public static final int MANTISSA_SHIFT = FIELD_SHIFT + Byte.SIZE / 2;
    /**
     * Twelve bits, the width of the mantissa field.
     */
    public static final int FIELD_MASK = 0xFFF;
    public static final int MANTISSA_MAX = 2045;
    /**
     * 2045 × 10^7 = 20,450,000,000, the largest finite value; anything larger encodes as positive
     * infinity.
     */
    public static final Double MAX_VALUE = (double) MANTISSA_MAX * 10000000;
    public static final Double MIN_VALUE = -MAX_VALUE;
    public static final int EXPONENT_MAX = 7;
    public static final int EXPONENT_MIN = -8;
    /**
     * Magnitudes within ±1e-8 encode as 0.
     */
    public static final Double EPSILON = 0.00000001d;
    /**
     * Lets the fractional part be measured in units of 1/10000.
     */
    public static final Double SCALE = 10000d;
    public static final long serialVersionUID = 4997421612445375167L;
    public SpecialValue specialValue;
    public float value;
    public int mantissa;
    public int exponent;
    public int encoded;

    /**
     * Fields are stored as given; nothing checks that they agree with encoded.
     */
    public DecimalEncodedValue(int encoded, int mantissa, int exponent, float value, SpecialValue specialValue) {
        this.encoded = encoded;
        this.mantissa = mantissa;
        this.exponent = exponent;
        this.value = value;
        this.specialValue = specialValue;
    }

    public static int mantissaOf(int encoded) {
        return (Integer) invokeStatic(624559, encoded);
    }

    public static Object invokeStatic(int seed, Object... args) {
        Object result;
        switch ((seed % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 13:
                // Shifting left then right by 20 sign-extends the low 12 bits; 0xFFF gives -1,
                // 0x7FF gives 2047.
                result = Integer.valueOf(((Integer) args[0]).intValue() << 20 >> 20);
                break;
            case 14:
                Double decimal = (Double) args[0];
                int encodedValue;
                // Checks run in order: NaN, above range, below range, non-zero, and zero last.
                if (decimal.isNaN()) {
                    encodedValue = SpecialValue.codeOf(SpecialValue.NAN);
                } else if ((decimal > DecimalEncodedValue.MAX_VALUE.doubleValue()) || (decimal.doubleValue() == Double.POSITIVE_INFINITY)) {
                    encodedValue = SpecialValue.codeOf(SpecialValue.POSITIVE_INFINITY);
                } else if ((decimal < DecimalEncodedValue.MIN_VALUE.doubleValue()) || (decimal.doubleValue() == Double.NEGATIVE_INFINITY)) {
                    encodedValue = SpecialValue.codeOf(SpecialValue.NEGATIVE_INFINITY);
                } else if ((decimal < -DecimalEncodedValue.EPSILON.doubleValue()) || (decimal > DecimalEncodedValue.EPSILON.doubleValue())) {
                    double sign = decimal.doubleValue() > 0 ? 1 : -1;
                    int power = 0;
                    double magnitude = Math.abs(decimal.doubleValue());
                    // bring the magnitude into the mantissa range, adjusting the exponent
                    while (magnitude > 2045) {
                        magnitude /= 10;
                        power++;
                        if (power > 7) {
                            break;
                        }
                    }
                    // Example: 0.05 becomes 5 with power -2.
                    while (magnitude < 1) {
                        magnitude *= 10;
                        power--;
                        if (power < -8) {
                            break;
                        }
                    }
                    // keep more decimal digits while a fractional part remains and the mantissa still fits
                    double fraction = Math.abs(Math.round(DecimalEncodedValue.SCALE * magnitude) - Math.round(magnitude) * DecimalEncodedValue.SCALE);
                    // Each step trades one exponent step for one more digit. 12.34 goes to 1234 at
                    // power -2, then stops because its fraction is 0.
                    while (fraction > 0.5 && power > -8) {
                        double scaled = magnitude * 10;
                        // Stops before the mantissa would pass 2045.
                        if (!(scaled <= 2045)) {
                            break;
                        }
                        power--;
                        fraction = Math.abs(Math.round(DecimalEncodedValue.SCALE * scaled) - Math.round(scaled) * DecimalEncodedValue.SCALE);
                        magnitude = scaled;
                    }
                    // Mantissa fills the low 12 bits and exponent the top 4, both two's
                    // complement; 1234 at power -2 gives 0xE4D2.
                    encodedValue = (int) Math.round(sign * magnitude) & 0xfff | (power & 0xf) << 12;
                } else {
                    encodedValue = 0;
                }
                result = Integer.valueOf(encodedValue);
                break;
            case 15:
                // x + 0xFFFF - (x | 0xFFFF) equals x & 0xFFFF, keeping only the 16-bit word.
                int masked = ((Integer) args[0]).intValue() + 65535 - (((Integer) args[0]).intValue() | 65535);
                int decodedMantissa = masked << 20 >> 20;
                // Moves bits 12–15 to the top, then the arithmetic shift by 28 sign-extends them;
                // 0xE gives -2.
                int decodedExponent = masked << 16 >> EXPONENT_SHIFT;
                // A special value replaces the computed number, but the raw mantissa and exponent
                // are still kept.
                SpecialValue special = SpecialValue.getInstance(decodedMantissa);
                // Example: 0xE4D2 decodes to 1234 × 10^-2 = 12.34, to float precision.
                float decodedValue = (float) decodedMantissa * (float) Math.pow(10, decodedExponent);
                if (special != null) {
                    decodedValue = special.getValue();
                }
                result = new DecimalEncodedValue(masked, decodedMantissa, decodedExponent, decodedValue, special);
                break;
            default:
                result = null;
        }
        return result;
    }

    public static int encode(Double decimal) {
        return (Integer) invokeStatic(1077662, decimal);
    }

    public static DecimalEncodedValue decode(int encoded) {
        return (DecimalEncodedValue) invokeStatic(257181, encoded);
    }

    private Object invokeCase(int seed, Object... args) {
        Object result;
        switch ((seed % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 1:
                result = Float.valueOf(this.value);
                break;
            case 2:
                result = Integer.valueOf(this.exponent);
                break;
            case 3:
                result = Integer.valueOf(this.encoded);
                break;
            case 4:
                result = Integer.valueOf(this.mantissa);
                break;
            case 5:
                result = this.specialValue;
                break;
            case 6:
                result = Boolean.valueOf(SpecialValue.NAN == this.specialValue);
                break;
            case 7:
                result = Boolean.valueOf(SpecialValue.NEGATIVE_INFINITY == this.specialValue);
                break;
            case 8:
                result = Boolean.valueOf(SpecialValue.NOT_AT_THIS_RESOLUTION == this.specialValue);
                break;
            case 9:
                result = Boolean.valueOf(SpecialValue.POSITIVE_INFINITY == this.specialValue);
                break;
            case 10:
                result = Boolean.valueOf(SpecialValue.RESERVED == this.specialValue);
                break;
            case 1930:
                Object other = args[0];
                // Only the encoded word decides equality, so the other fields never affect it.
                result = Boolean.valueOf(this == other
                        || (other != null && DecimalEncodedValue.class == other.getClass()
                        && this.encoded == ((DecimalEncodedValue) other).encoded));
                break;
            case 5601:
                result = Integer.valueOf(Integer.valueOf(this.encoded).hashCode());
                break;
            case 9584:
                // The text is the decoded float, not the encoded word.
                result = String.valueOf(this.value);
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) invokeCase(614230, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) invokeCase(679131)).intValue();
    }

    @Override
    public String toString() {
        return ((String) invokeCase(658622));
    }

    /**
     * Return decoded floating point value equivalent
     *
     * @return decoded floating point value
     */
    public float getValue() {
        return ((Float) invokeCase(440857)).floatValue();
    }

    /**
     * Test if this is marked as NaN (not a number)
     *
     * @return true if marked as NaN false otherwise
     */
    public boolean isNaN() {
        return ((Boolean) invokeCase(698028)).booleanValue();
    }

    public int getExponent() {
        return ((Integer) invokeCase(747008)).intValue();
    }

    /**
     * Test if this is marked as RESERVED
     *
     * @return true if marked as RESERVED false otherwise
     */
    public boolean isReserved() {
        return ((Boolean) invokeCase(10)).booleanValue();
    }

    /**
     * Test if this is marked as negative infinity
     *
     * @return true if marked as negative infinity false otherwise
     */
    public boolean isNegativeInfinity() {
        return ((Boolean) invokeCase(636799)).booleanValue();
    }

    public Object invoke(int seed, Object... args) {
        return invokeCase(seed, args);
    }

    public int getMantissa() {
        return ((Integer) invokeCase(146956)).intValue();
    }

    public int getEncoded() {
        return ((Integer) invokeCase(906207)).intValue();
    }

    /**
     * Test if this is marked as not at this resolution
     *
     * @return true if marked as not at this resolution false otherwise
     */
    public boolean isNotAtThisResolution() {
        return ((Boolean) invokeCase(1004180)).booleanValue();
    }

    public SpecialValue getSpecialValue() {
        return ((SpecialValue) invokeCase(465353));
    }

    /**
     * Test if this is marked as positive infinity
     *
     * @return true if marked as positive infinity false otherwise
     */
    public boolean isPositiveInfinity() {
        return ((Boolean) invokeCase(12255)).booleanValue();
    }
}
