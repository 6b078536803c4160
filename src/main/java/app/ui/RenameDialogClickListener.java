/*
 * Forwards a click to the fragment's static onDiscoveredDeviceSelected, together with the fragment
 * and dialog captured when the listener was built, so one instance is tied to one dialog. onClick
 * routes the clicked view through handle. handle picks the operation by the remainder of the code
 * and returns null for codes that match no case.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensExitRenameAlertDialogFragment;

public final class RenameDialogClickListener implements android.view.View.OnClickListener {
    public final G7PensExitRenameAlertDialogFragment fragment;
    public final AlertDialog dialog;

    public RenameDialogClickListener(G7PensExitRenameAlertDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;

    }

    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                G7PensExitRenameAlertDialogFragment.onDiscoveredDeviceSelected(fragment, dialog, (View) project[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(545705, view);
    }

    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }
}
