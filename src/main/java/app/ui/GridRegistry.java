package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class GridRegistry {
    public static int ACTION_NEXT_SCREEN_TO_DEVICE_VERIFICATION = R.id.action_next_screen_to_device_verification;
}
