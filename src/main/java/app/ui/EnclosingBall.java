/*
 * A ball defined by a center point, a radius and the boundary points that support it. Containment
 * is tested as the distance from a point to the center. The boundary array is cloned on
 * construction and again on each getBoundaries call, so the stored array itself cannot be changed
 * from outside, though its elements are shared. Public methods reach handle with fixed codes.
 */
package app.ui;

import java.io.Serializable;

public class EnclosingBall<S extends VectorSpace, P extends Bound<S>> implements Serializable {
    public static final long serialVersionUID = 20140126;
    public final P[] boundaries;
    public final P center;
    public final double radius;

    public EnclosingBall(P center, double radius, P... boundaries) {
        this.center = center;
        this.radius = radius;
        // Cloning the varargs array means a call with no boundaries stores an empty array.
        this.boundaries = (P[]) boundaries.clone();
    }

    public boolean contains(P p, double tolerance) {
        return ((Boolean) handle(1212356, new Object[]{p, Double.valueOf(tolerance)})).booleanValue();
    }

    public boolean contains(P p) {
        return ((Boolean) handle(771499, new Object[]{p})).booleanValue();
    }

    public P[] getBoundaries() {
        return (P[]) handle(1114389, new Object[0]);
    }
    
    private Object handle(int code, Object... _args) {
        Object _result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // A point exactly on the sphere counts as inside: with radius 1.0 and distance 1.0
                // the result is true.
                _result = Boolean.valueOf(((Bound) _args[0]).distanceTo(this.center) <= this.radius);
                break;
            case 2:
                // Tolerance widens the radius; radius 1.0, tolerance 0.1 and distance 1.05 give
                // true, and a negative tolerance shrinks the accepted region.
                _result = Boolean.valueOf(((Bound) _args[0]).distanceTo(this.center) <= this.radius + ((Double) _args[1]).doubleValue());
                break;
            case 3:
                _result = this.boundaries.clone();
                break;
        }
        return _result;
    }

    public Object dispatch(int code, Object... _args) {
        return handle(code, _args);
    }
}
