/*
 * Forwards a dialog's dismiss event to a static handler on InsulinEventEditFragment, passing the
 * fragment captured at construction together with the dismissed dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditDismissListener implements DialogInterface.OnDismissListener {

    public final InsulinEventEditFragment fragment;

    public InsulinEditDismissListener(InsulinEventEditFragment insulinEventEditFragment) {
        this.fragment = insulinEventEditFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InsulinEventEditFragment.onDialogDismissed(this.fragment, dialogInterface);
    }

    // Routes a numeric call id to the matching operation.
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a divisor derived from DispatchKey; only 6966 dispatches,
        // casting args[0] to DialogInterface.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 6966:
                onDismiss((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }
}
