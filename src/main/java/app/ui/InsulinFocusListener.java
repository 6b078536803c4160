/*
 * Focus listener that forwards each focus change to the static onFieldFocusChanged of
 * InsulinEventEditFragment, passing the captured fragment, the view and its new focus state.
 * onFocusChange boxes both values into the argument array for dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinFocusListener implements View.OnFocusChangeListener {
    public final InsulinEventEditFragment fragment;

    public InsulinFocusListener(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7041: {
                View view = (View) args[0];
                // hasFocus arrives boxed as a Boolean and is unboxed here, so a null in this slot
                // would throw NullPointerException.
                boolean hasFocus = (boolean) args[1];
                InsulinEventEditFragment.onFieldFocusChanged(this.fragment, view, hasFocus);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.dispatch(178485, new Object[]{view, hasFocus});
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
