/*
 * Orders Candidate objects by primary value and then secondary value, using
 * Precision2.compareWithEpsilon with the skyline's epsilon for both. compare unboxes the Integer
 * that runCase produces.
 */
package app.ui;

import java.util.Comparator;

public class ResultComparator implements Comparator {
    public final CandidateSkyline skyline;

    public ResultComparator(CandidateSkyline voronoiDiagram) {
        this.skyline = voronoiDiagram;
    }

    private Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174: {
                Candidate f0 = (Candidate) args[0];
                Candidate f1 = (Candidate) args[1];
                // Epsilon is read on each comparison, so a change on the skyline affects later
                // comparisons.
                double up = this.skyline.getEpsilon();
                int compWithEps = Precision2.compareWithEpsilon(f0.getPrimary(), f1.primary, up);
                // Only a zero result on the primary values falls through to the secondary values,
                // which are compared with the same epsilon.
                if (compWithEps == 0) {
                    return Integer.valueOf(Precision2.compareWithEpsilon(f0.secondary, f1.secondary, up));
                }
                return Integer.valueOf(compWithEps);
            }
            default:
                return null;
        }
    }

    @Override // java.util.Comparator
    public int compare(Object candidate, Object candidate2) {
        // Unboxing throws NullPointerException if runCase took its default branch and returned
        // null.
        return ((Integer) runCase(380800, candidate, candidate2)).intValue();
    }

    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
