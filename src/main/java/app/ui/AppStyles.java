package app.ui;

/**
 * Style ids that the code reads from this class by name. Each field holds the id of the style of the same
 * name (R), so that it always matches the linked resource table.
 */
public final class AppStyles {
    public static int BottomSheetDialogTheme_Shadow = R.style.BottomSheetDialogTheme_Shadow;
}
