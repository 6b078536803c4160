/*
 * Forwards clicks on a view to EnableBluetoothFragment.onEnableBluetoothClick, passing the
 * fragment stored at construction along with the clicked view; dispatch reaches onClick through a
 * numeric code.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothFragment;

public final class EnableBluetoothClickListener implements View.OnClickListener {
    public final EnableBluetoothFragment fragment;
    public EnableBluetoothClickListener(EnableBluetoothFragment enableBluetoothFragment) {
        this.fragment = enableBluetoothFragment;
    }

    @Override
    public final void onClick(View view) {
        EnableBluetoothFragment.onEnableBluetoothClick(this.fragment, view);
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                // A remainder of 6881 casts args[0] to View and runs the click, and null is
                // returned either way, since onClick has no value.
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
