package common;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class StyleIds {
    public static int themeEditAlertSoundDialog = R.style.theme_edit_alert_sound_dialog;
}
