/*
 * Forwards clicks to the pairing help fragment's static click handler, passing the fragment held
 * since construction along with the clicked view. Both onClick and dispatch go through
 * handleClick, and any code without a matching case does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpFragment;

public final class TransmitterHelpClickListener implements View.OnClickListener {
    public final TransmitterPairingHelpFragment fragment;

    // the remainder of the call code picks the action
    private Object handleClick(int subtype, Object... args) {
        switch (subtype % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                // The fragment is passed explicitly because the handler is static.
                TransmitterPairingHelpFragment.handleViewClick(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public TransmitterHelpClickListener(TransmitterPairingHelpFragment transmitterPairingHelpFragment) {
        this.fragment = transmitterPairingHelpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(1109021, view);
    }

    public Object dispatch(int seed, Object... parameters) {
        return handleClick(seed, parameters);
    }
}
