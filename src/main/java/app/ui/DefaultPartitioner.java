package app.ui;

import java.io.Serializable;

/** Pivot at the median of the first, middle and last values of the range. */
public class DefaultPartitioner implements Partitioner, Serializable {
    @Override
    public int choosePivot(double[] values, int begin, int end) {
        int last = end - 1;
        int middle = begin + (last - begin) / 2;
        double a = values[begin];
        double b = values[middle];
        double c = values[last];
        if (a < b) {
            return b < c ? middle : (a < c ? last : begin);
        }
        return a < c ? begin : (b < c ? last : middle);
    }

    /** The pivot this partitioner picks for length values from start. */
    public int partition(double[] values, int start, int length) {
        return choosePivot(values, start, start + length);
    }
}
