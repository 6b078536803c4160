package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NavigationIds {
    public static int ACTION_ID = R.id.action_id;
    public static int actionHelp = R.id.action_help;
    public static int actionId = R.id.action_id;
    public static int alertSettingsAction = R.id.alert_settings_action;
    public static int defaultDestination = R.id.default_destination;
    public static int g7_pens_novo_nordisk_review_consents = R.id.g7_pens_novo_nordisk_review_consents;
    public static int nav_share_review_invitation = R.id.nav_share_review_invitation;
    public static int navigateAction = R.id.navigate_action;
    public static int popUpToDestination = R.id.pop_up_to_destination;
    public static int reviewInvitationAction = R.id.review_invitation_action;
    public static int stopSensorDirections = R.id.stop_sensor_directions;
}
