/*
 * Adapts a Kotlin one-argument function to the Bluetooth permission flow: its one switch branch
 * casts the argument to Boolean and returns EnableBluetoothPermissionsViewModel.onPermissionResult
 * of it, and other codes return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;

import kotlin.jvm.functions.Function1;

public final class BluetoothPermissionFunction2
        implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return handle(397687, p1);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                // An argument that is not a Boolean throws ClassCastException here.
                Boolean permission = (Boolean) params[0];
                return EnableBluetoothPermissionsViewModel.onPermissionResult(permission);
            default:
                return null;
        }
    }
}
