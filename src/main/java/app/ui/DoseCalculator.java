/*
 * Keeps an extent and an origin on a shared BoundaryPolyhedron, which the constructor resets to 0
 * and the zero vector. route's handlers take an OutlineNode whose RangeBounds has optional lower
 * and upper nodes and fold each one into that state: the lower node's contribution is added as is,
 * the upper node's negated. A node whose interval length is infinite sets the extent to positive
 * infinity and the origin to Vector3.ZERO. The public methods reach these handlers only through
 * selectors reduced by a runtime key.
 */
package app.ui;

public class DoseCalculator implements LifecycleBinder<DimensionedBase> {

    public final BoundaryPolyhedron state;

    public DoseCalculator(BoundaryPolyhedron bvh) {
        this.state = bvh;
        bvh.extent = 0.0;
        bvh.origin = new Vector3(0.0d, 0.0d, 0.0d);
    }

    private void scheduleUpdate(Node3<DimensionedBase> node, boolean negate) {
        route(918452, node, negate);
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 2: {
            Node3 node3 = (Node3) args[0];
            boolean negate = (boolean) args[1];
            Interval2<Point32> bounds = ((SplitPairFactory) node3).interval;
            double length = bounds.length();
            if (Double.isInfinite(length)) {
                this.state.extent = Double.POSITIVE_INFINITY;
                this.state.origin = Vector3.ZERO;
            } else {
                Plane plane = (Plane) node3.getRegion();
                Vector3 projected = plane.project(bounds.getCenter());
                // The contribution is the interval length times the dot product of the projected
                // centre with the plane normal. For example, a length of 2 and a dot of 0.5 give
                // 1.0, or -1.0 for an upper node.
                double dot = length * projected.dot(plane.normal);
                if (negate) {
                    dot = -dot;
                }
                // The new extent is built from the state's length() plus the contribution, not
                // from the previous extent field.
                this.state.extent = this.state.length() + dot;
                this.state.origin = new Vector3(1.0d, (Vector3) this.state.center(), dot, projected);
            }
            return null;
          }
          case 11061: {
            RangeBounds interval = (RangeBounds) ((OutlineNode<DimensionedBase>) args[0]).bounds;
            if (interval.lower != null) {
                // The call goes through scheduleUpdate, which re-enters route with its own
                // selector instead of running the node handler directly.
                scheduleUpdate(interval.lower, false);
            }
            if (interval.upper != null) {
                scheduleUpdate(interval.upper, true);
            }
            return null;
          }
          case 11403:
            return null;
          case 12240:
            return TokenType.MINUS_SUB_PLUS;
        }
        return null;
    }

    @Override
    public void bind(OutlineNode<DimensionedBase> weight) {
        route(243735, weight);
    }

    @Override
    public void unbind(OutlineNode<DimensionedBase> weight) {
        route(550227, weight);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }

    @Override
    public TokenType resolve(OutlineNode<DimensionedBase> point) {
        return (TokenType) route(36732, point);
    }
}
