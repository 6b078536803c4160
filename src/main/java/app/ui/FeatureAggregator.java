/*
 * Holds a VectorOperation strategy and reduces a SerializableList of vector-like items to one
 * DoubleArraySource. aggregate forwards a fixed key to dispatchInternal, and the switch on the
 * reduced key picks the averaging branch. That branch returns null for an empty list and returns
 * the stored value directly when the list is a ValueWrapper6. Otherwise it averages the items
 * element by element. Subclasses supply computeScalar for a list of such lists.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class FeatureAggregator<T extends DoubleArraySource> {
    /**
     * Set once by a constructor; the no-argument constructor supplies a new VectorOps.
     */
    public final VectorOperation strategy;

    public abstract double computeScalar(List<? extends SerializableList<T>> list);

    public FeatureAggregator() {
        this(new VectorOps());
    }

    public FeatureAggregator(VectorOperation vectorOperation) {
        this.strategy = vectorOperation;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public DoubleArraySource aggregate(SerializableList<T> serializableList) {
        return (DoubleArraySource) dispatchInternal(61231, serializableList);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                SerializableList serializableList = (SerializableList) objArr[0];
                List list = serializableList.items;
                // An empty list yields null rather than a zero-length vector.
                if (list.isEmpty()) {
                    return null;
                }
                boolean z = serializableList instanceof ValueWrapper6;
                if (z) {
                    return ((ValueWrapper6) serializableList).value;
                }
                // Element-wise mean of all item vectors
                double[] doubleArray = ((DoubleArraySource) list.get(0)).toDoubleArray();
                // The first item's length fixes the output size, and each later item is read only
                // up to that length: a longer item's extra entries are ignored, and a shorter one
                // throws ArrayIndexOutOfBoundsException.
                int length = doubleArray.length;
                double[] dArr = new double[length];
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    double[] doubleArray2 = ((DoubleArraySource) it.next()).toDoubleArray();
                    for (int i2 = 0; i2 < length; i2++) {
                        dArr[i2] = dArr[i2] + doubleArray2[i2];
                    }
                }
                // Example: items [1, 2] and [3, 6] sum to [4, 8], and dividing by a size of 2
                // gives [2, 4].
                int size = list.size();
                for (int i3 = 0; i3 < length; i3++) {
                    dArr[i3] = dArr[i3] / size;
                }
                return new DoubleArrayWrapper(dArr);
            default:
                return null;
        }
    }
}
