/*
 * Declares a Wrapper over Point32 and Candidate that can also build a ConvexPolygon from a
 * collection of candidates.
 */
package app.ui;

import java.util.Collection;

public interface QueueSource extends Wrapper<Point32, Candidate> {
    ConvexPolygon createPolygon(Collection<Candidate> collection);

    @Override
    Object dispatch(int i, Object... args);
}
