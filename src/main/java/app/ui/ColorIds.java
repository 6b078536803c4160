package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ColorIds {
    public static int BackgroundColor = R.color.background_color;
    public static int colorOnPrimary = R.color.color_on_primary;
    public static int colorPrimary = R.color.colorPrimary;
    public static int infoBoxBackground = R.color.info_box_background;
    public static int markerColor = R.color.marker_color;
    public static int normalColor = R.color.normal_color;
    public static int painfulColor = R.color.painful_color;
    public static int primaryColorId = R.color.primary_color_id;
    public static int progressTrack = R.color.progress_track;
    public static int statusActive = R.color.status_active;
    public static int statusAlert = R.color.status_alert;
    public static int statusSearching = R.color.status_searching;
    public static int toolbarNavigationText = R.color.toolbar_navigation_text;
    public static int topBarBackground = R.color.top_bar_background;
}
