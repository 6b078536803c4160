package app.ui;

public final class Layouts {
    public static int activity_certificates = R.layout.activity_certificates;
    public static int dialog_loading = R.layout.dialog_loading;
    public static int dialog_retrying = R.layout.dialog_retrying;
}
