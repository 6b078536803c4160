/*
 * Holds numbers as a double value plus a high/low split, multiplies by folding an estimate of the
 * product's rounding error into the low part, and raises to integer powers by repeated squaring,
 * replacing a NaN power result with zero or infinity chosen from the base.
 */
package app.ui;

public class DoubleDouble {

    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, 0.0);

    public static final DoubleDouble POSITIVE_INFINITY = new DoubleDouble(Double.POSITIVE_INFINITY, 0.0);

    public static final DoubleDouble NEGATIVE_INFINITY = new DoubleDouble(Double.NEGATIVE_INFINITY, 0.0);

    public static DoubleDouble pow(DoubleDouble x, long power) {
        return (DoubleDouble) dispatchStatic(6, x, power);
    }

    public static Object dispatchStatic(int commandId, Object... args) {
        switch (commandId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6:
                DoubleDouble x = (DoubleDouble) args[0];
                long power = (Long) args[1];

                DoubleDouble r = new DoubleDouble(1.0);
                DoubleDouble y = new DoubleDouble(x.value, x.high, x.low);

                // Square-and-multiply over the exponent's bits, where n + 1 - (n | 1) is 1 for odd
                // n and 0 for even n. For x = 3 and power = 5: n=5 is odd, so r=3 and y=9; n=2
                // squares y to 81; n=1 gives r=243; then n reaches 0. The unsigned shift walks a
                // negative power as its 64-bit pattern.
                for (long n = power; n != 0; n >>>= 1) {
                    if (n + 1 - (n | 1) != 0) {
                        r = r.multiply(y);}

                    y = y.multiply(y);
                }
                // A NaN result is replaced by the limit implied by the base's magnitude and the exponent's parity
                if (Double.isNaN(r.value)) {
                    if (Double.isNaN(x.value)) {
                        r = NAN;
                    } else if (MathUtils3.abs(x.value) < 1.0) {
                        r = new DoubleDouble(MathUtils3.copySign(0.0, x.value), 0.0);
                    } else if (x.value < 0.0 && power + 1 - (power | 1) == 1) {
                        r = NEGATIVE_INFINITY;
                    } else {
                        r = POSITIVE_INFINITY;
                    }
                    return r;
                }
                return r;
        }
        return null;
    }

    public final double value;
    public final double high;
    public final double low;

    public DoubleDouble(double value) {
        this.value = value;
        long hl = Double.doubleToRawLongBits(value);

        // high part keeps the value with the lowest 27 bits cleared, low part holds the rest
        double highBits = Double.longBitsToDouble(hl & ~0x7ffffffL);
        this.high = highBits;

        // For finite values, value and highBits share sign, exponent and upper mantissa bits, so
        // the subtraction is exact and high + low equals value.
        double resid = value - highBits;

        this.low = resid;
    }

    public DoubleDouble(double high, double low) {
        // A plain high + low would turn -0.0 + 0.0 into +0.0; the raw-bits test keeps negative
        // zero when both parts are zero, and when high is any zero the value is just low.
        this(high == 0.0
                ? low == 0.0 && Double.doubleToRawLongBits(high) == Long.MIN_VALUE
                ? -0.0
                : low
                : high + low, high, low);
    }

    public DoubleDouble(double value, double high, double low) {
        this.value = value;
        this.high = high;
        this.low = low;
    }

    public DoubleDouble multiply(DoubleDouble other) {
        return (DoubleDouble) dispatch(612301, other);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                DoubleDouble other = (DoubleDouble) args[0];
                // The product is split like any single double; z combines the split parts of both
                // operands to estimate the rounding error of value * other.value, and adding it to
                // p.low carries that correction into the result.
                DoubleDouble p = new DoubleDouble(value * other.value);

                double z = low * other.low - (p.value - high * other.high - low * other.high - high * other.low);
                return new DoubleDouble(p.high, p.low + z);
        }
        return null;
    }
}
