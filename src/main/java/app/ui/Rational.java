package app.ui;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Representation of a rational number.
 */
public class Rational extends Number implements ValueChain, Comparable, Serializable {

    /** A fraction representing "2 / 1". */
    public static final Rational TWO = new Rational(2, 1);

    /** A fraction representing "1". */
    public static final Rational ONE = new Rational(1, 1);

    /** A fraction representing "0". */
    public static final Rational ZERO = new Rational(0, 1);

    /** A fraction representing "4 / 5". */
    public static final Rational FOUR_FIFTHS = new Rational(4, 5);

    /** A fraction representing "1 / 5". */
    public static final Rational ONE_FIFTH = new Rational(1, 5);

    /** A fraction representing "1 / 2". */
    public static final Rational ONE_HALF = new Rational(1, 2);

    /** A fraction representing "1 / 4". */
    public static final Rational ONE_QUARTER = new Rational(1, 4);

    /** A fraction representing "1 / 3". */
    public static final Rational ONE_THIRD = new Rational(1, 3);

    /** A fraction representing "3 / 5". */
    public static final Rational THREE_FIFTHS = new Rational(3, 5);

    /** A fraction representing "3 / 4". */
    public static final Rational THREE_QUARTERS = new Rational(3, 4);

    /** A fraction representing "2 / 5". */
    public static final Rational TWO_FIFTHS = new Rational(2, 5);

    /** A fraction representing "2 / 4". */
    public static final Rational TWO_QUARTERS = new Rational(2, 4);

    /** A fraction representing "2 / 3". */
    public static final Rational TWO_THIRDS = new Rational(2, 3);

    /** A fraction representing "-1 / 1". */
    public static final Rational MINUS_ONE = new Rational(-1, 1);

    /**
     * Changing this value makes previously serialized instances unreadable by this class.
     */
    public static final long serialVersionUID = 3698073679419233275L;

    /** The default epsilon used for convergence. */
    public static final double DEFAULT_EPSILON = 1e-5;

    /** the denominator. */
    public final int denominator;

    /** the numerator. */
    public final int numerator;

    /**
     * Create a fraction given the double value.
     *
     * @param value the double value to convert to a fraction.
     */
    public Rational(double value) {
        // This uses no denominator limit beyond the int range. Only epsilon and 100 convergents
        // bound the search.
        this(value, DEFAULT_EPSILON, 100);
    }

    /**
     * Create a fraction given the double value and maximum error allowed.
     *
     * @param value the double value to convert to a fraction.
     * @param epsilon maximum error allowed. The resulting fraction is within
     *        {@code epsilon} of {@code value}, in absolute terms.
     * @param maxIterations maximum number of convergents.
     */
    public Rational(double value, double epsilon, int maxIterations) {
        // A maximum of Integer.MAX_VALUE means only int overflow limits the denominator.
        this(value, epsilon, Integer.MAX_VALUE, maxIterations);
    }

    /**
     * Create a fraction given the double value, maximum error, maximum denominator
     * and maximum number of convergents, using continued fractions.
     *
     * @param value the double value to convert to a fraction.
     * @param epsilon maximum error allowed. The resulting fraction is within
     *        {@code epsilon} of {@code value}, in absolute terms.
     * @param maxDenominator maximum denominator value allowed.
     * @param maxIterations maximum number of convergents.
     */
    public Rational(double value, double epsilon, int maxDenominator, int maxIterations) {
        // Kept as a long so the checks below compare long convergents without int wraparound.
        long overflow = Integer.MAX_VALUE;
        double r0 = value;
        long a0 = (long) FastMath.floor(r0);
        // The integer part must fit in an int. For example, 3e9 throws here before any iteration.
        if (FastMath.abs(a0) > overflow) {
            throw new FractionConversionException(value, a0, 1L);
        }

        // check for (almost) integer arguments, which should not go
        // to iterations.
        if (FastMath.abs(a0 - value) < epsilon) {
            // For example, 2.000001 with the default epsilon becomes 2/1 directly.
            this.numerator = (int) a0;
            this.denominator = 1;
            return;
        }

        // These seed the convergent recurrence: the previous pair is 1/0 and the current pair is
        // a0/1.
        long numPrev = 1;
        long num = a0;
        long denPrev = 0;
        long den = 1;
        long numNext;
        long denNext;

        int i = 0;
        boolean stop = false;
        do {
            i++;
            // This is the reciprocal of the remaining fractional part, and its floor is the next
            // partial quotient.
            final double r1 = 1.0 / (r0 - a0);
            final long a1 = (long) FastMath.floor(r1);
            // This is the standard recurrence: next = a1 * current + previous. For 0.75 the
            // convergents are 0/1, then 1/1, then 3*1+0 over 3*1+1, which is 3/4.
            numNext = a1 * num + numPrev;
            denNext = a1 * den + denPrev;

            if (FastMath.abs(numNext) > overflow || FastMath.abs(denNext) > overflow) {
                // The next convergent does not fit in an int: stop at the previous one
                // only if epsilon is zero and its denominator is still allowed.
                if (epsilon != 0.0 || FastMath.abs(den) >= maxDenominator) {
                    throw new FractionConversionException(value, numNext, denNext);
                }
                // After this break, numNext or denNext exceeds Integer.MAX_VALUE, so the check
                // after the loop falls back to num/den.
                break;
            }

            // Iteration continues only while all three hold: the cap is not reached, the error
            // still exceeds epsilon, and the new denominator is within the limit.
            if (i < maxIterations &&
                    FastMath.abs((double) numNext / denNext - value) > epsilon &&
                    denNext < maxDenominator) {
                // prepare the next iteration
                numPrev = num;
                num = numNext;
                denPrev = den;
                den = denNext;
                a0 = a1;
                r0 = r1;
            } else {
                stop = true;
            }
        } while (!stop);

        // Reaching the cap throws even when that last convergent happens to satisfy epsilon.
        if (i >= maxIterations) {
            throw new FractionConversionException(value, maxIterations);
        }

        // When the newest denominator reached the limit, the previous convergent is used instead.
        // It either passed this check on an earlier pass or is a0/1.
        boolean denominatorOk = (denNext < maxDenominator) && FastMath.abs(numNext) <= overflow;
        if (denominatorOk) {
            this.numerator = (int) numNext;
            this.denominator = (int) denNext;
        } else {
            this.numerator = (int) num;
            this.denominator = (int) den;
        }
    }

    /**
     * Create a fraction given the double value and maximum denominator.
     *
     * @param value the double value to convert to a fraction.
     * @param maxDenominator maximum denominator value allowed.
     */
    public Rational(double value, int maxDenominator) {
        // Zero epsilon means only maxDenominator and the 100-convergent cap end the search. An int
        // overflow then falls back to the previous convergent instead of throwing.
        this(value, 0, maxDenominator, 100);
    }

    /**
     * Create a fraction from an int.
     * The fraction is num / 1.
     *
     * @param num the numerator.
     */
    public Rational(int num) {
        this(num, 1);
    }

    /**
     * Create a fraction given a numerator and denominator.
     *
     * @param num the numerator.
     * @param den the denominator.
     */
    public Rational(int num, int den) {
        // A zero denominator is always rejected, whatever the numerator.
        if (den == 0) {
            throw new ArithmeticOverflowException(ErrorCode2.ZERO_DENOMINATOR_IN_FRACTION,
                                                  num, den);
        }
        if (den < 0) {
            // Negating Integer.MIN_VALUE overflows back to itself, so the sign could not be moved
            // and the fraction is rejected.
            if (num == Integer.MIN_VALUE || den == Integer.MIN_VALUE) {
                throw new ArithmeticOverflowException(ErrorCode2.OVERFLOW_IN_FRACTION, num, den);
            }
            // Negating both parts makes the denominator positive before reduction, keeping the
            // sign on the numerator.
            num = -num;
            den = -den;
        }
        // reduce numerator and denominator by greatest common divisor.
        final int d = SheetNavigation.gcd(num, den);
        if (d > 1) {
            num /= d;
            den /= d;
        }

        // move sign to numerator.
        if (den < 0) {
            num = -num;
            den = -den;
        }
        this.numerator   = num;
        this.denominator = den;
    }

    /**
     * Create a reduced fraction given a numerator and denominator.
     *
     * @param numerator the numerator
     * @param denominator the denominator
     * @return Rational created based on the numerator and denominator
     */
    public static Rational of(int numerator, int denominator) {
        return (Rational) dispatchStatic(1102159, numerator, denominator);
    }

    /**
     * Access the numerator.
     *
     * @return the numerator.
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * Retrieves the reciprocal.
     *
     * @return the reciprocal fraction.
     */
    public Rational reciprocal() {
        return (Rational) dispatch(1077657);
    }

    /**
     * Compares this object with the specified object for order.  Returns a
     * negative integer, zero, or a positive integer as this object is less
     * than, equal to, or greater than the specified object.
     */
    @Override
    public int compareTo(Object that) {
        return (Integer) dispatch(307327, that);
    }

    /**
     * Gets the fraction as a {@code double}: the numerator divided by the denominator.
     */
    @Override
    public double doubleValue() {
        return (Double) dispatch(342908);
    }

    /**
     * Test for equality with another object.
     * If the other object is a {@code Rational} then a standard
     * equality test on the reduced numerator and denominator is performed.
     *
     * @param other Object to test for equality with this fraction.
     * @return true if two fractions are equal, false if object is
     * {@code null}, not an instance of {@code Rational}, or not equal to this fraction.
     */
    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(332572, other);
    }

    @Override
    public float floatValue() {
        // This narrows the double result, so precision beyond float is lost.
        return (float) doubleValue();
    }

    private Rational addOrSubtract(Rational fraction, boolean isAdd) {
        return (Rational) dispatch(195954, fraction, isAdd);
    }

    /**
     * <p>
     * Gets a hashCode for the fraction.
     * </p>
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        return (Integer) dispatch(495441);
    }

    @Override
    public int intValue() {
        // The cast truncates toward zero, so a value of -3.5 gives -3, not -4.
        return (int) doubleValue();
    }

    @Override
    public long longValue() {
        // This truncates toward zero like intValue.
        return (long) doubleValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(499424);
    }

    /**
     * Subtracts an integer from this fraction.
     *
     * @param i the value to subtract.
     * @return {@code this - i}.
     */
    public Rational subtract(int i) {
        return (Rational) dispatch(587818, i);
    }

    /**
     * Returns a {@code Rational} whose value is (this  add val).
     *
     * @param val value to be added to this {@code Rational}.
     * @return {@code this + val}.
     */
    public Rational addInt(int val) {
        return (Rational) dispatch(195938, val);
    }

    /**
     * Divides this fraction by an integer.
     *
     * @param i the divisor.
     * @return {@code this / i}.
     */
    public Rational divide(int i) {
        return (Rational) dispatch(857223, i);
    }

    @Override
    public Object addElement(Object other) {
        return dispatch(500635, other);
    }

    @Override
    public Object negateElement() {
        return dispatch(1088486);
    }

    /**
     * Returns the additive inverse of this fraction.
     *
     * @return {@code -this}.
     */
    public Rational negate() {
        return (Rational) dispatch(1212361);
    }

    @Override
    public Object multiplyElement(int n) {
        return dispatch(1002950, n);
    }

    @Override
    public Object reciprocalElement() {
        return dispatch(476455);
    }

    /**
     * Divides this fraction by another one.
     *
     * @param fraction the divisor, must not be {@code null} or zero.
     * @return {@code this / fraction}.
     */
    public Rational divide(Rational fraction) {
        return (Rational) dispatch(355138, fraction);
    }

    /**
     * Returns the absolute value of this fraction.
     *
     * @return the absolute value.
     */
    public Rational abs() {
        return (Rational) dispatch(489841);
    }

    @Override
    public Object subtractElement(Object other) {
        return dispatch(280804, other);
    }

    /**
     * Multiplies this fraction by another one.
     *
     * @param fraction the factor, must not be {@code null}.
     * @return {@code this * fraction}, reduced.
     */
    public Rational multiply(Rational fraction) {
        return (Rational) dispatch(489846, fraction);
    }

    @Override
    public Object dispatchAny(int callId, Object... args) {
        return dispatch(callId, args);
    }

    @Override
    public Object divideElement(Object other) {
        return dispatch(244201, other);
    }

    @Override
    public Object multiplyElement(Object other) {
        return dispatch(1040340, other);
    }

    /**
     * Returns this fraction as a percentage.
     *
     * @return the value times 100.
     */
    public Rational addIntUnused() {
        return null;
    }
}
