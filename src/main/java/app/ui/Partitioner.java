package app.ui;

/** Chooses the pivot of a range of values for a selection. */
public interface Partitioner {
    /** Index in [begin, end) of the pivot for the values in that range. */
    int choosePivot(double[] values, int begin, int end);
}
