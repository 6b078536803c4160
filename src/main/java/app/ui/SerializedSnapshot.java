/*
 * Serializable holder for a timestamp, a count, VersionedDoubleArray entries and a matrix of
 * longs. createReplacement builds a DependencyGraph from the same four fields through
 * dispatchSnapshot.
 */
package app.ui;

import java.io.Serializable;

public class SerializedSnapshot implements Serializable {

    /**
     * This constant is not named serialVersionUID, so Java serialization does not read it as the
     * stream version.
     */
    public static final long SERIAL_VERSION = 20130207L;

    public final long timestamp;
    public final int count;
    public final VersionedDoubleArray[] arrays;
    public final long[][] values;

    public SerializedSnapshot(long timestamp, int count, VersionedDoubleArray[] arrays, long[][] values) {
        this.timestamp = timestamp;
        this.count = count;
        // The arrays are stored by reference, so later changes made by the caller show through.
        this.arrays = arrays;
        this.values = values;
    }

    private Object createReplacement() {
        return dispatchSnapshot(722516);
    }

    private Object dispatchSnapshot(int id, Object... args) {
        // Only key 2 builds the DependencyGraph, and other keys return null.
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (key) {

            default:
                return null;
            case 2:

                return new DependencyGraph(this.timestamp, this.count, this.arrays, this.values);
        }
    }

    public Object dispatch(final int what, final Object... args) {
        return dispatchSnapshot( what, args);
    }
}
