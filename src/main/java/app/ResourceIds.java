package app;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds {
    public static int alerts_units_picker_detail_text = R.string.alerts_units_picker_detail_text;
    public static int alerts_units_picker_title = R.string.alerts_units_picker_title;
    public static int theme = R.style.theme;
    public static int themeResId = R.style.theme_res_id;
    public static int themeResource = R.style.theme_resource;
}
