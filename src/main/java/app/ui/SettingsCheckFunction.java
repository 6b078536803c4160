/*
 * Kotlin one-argument function that casts its argument to String and returns the result of
 * SensorFlowSettingsCheck.onDiscoveredDeviceSelected for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck;

import kotlin.jvm.functions.Function1;

public final class SettingsCheckFunction implements Function1 {

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 5815:
            return SensorFlowSettingsCheck.onDiscoveredDeviceSelected((String) _args[0]);
default:
            return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument makes the cast in invokeDispatch throw ClassCastException.
        return invokeDispatch(458917, value);
    }

    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
