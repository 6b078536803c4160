/*
 * Routes a click to the pen pairing debug menu fragment's app Bluetooth error handler. onClick
 * passes the view under a fixed key to handle. handle calls the fragment's static method with the
 * stored fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugClickListener6 implements View.OnClickListener {
    public final G7PensPairingDebugMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        handle(104849, view);
    }

    public PairingDebugClickListener6(G7PensPairingDebugMenuFragment g7PensPairingDebugMenuFragment) {
        this.fragment = g7PensPairingDebugMenuFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 6881:
                // The handler's result is not used, so the matching case and the default case both
                // return null.
                G7PensPairingDebugMenuFragment.onAppBluetoothErrorClicked(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
