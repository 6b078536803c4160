/*
 * Holds one static int, resourceId, which any code may read or reassign because it is public and
 * not final.
 */
package app.ui;

public final class ThemeResourceHolder {
    public static int resourceId = 2131886093;
}
