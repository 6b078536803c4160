/*
 * Click listener that hands each click, with the clicked view, to onNextClick on the onboarding
 * text part-two fragment. onClick forwards a fixed id to a dispatcher that reduces it by the
 * runtime key. Only a reduced id of 6881 makes the call; any other id ignores the click.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionPart2Fragment;

public final class OnboardingPart2ClickListener implements View.OnClickListener {

    /**
     * The listener holds this fragment strongly.
     */
    public final OnboardingTreatmentDecisionsTextVersionPart2Fragment fragment;

    public OnboardingPart2ClickListener(OnboardingTreatmentDecisionsTextVersionPart2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(766133, v);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchClick(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 6881: {
                // The clicked view is passed through unchanged; any other argument type throws
                // ClassCastException.
                final View p0 = (View) arguments[0];
                OnboardingTreatmentDecisionsTextVersionPart2Fragment.onNextClick(this.fragment, p0);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchClick(commandId, arguments);
    }
}
