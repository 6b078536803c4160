/*
 * Slider change listener bound to one QuietModeVibrateFragment. onValueChange passes a fixed key
 * together with the slider, value and user flag to handle. One case hands these, along with the
 * fragment, to the fragment's static onVibrationSliderChanged. The other case calls onValueChange
 * again with the same arguments, which re-enters handle. Every path returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.QuietModeVibrateFragment;
import com.google.android.material.slider.Slider;

public final class QuietModeSliderListener implements Slider.OnChangeListener {

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public QuietModeSliderListener(QuietModeVibrateFragment quietModeVibrateFragment) {
        this.fragment = quietModeVibrateFragment;
    }

    public final QuietModeVibrateFragment fragment;

    // Routes calls by key to the matching implementation.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7450:
                {
                    Slider slider = (Slider) objArr[0];
                    // The value and the flag arrive boxed in objArr and are unboxed here. A null
                    // or wrongly typed entry would throw before the fragment is called.
                    float value = (Float) objArr[1];
                    boolean fromUser = (Boolean) objArr[2];
                    QuietModeVibrateFragment.onVibrationSliderChanged(fragment, slider, value, fromUser);
                    break;
                }
            case 7451:
                {
                    Object slider = objArr[0];
                    float value = (Float) objArr[1];
                    boolean fromUser = (Boolean) objArr[2];
                    // The slider arrives as Object and is cast only at this call.
                    onValueChange((Slider) slider, value, fromUser);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        handle(962638, slider, value, fromUser);
    }

}
