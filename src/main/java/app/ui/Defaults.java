package app.ui;

public class Defaults {
    public static String defaultText = "";
    public static double defaultValue = 0.0;
    // directions' int argument defaults (values not in the tree: 0, like NavArgDefaults)
    public static int DEFAULT_COUNT;
    public static int defaultPosition;
}
