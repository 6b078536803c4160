/*
 * Holds the onboarding overview layout resource id in a non-final static field.
 */
package app.ui;

public final class LayoutIdHolder {
    public static int layoutId = R.layout.fragment_g7_pens_on_boarding_overview;

    public LayoutIdHolder() {
    }
}
