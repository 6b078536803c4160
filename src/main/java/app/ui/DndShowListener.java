/*
 * Dialog show listener that, when the dialog appears, passes it to
 * MustAllowDoNotDisturbDialog.expandBottomSheet; the listener keeps no state of its own.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.MustAllowDoNotDisturbDialog;

public final class DndShowListener implements DialogInterface.OnShowListener {
    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 7329:
                // The DialogInterface given to onShow is passed on unchanged. The call returns
                // nothing, so this branch returns null just like the default branch.
                MustAllowDoNotDisturbDialog.expandBottomSheet((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(876795, dialogInterface);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
