package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ErrorViewIds {
    public static int appBluetoothError = R.id.app_bluetooth_error;
    public static int appLocationError = R.id.app_location_error;
    public static int phoneBluetoothError = R.id.phone_bluetooth_error;
    public static int phoneLocationError = R.id.phone_location_error;
    public static int searchWasCanceledError = R.id.search_was_canceled_error;
}
