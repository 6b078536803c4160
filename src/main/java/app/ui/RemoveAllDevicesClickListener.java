/*
 * Forwards each click, with the clicked view, to the dialog fragment's static onRemoveAllClicked,
 * together with the fragment and AlertDialog fixed at construction.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogFragment;

public final class RemoveAllDevicesClickListener implements View.OnClickListener {
    public RemoveAllDevicesClickListener(G7PensRemoveAllDevicesDialogFragment fragment,
    AlertDialog dialog) {
        this.fragment =
        fragment;
        this.dialog =
        dialog;
    }

    private Object dispatchClick(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6881: {
            View view = (View) param[0];

                        // The handler is static, so both stored objects are passed explicitly; the
                        // listener returns nothing of its own.
                        G7PensRemoveAllDevicesDialogFragment.onRemoveAllClicked(fragment, dialog, view);

            
        }}
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(141587, 
        view);
    }

    /**
     * Set once in the constructor and reused for every click.
     */
    public final G7PensRemoveAllDevicesDialogFragment fragment;

    public final AlertDialog dialog;

    public Object dispatch(int code, Object... param) {
        return dispatchClick(code, param);
    }

}
