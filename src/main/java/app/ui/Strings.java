package app.ui;

public final class Strings {
    public static int certificates_title = R.string.certificates_title;
    public static int certificates_message = R.string.certificates_message;
    public static int certificates_message_detail = R.string.certificates_message_detail;
    public static int certificates_image_description = R.string.certificates_image_description;
    public static int certificates_error_title = R.string.certificates_error_title;
    public static int certificates_error_message = R.string.certificates_error_message;
    public static int retry = R.string.retry;
}
