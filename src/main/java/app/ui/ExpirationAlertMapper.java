/*
 * Kotlin one-argument function that passes an ExpirationAlert to a static method on the sensor
 * expiration dialog view model and returns that method's result. invoke and dispatch share one
 * switch on an operation code, and a code that matches no case returns null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class ExpirationAlertMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchInvoke(654853, obj);
    }

    private Object dispatchInvoke(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815:
                // Anything other than an ExpirationAlert fails this cast; a null passes through.
                return InAppAlertSensorExpirationDialogViewModel.onDiscoveredDeviceSelected((ExpirationAlert) args[0]);
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
    }
}
