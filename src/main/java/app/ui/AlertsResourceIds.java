/*
 * Holds three mutable static integer resource ids for alerts views.
 */
package app.ui;

/** Resource ids. */
public final class AlertsResourceIds {

    public static int titleId = 2131296256;
    public static int subtitleId = 2131296257;
    public static int buttonId = 2131296258;
}
