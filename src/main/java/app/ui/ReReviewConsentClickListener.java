/*
 * Routes a view click to G7PensReReviewConsentFragment.onOnboardingClick with the stored fragment
 * and the clicked view. onClick passes a fixed id to dispatchClick, and the call is made only when
 * that id modulo 0xbe4e639f XOR the current seed is 6881; otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentFragment;

public final class ReReviewConsentClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and handed to onOnboardingClick on each matching click.
     */
    public final G7PensReReviewConsentFragment fragment;

    public ReReviewConsentClickListener(G7PensReReviewConsentFragment f) {
        this.fragment = f;
    }

    private Object dispatchClick(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 6881:
                G7PensReReviewConsentFragment.onOnboardingClick(fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(1194743, view);
    }

    public Object call(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
