package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NavActionIds {
    public static int ACTION = R.id.action;
    public static int ALERT_TYPE = R.id.alert_type;
    public static int GLUCOSE_DIRECTIONS = R.id.glucose_directions;
    public static int INSULIN_ACTION_SCREEN = R.id.insulin_action_screen;
    public static int NAV_ARGS_ACTION = R.id.nav_args_action;
    public static int PEN_SETUP_ACTION = R.id.pen_setup_action;
    public static int TO_FLOW = R.id.to_flow;
    public static int actionCancelPenOnboarding = R.id.action_cancel_pen_onboarding;
    public static int actionId = R.id.action_id;
    public static int actionReviewInvitation = R.id.action_review_invitation;
    public static int alertProfileAction = R.id.alert_profile_action;
    public static int alertProfileToDelaySetting = R.id.alert_profile_to_delay_setting;
    public static int alternateAction = R.id.alternate_action;
    public static int conflictDialogAction = R.id.conflict_dialog_action;
    public static int defaultAction = R.id.default_action;
    public static int editInviteActionId = R.id.edit_invite_action_id;
    public static int eventsAction = R.id.events_action;
    public static int otherInviteActionId = R.id.other_invite_action_id;
    public static int penTypeAction = R.id.pen_type_action;
    public static int soundSetting = R.id.sound_setting;
    public static int soundSettingAction = R.id.sound_setting_action;
    public static int syncDosesDefault = R.id.sync_doses_default;
    public static int syncDosesGlucoseTab = R.id.sync_doses_glucose_tab;
    public static int uomSetupAction = R.id.uom_setup_action;
}
