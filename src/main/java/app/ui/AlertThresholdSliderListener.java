/*
 * Forwards Material slider changes to the alert threshold fragment. onValueChange boxes the
 * slider, the new value and the fromUser flag and passes them with a fixed selector to handle.
 * handle picks a case from the selector's remainder modulo a value mixed from
 * RandomSource.nextInt3(). One case calls the fragment's static onHighThresholdChanged, another
 * calls onValueChange again, and any other remainder does nothing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;
import com.google.android.material.slider.Slider;

public final class AlertThresholdSliderListener implements Slider.OnChangeListener {
    /**
     * Set once in the constructor and passed as the first argument to the fragment's static change
     * handler.
     */
    public final AlertSettingsThresholdFragment fragment;

    public AlertThresholdSliderListener(AlertSettingsThresholdFragment alertSettingsThresholdFragment) {
        this.fragment = alertSettingsThresholdFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        handle(778948, slider, Float.valueOf(f), Boolean.valueOf(z));
    }

    /**
     * Gives outside callers the same selector-plus-arguments entry point that onValueChange uses.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7450:
                AlertSettingsThresholdFragment.onHighThresholdChanged(this.fragment, (Slider) objArr[0], ((Float) objArr[1]).floatValue(), ((Boolean) objArr[2]).booleanValue());
                return null;
            case 7451:
                onValueChange((Slider) objArr[0], ((Float) objArr[1]).floatValue(), ((Boolean) objArr[2]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
