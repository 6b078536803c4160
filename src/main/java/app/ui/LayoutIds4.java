/*
 * Holds five static, non-final int layout resource identifiers.
 */
package app.ui;

public final class LayoutIds4 {

    public static int layoutPrimary = 2131427328;

    public static int layoutSecondary = 2131427329;

    public static int layoutTertiary = 2131427405;

    public static int layoutQuaternary = 2131427333;

    public static int layoutQuinary = 2131427335;
}
