/*
 * Wraps a double array as an Aggregator whose Object overrides and Aggregator methods all funnel
 * into one private switch keyed by a seed-reduced id. Equality and hashing use the array contents,
 * not the array reference, and averaging builds a new vector of element-wise means over a
 * collection. The constructor keeps the array it is given, so a caller that later writes to that
 * array also changes this vector's equality and hash.
 */
package app.ui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/**
 * A vector of doubles that can be compared, measured against another vector and averaged.
 */
@Deprecated
public class DoubleArrayVector implements Aggregator, Serializable {

    public static final long serialVersionUID = 8026472786091227632L;

    public final double[] values;

    public DoubleArrayVector(double[] values) {
        this.values = values;
    }

    private Object invoke(int id, Object... params) {
        Object retval = null;
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 1930:
                final Object p0 = params[0];
                // A null or non-vector argument yields false before any cast, so equals does not
                // throw for foreign types.
                if (!(p0 instanceof DoubleArrayVector)) {
                    retval = (false);
                    break;
                }
                {
                    final double[] other = ((DoubleArrayVector) p0).values;
                    retval = (Arrays.equals(values, other));
                }
                break;
            case 5601:
                retval = (Arrays.hashCode(values));
                break;
            case 9584:
                retval = (Arrays.toString(values));
                break;
            case 11278:
                final Object p1 = params[0];
                // Unlike the equality case, this cast is unchecked, so an argument that is not a
                // vector throws ClassCastException.
                final double[] other = ((DoubleArrayVector) p1).values;
                retval = (CardDialogs.addVectors(values, other));
                break;
            case 12149:
                final Object p2 = params[0];
                final Collection<DoubleArrayVector> c = (Collection<DoubleArrayVector>) p2;
                // The result length follows this vector, so each vector in the collection needs at
                // least this many values or the indexing below throws.
                final int size = values.length;
                final double[] sums = new double[size];
                for (DoubleArrayVector vector : c) {
                    for (int i = 0; i < size; i++) {
                        sums[i] += vector.values[i];
                    }
                }
                // Each sum is divided by the collection size: for {1,2} and {3,6} the sums {4,8}
                // become {2,4}. An empty collection leaves zero sums divided by zero, so every
                // element is NaN.
                for (int i = 0; i < size; i++) {
                    sums[i] /= c.size();
                }
                retval = (new DoubleArrayVector(sums));
                break;
            default:
                return null;
        }
        return retval;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) invoke(981610, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(544425);
    }

    @Override
    public String toString() {
        return (String) invoke(536162);
    }

    @Override
    public double scalar(Object object) {
        return (Double) invoke(1199140, object);
    }

    @Override
    public Object callById(int id, Object... params) {
        return invoke(id, params);
    }

    @Override
    public Object average(Collection objects) {
        return invoke(967337, objects);
    }
}
