package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds69 {
    public static int DIALOG_THEME = R.style.dialog_theme;
    public static int ReloginDialogTheme = R.style.relogin_dialog_theme;
    public static int THEME = R.style.theme;
    public static int TITLE_A = R.string.title_a;
    public static int TITLE_B = R.string.title_b;
    public static int alertDialogTheme = R.style.alert_dialog_theme;
    public static int bottomSheetDialogTheme = R.style.bottom_sheet_dialog_theme;
    public static int bottomSheetTheme = R.style.bottom_sheet_theme;
    public static int defaultValue = R.style.default_value;
    public static int dialogStyle = R.style.dialog_style;
    public static int dialogTheme = R.style.dialog_theme;
    public static int pens_redesign_cancel_setup_button = R.string.pens_redesign_cancel_setup_button;
    public static int pens_redesign_dialog_cancel_setup_continue_button = R.string.pens_redesign_dialog_cancel_setup_continue_button;
    public static int pens_redesign_g7_continue_setup_button = R.string.pens_redesign_g7_continue_setup_button;
    public static int style = R.style.style;
    public static int styleId = R.style.style_id;
    public static int theme = R.style.theme;
    public static int themeId = R.style.theme_id;
    public static int timeLossTheme = R.style.time_loss_theme;
    public static int timePickerTheme = R.style.time_picker_theme;
}
