/*
 * Dialog click handler that disconnects the device shown by a DeviceInfoView and then hides that
 * view, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final DeviceInfoView view;

    public DismissClickListener(DeviceInfoView view) {
        this.view = view;
    }

    private Object dispatchCore(int op, Object... args) {
        Object result = null;

        switch (op % (0xbe4e639f ^ CheckValueA.getDynamicKeyA())) {
            case 6880: {
                Object dialog = args[0];
                Object which = args[1];
                {
                    // Disconnecting comes first, then GONE hides the view so it also stops taking
                    // layout space; the dialog and which arguments are ignored.
                    DeviceInfoView.disconnectDevice(view);
                    view.setVisibility(View.GONE);
                    return null;
                }
            }
        }
        return result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(913084, dialog, which);
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchCore(opId, args);
    }
}
