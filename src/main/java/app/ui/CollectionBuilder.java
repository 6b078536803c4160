/*
 * Builds a ConvexPolygon from a collection of Candidate vertices and leaves the hull algorithm to
 * subclasses through convexHull. The accessors, toPolygon and toStream pass tokens to dispatch.
 * Its cases return the stored epsilon or closed flag, forward to toPolygon, or validate the
 * vertices, reduce them to their hull and wrap the result with epsilon.
 */
package app.ui;

import java.util.Collection;

public abstract class CollectionBuilder implements QueueSource {
    /**
     * Tolerance that the one-argument constructor applies.
     */
    public static final double DEFAULT_EPSILON = 1e-10;
    public final boolean closed;
    public final double epsilon;

    public CollectionBuilder(boolean closed) {
        this(closed, DEFAULT_EPSILON);
    }

    public CollectionBuilder(boolean closed, double epsilon) {
        this.closed = closed;
        this.epsilon = epsilon;
    }

    public boolean isClosed() {
        return (boolean) this.dispatch(1089897);
    }

    public double getEpsilon() {
        return (double) this.dispatch(367382);
    }

    public abstract Collection<Candidate> convexHull(Collection<Candidate> vertices);

    @Override
    public Object dispatch(int token, Object... state) {
        switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return this.epsilon;

            case 3:
                return this.closed;

            case 11556:
                Collection<Candidate> vertices = (Collection<Candidate>) state[0];
                return this.toPolygon(vertices);

            case 11619:
                Collection<Candidate> allVertices = (Collection<Candidate>) state[0];

                ActivityDetailHandler.validate(allVertices);
                // Fewer than two vertices skip convexHull and go straight to the polygon
                // constructor.
                if (allVertices.size() >= 2) {
                    allVertices = this.convexHull(allVertices);
                }
                try {
                    // A WrappedArgumentException from the constructor is replaced by
                    // ConvergenceException, and the original is not attached as its cause.
                    return new ConvexPolygon(allVertices.toArray(new Candidate[allVertices.size()]),
                            this.epsilon);
                } catch (WrappedArgumentException e) {
                    throw new ConvergenceException();
                }

            default:
                return null;
        }
    }

    @Override
    public StreamDescriptor toStream(Collection vertices) {
        return (StreamDescriptor) this.dispatch(819792, vertices);
    }

    @Override
    public ConvexPolygon toPolygon(Collection<Candidate> vertices) {
        return (ConvexPolygon) this.dispatch(1015791, vertices);
    }
}
