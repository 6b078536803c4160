package app.ui;

/**
 * Default values of navigation arguments, read by the Directions classes as static ints when a
 * caller gives no value. Their values are not in the tree, so each holds the int default of 0, as
 * ResourceIds97 and DefaultValues hold theirs. The fields are not final, like those of the other
 * default-value classes.
 */
public final class DirectionDefaults {
    public static int DEFAULT_COUNT;
    public static int DEFAULT_POSITION;
    public static int count;
    public static int defaultIndex;
    public static int defaultTabIndex;
    public static int defaultValue;
    public static int penCount;
    public static int position;

    private DirectionDefaults() {
    }
}
