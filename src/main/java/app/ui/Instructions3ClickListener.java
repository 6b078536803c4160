/*
 * Click listener that holds one instructions-3 fragment; every click calls the fragment's static
 * onContinueClicked with that fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions3Fragment;

public final class Instructions3ClickListener implements View.OnClickListener {
    public final OnboardingSensorInsertionInstructions3Fragment fragment;

    public Instructions3ClickListener(OnboardingSensorInsertionInstructions3Fragment onboardingSensorInsertionInstructions3Fragment) {
        this.fragment = onboardingSensorInsertionInstructions3Fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is passed explicitly because onContinueClicked is static and has no
        // instance of its own.
        OnboardingSensorInsertionInstructions3Fragment.onContinueClicked(this.fragment, view);
    }
}
