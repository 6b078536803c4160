/*
 * Orders DoubleArrayPair3 entries by a quadratic form. The values of each entry are turned into a
 * matrix, transformed by a matrix built from the source's data array, and the result r is scored
 * as r·(H r), where H is the source's solver matrix. Null entries sort after all non-null ones.
 */
package app.ui;

import java.util.Comparator;

public class ValueComparator8 implements Comparator {

    public final ItemSortList sortList;
    public final Matrix2 matrix;
    public final SquareMatrix helper;

    public ValueComparator8(ItemSortList adapter) {
        this.sortList = adapter;
        // The transform matrix and helper are taken once, when the comparator is built, and reused
        // for every comparison.
        this.matrix = new DenseMatrix3(sortList.source.getDataArray(), false);
        this.helper = sortList.source.getSolver();
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (Integer) dispatch(662458, o1, o2);
    }

    public int compare(DoubleArrayPair3 o1, DoubleArrayPair3 o2) {
        return (Integer) dispatch(893959, o1, o2);
    }

    private double value(DoubleArrayPair3 pair) {
        return (Double) dispatch(771501, pair);
    }

    // Each call is routed to its case by the code modulo a key-derived divisor.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 1: {
                DoubleArrayPair3 o1 = (DoubleArrayPair3) args[0];
                DoubleArrayPair3 o2 = (DoubleArrayPair3) args[1];
                if (o1 == null) {
                    // Nulls go last: compare(null, x) gives +1 and compare(x, null) gives -1.
                    return (o2 == null) ? 0 : +1;
                } else if (o2 == null) {
                    return -1;
                } else {
                    return Double.compare(value(o1), value(o2));
                }
            }
            case 3: {
                DoubleArrayPair3 pair = (DoubleArrayPair3) args[0];
                final DenseMatrix3 dense = new DenseMatrix3(pair.getValues(), false);
                final Matrix2 result = matrix
                        .transform(dense);
                // For example, with r = (1, 2) and H the identity, H r = (1, 2) and the score is
                // 1·1 + 2·2 = 5.
                return result
                        .dotProduct(helper.multiply(result));
            }
            case 1174: {
                return compare((DoubleArrayPair3) args[0], (DoubleArrayPair3) args[1]);
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
