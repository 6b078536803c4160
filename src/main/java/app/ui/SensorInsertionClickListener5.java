/*
 * Forwards clicks to SensorInsertionDialogFragmentOne.onViewClicked together with the fragment
 * given at construction. onClick sends the clicked view through handle, whose case 6881 makes the
 * call; every other reduced code does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne;

public final class SensorInsertionClickListener5 implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        handle(80357, it);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 6881: {
                View view = (View) args[0];
                SensorInsertionDialogFragmentOne.onViewClicked(fragment, view);
                return null;
            }

            default: {
                return null;
            }
        }
    }
    /**
     * Kept for the listener's lifetime, so the fragment stays reachable as long as this listener
     * is referenced.
     */
    public final SensorInsertionDialogFragmentOne fragment;

    public SensorInsertionClickListener5(SensorInsertionDialogFragmentOne fragment) {
        this.fragment = fragment;
    }
}
