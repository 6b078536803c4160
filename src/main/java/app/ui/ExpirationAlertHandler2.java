/*
 * Turns an ExpirationAlert into the sensor expiration dialog's representation by calling
 * InAppAlertSensorExpirationDialogViewModel.mapExpirationAlert with the resource provider captured
 * at construction. invoke is the single-argument entry point, and dispatch exposes the same
 * code-based routing.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class ExpirationAlertHandler2 implements Function1 {
    public final InAppAlertResourceProvider $resourceProvider;

    public ExpirationAlertHandler2(InAppAlertResourceProvider inAppAlertResourceProvider) {
        this.$resourceProvider = inAppAlertResourceProvider;
    }

    @Override
    public final Object invoke(Object alert) {
        return (Object) dispatchInternal(1022233, alert);
    }

    private Object dispatchInternal(int code, Object... args) {
        // Only the case selected by the code modulo a value derived from
        // RandomSource.getFlagValue() does work; any other code returns null.
        switch (code % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5815:
                {
                    Object alert = args[0];
                    // The argument is cast without a check, so a value that is not an
                    // ExpirationAlert throws ClassCastException.
                    return InAppAlertSensorExpirationDialogViewModel.mapExpirationAlert(this.$resourceProvider, (ExpirationAlert) alert);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
