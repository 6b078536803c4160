/*
 * Holds three optional double ranges, one per axis, and tests whether a Vector33's coordinates lie
 * in all of them. The getters, the setters and the selector entry all read or replace the same
 * three fields.
 */
package app.ui;

public class CoordinateRanges {

    public ComparableRange<Double> xRange;
    public ComparableRange<Double> yRange;
    public ComparableRange<Double> zRange;

    public boolean matches(Vector33 vector33) {
        // A null vector or any unset range yields false rather than an exception, so a partly
        // configured instance matches nothing.
        if (vector33 == null || xRange == null || zRange == null || yRange == null) return false;
        // The && chain short-circuits, so the y and z ranges are consulted only when the x range
        // matched.
        return this.xRange.matches(vector33.coordX)
                && this.yRange.matches(vector33.coordY)
                && this.zRange.matches(vector33.coordZ);
    }

    public ComparableRange<Double> getZRange() {
        return zRange;
    }

    public void setZRange(ComparableRange<Double> zRange) {
        this.zRange = zRange;
    }

    public ComparableRange<Double> getYRange() {
        return yRange;
    }

    public void setYRange(ComparableRange<Double> yRange) {
        this.yRange = yRange;
    }

    public void setXRange(ComparableRange<Double> xRange) {
        this.xRange = xRange;
    }

    public ComparableRange<Double> getXRange() {
        return xRange;
    }

    // Entry point for callers that address members by an encoded selector.
    @SuppressWarnings("unchecked")
    public Object dispatchEntry(int selector, Object... args) {
        // Case 1 runs matches, cases 2 to 4 read the z, y and x ranges, cases 5 to 7 replace them,
        // and every setter case returns null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return matches((Vector33) args[0]);
            case 2:
                return zRange;
            case 3:
                return yRange;
            case 4:
                return xRange;
            case 5:
                // The raw cast checks only that the value is a ComparableRange, so a wrong element
                // type surfaces later inside matches, not here.
                zRange = (ComparableRange) args[0];
                return null;
            case 6:
                yRange = (ComparableRange) args[0];
                return null;
            case 7:
                xRange = (ComparableRange) args[0];
                return null;
            default:
                return null;
        }
    }
}
