package app.ui;

/**
 * Default values of navigation arguments, read by the Args and Directions classes as static ints
 * when a caller or a Bundle gives no value. Their values are not in the tree, so each holds the
 * int default of 0. The fields are not final, like those of ResourceIds97 and DefaultValues.
 */
public final class NavArgDefaults {
    public static int DEFAULT_COUNT;
    public static int DEFAULT_ID;
    public static int DEFAULT_INT_ARG;
    public static int DEFAULT_LEVEL;
    public static int INT_ARG;
    public static int defaultTitleId;
    public static int defaultValue;
    public static int requestCode;

    private NavArgDefaults() {
    }
}
