/*
 * Forwards a view click to OnboardingAlertsTextVersionFragment.onFinishClicked with the held
 * fragment and the clicked view. onClick passes a fixed selector to dispatchClick, and dispatch
 * exposes the same routing for any selector and arguments.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionFragment;

public final class OnboardingAlertsClickListener2 implements View.OnClickListener {
    public final OnboardingAlertsTextVersionFragment fragment;

    public OnboardingAlertsClickListener2(OnboardingAlertsTextVersionFragment onboardingAlertsTextVersionFragment) {
        this.fragment = onboardingAlertsTextVersionFragment;
    }

    private Object dispatchClick(int i, Object... objArr) {
        // Only remainder 6881 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3()
        // reaches the fragment. Every other remainder does nothing, and all results are null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                OnboardingAlertsTextVersionFragment.onFinishClicked(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(484475, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
