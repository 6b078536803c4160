package app.ui;

/**
 * Represents a range interval on the Real line with a lower and upper bound corresponding to the left and right limits,
 * respectively.
 */
public class Interval {

    /** The lower bound of this range. */
    public final double lower;
    /** The upper bound of this range. */
    public final double upper;

    /**
     * Constructs a new instance of this class.
     *
     * @param lower the left endpoint of this range
     * @param upper the right endpoint of this range
     * @throws NumberIsTooSmallException if {@code upper < lower}
     */
    public Interval(final double lower, final double upper) {
        // Equal endpoints are accepted and give zero width. NaN endpoints pass this check because
        // comparisons with NaN are false.
        if (upper < lower) {
            // condition: upper < lower
            throw new NumberIsTooSmallException(ErrorCode2.ENDPOINTS_NOT_AN_INTERVAL, upper, lower, true);
        } else {
            // condition: upper >= lower
            this.lower = lower;
            this.upper = upper;
        }
    }

    /**
     * Computes the width of this range.
     *
     * @return {@code upper - lower}
     */
    public double getWidth() {
        // Zero for a degenerate interval. Never negative for non-NaN bounds, as the constructor
        // guarantees.
        return upper - lower;
    }

    /**
     * Computes the center of this range.
     *
     * @return the value of {@link #getMidpoint()}
     * @deprecated use {@link #getMidpoint()}
     */
    @Deprecated
    public double getCenter() {
        return getMidpoint();
    }

    /**
     * Computes the lower bound of this range.
     *
     * @return the value of {@link #lower}
     * @deprecated the lower bound is accessible via the public field
     */
    @Deprecated
    public double getLower() {
        return lower;
    }

    /**
     * Computes the upper bound of this range.
     *
     * @return the value of {@link #upper}
     * @deprecated the upper bound is accessible via the public field
     */
    @Deprecated
    public double getUpper() {
        return upper;
    }

    /**
     * Computes the range (width) of this interval.
     *
     * @return the value of {@link #getWidth()}
     * @deprecated use {@link #getWidth()}
     */
    @Deprecated
    public double getRange() {
        return getWidth();
    }

    /**
     * Locates the given value within the bounds of this range.
     *
     * @param value the value to locate
     * @param epsilon the epsilon for comparison
     * @return INSIDE if this range contains the value within the specified epsilon of each endpoint,
     *         BOUNDARY if the value is within either endpoint +/- the epsilon or between the endpoints +/- the epsilon, or
     *         OUTSIDE if the value is less than the lower endpoint minus the epsilon or
     *         greater than the upper endpoint plus epsilon
     */
    public Location2 locate(final double value, final double epsilon) {
        Location2 location;

        // Example with lower 0, upper 10 and epsilon 0.5: -0.6 is OUTSIDE, 0.3 is BOUNDARY and 5
        // is INSIDE. The endpoints ±0.5 themselves are BOUNDARY.
        if (value < lower - epsilon || value > upper + epsilon) {
            // condition: value < lower - epsilon || value > upper + epsilon
            location = Location2.OUTSIDE;
        } else {
            // condition: value >= lower - epsilon && value <= upper + epsilon

            if (value > lower + epsilon && value < upper - epsilon) {
                // condition: value > lower + epsilon && value < upper - epsilon
                location = Location2.INSIDE;
            } else {
                // condition: value <= lower + epsilon || value >= upper - epsilon
                location = Location2.BOUNDARY;
            }
        }

        return location;
    }

    /**
     * Computes the midpoint between the lower and upper bounds of this range.
     *
     * @return the arithmetic mean of {@link #lower} and {@link #upper}
     */
    public double getMidpoint() {
        // Example: lower 2 and upper 6 give (2 + 6) * 0.5 = 4.
        return (this.lower + this.upper) * 0.5;
    }

}
