package app.ui;

/** Comparison of doubles. */
public final class Precision2 {
    private Precision2() {
    }

    /** Whether x and y are both NaN, or equal to within one ulp. */
    public static boolean equals(double x, double y) {
        if (Double.isNaN(x) || Double.isNaN(y)) {
            return Double.isNaN(x) && Double.isNaN(y);
        }
        return x == y || Math.abs(x - y) <= Math.ulp(x);
    }
}
