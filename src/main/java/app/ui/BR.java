package app.ui;

/**
 * The data-binding field ids of the view models' bindable properties (what the data-binding compiler
 * generates as BR). Only the ids the Kotlin view models name are here; the hand-written bindings compare
 * the numbers themselves (TrendAlertSettingsBindingImpl refreshes alertEnabled on field id 1).
 */
public final class BR {
    public static final int _all = 0;
    public static final int alertEnabled = 1;

    private BR() {
    }
}
