package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class CommonResourceIds {
    public static int emptyStateText2 = R.string.empty_state_text2;
    public static int reportSettingsAltText = R.string.report_settings_alt_text;
}
