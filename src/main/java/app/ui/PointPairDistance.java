/*
 * Compares first and second as points, dividing each axis difference by the matching component of
 * third; the getters read their values through route by key.
 */
package app.ui;

public class PointPairDistance {
    /**
     * The constructor never sets this field, so it must be assigned before getFirst returns a
     * point or getDistance can run without a NullPointerException.
     */
    public Range2 first;
    public InsulinType3 type;
    public String label;
    public Range2 second;
    public Range2 third;

    public PointPairDistance(InsulinType3 type, String label, Range2 second, Range2 third) {
        this.type = type;
        this.label = label;
        this.second = second;
        this.third = third;
    }

    // Keys map to: 1 = label, 2 = first point, 3 = scaled distance; others yield null.
    private Object route(int key, Object... args) {
        Object result;
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 1:
                result = this.label;
                break;
            case 2:
                result = this.first;
                break;
            case 3:
                // Each axis difference is divided by third's matching component before squaring;
                // e.g. first (3,4,0), second (1,0,0) and third (1,2,1) give 2, 2 and 0, so the
                // result is sqrt(8) ≈ 2.83.
                result = Math.sqrt((Math.pow((this.first.x - this.second.x) / this.third.x, 2) + Math.pow((this.first.y - this.second.y) / this.third.y, 2)) + Math.pow((this.first.z - this.second.z) / this.third.z, 2));
                break;
            default:
                return null;
        }
        return result;
    }

    public Range2 getFirst() {
        return (Range2) route(306152);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    public double getDistance() {
        // The cast unboxes the Double, so a null from route (a key that misses case 3) throws
        // NullPointerException here.
        return (Double) route(661287);
    }

    public String getLabel() {
        return (String) route(636793);
    }
}
