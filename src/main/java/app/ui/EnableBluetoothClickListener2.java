/*
 * Forwards Android view clicks to EnableBluetoothFragment.onEnableBluetoothClick, together with
 * the fragment given at construction. onClick sends the view through select with a fixed selector,
 * and dispatch exposes the same routing. Both branches of select return null, and the listener
 * holds no state beyond the fragment.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothFragment;

public final class EnableBluetoothClickListener2 implements View.OnClickListener {
    public final EnableBluetoothFragment fragment;

    public EnableBluetoothClickListener2(EnableBluetoothFragment nextAction) {
        this.fragment = nextAction;
    }

    // 6881 forwards the click to the fragment.
    private Object select(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                {
                    View view = (View) objArr[0];
                    EnableBluetoothFragment.onEnableBluetoothClick(this.fragment, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        select(496721, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }
}
