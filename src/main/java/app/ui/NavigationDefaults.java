package app.ui;

/**
 * Default values of navigation arguments (the Directions classes' default parameters), read as static
 * ints like those of NavArgDefaults. Their values are not in the tree, so each holds the int default of 0.
 */
public final class NavigationDefaults {
    public static int DEFAULT_ARGUMENT;
    public static int DEFAULT_INT_ARGUMENT;
    public static int DEFAULT_SLEEP_DURATION;
    public static int RETRY_COUNT;
    public static int defaultUomType;
    public static int destinationId;
    public static int sensorIndex;

    private NavigationDefaults() {
    }
}
