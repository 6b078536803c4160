package app;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class Strings {
    public static int alertOff = R.string.alert_off;
    public static int alertOn = R.string.alert_on;
    public static int noInternetConnection = R.string.no_internet_connection;
    public static int resumeSharingSnackbar = R.string.resume_sharing_snackbar;
    public static int next = R.string.next;
    public static int saveChanges = R.string.save_changes;
}
