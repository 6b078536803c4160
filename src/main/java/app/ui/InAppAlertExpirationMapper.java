/*
 * Kotlin function object that maps an ExpirationAlert to the result of the dialog view model's
 * static fromExpirationAlert. invoke routes its argument through dispatchInternal with a fixed
 * selector, reduced modulo a divisor computed at run time, and a key matching no case returns
 * null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppAlertExpirationMapper implements Function1 {

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // The argument is cast to ExpirationAlert, so an argument of any other type throws
                // ClassCastException.
                return InAppAlertSensorExpirationDialogViewModel.fromExpirationAlert((ExpirationAlert) ((Object) args[0]));
            }
            default: break;
        }
        return null;
    }

    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchInternal(630361, value);
    }
}
