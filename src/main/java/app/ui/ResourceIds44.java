/*
 * Holds three static, non-final int fields named as label, description and button ids.
 */
package app.ui;

public final class ResourceIds44 {
    public static int LABEL_ID = 2131034112;

    public static int DESCRIPTION_ID = 2131034113;

    public static int BUTTON_ID = 2131034122;

}
