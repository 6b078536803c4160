/*
 * Orders DoubleArrayHolder2 entries by their double value, in the direction set by the owner's
 * options goal. compare and compareEntries both enter compareDispatch. One branch casts its
 * objects and re-enters through compareEntries; another handles nulls and does the comparison.
 */
package app.ui;

import java.util.Comparator;

public class ObjectiveComparator implements Comparator {
    public final SortableItemBuffer owner;

    public ObjectiveComparator(SortableItemBuffer owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object entry1, Object entry2) {
        return ((Integer) compareDispatch(735934, entry1, entry2)).intValue();
    }

    public int compareEntries(DoubleArrayHolder2 entry1, DoubleArrayHolder2 entry2) {
        return ((Integer) compareDispatch(991927, entry1, entry2)).intValue();
    }

    public Object dispatch(int code, Object... args) {
        return compareDispatch(code, args);
    }

    private Object compareDispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                DoubleArrayHolder2 entry1 = (DoubleArrayHolder2) args[0];
                DoubleArrayHolder2 entry2 = (DoubleArrayHolder2) args[1];
                // Nulls sort after non-null entries: null against a value gives 1, a value against
                // null gives -1, and two nulls give 0.
                if (entry1 == null) {
                    return Integer.valueOf(entry2 == null ? 0 : 1);
                }
                if (entry2 == null) {
                    return -1;
                }
                // getValue must return a Double, or the cast fails.
                double v1 = ((Double) entry1.getValue()).doubleValue();
                double v2 = ((Double) entry2.getValue()).doubleValue();
                // MINIMIZE sorts ascending and any other goal sorts descending. Values 2.0 and 5.0
                // give -1 under MINIMIZE and 1 otherwise.
                return Integer.valueOf(this.owner.options.goal == OptimizationGoal.MINIMIZE
                        ? Double.compare(v1, v2)
                        : Double.compare(v2, v1));
            }
            case 1174:
                Object entry1 = args[0];
                Object entry2 = args[1];
                return Integer.valueOf(compareEntries((DoubleArrayHolder2) entry1, (DoubleArrayHolder2) entry2));
            default:
                return null;
        }
    }
}
