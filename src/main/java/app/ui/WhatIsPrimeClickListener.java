/*
 * Click listener that forwards a click, together with the clicked view, to the prime-detection
 * handler of the held G7PensWhatIsPrimeFragment.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeFragment;

public final class WhatIsPrimeClickListener implements View.OnClickListener {
    public final G7PensWhatIsPrimeFragment fragment;

    public WhatIsPrimeClickListener(G7PensWhatIsPrimeFragment instance) {
        this.fragment = instance;
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) objs[0];
                // The handler is a static method that takes the fragment explicitly, and the
                // listener itself returns nothing.
                G7PensWhatIsPrimeFragment.onPrimeDetectionClick(this.fragment, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(864101, view);
    }
}
