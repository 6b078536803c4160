package app.ui;

/**
 * Distance between two points given by their coordinates.
 */
public interface VectorOperation {
    double distance(double[] a, double[] b);

    /** Keyed entry: an implementation that holds none answers null. */
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
