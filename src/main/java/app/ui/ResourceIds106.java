package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds106 {
    public static int APP_BAR_BACKGROUND = R.drawable.app_bar_background;
    public static int COORDINATOR_BACKGROUND = R.drawable.coordinator_background;
    public static int activityIconId = R.drawable.activity_icon_id;
    public static int backgroundBottom = R.drawable.background_bottom;
    public static int backgroundTop = R.drawable.background_top;
    public static int deleteIconRes = R.drawable.delete_icon_res;
    public static int headerImage = R.drawable.header_image;
    public static int ic_arrow_down = R.drawable.ic_arrow_down;
    public static int ic_arrow_down_double = R.drawable.ic_arrow_down_double;
    public static int ic_arrow_down_triple = R.drawable.ic_arrow_down_triple;
    public static int ic_arrow_up = R.drawable.ic_arrow_up;
    public static int ic_arrow_up_double = R.drawable.ic_arrow_up_double;
    public static int ic_arrow_up_triple = R.drawable.ic_arrow_up_triple;
    public static int ic_line_arrow_right = R.drawable.ic_line_arrow_right;
    public static int iconEnd = R.drawable.icon_end;
    public static int iconMiddle = R.drawable.icon_middle;
    public static int iconRes = R.drawable.icon_res;
    public static int iconResource = R.drawable.icon_resource;
    public static int iconStart = R.drawable.icon_start;
    public static int labelIcon = R.drawable.label_icon;
    public static int manualDoseIconId = R.drawable.manual_dose_icon_id;
    public static int navigationIcon = R.drawable.navigation_icon;
    public static int penConnected = R.drawable.pen_connected;
    public static int penEventIconId = R.drawable.pen_event_icon_id;
    public static int penIcon = R.drawable.pen_icon;
    public static int resourceId2131230954 = R.drawable.res_2131230954;
    public static int resourceId2131231353 = R.drawable.res_2131231353;
    public static int resourceId2131231386 = R.drawable.res_2131231386;
    public static int resourceId2131231512 = R.drawable.res_2131231512;
    public static int resourceIdIcon = R.drawable.resource_id_icon;
    public static int sensorIcon = R.drawable.sensor_icon;
    public static int snackbar_icon = R.drawable.snackbar_icon;
    public static int toolbarNavigationIcon = R.drawable.toolbar_navigation_icon;
    public static int tooltipIcon = R.drawable.tooltip_icon;
}
