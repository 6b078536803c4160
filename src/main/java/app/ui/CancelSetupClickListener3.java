/*
 * A click listener that holds a dialog fragment and, on each click, routes the clicked view
 * through run to the fragment's static onPrimaryClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogFragment;

public final class CancelSetupClickListener3 implements View.OnClickListener {
    public final G7PensCancelSetupAfterPairingDialogFragment fragment;

    public CancelSetupClickListener3(G7PensCancelSetupAfterPairingDialogFragment g7PensCancelSetupAfterPairingDialogFragment) {
        this.fragment = g7PensCancelSetupAfterPairingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // run reduces the selector by a value computed from RandomSource.nextInt3(); only a
        // remainder of 6881 forwards the click, and any other remainder does nothing.
        run(1145759, view);
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View v = (View) args[0];
                G7PensCancelSetupAfterPairingDialogFragment.onPrimaryClick(this.fragment, v);
                return null;
            }
        }
        return null;
    }

    /**
     * Exposes run for any selector; args[0] must be a View for the forwarding case.
     */
    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
