package app.ui;

/** How a percentile is estimated from a sample. */
public enum EstimationType {
    /**
     * The p-th percentile of n values lies at position p(n + 1)/100 of the sorted values,
     * interpolated linearly between its neighbours and clamped to the smallest and largest value.
     */
    LEGACY;

    public double evaluate(double[] work, int[] pivots, double p, ArraySelector selector) {
        int n = work.length;
        double pos = p * (n + 1) / 100.0;
        double floor = Math.floor(pos);
        int index = (int) floor;
        if (pos < 1) {
            return selector.select(work, pivots, 0);
        }
        if (pos >= n) {
            return selector.select(work, pivots, n - 1);
        }
        double lower = selector.select(work, pivots, index - 1);
        double upper = selector.select(work, pivots, index);
        return lower + (pos - floor) * (upper - lower);
    }
}
