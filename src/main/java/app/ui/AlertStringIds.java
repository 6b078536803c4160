package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class AlertStringIds {
    public static int alertChannelName = R.string.alert_channel_name;
    public static int alert_edited = R.string.alert_edited;
    public static int disabled_ai_alerts = R.string.disabled_ai_alerts;
    public static int enabled_ai_alerts = R.string.enabled_ai_alerts;
    public static int recommended_alerts_disabled = R.string.recommended_alerts_disabled;
}
