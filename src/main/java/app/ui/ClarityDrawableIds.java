/*
 * Exposes the drawable resource ids for three circle images and their three animated variants as
 * static fields.
 */
package app.ui;

public final class ClarityDrawableIds {
    public static int circle1 = R.drawable.circle1;
    public static int circle2 = R.drawable.circle2;
    public static int circle3 = R.drawable.circle3;
    public static int animated_circle1 = R.drawable.animated_circle1;
    public static int animated_circle2 = R.drawable.animated_circle2;
    public static int animated_circle3 = R.drawable.animated_circle3;
}
