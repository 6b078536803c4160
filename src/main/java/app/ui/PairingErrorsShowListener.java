/*
 * Runs G7PensPairingErrorsDialogFragment.configureBottomSheet on a dialog once it is shown. onShow
 * passes the dialog to a private handler, which chooses its branch from the remainder of a code
 * against a DispatchKey-derived divisor. No state is kept between calls.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragment;

public final class PairingErrorsShowListener implements DialogInterface.OnShowListener {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x1CA1:
                // Runs from onShow, after the dialog has been shown; the argument must be the
                // shown DialogInterface, and any other remainder does nothing.
                G7PensPairingErrorsDialogFragment.configureBottomSheet(
                        (DialogInterface)args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.handle(0x79611, dialogInterface);
    }
}
