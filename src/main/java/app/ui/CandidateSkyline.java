/*
 * Builds a hull-like boundary over a collection of Candidate points, in the manner of a monotone
 * chain. The points are copied and sorted with ResultComparator, then one chain is built walking
 * forward and another walking backward, with addCandidate trimming each chain as points arrive.
 * The superclass supplies threshold and keepsTies, which decide how near points and collinear
 * points are treated. Public overrides send fixed selectors to handle, and selectors not matched
 * here fall through to the superclass dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CandidateSkyline extends CollectionBuilder {
    // Removes trailing entries that lie on the positive side of the new point, then appends it.
    private final void addCandidate(Candidate candidate, List<Candidate> list) {
        // d is the tolerance: points closer than d count as the same point, and a signed line
        // value smaller than d in magnitude counts as collinear.
        double d = this.threshold();
        // With a single entry there is no line yet, so only the near-duplicate test applies.
        if (list.size() == 1 && list.get(0).distanceTo(candidate) < d) {
            return;
        }
        while (list.size() >= 2) {
            int n = list.size();
            Candidate candidate2 = list.get(n - 2);
            int n2 = n - 1;
            Candidate candidate3 = list.get(n2);
            double d2 = new Line(candidate2, candidate3, d).evaluate(candidate);
            // For a point collinear within tolerance, the point is dropped if it lies within d of
            // either of the last two entries.
            if (MathUtils3.abs(d2) < d) {
                double d4 = candidate2.distanceTo(candidate);
                if (d4 < d) return;
                if (candidate3.distanceTo(candidate) < d) return;
                double d3 = candidate2.distanceTo(candidate3);
                // When ties are kept, the point goes in before the last entry if it is closer to
                // the second-to-last than the last one is, and otherwise after it. For example, d4
                // = 1.0 and d3 = 2.0 insert it at index n - 1.
                if (this.keepsTies()) {
                    int n3 = d4 < d3 ? n2 : n;
                    list.add(n3, candidate);
                    return;
                } else {
                    // Without ties, the point replaces the last entry only when it lies farther
                    // from the second-to-last; otherwise it is dropped.
                    if (!(d4 > d3)) return;
                    list.remove(n2);
                    list.add(candidate);
                }
                return;
            }
            // A value of zero or below, outside tolerance, stops the popping, and the point is
            // appended.
            if (!(d2 > 0.0)) break;
            list.remove(n2);
        }
        list.add(candidate);
    }

    private final Object handle(int n, Object ... objectArray) {
        Object object;
        int selector = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (selector) {
            case 2: {
                // Cases 2 and 3 return the superclass values directly, so these calls do not
                // re-enter the overriding threshold and keepsTies.
                return super.threshold();
            }
            case 3: {
                return super.keepsTies();
            }
            case 11619: {
                return super.toPolygon((Collection)objectArray[0]);
            }
            case 1: {
                int n2;
                Collection collection = (Collection)objectArray[0];
                // Works on a sorted copy, so the caller's collection keeps its own order and
                // contents.
                ArrayList<Candidate> arrayList = new ArrayList<Candidate>(collection);
                Collections.sort(arrayList, new ResultComparator(this));
                ArrayList<Candidate> arrayList2 = new ArrayList<Candidate>();
                for (Candidate candidate : arrayList) {
                    this.addCandidate(candidate, arrayList2);
                }
                ArrayList<Candidate> arrayList3 = new ArrayList<Candidate>();
                // Walking the same sorted list backward builds the other chain from the opposite
                // end.
                for (n2 = arrayList.size() - 1; n2 >= 0; --n2) {
                    this.addCandidate(arrayList.get(n2), arrayList3);
                }
                ArrayList<Candidate> arrayList4 = new ArrayList<Candidate>(arrayList2.size() + arrayList3.size() - 2);
                object = arrayList4;
                n2 = 0;
                // Each chain's last point is the other chain's first point, so dropping the last
                // element of both chains avoids listing the two end points twice.
                while (n2 < arrayList2.size() - 1) {
                    arrayList4.add(arrayList2.get(n2));
                    ++n2;
                }
                for (int i = 0; i < arrayList3.size() - 1; ++i) {
                    arrayList4.add(arrayList3.get(i));
                }
                // With a single distinct point, both chains hold only that point and the trimming
                // leaves nothing, so the point is added back here.
                if (arrayList4.isEmpty()) {
                    if (arrayList2.isEmpty()) break;
                    arrayList4.add(arrayList2.get(0));
                }
                break;
            }
            default: {
                return super.dispatch(selector, objectArray);
            }
        }
        return object;
    }

    public CandidateSkyline(boolean bl, double d) {
        super(bl, d);
    }

    @Override
    public double threshold() {
        return (Double)this.handle(477596, new Object[0]);
    }

    @Override
    public boolean keepsTies() {
        return (Boolean)this.handle(232677, new Object[0]);
    }

    public CandidateSkyline(boolean bl) {
        super(bl);
    }

    @Override
    public Collection<Candidate> hull(Collection<Candidate> collection) {
        return (Collection)this.handle(563317, collection);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    @Override
    public ConvexPolygon toPolygon(Collection collection) {
        return (ConvexPolygon)this.handle(513705, collection);
    }

    public CandidateSkyline() {
        this(false);
    }
}
