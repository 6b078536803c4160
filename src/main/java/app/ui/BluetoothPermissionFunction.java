/*
 * Adapts a Kotlin one-argument function to the Bluetooth permission view model: invoke casts its
 * argument to Boolean and passes it to onPermissionResult through dispatchPermission, and a
 * selector that matches no case gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;

import kotlin.jvm.functions.Function1;

public final class BluetoothPermissionFunction implements Function1 {
    private Object dispatchPermission(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return EnableBluetoothPermissionsViewModel.onPermissionResult((Boolean) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchPermission(483409, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPermission(i, objArr);
    }
}
