/*
 * Adapts SoundIntensityLevelDialogFragment.selectRadioButton to a Kotlin one-argument function. It
 * passes the view captured at construction and the argument cast to Integer, and returns the
 * call's result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment;

import kotlin.jvm.functions.Function1;

public final class SoundIntensityFunction implements Function1 {
    public final View view;

    public SoundIntensityFunction(View view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object checkedId) {
        return SoundIntensityLevelDialogFragment.selectRadioButton(view, (Integer) checkedId);
    }
}
