package common;

/** Style ids of the sheets that name them through this table. */
public final class ThemeStyles {
    public static int DrawerDialog = app.ui.R.style.drawer_dialog;
}
