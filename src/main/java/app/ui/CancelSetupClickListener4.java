/*
 * Forwards every click on the view it is attached to into the fragment's static onGoBackClick,
 * passing the held fragment and the clicked view, so the fragment handles the cancel-setup
 * dialog's go back action.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogFragment;

public final class CancelSetupClickListener4 implements View.OnClickListener {
    public final G7PensCancelSetupAfterPairingDialogFragment fragment;

    public CancelSetupClickListener4(G7PensCancelSetupAfterPairingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        G7PensCancelSetupAfterPairingDialogFragment.onGoBackClick(this.fragment, view);
    }
}
