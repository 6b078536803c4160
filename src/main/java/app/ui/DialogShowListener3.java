/*
 * A dialog show listener that forwards, through its dispatcher, the shown DialogInterface to the
 * static onDialogShow of G7PensRemoveDeviceDialogFragment. It passes along the fragment and
 * AlertDialog captured once in the constructor.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogFragment;

/**
 * Show listener that hands the shown {@link AlertDialog} to {@link G7PensRemoveDeviceDialogFragment}.
 */
public final class DialogShowListener3 implements DialogInterface.OnShowListener {

    public final G7PensRemoveDeviceDialogFragment fragment;

    public final AlertDialog dialog;

    public DialogShowListener3(final G7PensRemoveDeviceDialogFragment fragment, final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private Object dispatchEvent(int op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 7329:
                // params[0] must hold the DialogInterface. onShow supplies it, but callers of
                // execute must pass it too, or the cast or the index fails.
                DialogInterface dialogInterface = (DialogInterface) params[0];
                G7PensRemoveDeviceDialogFragment.onDialogShow(fragment, dialog, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        dispatchEvent(288987, dialogInterface);
    }

    public Object execute(int op, Object... params) {
        return dispatchEvent(op, params);
    }
}
