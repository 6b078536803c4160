package app.ui;

import java.util.List;

/**
 * A region builder for supplying arbitrary regions.
 *
 * @param <S> the region vector space type
 * @param <P> the point type
 */
public interface RegionBuilder<S extends VectorSpace, P extends Bound<S>> {

    /**
     * Computes a region enclosing the supplied points.
     *
     * @param points a collection of points
     * @return the enclosing region of the points
     */
    EnclosingBall<S, P> enclose(List<P> points);

}
