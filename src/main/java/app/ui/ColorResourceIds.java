package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ColorResourceIds {
    public static int COLOR_A = R.color.color_a;
    public static int COLOR_B = R.color.color_b;
    public static int COLOR_OFF = R.color.color_off;
    public static int COLOR_ON = R.color.color_on;
    public static int PRIMARY = R.color.primary;
    public static int SURFACE = R.color.surface;
    public static int Surface = R.color.surface;
    public static int axisLine = R.color.axis_line;
    public static int background = R.color.background;
    public static int badgeBackgroundColor = R.color.badge_background_color;
    public static int bodyText = R.color.body_text;
    public static int bottom_sheet_background = R.color.bottom_sheet_background;
    public static int cardBackground = R.color.card_background;
    public static int colorActive = R.color.color_active;
    public static int colorInactive = R.color.color_inactive;
    public static int containerColor = R.color.container_color;
    public static int defaultLabel = R.color.default_label;
    public static int dg_navy_8 = R.color.dg_navy_8;
    public static int dialogNegativeButtonText = R.color.dialog_negative_button_text;
    public static int dialogPositiveButtonText = R.color.dialog_positive_button_text;
    public static int divider = R.color.divider;
    public static int dividerColor = R.color.divider_color;
    public static int error = R.color.error;
    public static int invalidCountryBackground = R.color.invalid_country_background;
    public static int labelDefault = R.color.label_default;
    public static int labelFocused = R.color.label_focused;
    public static int linkColor = R.color.link_color;
    public static int negativeButton = R.color.negative_button;
    public static int negativeButtonText = R.color.negative_button_text;
    public static int outline = R.color.outline;
    public static int paintColor = R.color.paint_color;
    public static int placeholderColor = R.color.placeholder_color;
    public static int positiveButton = R.color.positive_button;
    public static int positiveButtonText = R.color.positive_button_text;
    public static int primary = R.color.primary;
    public static int primaryColor = R.color.primary_color;
    public static int primaryTextColor = R.color.primary_text_color;
    public static int saveDisabled = R.color.save_disabled;
    public static int saveEnabled = R.color.save_enabled;
    public static int secondaryColor = R.color.secondary_color;
    public static int sheetTint = R.color.sheet_tint;
    public static int statusBarDark = R.color.status_bar_dark;
    public static int statusBarDefault = R.color.status_bar_default;
    public static int statusBarLight = R.color.status_bar_light;
    public static int surface = R.color.surface;
    public static int textSecondary = R.color.text_secondary;
    public static int themeColor = R.color.theme_color;
    public static int thresholdLabel = R.color.threshold_label;
    public static int tintColor = R.color.tint_color;
    public static int toolbarBackground = R.color.toolbar_background;
    public static int topAppBarColor = R.color.top_app_bar_color;
    public static int topAppBarContainer = R.color.topAppBarContainer;
    public static int topBarBackground = R.color.top_bar_background;
    public static int topBarContainer = R.color.top_bar_container;
}
