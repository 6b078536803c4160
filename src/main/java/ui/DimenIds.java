package ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class DimenIds {
    public static int collapsed = com.fendaria.phoenix.R.dimen.collapsed;
    public static int expanded = com.fendaria.phoenix.R.dimen.expanded;
}
