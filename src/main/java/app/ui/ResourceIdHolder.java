/*
 * Holds a single static int that can be reassigned because it is not final.
 */
package app.ui;

public final class ResourceIdHolder {
    public static int resourceId = 2131886093;
}
