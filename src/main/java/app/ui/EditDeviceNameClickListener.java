/*
 * A click listener that holds the device-name editing fragment. Through a numbered dispatcher, it
 * hands the clicked view and that fragment to the static
 * G7PensEditDeviceNameFragment.onNavigateBack.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

public final class EditDeviceNameClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's lifetime and passed back as the explicit first argument of
     * onNavigateBack.
     */
    public final G7PensEditDeviceNameFragment fragment;

    public EditDeviceNameClickListener(G7PensEditDeviceNameFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int n, Object... args) {
        // The remainder of n against a divisor from DispatchKey.value() selects the branch;
        // unmatched codes do nothing and return null.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881: {
                Object object = args[0];
                View view = (View) object;
                G7PensEditDeviceNameFragment.onNavigateBack(this.fragment, view);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.handle(80357, view);
    }

    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }
}
