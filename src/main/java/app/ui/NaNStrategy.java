package app.ui;

/** How NaN values in the data are treated when ranking or selecting. */
public enum NaNStrategy {
    /** NaN is taken for the smallest value. */
    MINIMAL,
    /** NaN is taken for the largest value. */
    MAXIMAL,
    /** NaN values are left out. */
    REMOVED,
    /** NaN values keep their place. */
    FIXED,
    /** A NaN value is an error. */
    FAILED
}
