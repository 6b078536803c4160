package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class LabelIds {
    public static int firstColor = R.string.first_color;
    public static int fourthColor = R.string.fourth_color;
    public static int secondColor = R.string.second_color;
    public static int thirdColor = R.string.third_color;
}
