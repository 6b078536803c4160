/*
 * Forwards a click on a view to the fragment it was built with, through a keyed dispatch whose
 * only case calls the fragment's static onCloseClick with that fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentFragment;

public final class ConsentClickListener2 implements View.OnClickListener {
    public final G7PensReReviewConsentFragment fragment;

    public ConsentClickListener2(G7PensReReviewConsentFragment fragment) {
        this.fragment = fragment;
    }

    // Runs the operation selected by the key.
    private Object dispatch(int key, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on each call, and the key's
        // remainder picks the case; a remainder that matches no case returns null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                G7PensReReviewConsentFragment.onCloseClick(this.fragment, ((View)args[0]));
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(104849, view);
    }

    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
