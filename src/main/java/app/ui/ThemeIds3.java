/*
 * Holds one theme resource id as a public, non-final static int.
 */
package app.ui;

public final class ThemeIds3 {

    public static int themeRes = 2131886093;
}
