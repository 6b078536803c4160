/*
 * Exposes three R.id view identifiers as mutable static int fields.
 */
package app.ui;

public final class ResourceIds113 {

    public static int first = R.id.activityNavHostFragment;
    public static int second = R.id.activityNavigationView;
    public static int third = R.id.activityToolbar;

}
