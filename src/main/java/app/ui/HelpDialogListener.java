/*
 * Dialog show listener that passes the shown DialogInterface to a static handler on the
 * Bluetooth-permissions help fragment through the keyed switch. Dispatch exposes the same switch,
 * and keys matching no case return null without acting.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpFragment;

public final class HelpDialogListener implements DialogInterface.OnShowListener {
    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                // objArr[0] must be a DialogInterface, as onShow packs it, and a wrong type fails
                // here with ClassCastException.
                BluetoothPermissionsOffHelpFragment.onDialogShow((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        route(240003, new Object[]{dialogInterface});
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
