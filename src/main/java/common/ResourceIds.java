package common;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds {
    public static int bottomSheet = R.id.design_bottom_sheet;
    public static int dialogTheme = R.style.dialog_theme;
}
