/*
 * Holds a single mutable static style resource id.
 */
package app.ui;

public final class StyleResIds {
    public static int appThemeStyleId = 2131886093;
}
