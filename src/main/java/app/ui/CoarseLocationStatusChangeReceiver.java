package app.ui;

/**
 * The theme id the coarse-location help sheet reads (its field name gives no resource name); it is
 * the bottom-sheet dialog theme its sibling help sheets use.
 */
public final class CoarseLocationStatusChangeReceiver {
    public static int com = R.style.bottom_sheet_dialog_theme;
}
