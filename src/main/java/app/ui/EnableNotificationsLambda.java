/*
 * Exposes EnableNotificationsViewModel.mapEnableNotificationsButtonEnabled as a stateless
 * one-argument function. invoke casts its argument to MessageResourceText and returns the mapped
 * result, or null when the reduced selector matches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableNotificationsLambda implements Function1 {
    private Object invokeImpl(int timeout, Object... args) {
        switch (timeout % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // Input of any other type throws ClassCastException before the mapper is called.
                return EnableNotificationsViewModel.mapEnableNotificationsButtonEnabled((MessageResourceText) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object base) {
        return invokeImpl(1009987, base);
    }

    public Object dispatch(int flags, Object... handle) {
        return invokeImpl(flags, handle);
    }
}
