/*
 * Dialog show listener that sends each shown dialog through its dispatcher to
 * DisplayDevicesInfoDialogFragment.expandBottomSheet.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.devices.DisplayDevicesInfoDialogFragment;

public final class DialogShowListener6 implements  DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) { dispatchLocal(19575, dialogInterface); }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // When the reduced key is 7329 the dialog is forwarded; any other key falls through to
        // return null, so showing the dialog then has no effect here.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                DisplayDevicesInfoDialogFragment.expandBottomSheet((DialogInterface) args[0]);
                return null;
        }
        return null;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
