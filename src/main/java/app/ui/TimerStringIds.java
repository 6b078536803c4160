package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class TimerStringIds {
    public static int labelDisabled = R.string.label_disabled;
    public static int labelEnabled = R.string.label_enabled;
    public static int labelUpdated = R.string.label_updated;
    public static int saveDisabled = R.string.save_disabled;
    public static int saveEnabled = R.string.save_enabled;
}
