/*
 * Stateless Function1 that hands its single MessageResourceText argument to
 * EnableBluetoothViewModel.isEnabledSource and returns that result. invoke goes through
 * dispatchInternal, and codes matching no case give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableBluetoothLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(226243, obj);
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    private Object dispatchInternal(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A null argument passes the cast and reaches isEnabledSource unchanged.
                MessageResourceText bluetoothState = (MessageResourceText) __args[0];
                return EnableBluetoothViewModel.isEnabledSource(bluetoothState);
            default:
                return null;
        }
    }
}
