/*
 * Listens for an AlertDialog being shown and passes the event to a static handler on the insulin
 * event edit fragment, together with the fragment and dialog captured at construction. onShow
 * packs the shown interface into the varargs of dispatch, which takes it back out of args[0].
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinDialogShowListener2 implements DialogInterface.OnShowListener {
    public final InsulinEventEditFragment fragment;
    public final AlertDialog dialog;

    public InsulinDialogShowListener2(InsulinEventEditFragment insulinEventEditFragment, AlertDialog alertDialog) {
        this.fragment = insulinEventEditFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dispatch(827811, dialogInterface);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                InsulinEventEditFragment.onDialogShown(this.fragment, this.dialog, dialogInterface);
                // The listener's result is not used, so the handled case and the fallthrough both
                // return null.
                return null;
        }
        return localObject;
    }
}
