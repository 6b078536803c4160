package common;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ColorIds {
    public static int darkStatusBar = R.color.dark_status_bar;
    public static int defaultStatusBar = R.color.default_status_bar;
    public static int highlightStatusBar = R.color.highlight_status_bar;
}
