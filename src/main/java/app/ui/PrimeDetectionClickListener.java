/*
 * Click listener that forwards each click to the fragment's static onContinueClicked, passing the
 * fragment it was built with and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextFragment;

public final class PrimeDetectionClickListener implements View.OnClickListener {
    public final G7PensOnboardingPrimeDetectionTextFragment fragment;

    public PrimeDetectionClickListener(G7PensOnboardingPrimeDetectionTextFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View it) {
        G7PensOnboardingPrimeDetectionTextFragment.onContinueClicked(this.fragment, it);
    }
}
