/*
 * Forwards a view click to the dialog fragment's static click handler, passing along the fragment
 * captured at construction.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogFragment;

public final class RemoveDeviceClickListener3 implements View.OnClickListener {
    public final G7PensRemoveDeviceDialogFragment fragment;

    public RemoveDeviceClickListener3(G7PensRemoveDeviceDialogFragment g7PensRemoveDeviceDialogFragment) {
        this.fragment = g7PensRemoveDeviceDialogFragment;
    }

    private Object dispatch(int arg0, Object... args) {
        // Only the matching remainder calls the handler; any other code returns null without
        // calling it, so the click is dropped.
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:
                {
                    View view = (View) args[0];
                    // The handler is static, so the fragment is passed explicitly as its first
                    // argument.
                    G7PensRemoveDeviceDialogFragment.handleClick(fragment, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(472229, view);
    }

    public Object invoke(int cst, Object... objArr) {
        return dispatch(cst, objArr);
    }
}
