/*
 * Click listener that passes each click and the clicked view to the pen pairing debug fragment's
 * static not-found handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugClickListener5 implements View.OnClickListener {
    public final G7PensPairingDebugMenuFragment fragment;

    public PairingDebugClickListener5(G7PensPairingDebugMenuFragment g7PensPairingDebugMenuFragment) {
        this.fragment = g7PensPairingDebugMenuFragment;
    }

    @Override
    public final void onClick(View it) {
        G7PensPairingDebugMenuFragment.onNotFoundClicked(this.fragment, it);
    }
}
