/*
 * Forwards a click to a static handler on the onboarding alerts fragment, passing the fragment
 * captured at construction and the clicked view. It uses the same remainder-keyed dispatch that
 * both onClick and dispatchInternal call.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionFragment;

public final class OnboardingAlertsClickListener implements View.OnClickListener {
    public final OnboardingAlertsTextVersionFragment fragment;

    public OnboardingAlertsClickListener(OnboardingAlertsTextVersionFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int methodId, Object... args) {
        // Any remainder other than 6881 is ignored and yields null.
        switch(methodId % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:  {
                View view = (View) args[0];
                OnboardingAlertsTextVersionFragment.handleClick(fragment, view);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(239555, view);
    }

    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
