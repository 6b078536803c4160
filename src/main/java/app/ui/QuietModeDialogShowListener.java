/*
 * Dialog show listener. onShow passes the shown dialog through dispatchInternal to
 * QuietModeSilenceFragment.expandBottomSheet.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.QuietModeSilenceFragment;

public final class QuietModeDialogShowListener implements DialogInterface.OnShowListener {
    private Object dispatchInternal(int id, Object... args) {
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 7329: {
                // The listener keeps no state of its own, so each call depends only on the dialog
                // it receives.
                QuietModeSilenceFragment.expandBottomSheet((DialogInterface) args[0]);
                break;
            }
            default: {
            }
        }
        return null;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        dispatchInternal(191019, dialog);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
