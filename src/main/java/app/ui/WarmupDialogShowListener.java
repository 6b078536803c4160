/*
 * A dialog show listener that hands the shown DialogInterface to
 * WarmupDialog.configureBottomSheet. It keeps no state, so one instance can serve any number of
 * dialogs.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.WarmupDialog;

public final class WarmupDialogShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(925779, dialogInterface);
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 7329:
                // Both paths return null and onShow ignores the result, so an unmatched case does
                // nothing.
                WarmupDialog.configureBottomSheet((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
