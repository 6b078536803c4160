/*
 * Forwards a click to InsulinEventEditFragment.onEditClick, passing the fragment captured at
 * construction together with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener implements View.OnClickListener {
    public final InsulinEventEditFragment insulinEventEditFragment;

    public InsulinEditClickListener(InsulinEventEditFragment insulinEventEditFragment) {
        this.insulinEventEditFragment = insulinEventEditFragment;
    }

    /**
     * Only the onEditClick case has an effect; every path returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 6881:
                InsulinEventEditFragment.onEditClick(this.insulinEventEditFragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(655919, view);
    }

    /**
     * Lets callers reach dispatch with a raw key.
     */
    public Object invoke(int passcode, Object... args) {
        return dispatch(passcode, args);
    }
}
