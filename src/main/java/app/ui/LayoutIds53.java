package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class LayoutIds53 {
    public static int itemViewLayout = R.layout.item_view_layout;
    public static int logInsulinLayout = R.layout.log_insulin_layout;
}
