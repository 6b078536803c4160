/*
 * Handles clicks on the third part of the treatment decisions onboarding text. Each click is
 * forwarded to the fragment's static onContinueClicked, together with the fragment and the clicked
 * view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionPart3Fragment;

public final class TreatmentDecisionsClickListener2 implements View.OnClickListener {
    public final OnboardingTreatmentDecisionsTextVersionPart3Fragment fragment;

    public TreatmentDecisionsClickListener2(OnboardingTreatmentDecisionsTextVersionPart3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingTreatmentDecisionsTextVersionPart3Fragment.onContinueClicked(this.fragment, view);
    }
}
