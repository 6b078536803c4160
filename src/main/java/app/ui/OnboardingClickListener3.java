/*
 * A click listener that keeps a sensor-readings onboarding fragment and, on each click, passes
 * that fragment and the clicked View to the fragment's static launchVideo through dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsFragment;

public final class OnboardingClickListener3 implements View.OnClickListener {
    public final OnboardingSensorReadingsFragment fragment;

    public OnboardingClickListener3(OnboardingSensorReadingsFragment onboardingSensorReadingsFragment) {
        this.fragment = onboardingSensorReadingsFragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(790625, view);
    }

    private Object dispatch(int method, Object... args) {
        // The action runs only when the reduced code is 6881; any other value returns null, and
        // the click then has no effect.
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                OnboardingSensorReadingsFragment.launchVideo(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
