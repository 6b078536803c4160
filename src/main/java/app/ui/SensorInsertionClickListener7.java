/*
 * Click listener bound to one SensorInsertionDialogFragmentOne. It hands each clicked View,
 * together with that fragment, to the fragment class's static handleClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne;

public final class SensorInsertionClickListener7 implements View.OnClickListener {
    public final SensorInsertionDialogFragmentOne fragment;

    public SensorInsertionClickListener7(SensorInsertionDialogFragmentOne fragment) {
        this.fragment = fragment;
    }

    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                Object it = args[0];
                // The fragment is fixed at construction, so clicks from every view this listener
                // is set on reach the same fragment.
                SensorInsertionDialogFragmentOne.handleClick(fragment, (View) it);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchStep(680411, view);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
