/*
 * Holds a single mutable static style resource identifier.
 */
package app.ui;

public final class StyleResources {
    public static int styleId = 2131886093;
}
