package ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class LayoutIds {
    public static int button_layout = com.fendaria.phoenix.R.layout.button_layout;
    public static int quiet_modes_layout = com.fendaria.phoenix.R.layout.quiet_modes_layout;
}
