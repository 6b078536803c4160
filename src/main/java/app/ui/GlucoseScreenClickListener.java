/*
 * Click listener that holds a GlucoseScreenFragment and a ButtonBinding. onClick sends the clicked
 * View with a fixed key to dispatchPrivate, whose matching case calls
 * GlucoseScreenFragment.onCardClicked with the fragment, binding and view. The case depends on the
 * key modulo a value derived from RandomSource, and any other index does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

public final class GlucoseScreenClickListener implements View.OnClickListener {
    public final ButtonBinding binding;
    public final GlucoseScreenFragment fragment;

    public GlucoseScreenClickListener(GlucoseScreenFragment glucoseScreenFragment, ButtonBinding buttonBinding) {
        this.fragment = glucoseScreenFragment;
        this.binding = buttonBinding;
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) objArr[0];
                GlucoseScreenFragment.onCardClicked(this.fragment, this.binding, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchPrivate(43619, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
