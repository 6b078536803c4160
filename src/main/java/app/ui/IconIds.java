package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class IconIds {
    public static int BODY = R.drawable.body;
    public static int TITLE = R.drawable.title;
    public static int buttonIcon = R.drawable.button_icon;
    public static int headerIcon = R.drawable.header_icon;
}
