/*
 * Click listener that forwards every click, with the clicked view, to the static onButtonClicked
 * of the safety dialog fragment, passing the fragment captured at construction.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment;

public final class SafetyDialogClickListener implements View.OnClickListener {
    public final G7AndroidSafetyDialogFragment fragment;

    public SafetyDialogClickListener(G7AndroidSafetyDialogFragment g7AndroidSafetyDialogFragment) {
        this.fragment = g7AndroidSafetyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        G7AndroidSafetyDialogFragment.onButtonClicked(this.fragment, view);
    }
}
