/*
 * Static holder for string resource ids: seven literal integers followed by ids read from R.string
 * when the class initializes. The fields are public, static and not final, so any code can
 * reassign them, and readers see whatever value was stored last.
 */
package app.ui;

public final class StringResourceIds {
    /**
     * These literal values are not linked to R.string, unlike the fields below, so they do not
     * follow changes to the resource table.
     */
    public static int appNameStringId = 2132083304;
    public static int stringId2 = 2132083305;
    public static int stringId3 = 2132083312;
    public static int stringId4 = 2132083741;
    public static int stringId5 = 2132083307;
    public static int stringId6 = 2132083310;
    public static int stringId7 = 2132083742;
    /**
     * From here on each id is copied from R.string at class initialization.
     */
    public static int SENSOR_LABEL_PRIMARY = R.string.sensor_label_primary;
    public static int appName = R.string.app_name;
    public static int titleText = R.string.title_text;
    public static int bodyText = R.string.body_text;
    public static int buttonText = R.string.button_text;
    public static int primaryButtonLabel = R.string.primary_button_label;
    public static int primaryButtonAlternateLabel = R.string.primary_button_alternate_label;
    public static int secondaryButtonLabel = R.string.secondary_button_label;
    public static int ICON_DESCRIPTION = R.string.icon_description;
    public static int textResourceId = R.string.text_resource_id;
    public static int iconContentDescription = R.string.icon_content_description;
    public static int SENSOR_LABEL_SECONDARY = R.string.sensor_label_secondary;
    public static int SENSOR_LABEL_TERTIARY = R.string.sensor_label_tertiary;
    public static int alertsInfoDescription1 = R.string.alerts_info_description1;
    public static int alertsInfoDescription2 = R.string.alerts_info_description2;
}
