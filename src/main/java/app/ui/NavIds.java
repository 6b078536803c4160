package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NavIds {
    public static int ACTION_NAV_ARGS = R.id.action_nav_args;
    public static int CancelSetup = R.id.cancel_setup;
    public static int Continue = R.id.continue_res;
    public static int actionNotificationsNext = R.id.action_notifications_next;
    public static int action_from_settings_to_about = R.id.action_from_settings_to_about;
    public static int defaultActionId = R.id.defaultActionId;
    public static int defaultIndex = R.id.default_index;
    public static int nextDestination = R.id.next_destination;
    public static int pairToApp = R.id.pair_to_app;
    public static int screenArgsAction = R.id.screen_args_action;
    public static int share_tracker = R.id.share_tracker;
    public static int technicalAlertSettings = R.id.technical_alert_settings;
}
