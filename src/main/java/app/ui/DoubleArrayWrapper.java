/*
 * Holds a double array for serialization and comparison by content. equals, hashCode, toString and
 * getValues each route through one private dispatcher keyed by an integer id, whose cases compare,
 * hash, print or return the array.
 */
package app.ui;

import java.io.Serializable;
import java.util.Arrays;

public class DoubleArrayWrapper implements DoubleArraySource, Serializable {
    public static final long VERSION_ID = 3946024775784901369L;
    public final double[] values;

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to it show through
     * values, equals and hashCode.
     */
    public DoubleArrayWrapper(double[] doubles) {
        this.values = doubles;
    }

    /**
     * Widens each int to double exactly, so {1, -2} becomes {1.0, -2.0}; a null array throws
     * NullPointerException at ints.length.
     */
    public DoubleArrayWrapper(int[] ints) {
        this.values = new double[ints.length];
        for (int i = 0; i < ints.length; i++) {
            this.values[i] = (double) ints[i];
        }
    }

    @Override
    public double[] getValues() {
        return (double[]) BluetoothGatt(122084);
    }

    /**
     * The case is picked by the remainder of the id modulo a divisor formed from a fixed constant
     * and DispatchKey's seed; a remainder that hits no case returns null.
     */
    private Object BluetoothGatt(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 1930:
                Object obj = objArr[0];
                // instanceof also rejects null, so equals(null) is false, while subclass instances
                // are accepted and compared by their arrays.
                if (!(obj instanceof DoubleArrayWrapper)) {
                    return false;
                }
                return Boolean.valueOf(Arrays.equals(this.values, ((DoubleArrayWrapper) obj).values));
            case 5601:
                return Integer.valueOf(Arrays.hashCode(this.values));
            case 9584:
                return Arrays.toString(this.values);
            case 11870:
                return this.values;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) BluetoothGatt(246850, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) BluetoothGatt(115815)).intValue();
    }

    @Override
    public String toString() {
        return (String) BluetoothGatt(964772);
    }

    @Override
    public Object AppCompatActivity(int i, Object... objArr) {
        return BluetoothGatt(i, objArr);
    }
}
