/*
 * Holds a fixed-length double array with a timestamp, and allows lock-free replacement when the
 * current contents match an expected array. Replacement compares element by element rather than by
 * reference, then swaps the reference atomically to a copy of the new array. It counts attempts
 * whose contents matched and swaps that succeeded. Readers always get copies, and all public
 * methods go through a selector-driven handle.
 */
package app.ui;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class VersionedDoubleArray implements Serializable {

    public static final long serialVersionUID = 20130207L;

    public final long timestamp;

    public final int length;

    /**
     * Only whole-array swaps happen; stored arrays are never mutated in place, because every write
     * and read clones.
     */
    public final AtomicReference<double[]> values;

    /**
     * Counts compare-and-set calls whose expected contents matched, whether or not the swap then
     * succeeded.
     */
    public final AtomicLong attempts = new AtomicLong(0L);

    public final AtomicLong updates = new AtomicLong(0L);

    public VersionedDoubleArray(final long timestamp, final double[] values) {
        this.timestamp = timestamp;
        this.length = values.length;
        // Cloning means later writes to the caller's array do not change the stored values; length
        // is fixed here.
        this.values = new AtomicReference<>(values.clone());
    }

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                double[] dArr = (double[]) objArr[0];
                double[] dArr2 = (double[]) objArr[1];
                // Only the new array's length is checked against the fixed length; a mismatch
                // throws DimensionMismatchException.
                if (dArr2.length == this.length) {
                    double[] dArr3 = this.values.get();
                    if (arraysEqual(dArr3, dArr)) {
                        this.attempts.incrementAndGet();
                        // The contents can match and still fail here if another thread swapped the
                        // reference after get(). Example: stored {1,2}, expected {1,2}, updated
                        // {3,4} with no race gives attempts 1, updates 1 and true.
                        if (this.values.compareAndSet(dArr3, dArr2.clone())) {
                            this.updates.incrementAndGet();
                            obj = true;
                            break;
                        } else {
                            obj = false;
                            break;
                        }
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    throw new DimensionMismatchException(dArr2.length, this.length);
                }
            case 2:
                obj = (double[]) this.values.get().clone();
                break;
            case 3:
                obj = Long.valueOf(this.attempts.get());
                break;
            case 4:
                obj = Long.valueOf(this.updates.get());
                break;
            case 5:
                obj = Integer.valueOf(this.length);
                break;
            case 7:
                double[] dArr4 = (double[]) objArr[0];
                double[] dArr5 = (double[]) objArr[1];
                if (dArr5.length != this.length) {
                    throw new DimensionMismatchException(dArr5.length, this.length);
                } else {
                    obj = true;
                    // (i3 & 1) + (i3 | 1) equals i3 + 1, so every index is visited; the loop stops
                    // at the first pair that Precision2.equalsExact rejects.
                    for (int i3 = 0; i3 < this.length; i3 = (i3 & 1) + (i3 | 1)) {
                        if (!Precision2.equalsExact(dArr4[i3], dArr5[i3])) {
                            obj = false;
                            break;
                        }
                    }
                    break;
                }
            case 8:
                // This case throws unconditionally.
                throw new IllegalStateException();
            case 9:
                // Substitutes a SampleBatch holding the timestamp and the current array.
                obj = new SampleBatch(this.timestamp, this.values.get());
                break;
            default:
                return null;
        }
        return obj;
    }

    private Object writeReplace() {
        return handle(489849);
    }

    private void readObject(final ObjectInputStream in) {
        handle(612308, in);
    }

    private boolean arraysEqual(
        final double[] a1,
        final double[] a2
    ) {
        return (boolean) handle(1053163, a1, a2);
    }

    public int getLength() {
        return (int) handle(624551);
    }

    public boolean compareAndSet(final double[] expected, final double[] updated) {
        return (boolean) handle(269413, expected, updated);
    }

	public Object dispatch(int i, Object... objArr) {
		return handle(i, objArr);
	}

	public long getAttempts() {
		return (long) handle(747009);
	}

	public long getUpdates() {
		return (long) handle(551074);
	}

	public double[] getValues() {
		return (double[]) handle(698024);
	}

}
