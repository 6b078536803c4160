/*
 * Forwards each click to the static G7PensPairingDebugMenuFragment.onSearchCanceledClicked,
 * passing the fragment captured at construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugClickListener2 implements View.OnClickListener {
    public final G7PensPairingDebugMenuFragment fragment;

    public PairingDebugClickListener2(G7PensPairingDebugMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        G7PensPairingDebugMenuFragment.onSearchCanceledClicked(this.fragment, view);
    }

    // Routes a call code to onClick.
    public Object dispatchPublic(int i, Object... args) {
        // Only the matching remainder calls onClick, with args[0] cast to View. Any other code
        // does nothing and returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6881:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
