package app.ui;

/**
 * Default values of navigation arguments, read by the Args and Directions classes as static ints
 * when a caller or a Bundle gives no value. Their values are not in the tree, so each holds the
 * int default of 0, as in DefaultValues and ResourceIds97.
 */
public final class ActivationDefaults {
    public static int defaultCount;
}
