package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

public class Decimal implements ValueChain, Comparable<Decimal>, Serializable {

    public static final long serialVersionUID = 4984534880991310382L;

    /**
     * These settings apply only to divideValue and invert. Every operation returns a new instance,
     * which starts back at HALF_UP and scale 64.
     */
    public RoundingMode roundingMode = RoundingMode.HALF_UP;
    public int scale = 64;

    /**
     * These instances are shared, so setting rounding or scale on them changes it for every
     * holder.
     */
    public static final Decimal ZERO = new Decimal(BigDecimal.ZERO);
    public static final Decimal ONE = new Decimal(BigDecimal.ONE);

    public final BigDecimal b;

    /**
     * Builds a Decimal for the given double.
     * @param d the double
     */
    public Decimal(double d) {
        // This takes the exact binary value of the double, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625. The String constructor keeps
        // the decimal as written.
        this.b = new BigDecimal(d);
    }

    /**
     * Builds a Decimal for the given double.
     * @param d the double
     * @param mc the precision
     */
    public Decimal(double d, MathContext mc) {
        this.b = new BigDecimal(d, mc);
    }

    /**
     * Builds a Decimal for the given integer.
     * @param i the integer
     */
    public Decimal(int i) {
        this.b = new BigDecimal(i);
    }

    /**
     * Builds a Decimal for the given integer.
     * @param i the integer
     * @param mc the precision
     */
    public Decimal(int i, MathContext mc) {
        this.b = new BigDecimal(i, mc);
    }

    /**
     * Builds a Decimal for the given long.
     * @param l the long
     */
    public Decimal(long l) {
        this.b = new BigDecimal(l);
    }

    /**
     * Builds a Decimal for the given long.
     * @param l the long
     * @param mc the precision
     */
    public Decimal(long l, MathContext mc) {
        this.b = new BigDecimal(l, mc);
    }

    /**
     * Builds a Decimal for the given String.
     * @param s the String
     */
    public Decimal(String s) {
        // Throws NumberFormatException when the text is not a valid decimal.
        this.b = new BigDecimal(s);
    }

    /**
     * Builds a Decimal for the given String.
     * @param s the String
     * @param mc the precision
     */
    public Decimal(String s, MathContext mc) {
        this.b = new BigDecimal(s, mc);
    }

    /**
     * Builds a Decimal for the given BigDecimal.
     * @param b the BigDecimal
     */
    public Decimal(BigDecimal b) {
        this.b = b;
    }

    /**
     * Builds a Decimal for the given BigInteger.
     * @param b the BigInteger
     */
    public Decimal(BigInteger b) {
        this.b = new BigDecimal(b);
    }

    /**
     * Builds a Decimal for the given BigInteger and scale.
     * @param b the BigInteger
     * @param scale the scale
     */
    public Decimal(BigInteger b, int scale) {
        // The value is the unscaled integer times ten to the minus scale, so (12345, 2) gives
        // 123.45.
        this.b = new BigDecimal(b, scale);
    }

    /**
     * Builds a Decimal for the given BigInteger, scale and precision.
     * @param b the BigInteger
     * @param scale the scale
     * @param mc the precision
     */
    public Decimal(BigInteger b, int scale, MathContext mc) {
        this.b = new BigDecimal(b, scale, mc);
    }

    /**
     * Builds a Decimal for the given BigInteger and precision.
     * @param b the BigInteger
     * @param mc the precision
     */
    public Decimal(BigInteger b, MathContext mc) {
        this.b = new BigDecimal(b, mc);
    }

    /**
     * Builds a Decimal for the given characters.
     * @param input the input chars
     */
    public Decimal(char[] input) {
        this.b = new BigDecimal(input);
    }

    /**
     * Builds a Decimal for the given characters.
     * @param input the input chars
     * @param offset the start of the input
     * @param len the length of the characters
     */
    public Decimal(char[] input, int offset, int len) {
        this.b = new BigDecimal(input, offset, len);
    }

    /**
     * Builds a Decimal for the given characters.
     * @param input the input chars
     * @param offset the start of the input
     * @param len the length of the characters
     * @param mc the precision
     */
    public Decimal(char[] input, int offset, int len, MathContext mc) {
        this.b = new BigDecimal(input, offset, len, mc);
    }

    /**
     * Builds a Decimal for the given characters.
     * @param input the input chars
     * @param mc the precision
     */
    public Decimal(char[] input, MathContext mc) {
        this.b = new BigDecimal(input, mc);
    }

    /**
     * Returns the rounding mode.
     * @return the rounding mode
     */
    public RoundingMode getRoundingMode() {
        return roundingMode;
    }

    /**
     * Sets the rounding mode.
     * @param roundingMode the rounding mode to set
     */
    public void setRoundingMode(RoundingMode roundingMode) {
        this.roundingMode = roundingMode;
    }

    /**
     * Sets the scale.
     * @param scale the scale to set
     */
    public void setScale(int scale) {
        this.scale = scale;
    }

    @Override
    public int compareTo(Decimal v) {
        return b.compareTo(v.b);
    }

    @Override
    public Object valueAt(int times) {
        // The product is exact; no rounding is applied.
        return new Decimal(b.multiply(new BigDecimal(times)));
    }

    @Override
    public Object addValue(Object v) {
        // Throws ClassCastException when v is not a Decimal, as do the other operations taking
        // Object.
        return new Decimal(b.add(((Decimal) v).b));
    }

    @Override
    public Object mapValue(Object v) {
        return new Decimal(b.multiply(((Decimal) v).b));
    }

    @Override
    public Object subtractValue(Object v) {
        return new Decimal(b.subtract(((Decimal) v).b));
    }

    /**
     * Returns the inverted value.
     * @return the inverted value
     */
    @Override
    public Object invert() {
        try {
            // A zero value makes divide throw ArithmeticException, which is reported as
            // ZERO_NOT_ALLOWED. With the defaults, inverting 3 gives 0.333…3 with 64 digits after
            // the point.
            return new Decimal(BigDecimal.ONE.divide(b, scale, roundingMode));
        } catch (ArithmeticException e) {
            throw new ArithmeticOverflowException(ErrorCode2.ZERO_NOT_ALLOWED);
        }
    }

    /**
     * Returns the negated value.
     * @return the negated value
     */
    @Override
    public Object negate() {
        return new Decimal(b.negate());
    }

    @Override
    public Object divideValue(Object v) {
        try {
            // Scale and rounding come from this instance; the divisor's settings are ignored.
            return new Decimal(b.divide(((Decimal) v).b, scale, roundingMode));
        } catch (ArithmeticException e) {
            throw new ArithmeticOverflowException(ErrorCode2.ZERO_NOT_ALLOWED);
        }
    }

    /**
     * Returns the internal BigDecimal value.
     * @return the internal BigDecimal value
     */
    public BigDecimal toBigDecimal() {
        return b;
    }

    /**
     * Returns the double value.
     * @return the double value
     */
    public double toDouble() {
        return b.doubleValue();
    }

    /**
     * Returns the scale used for division.
     * @return the scale
     */
    public int toInt() {
        return scale;
    }

    @Override
    public ValueSource4<Decimal> toValueSource() {
        return DecimalValueSource.instance();
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decimal)) {
            return false;
        }
        Decimal value2 = (Decimal) obj;
        // BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal here while compareTo
        // returns 0. hashCode follows the same rule.
        return b.equals(value2.b);
    }
}
