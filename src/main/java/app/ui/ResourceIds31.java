/*
 * Holds three navigation item ids read from R.id, kept in mutable static fields.
 */
package app.ui;

public final class ResourceIds31 {
    public static int firstId = R.id.nav_command_history;
    public static int secondId = R.id.nav_start_delivery;
    public static int thirdId = R.id.nav_history;
}
