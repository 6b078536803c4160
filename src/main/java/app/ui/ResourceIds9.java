package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds9 {
    public static int iconResId = R.drawable.icon_res_id;
    public static int statusIconResId = R.drawable.status_icon_res_id;
}
