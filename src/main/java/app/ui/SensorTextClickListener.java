/*
 * Forwards clicks on a view to the onboarding sensor-readings text fragment's static
 * onViewClicked, together with the clicked view. onClick and dispatch share one method keyed by a
 * reduced call code.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionPart2Fragment;

public final class SensorTextClickListener implements View.OnClickListener {
    public final OnboardingSensorReadingsTextVersionPart2Fragment fragment;

    public SensorTextClickListener(OnboardingSensorReadingsTextVersionPart2Fragment fragment) {
        this.fragment = fragment;
    }

    // Call codes are reduced by a runtime key before they are matched.
    private Object handleClick(int i, Object... objArr) {
        // The code is taken modulo a value mixed from DispatchSeed. Only a result of 6881 forwards
        // the click, and every other code is ignored and returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6881:
                View view = (View) objArr[0];
                // The fragment is passed explicitly because onViewClicked is static.
                OnboardingSensorReadingsTextVersionPart2Fragment.onViewClicked(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(251801, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
