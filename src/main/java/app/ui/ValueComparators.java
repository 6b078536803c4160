package app.ui;

import java.util.Comparator;

/**
 * Comparators for comparing {@link DistanceItem} instances.
 */
public class ValueComparators {

    /**
     * A {@link Comparator} that compares by distance.
     */
    public static final Comparator<DistanceItem> BY_VALUE = new ByValueComparator();

    public static int compare(final DistanceItem ppd1, final DistanceItem ppd2) {
        double d1 = ppd1.getDistance();
        double d2 = ppd2.getDistance();
        return Double.compare(d1, d2);
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 3:
                return compare((DistanceItem) params[0], (DistanceItem) params[1]);
            default:
                return null;
        }
    }

}
