/*
 * Passes each click on to the static PairingSelectionScreenFragment.onSensorDetailsClick, along
 * with the fragment given at construction and the clicked view, and it holds no other state.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenFragment;

/**
 * Forwards clicks to {@link PairingSelectionScreenFragment}.
 */
public final class PairingSelectionClickListener implements View.OnClickListener {
    public final PairingSelectionScreenFragment fragment;

    public PairingSelectionClickListener(PairingSelectionScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PairingSelectionScreenFragment.onSensorDetailsClick(fragment, v);
    }
}
