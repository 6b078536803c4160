package app.ui;

/**
 * Texts of the connected-pen setup screens that the code reads from this class by name. Each field holds the
 * id of the string resource of the same name (R), so that it always matches the linked resource table.
 */
public final class G7PenOnBoardingStrings {
    public static int lillyTempoOnBoardingAttachPenTitle = R.string.lilly_tempo_on_boarding_attach_pen_title;
    public static int lillyTempoOnBoardingAttachPenHeader = R.string.lilly_tempo_on_boarding_attach_pen_header;
    public static int nextButton = R.string.next_button;
}
