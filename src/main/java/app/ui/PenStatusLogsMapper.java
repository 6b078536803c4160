/*
 * Kotlin one-argument function that forwards a List to
 * PenStatusLogsViewModel.updateSelectedDeviceList and returns whatever that call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PenStatusLogsMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return this.dispatchCall(360949, p1);
    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The raw List cast accepts any list element type; a non-List argument throws
                // ClassCastException.
                return PenStatusLogsViewModel.updateSelectedDeviceList((List) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
