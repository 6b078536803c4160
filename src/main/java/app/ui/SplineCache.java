/*
 * Caches spline point pairs by their number of points. computeSpline, supplied by a subclass,
 * fills arrayCache on a miss, and getDoubleSpline converts an entry from that cache to primitive
 * doubles kept in doubleCache. Both caches are read and written under this object's lock, and
 * double results are returned as fresh clones.
 */
package app.ui;

import java.util.Map;
import java.util.TreeMap;

public abstract class SplineCache<T extends Number> {
    /**
     * Holds the pairs from computeSpline, keyed by the length of their first array.
     */
    public final Map<Integer, DecompResult<T[], T[]>> arrayCache = new TreeMap();
    /**
     * Holds the double forms of arrayCache entries, keyed by the requested number of points.
     */
    public final Map<Integer, DecompResult<double[], double[]>> doubleCache = new TreeMap();

    public abstract DecompResult<T[], T[]> computeSpline(int numSpline);

    public DecompResult<T[], T[]> getSpline(int numSpline) {
        return (DecompResult) dispatch(563319, Integer.valueOf(numSpline));
    }

    // Reduces the operation code and runs the matching handler.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                int numSpline = ((Integer) args[0]).intValue();
                // Zero or a negative count is rejected before any cache lookup.
                if (numSpline <= 0) {
                    throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_POINTS, Integer.valueOf(numSpline));
                }
                DecompResult<double[], double[]> doubleSpline;
                synchronized (this) {
                doubleSpline = this.doubleCache.get(Integer.valueOf(numSpline));
                if (doubleSpline == null) {
                    // Java locks are reentrant, so this nested call can take the same lock again
                    // from inside this block.
                    DecompResult<T[], T[]> spline = getSpline(numSpline);
                    // The first array's length is used for both arrays because entries are only
                    // cached after both lengths are checked to be equal.
                    int numPoints = spline.first.length;
                    DecompResult<double[], double[]> doubleSpline2 = new DecompResult<>(new double[numPoints], new double[numPoints]);
                    for (int i = 0; i < numPoints; i++) {
                        doubleSpline2.first[i] = spline.first[i].doubleValue();
                        doubleSpline2.second[i] = spline.second[i].doubleValue();
                    }
                    doubleSpline = doubleSpline2;
                    this.doubleCache.put(Integer.valueOf(numSpline), doubleSpline2);
                }
                }
                // Hand out copies so callers cannot alter the cached arrays.
                return new DecompResult<>(doubleSpline.first.clone(), doubleSpline.second.clone());
            case 3:
                int numSpline2 = ((Integer) args[0]).intValue();
                synchronized (this) {
                    DecompResult<T[], T[]> spline2 = this.arrayCache.get(Integer.valueOf(numSpline2));
                    if (spline2 == null) {
                        spline2 = computeSpline(numSpline2);
                        if (spline2.first.length != spline2.second.length) {
                            throw new DimensionMismatchException(spline2.first.length, spline2.second.length);
                        }
                        // The entry is stored under the number of points actually produced, and
                        // the lookup below reads it back through getSpline. Example: a request for
                        // 5 that produces 5 points is stored under 5 and found on the second
                        // lookup.
                        this.arrayCache.put(Integer.valueOf(spline2.first.length), spline2);
                        spline2 = getSpline(numSpline2);
                    }
                    return spline2;
                }
            default:
                return null;
        }
    }

    public DecompResult<double[], double[]> getDoubleSpline(int numSpline) {
        return (DecompResult) dispatch(342890, Integer.valueOf(numSpline));
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
