/*
 * Show listener for an AlertDialog. When the dialog appears, onShow goes through the private
 * invoke, which calls the fragment's static onDiscoveredDevicesChanged with the stored fragment,
 * the AlertDialog captured at construction and the DialogInterface supplied by Android.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensExitRenameAlertDialogFragment;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {
    public final G7PensExitRenameAlertDialogFragment fragment;
    public final AlertDialog dialog;

    public RenameDialogShowListener(G7PensExitRenameAlertDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private Object invoke(int opcode, Object... args) {
        // Branches on the remainder of opcode modulo a value mixed from RandomSource.nextInt3();
        // any other remainder returns null with no call made.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                G7PensExitRenameAlertDialogFragment.onDiscoveredDevicesChanged(this.fragment, this.dialog, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        invoke(460431, dialogInterface);
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
