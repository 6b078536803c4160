package app.ui;

public final class Drawables {
    public static int certificates_image = R.drawable.certificates_image;
}
