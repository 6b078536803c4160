package app.ui;

/**
 * The data-binding field ids of the view models' bindable properties (what the data-binding compiler
 * generates as BR). Only the ids the Kotlin view models name are here; the hand-written bindings compare
 * the numbers themselves (TrendAlertSettingsBindingImpl refreshes alertEnabled on field id 1).
 */
public final class BR {
    public static final int _all = 0;
    public static final int alertEnabled = 1;
    // No binding in the tree reads these four; their numbers keep the alphabetical order in which data binding
    // numbers the bindable names (between alertEnabled 1, errorMessage 11, profileName 29, viewModel 57),
    // on numbers no view model notifies by literal.
    public static final int delayEnabled = 6;
    public static final int hoursIndex = 18;
    public static final int minutesIndex = 27;
    public static final int snoozeEnabled = 47;
    // The view-model variable of the data-binding layouts, which the concrete bindings (XxxBindingImpl) set.
    public static final int viewModel = 57;

    private BR() {
    }
}
