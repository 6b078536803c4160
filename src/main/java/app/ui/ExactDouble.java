/*
 * Encodes an array of doubles exactly as interleaved fixed-point bits, so that two arrays can be
 * ordered by comparing words. The constructor scans each value for its highest and lowest set bit
 * positions and records infinities and NaN. Case 4 of run then writes the bits from the top
 * position down, taking one bit of every value per position. Case 1 orders first by length and by
 * the special flags, then aligns both sides to the larger maxExponent and compares the words in
 * order. The other methods route through run or runStatic, where the opcode modulo a
 * runtime-derived divisor picks the case.
 */
package app.ui;

import java.util.Arrays;

@Deprecated
public class ExactDouble implements Comparable {
    public static final long MANTISSA_MASK = 4503599627370495L;
    public static final long IMPLICIT_BIT = 4503599627370496L;
    public static final long EXPONENT_MASK = 9218868437227405312L;
    public static final long SIGN_BIT = -9223372036854775808L;
    /**
     * Each word uses 63 bits, starting at bit 62. Bit 63 stays clear, so the words are never
     * negative and signed comparison orders them as unsigned ones.
     */
    public long[] bits;
    /**
     * Highest bit position encoded. Case 4 rounds it up to a multiple of 32, and it stays 0 when
     * the constructor never reallocates.
     */
    public int maxExponent;
    /**
     * Lowest set bit position over the finite nonzero values, or Integer.MAX_VALUE when there are
     * none.
     */
    public int minIndex;
    public boolean negInfinity;
    public boolean nan;
    public double[] values;
    public boolean posInfinity;

    public ExactDouble(double... values) {
        this.values = (double[]) values.clone();
        this.minIndex = Integer.MAX_VALUE;
        this.posInfinity = false;
        this.negInfinity = false;
        this.nan = false;
        int maxFracIndex = Integer.MIN_VALUE;
        for (int i = 0; i < values.length; i++) {
            if (Double.isInfinite(values[i])) {
                if (values[i] < 0.0d) {
                    this.negInfinity = true;
                } else {
                    this.posInfinity = true;
                }
            } else if (Double.isNaN(values[i])) {
                this.nan = true;
            } else {
                long bits = Double.doubleToLongBits(values[i]);
                long mantissa = significand(bits);
                // Zeros of either sign have a zero significand and add no positions.
                if (mantissa != 0) {
                    int fracBits = exponent(bits);
                    // The significand is positive here, so this is the index of its highest one bit.
                    int highestOneIndex = 63 - Long.numberOfLeadingZeros(mantissa);
                    // Top set position: 1.0 has significand 2^52 and exponent -52, so 52 + (-52) =
                    // 0.
                    maxFracIndex = MathUtils3.max(maxFracIndex, highestOneIndex + fracBits);
                    int lowestOneIndex = fracBits + Long.numberOfTrailingZeros(mantissa);
                    if (this.minIndex > lowestOneIndex) {
                        this.minIndex = lowestOneIndex;
                    }
                }
            }
        }
        // Holding both infinities is recorded as NaN alone.
        if (this.posInfinity && this.negInfinity) {
            this.nan = true;
            this.posInfinity = false;
            this.negInfinity = false;
        }
        // Holds only when some finite value is nonzero, and then 16 positions of headroom are
        // added; otherwise a single zero word stands for the all-zero pattern.
        if (this.minIndex <= maxFracIndex) {
            allocate(maxFracIndex + 16);
        } else {
            this.bits = new long[1];
        }
    }

    public static Object runStatic(int opcode, Object... args) {
        Number __result = null;
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5:
                long bits =  (Long) args[0];
                // Exponent of the lowest significand bit: the biased exponent minus 1023 + 52.
                int biasedExponent = (int) ((bits & EXPONENT_MASK) >> 52);
                // For 1.0, the biased exponent 1023 gives -52, and 2^52 times 2^-52 = 1.
                __result = biasedExponent - 1075;
                break;
            case 7:
                bits =  (Long) args[0];
                long mantissa = bits & MANTISSA_MASK;
                // Normal numbers gain the implicit leading one. Subnormals, whose biased exponent
                // is 0, are shifted left once, so the -1075 scale still yields mantissa times
                // 2^-1074.
                __result = (bits & EXPONENT_MASK) == 0 ? (mantissa << 1) : (mantissa | IMPLICIT_BIT);
                break;
            default:
                return null;
        }
        return __result;
    }

    public static long significand(long bits) {

        return (long) runStatic(110221, bits);
    }

    public static int exponent(long bits) {

        return (int) runStatic(208187, bits);
    }

    private int testBit(int index, int n) {
        return (int) run(257172, index, n);
    }

    private Object run(int opcode, Object... args) {
        Object __result = null;
        switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 1:
                ExactDouble other =  (ExactDouble) args[0];
                if (this.values.length != other.values.length) {
                    __result = this.values.length - other.values.length;
                    break;
                }
                // When this side is NaN the result is 1, returned at the end of the case.
                // Otherwise a NaN on the other side gives -1, so NaN sorts last.
                if (!this.nan) {
                    if (other.nan) {
                        return -1;
                    }
                    if (this.negInfinity || other.posInfinity) {
                        return -1;
                    }
                    if (this.posInfinity || other.negInfinity) {
                        __result = 1;
                        break;
                    }
                    // The side with the lower maxExponent is re-encoded from the same top
                    // position, so word i of both arrays covers the same positions. This means
                    // either operand may be modified by a comparison.
                    if (this.maxExponent < other.maxExponent) {
                        allocate(other.maxExponent);
                    } else if (this.maxExponent > other.maxExponent) {
                        other.allocate(this.maxExponent);
                    }
                    // Signed comparison is sound because bit 63 is never set. When one array is a
                    // prefix of the other, the longer one ranks higher.
                    int commonLength = MathUtils3.min(this.bits.length, other.bits.length);
                    int i = 0;
                    while (i < commonLength) {
                        if (this.bits[i] < other.bits[i]) {
                            return -1;
                        }
                        if (this.bits[i] > other.bits[i]) {
                            return 1;
                        }
                        i++;
                    }
                    if (this.bits.length < other.bits.length) {
                        return -1;
                    }
                    if (this.bits.length > other.bits.length) {
                        return 1;
                    }
                    return 0;
                }
                return 1;
            case 2:

                return (double[]) this.values.clone();
            case 4:
                int newUnbiasedExponent =  (int) args[0];
                // Round up to a multiple of 32.
                newUnbiasedExponent += 31;
                // Worked example: the constructor's 16 for 1.0 becomes 47, and removing the
                // remainder 15 gives 32.
                newUnbiasedExponent -= newUnbiasedExponent % 32;
                this.maxExponent = newUnbiasedExponent;
                // The constructor's single zero word is kept, since a pattern with no set bits
                // needs no re-encoding; only maxExponent changes.
                if (this.bits != null && this.bits.length == 1 && this.bits[0] == 0) {
                    break;
                }
                // Number of words per value needed to span maxExponent down to minIndex, rounded
                // up: for 1.0, (32 + 1 - 0 + 62) / 63 = 1.
                int newLength = (newUnbiasedExponent + 1 - this.minIndex + 62) / 63;
                this.bits = new long[(this.values.length * newLength)];
                long current = 0;
                int index = 0;
                int bitIndex = 62;
                // Interleave the bits of all values, from the highest exponent down, 63 bits per word.
                while (index < this.bits.length) {
                    for (int k = 0; k < this.values.length; k++) {
                        if (testBit(k, newUnbiasedExponent) != 0) {
                            long mask = 1L << bitIndex;
                            current |= mask;
                        }
                        if (bitIndex == 0) {
                            this.bits[index] = current;
                            current = 0;
                            bitIndex = 62;
                            index++;
                        } else {
                            bitIndex--;
                        }
                    }
                    newUnbiasedExponent--;
                }
                break;
            // args[0] indexes values and args[1] is the bit position; the result is 0 or 1.
            case 6:
                int set = 0;
                int unbiasedExponent =  (int) args[0];
                int index2 =  (int) args[1];
                long bits = Double.doubleToLongBits(this.values[unbiasedExponent]);
                int unbiasedExponent2 = exponent(bits);
                // Positions below the value's lowest significand bit, or above maxExponent, read
                // as 0.
                if (index2 >= unbiasedExponent2 && index2 <= this.maxExponent) {
                    // At the top position the bit is 1 exactly when
                    // TrendGraphComposables2.mantissaOf returns zero.
                    if (index2 == this.maxExponent) {
                        if (TrendGraphComposables2.mantissaOf(bits) == 0) {
                            set = 1;
                        }
                    } else if (index2 > unbiasedExponent2 + 52) {
                        if (TrendGraphComposables2.mantissaOf(bits) != 0) {
                            set = 1;
                        }
                    } else {
                        long x = TrendGraphComposables2.mantissaOf(bits);
                        long mantissa = significand(bits);
                        // Inside the window the significand, negated when mantissaOf is nonzero,
                        // is shifted down to the position and its low bit is kept.
                        set = (int) (((x != 0 ? -mantissa : mantissa) >> (index2 - unbiasedExponent2)) & 1L);
                    }
                }
                __result = set;
                break;
            case 1177:

                return compareValues((ExactDouble) args[0]);

            case 1930:
                Object obj =  args[0];
                boolean set2 = true;
                if (this != obj) {
                    if (obj instanceof ExactDouble) {
                        // Distinct ExactDouble objects are equal when compareValues yields 0;
                        // objects of other types never are.
                        set2 = compareValues((ExactDouble) obj) == 0;
                    } else {
                        set2 = false;
                    }
                }
                __result = set2;
                break;

            case 5601:

                // Combines values, both bounds and the three flags using multiplier 37, with each
                // flag adding 97 or 71.
                int hash = Arrays.hashCode(this.values) * 37 + this.maxExponent;
                hash = hash * 37 + this.minIndex;
                hash = hash * 37 + (this.posInfinity ? 97 : 71);
                hash = hash * 37 + (this.negInfinity ? 97 : 71);
                return hash * 37 + (this.nan ? 97 : 71);
            default:
                return null;
        }
        return __result;
    }

    private void allocate(int newUnbiasedExponent) {
        run(1040914, newUnbiasedExponent);
    }

    @Override
    public int compareTo(Object o) {

        return (int) run(123637, o);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) run(1153054, obj);
    }

    @Override
    public int hashCode() {
        return (int) run(1058757);
    }

    public int compareValues(ExactDouble other) {
        return (int) run(355135, other);
    }
    public Object dispatch(int opcode, Object... args) {
        return run(opcode, args);
    }

    public double[] getValues() {
        return (double[]) run(367382);
    }
}
