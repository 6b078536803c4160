/*
 * Orders DoublePoint items by their x coordinate, ascending when goal is MINIMIZE and descending
 * otherwise, with null items placed after non-null ones. Both compare overloads hand a fixed case
 * id and the two items to dispatch, which picks a branch by remainder.
 */
package app.ui;

import java.util.Comparator;

public class ItemComparator implements Comparator {

    private Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 1:
                app.ui.DoublePoint o1 = (app.ui.DoublePoint) arguments[0];
                app.ui.DoublePoint o2 = (app.ui.DoublePoint) arguments[1];
                // Nulls sort last: null against non-null gives 1, non-null against null gives -1,
                // and two nulls are equal.
                if (o1 == null) {
                    return o2 == null ? 0 : 1;
                } else if (o2 == null) {
                    return -1;
                }
                double v1 = o1.x;
                double v2 = o2.x;
                // For example, x values 1.0 and 2.0 give -1 under MINIMIZE and 1 otherwise;
                // Double.compare also gives NaN and signed zeros a fixed order.
                return goal == app.ui.ActivityScope.MINIMIZE ? Double.compare(v1, v2) : Double.compare(v2, v1);
            case 1174:
                return compare((app.ui.DoublePoint) arguments[0], (app.ui.DoublePoint) arguments[1]);
        }
        return null;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (int) (Integer) dispatch(539998, o1, o2);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }

    public final MultiStartOptimizer2 optimizer;
    public final app.ui.ActivityScope goal;
 
    public ItemComparator(MultiStartOptimizer2 optimizer, app.ui.ActivityScope goal) {
        this.optimizer = optimizer;
        this.goal = goal;
    }
    public int compare(DoublePoint o1, DoublePoint o2) {
        return (int) (Integer) dispatch(1126633, o1, o2);
    }
}
