/*
 * Kotlin Function1 that hands an ExpirationAlert to InAppAlertSensorExpirationDialogViewModel.k
 * and returns whatever that returns; invoke and dispatch share one switch, and a remainder
 * matching no case gives null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class ExpirationAlertMapper2 implements Function1 {

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        switch ((opcode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5815 -> {
                // args[0] must be an ExpirationAlert, otherwise the cast throws
                // ClassCastException.
                return InAppAlertSensorExpirationDialogViewModel.k((ExpirationAlert) args[0]);
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(728329, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
