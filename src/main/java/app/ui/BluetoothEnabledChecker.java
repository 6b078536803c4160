/*
 * Reports whether the device's Bluetooth adapter is switched on. Both the interface method and the
 * generic dispatch entry go through one private selector switch.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;

public class BluetoothEnabledChecker implements Dispatcher5 {

    private Object query(int opcode, Object... args) {
        // The selector is reduced modulo the constant XORed with Xorshift.nextInt3() before
        // matching, so the branch a caller reaches depends on that value.
        switch (opcode % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 11756: {
                // The device may have no Bluetooth adapter. getDefaultAdapter returns null when
                // there is none.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Short-circuits so isEnabled is only called on an adapter that exists; no adapter
                // counts as disabled.
                boolean enabled = adapter != null && adapter.isEnabled();
                return enabled;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return query(opcode, args);
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean isBluetoothEnabled() {
        // The cast unboxes a Boolean, so this relies on reaching the Bluetooth branch rather than
        // the null default.
        return (Boolean) query(501596);
    }
}
