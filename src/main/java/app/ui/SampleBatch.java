package app.ui;

import java.io.Serializable;

/**
 * Serializable pair of a timestamp and the sample values taken at it.
 */
public class SampleBatch implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    public static final long serialVersionUID = 20130207L;

    public final long timestamp;
    /**
     * The array is stored by reference, so later changes by the caller show through.
     */
    public final double[] samples;

    public SampleBatch(long timestamp, double[] samples) {
        this.timestamp = timestamp;
        this.samples = samples;
    }

    private Object snapshot() {
        return new VersionedDoubleArray(this.timestamp, this.samples);
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        if (id % (RandomSource.nextInt3() ^ 0xbe4e639f) == 2) {
            return snapshot();
        }
        return null;
    }
}
