/*
 * Collects eighteen string resource ids in static fields: texts for secondary display bg range and
 * trend states, minutes-ago labels, and user, login and ad error messages.
 */
package app.ui;

public final class StringResIds3 {
    /**
     * These fields are not final, so readers get whatever value was last assigned rather than one
     * fixed when compiled.
     */
    public static int RES_A = R.string.secondary_display_bg_in_range;

    public static int RES_B = R.string.secondary_display_bg_low;

    public static int RES_C = R.string.secondary_display_bg_high;

    public static int RES_D = R.string.secondary_display_bg_no_data;

    public static int RES_E = R.string.secondary_display_bg_rapid_rise;

    /**
     * RES_F and RES_G hold the long and short forms of the minutes-ago text.
     */
    public static int RES_F = R.string.minutes_ago_long;

    public static int RES_G = R.string.minutes_ago;

    public static int RES_H = R.string.err_creating_user;

    public static int RES_I = R.string.secondary_display_bg_crossed_up;

    public static int RES_J = R.string.err_no_user;

    public static int RES_K = R.string.secondary_display_bg_trend_flat;

    public static int RES_L = R.string.secondary_display_bg_rising;

    public static int RES_M = R.string.err_fetching_user_non_existing;

    public static int RES_N = R.string.err_logging_in;

    public static int RES_O = R.string.err_fetching_ads;

    public static int RES_P = R.string.secondary_display_bg_trend_falling;

    public static int RES_Q = R.string.secondary_display_bg_trend_rising;

    public static int RES_R = R.string.secondary_display_bg_falling;
}
