/*
 * Click listener that forwards each click to the pairing debug menu fragment's static
 * onAppLocationErrorClicked, passing the captured fragment and the clicked view. onClick sends a
 * fixed key through route, and any key that misses the one case does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class DebugMenuClickListener implements View.OnClickListener {
    public final G7PensPairingDebugMenuFragment fragment;

    public DebugMenuClickListener(G7PensPairingDebugMenuFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 6881: {
                View v = (View) args[0];
                G7PensPairingDebugMenuFragment.onAppLocationErrorClicked(fragment, v);

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // With the divisor of 12,246, 606935 leaves 6881.
        route(606935, v);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
