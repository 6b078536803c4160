/*
 * Click listener that forwards each clicked view, together with the fragment given at
 * construction, to the fragment class's static onViewClicked; onClick and dispatch share handle,
 * which returns null on every path.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne;

public final class SensorInsertionClickListener2 implements View.OnClickListener {
    /**
     * The fragment passed along on every click; final, so it is set once and never replaced.
     */
    public final SensorInsertionDialogFragmentOne fragment;

    public SensorInsertionClickListener2(final SensorInsertionDialogFragmentOne fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6881:
        {
            View view = (View) os[0];
            SensorInsertionDialogFragmentOne.onViewClicked(fragment, view);
            return null;
        }
        default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(974315, view);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    
}
