/*
 * Mirrors a set of view ids from the application's R.id class as plain static ints, copied once
 * when this class is initialised.
 */
package ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ViewIds {
    /**
     * These fields are not final, so callers read them at run time rather than having them inlined
     * as compile-time constants, and an assignment anywhere would change the value every reader
     * sees.
     */
    public static int action_fab = com.fendaria.phoenix.R.id.action_fab;
    public static int bottom_fragment_container = com.fendaria.phoenix.R.id.bottom_fragment_container;
    public static int compose_footer = com.fendaria.phoenix.R.id.compose_footer;
    public static int compose_header = com.fendaria.phoenix.R.id.compose_header;
    public static int content_barrier = com.fendaria.phoenix.R.id.content_barrier;
    /**
     * Holds an int id here, whereas StatusHomeBinding has a field of the same name that holds a
     * View.
     */
    public static int divider = com.fendaria.phoenix.R.id.divider;
    public static int header_barrier = com.fendaria.phoenix.R.id.header_barrier;
    public static int header_image = com.fendaria.phoenix.R.id.header_image;
    public static int header_text = com.fendaria.phoenix.R.id.header_text;
    public static int info_container = com.fendaria.phoenix.R.id.info_container;
    public static int info_icon = com.fendaria.phoenix.R.id.info_icon;
    public static int info_text = com.fendaria.phoenix.R.id.info_text;
    public static int main_fragment_container = com.fendaria.phoenix.R.id.main_fragment_container;
    public static int middle_fragment_container = com.fendaria.phoenix.R.id.middle_fragment_container;
    public static int motion_layout = com.fendaria.phoenix.R.id.motion_layout;
    public static int overlay_card = com.fendaria.phoenix.R.id.overlay_card;
    public static int overlay_frame = com.fendaria.phoenix.R.id.overlay_frame;
    public static int overlay_icon = com.fendaria.phoenix.R.id.overlay_icon;
    public static int overlay_text = com.fendaria.phoenix.R.id.overlay_text;
    public static int page_indicator = com.fendaria.phoenix.R.id.page_indicator;
    public static int status_container = com.fendaria.phoenix.R.id.status_container;
    public static int status_icon = com.fendaria.phoenix.R.id.status_icon;
    public static int status_text = com.fendaria.phoenix.R.id.status_text;
    public static int top_fragment_container = com.fendaria.phoenix.R.id.top_fragment_container;
    /**
     * Every value is taken from the R class that this build links against.
     */
    public static int view_pager = com.fendaria.phoenix.R.id.view_pager;
}
