/*
 * Click listener that passes each click and its view to a static handler on the pen onboarding
 * prime detection information fragment it holds. onClick and dispatch share one switch on an
 * operation code, and a code that matches no case is ignored.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextFragment;

public final class PrimeDetectionInfoClickListener implements View.OnClickListener {

    /**
     * Held for the listener's whole lifetime and passed as the handler's first argument.
     */
    public final G7PensOnboardingPrimeDetectionInformationTextFragment fragment;

    public PrimeDetectionInfoClickListener(G7PensOnboardingPrimeDetectionInformationTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(1121267, view);
    }

    private Object dispatchClick(int code, Object... args) {
        View view;
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 6881:
                view = (View) args[0];
                G7PensOnboardingPrimeDetectionInformationTextFragment.handleClick(this.fragment, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
