/*
 * Forwards a view click, with a fixed id, to dispatch, which reduces the id modulo a value from
 * RandomSource.nextInt3() before switching on it.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenFragment;

// Click listener that forwards clicks to PairingSelectionScreenFragment
public final class PairingClickListener implements View.OnClickListener {
    /**
     * The fragment given at construction; every forwarded click acts on it.
     */
    public final PairingSelectionScreenFragment fragment;

    public PairingClickListener(PairingSelectionScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        dispatch(582443, v);
    }

    private Object dispatchInternal(int _method_id, Object... _args) {
        _method_id = (_method_id % (RandomSource.nextInt3() ^ 0xbe4e639f));
        switch (_method_id) {
            // A remainder of 6881 hands the fragment and the clicked view to
            // PairingSelectionScreenFragment.onNavigateBackClick.
            case 6881: {
                View v = (View) _args[0];
                PairingSelectionScreenFragment.onNavigateBackClick(fragment, v);
            }
            // The listener ignores the result, so both paths return null.
            return null;
        }
        return null;
    }

    public Object dispatch(int _method_id, Object... _args) {
        return dispatchInternal(_method_id, _args);
    }
}
