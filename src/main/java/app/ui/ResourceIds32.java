/*
 * Holds a layout resource id as a mutable static int.
 */
package app.ui;

public final class ResourceIds32 {
    public static int layoutId = 2131427405;
}
