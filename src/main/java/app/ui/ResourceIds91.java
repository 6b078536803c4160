/*
 * Holds seven static integer ids, each set once in the static initializer when the class first
 * loads. Their values are not consecutive, so one cannot be worked out from another.
 */
package app.ui;

public final class ResourceIds91 {

    public static int firstId;

    public static int secondId;

    public static int thirdId;

    public static int fourthId;

    public static int fifthId;

    public static int sixthId;

    public static int seventhId;

    static {
        firstId = 2131034112;
        secondId = 2131034113;
        thirdId = 2131034117;
        fourthId = 2131034122;
        fifthId = 2131034115;
        sixthId = 2131034116;
        seventhId = 2131034126;
    }

}
