package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class DimenResourceIds {
    public static int backgroundSize = R.dimen.background_size;
    public static int focusOutlineWidth = R.dimen.focus_outline_width;
    public static int insetBottom = R.dimen.inset_bottom;
    public static int insetLeft = R.dimen.inset_left;
    public static int insetRight = R.dimen.inset_right;
    public static int insetTop = R.dimen.inset_top;
    public static int opacity = R.dimen.opacity;
    public static int outlineWidth = R.dimen.outline_width;
    public static int shadowSize = R.dimen.shadow_size;
}
