/*
 * Click listener bound to an insulin pen priming fragment; each click passes the fragment and the
 * clicked view to the fragment class's static onBackClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionFragment;

public final class PrimeDetectionClickListener2 implements View.OnClickListener {
    public final G7PensPrimeDetectionFragment fragment;

    public PrimeDetectionClickListener2(G7PensPrimeDetectionFragment g7PensPrimeDetectionFragment) {
        this.fragment = g7PensPrimeDetectionFragment;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(949823, view);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) objArr[0];
                // The fragment captured at construction is used on every click, so each fragment
                // instance needs its own listener.
                G7PensPrimeDetectionFragment.onBackClick(this.fragment, view);
                return null;
            // Codes matching no branch make the click do nothing.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
