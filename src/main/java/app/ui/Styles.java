package app.ui;

public final class Styles {
    public static int progress_dialog = R.style.progress_dialog;
    public static int alert_dialog = R.style.alert_dialog;
    public static int NewModalBottomSheetDialogTheme = R.style.NewModalBottomSheetDialogTheme;
}
