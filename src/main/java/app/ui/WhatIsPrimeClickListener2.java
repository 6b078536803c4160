/*
 * A click listener that forwards each click to G7PensWhatIsPrimeFragment.onVideoClick together
 * with the fragment it holds. It routes through a seed-reduced dispatch switch that returns null
 * for unmatched ids.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeFragment;

public final class WhatIsPrimeClickListener2 implements View.OnClickListener {
    public final G7PensWhatIsPrimeFragment fragment;

    public WhatIsPrimeClickListener2(final G7PensWhatIsPrimeFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6881:
                final Object p0 = params[0];
                // View.class.cast accepts null, so a null view reaches onVideoClick unchanged,
                // while an argument that is not a View throws ClassCastException.
                G7PensWhatIsPrimeFragment.onVideoClick(this.fragment, View.class.cast(p0));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(final View view) {
        dispatch(19127, view);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
