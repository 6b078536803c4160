/*
 * Holds one public static, non-final int id that any code can reassign.
 */
package app.ui;

public final class ResourceIds77 {
    public static int resourceId = 2131951697;
}
