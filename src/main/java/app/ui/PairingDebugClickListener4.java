/*
 * Forwards clicks on a debug menu view to its fragment. onClick passes the view into dispatch,
 * whose branch calls G7PensPairingDebugMenuFragment.onPhoneBluetoothErrorClicked with the stored
 * fragment and the view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugClickListener4 implements View.OnClickListener {

    public final G7PensPairingDebugMenuFragment fragment;

    public PairingDebugClickListener4(G7PensPairingDebugMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(900839, view);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View v = (View) args[0];
                // The fragment comes from the constructor. Other computed cases do nothing.
                G7PensPairingDebugMenuFragment.onPhoneBluetoothErrorClicked(this.fragment, v);
                return null;
            }
            default:
                return null;
        }
    }
}
