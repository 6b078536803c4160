package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class IdResources {
    /** The navigation action to an alert's sound/vibrate setting (the urgent low settings pass it on). */
    public static int actionToAlertSound = R.id.action_to_alert_sound;
}
