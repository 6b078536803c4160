/*
 * Holds three R.id resource ids in mutable static fields set when the class loads.
 */
package app.ui;

public final class ResourceIds50 {

    public static int firstId = R.id._STARTING_POINT_;
    public static int secondId = R.id.window_content_controller;
    public static int thirdId = R.id.live_data_initialized_tag;
}
