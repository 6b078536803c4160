/*
 * Slider change listener that forwards value changes to
 * QuietModeSilenceFragment.onTimerSliderChanged for the held fragment. Both onValueChange
 * overloads box their arguments and pass them to handle. One branch calls the fragment method,
 * another calls the Slider overload, and other remainders do nothing.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.QuietModeSilenceFragment;

public final class QuietModeSilenceSliderListener implements com.google.android.material.slider.Slider.OnChangeListener {

    public final QuietModeSilenceFragment fragment;

    public QuietModeSilenceSliderListener(QuietModeSilenceFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7450:
                // The Float and Boolean are unboxed back to the slider value and the from-user
                // flag that were passed in.
                QuietModeSilenceFragment.onTimerSliderChanged(fragment, (com.google.android.material.slider.Slider) objArr[0], ((Float) objArr[1]).floatValue(), ((Boolean) objArr[2]).booleanValue());
                return null;
            case 7451:
                // Re-enters the Slider-typed overload, which dispatches again with its own call
                // code.
                onValueChange((com.google.android.material.slider.Slider) objArr[0], ((Float) objArr[1]).floatValue(), ((Boolean) objArr[2]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onValueChange(java.lang.Object obj, float f, boolean z) {
        handle(56435, obj, Float.valueOf(f), Boolean.valueOf(z));
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float f, boolean z) {
        handle(301354, slider, Float.valueOf(f), Boolean.valueOf(z));
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
