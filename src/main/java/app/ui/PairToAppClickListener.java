/*
 * Click listener for the pen onboarding pair-to-app screen. It forwards each click, together with
 * the clicked view, to the fragment's static onNextClicked. onClick routes through route with a
 * fixed key, and unmatched keys do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppFragment;

public final class PairToAppClickListener implements View.OnClickListener {
    /**
     * The fragment passed to onNextClicked on every click, held for as long as the listener lives.
     */
    public final G7PensOnBoardingPairToAppFragment fragment;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x1AE1:
                View view = (View) args[0];
                G7PensOnBoardingPairToAppFragment.onNextClicked(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    public PairToAppClickListener(G7PensOnBoardingPairToAppFragment g7PensOnBoardingPairToAppFragment) {
        this.fragment = g7PensOnBoardingPairToAppFragment;
    }

    @Override
    public final void onClick(View view) {
        this.route(0x52673, view);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
