package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

/**
 * Click listener that forwards each clicked View, with the fragment given at construction, to the
 * static GlucoseScreenFragment.onViewClicked; onClick routes through dispatch and gives nothing
 * back.
 */
public final class GlucoseClickListener2 implements View.OnClickListener {
    /**
     * Passed as the first argument of the static handler on every click that reaches that case.
     */
    public final GlucoseScreenFragment fragment;

    public GlucoseClickListener2(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 6881:
                GlucoseScreenFragment.onViewClicked(this.fragment, (View) args[0]);
                return invoke;
            default:
                return invoke;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dispatch result is dropped; every branch returns null anyway.
        dispatch(925331, view);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
