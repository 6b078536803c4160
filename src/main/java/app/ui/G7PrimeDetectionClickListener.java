/*
 * Click listener tied to one prime-detection information fragment. onClick passes the clicked view
 * and the stored fragment to the fragment's static onWhatsPrimeClicked handler through
 * dispatchInternal. The selector is reduced modulo a divisor computed at run time, and a key
 * matching no case does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextFragment;

public final class G7PrimeDetectionClickListener implements View.OnClickListener {

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                G7PensOnboardingPrimeDetectionInformationTextFragment.onWhatsPrimeClicked(this.fragment, (View) args[0]);
                return null;
            }
            default: break;
        }
        return null;
    }

    /**
     * Set once at construction and passed as the first argument of every handled click.
     */
    public final G7PensOnboardingPrimeDetectionInformationTextFragment fragment;

    public G7PrimeDetectionClickListener(G7PensOnboardingPrimeDetectionInformationTextFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(839609, view);
    }
}
