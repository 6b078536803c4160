/*
 * Finds a ball that encloses a set of points within a tolerance. enclose repeatedly takes the
 * point farthest from the current center and, if that point lies outside, rebuilds the ball with
 * it in the support. computeBall recursively adds outside candidates to the support and moves them
 * to the front of the candidate list. RegionBuilder turns a support list into a ball, and the
 * candidate list is cut back to the size of the latest support. The iterable is scanned once per
 * round, so it must allow repeated iteration.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class SmallestCircleSolver<S extends VectorSpace, P extends Bound<S>> implements Zipper<S, P> {
    public final RegionBuilder<S, P> regionBuilder;
    public final double tolerance;

    public SmallestCircleSolver(double d, RegionBuilder<S, P> regionBuilder) {
        this.tolerance = d;
        this.regionBuilder = regionBuilder;
    }

    private EnclosingBall<S, P> computeBall(List<P> list, int i, List<P> list2) {
        EnclosingBall<S, P> build = this.regionBuilder.build(list2);
        // A support with more points than the space's dimension is treated as final, so no further
        // candidates are checked.
        if (build.support.length <= build.center.getSpace().getDimension()) {
            // The update (i2 & 1) + (i2 | 1) equals i2 + 1; for example, 2 gives 0 + 3.
            for (int i2 = 0; i2 < i; i2 = (i2 & 1) + (i2 | 1)) {
                P bound = list.get(i2);
                if (!build.contains(bound, this.tolerance)) {
                    list2.add(bound);
                    build = computeBall(list, i2, list2);
                    // Removes the point added above, so the caller's support list is unchanged
                    // after the recursive call.
                    list2.remove(list2.size() - 1);
                    // Shifts entries 0 to i2-1 right by one and puts the outside point first; [a,
                    // b, c] with c outside becomes [c, a, b].
                    for (int i3 = i2; i3 > 0; i3--) {
                        list.set(i3, list.get(-1 + i3));
                    }
                    list.set(0, bound);
                }
            }
        }
        return build;
    }

    @Override // app.ui.Zipper
    public EnclosingBall<S, P> enclose(Iterable<P> iterable) {
        if (iterable != null && iterable.iterator().hasNext()) {
            P first = iterable.iterator().next();
            List<P> candidates = new ArrayList<>(first.getSpace().getDimension() + 1);
            List<P> support = new ArrayList<>(first.getSpace().getDimension() + 1);
            candidates.add(first);
            EnclosingBall<S, P> ball = computeBall(candidates, candidates.size(), support);
            while (true) {
                Bound<S> center = ball.center;
                // Find the point farthest from the current center.
                P farthest = null;
                // Because the start value is below zero, the first point seen becomes the farthest
                // whenever its distance is nonnegative.
                double maxDistance = -1.0;
                for (P point : iterable) {
                    double distance = point.distanceTo(center);
                    if (distance > maxDistance) {
                        farthest = point;
                        maxDistance = distance;
                    }
                }
                if (ball.contains(farthest, this.tolerance)) {
                    return ball;
                }
                support.clear();
                support.add(farthest);
                EnclosingBall<S, P> next = computeBall(candidates, candidates.size(), support);
                if (next.radius < ball.radius) {
                    // A smaller ball after adding an outside point means the search is not making
                    // progress, so it aborts with RandomRuntimeException.
                    throw new RandomRuntimeException();
                }
                candidates.add(0, farthest);
                // Keeps only as many leading candidates as the new ball has support points; with 3
                // support points, [f, a, b, c] becomes [f, a, b].
                candidates.subList(next.support.length, candidates.size()).clear();
                ball = next;
            }
        }
        // A null or empty iterable yields the ball that the builder makes from an empty support.
        return this.regionBuilder.build(new ArrayList<>());
    }

    @Override // app.ui.Dispatcher
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10879:
                return enclose((Iterable) objArr[0]);
            default:
                return null;
        }
    }
}
