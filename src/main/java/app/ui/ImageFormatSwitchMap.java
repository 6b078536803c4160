/*
 * Builds a table indexed by ImageFormat ordinal that gives the three WebP variants case numbers 1
 * to 3 and leaves every other format at zero.
 */
package app.ui;

/**
 * Lookup table mapping {@link ImageFormat} ordinals to switch case indices.
 */
public class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$hm$ImageFormat = new int[ImageFormat.values().length];

    static {
        // Each entry has its own guard, so a constant missing at run time skips only that entry
        // and does not fail class initialisation.
        try {
            $SwitchMap$hm$ImageFormat[ImageFormat.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$ImageFormat[ImageFormat.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$ImageFormat[ImageFormat.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
