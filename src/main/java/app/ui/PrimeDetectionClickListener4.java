/*
 * Click listener bound to one G7PensPrimeDetectionFragment. onClick sends the fragment and the
 * clicked view to the static onHelpClick, but only when the case-id remainder is 6881. Any other
 * remainder does nothing, and onClick never returns a value.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionFragment;

public final class PrimeDetectionClickListener4 implements View.OnClickListener {
    /**
     * Captured at construction and passed on each click. The listener keeps the fragment reachable
     * for as long as the listener is held.
     */
    public final G7PensPrimeDetectionFragment fragment;

    public PrimeDetectionClickListener4(G7PensPrimeDetectionFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) args[0];
                G7PensPrimeDetectionFragment.onHelpClick(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchCase(949823, new Object[]{view});
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
