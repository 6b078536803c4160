/*
 * Holds twenty-two integer identifiers in public static fields that are not final, so any code can
 * read or reassign them at run time.
 */
package app.ui;

public final class ResourceIds94 {
    /**
     * Each value is a plain literal. The class neither groups nor validates them, and nothing here
     * stops two fields from holding the same value.
     */
    public static int dialogTitleId = 2131166071;

    public static int dialogMessageId = 2131166072;

    public static int dialogIconId = 2131166073;

    public static int dialogButtonId = 2131166078;

    public static int dialogCancelId = 2131166074;

    public static int listItemId = 2131166082;

    public static int iconSmallId = 2131165310;

    public static int iconMediumId = 2131165311;

    public static int iconLargeId = 2131165314;

    public static int buttonNegativeId = 2131166079;

    public static int buttonStyleId = 2131165315;

    public static int titleSubId = 2131166076;

    public static int subtitleId = 2131166075;

    public static int listItemPrimaryId = 2131165312;

    public static int listItemSecondaryId = 2131165313;

    public static int checkboxId = 2131165316;

    public static int spinnerId = 2131166085;

    public static int switchId = 2131166077;

    public static int progressId = 2131166083;

    public static int toolbarId = 2131166081;

    public static int footerId = 2131166084;

    public static int badgeId = 2131166080;
}
