package app.ui;

/**
 * Images of the connected-pen setup screens that the code reads from this class by name. Each field holds the
 * id of the drawable of the same name (R), so that it always matches the linked resource table.
 */
public final class G7PenOnBoardingImages {
    public static int attachPenNeedleImage = R.drawable.attach_pen_needle_image;
}
