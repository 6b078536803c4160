/*
 * Thins a set of candidate points by keeping only those outside a polygon spanned by their
 * extremes. It takes the points with minimum y, maximum x, maximum y and minimum x, in that order,
 * drops duplicate corners, and keeps each point that isInteriorPoint does not place inside that
 * polygon. Inputs of fewer than four points, or with fewer than three distinct corners, come back
 * unchanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HullPointFilter {

    /**
     * Removes interior points from a Collection
     *
     * @param winners collection to filter hull
     * @return winner candidates filtered for hull
     */
    public static Collection<Candidate> filterHull(Collection<Candidate> winners) {
        return (Collection<Candidate>) dispatchStatic(306153, winners);
    }

    /**
     * Compares the sign of test.cross for each consecutive corner pair, wrapping from the last
     * corner back to the first, with the sign from the first pair. Any opposite sign means
     * outside. A zero product or a match with a corner counts as inside.
     */
    public static boolean isInteriorPoint(Candidate test, List<Candidate> corner) {
        Candidate c1 = corner.get(0);
        Candidate c2 = corner.get(1);

        if (test.equals(c1) || test.equals(c2)) {
            return true;
        }

        double d1 = test.cross(c1, c2);

        int size = corner.size();
        for (int i2 = 2; i2 <= size; i2++) {
            Candidate c3 = corner.get(i2 == size ? 0 : i2);
            if (test.equals(c2) || test.equals(c3)) {
                return true;
            }

            double d2 = test.cross(c2, c3);
            if (d2 * d1 < 0) {
                return false;
            }
            c2 = c3;
        }
        return true;
    }

    public static Object dispatchStatic(int action, Object... args) {
        Candidate maxx = null;
        Candidate minx = null;
        Candidate maxy = null;
        Candidate miny = null;

        // Only one case exists, and every other remainder returns null.
        switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                Collection<Candidate> winners = (Collection<Candidate>) args[0];
                int n = 0;
                for (Candidate candidate : winners) {
                    // Strict comparisons keep the first candidate seen when several share an
                    // extreme coordinate.
                    if (minx == null || candidate.x < minx.x) {
                        minx = candidate;
                    }
                    if (maxx == null || candidate.x > maxx.x) {
                        maxx = candidate;
                    }
                    if (miny == null || candidate.y < miny.y) {
                        miny = candidate;
                    }
                    if (maxy == null || candidate.y > maxy.y) {
                        maxy = candidate;
                    }
                    n += 1;
                }
                if (n >= 4) {
                    Candidate[] hullCandidates = new Candidate[]{miny, maxx, maxy, minx};
                    List<Candidate> uniqueHullNodes = new ArrayList<>();
                    for (int i = 0; i < hullCandidates.length; i++) {
                        Candidate c = hullCandidates[i];
                        if (!uniqueHullNodes.contains(c)) {
                            uniqueHullNodes.add(c);
                        }
                    }
                    // With five points whose extremes are four distinct points and a fifth in the
                    // middle, the hull holds the four corners and the middle one is dropped.
                    // Corners match themselves in isInteriorPoint, so they are not added twice.
                    if (uniqueHullNodes.size() >= 3) {
                        ArrayList<Candidate> hull = new ArrayList<>(uniqueHullNodes);
                        for (Candidate candidate : winners) {
                            if (!isInteriorPoint(candidate, uniqueHullNodes)) {
                                hull.add(candidate);
                            }
                        }
                        winners = hull;
                    }
                }
                return winners;
        }
        return null;
    }
}
