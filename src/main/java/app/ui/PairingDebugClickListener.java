/*
 * Click listener that hands each click, with its view, to the debug menu fragment's static handler
 * for the phone location error action. onClick forwards through dispatch, which calls the handler
 * on remainder 6881 and does nothing on any other remainder.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugClickListener implements View.OnClickListener {
    public final G7PensPairingDebugMenuFragment fragment;

    public PairingDebugClickListener(G7PensPairingDebugMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(851855, view);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                G7PensPairingDebugMenuFragment.onPhoneLocationErrorClicked(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
