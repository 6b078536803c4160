/*
 * Click listener that, when its selector matches, calls the fragment's static
 * navigateToSensorInsertion with the held fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsFragment;

public final class SensorInsertionClickListener3 implements View.OnClickListener {
    public final OnboardingSensorInsertionInstructionsFragment fragment;

    public SensorInsertionClickListener3(OnboardingSensorInsertionInstructionsFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchClick(int i, Object... os) {
        // Remainder modulo the RandomSource-derived value; only 6881 triggers navigation, and
        // every other remainder ignores the click.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881:
                // The fragment is passed explicitly because the target is a static method that
                // takes the fragment as its first argument.
                OnboardingSensorInsertionInstructionsFragment.navigateToSensorInsertion(this.fragment, (View) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(545705, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
