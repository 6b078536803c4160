package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class OnboardingDefaults {
    public static short[] TIME_GAP_VALUES = {0};
}
