/*
 * A click listener that forwards each click, together with the glucose screen fragment and screen
 * states captured at construction, to the fragment's static state-click handler. The click passes
 * through an integer-coded dispatcher first.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateFragment;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

public final class GlucoseStateClickListener implements View.OnClickListener {
    public final GlucoseScreenStateFragment fragment;
    public final GlucoseScreenStates states;

    public GlucoseStateClickListener(GlucoseScreenStateFragment fragment, GlucoseScreenStates states) {
        this.fragment = fragment;
        this.states = states;
    }

    private Object dispatchClick(int action, Object... args) {
        // The action code modulo a key-derived divisor must leave 6881 for the handler to run.
        // Otherwise the click is ignored and null is returned.
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881: {
                View view = (View) args[0];
                GlucoseScreenStateFragment.handleStateClick(fragment, states, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(166079, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
