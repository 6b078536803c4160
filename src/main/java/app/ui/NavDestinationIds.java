package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NavDestinationIds {
    public static int defaultDestination = R.id.default_destination;
    public static int warmUpEndingAlert = R.id.warm_up_ending_alert;
    public static int warmUpManager = R.id.warm_up_manager;
}
