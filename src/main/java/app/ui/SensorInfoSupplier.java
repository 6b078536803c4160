/*
 * When invoked, returns the serializer for the switch sensor info destination, reached by routing
 * a fixed selector through dispatch; selectors that don't match after the runtime modulo return
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorInfoSupplier implements Function0 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5814:
                return Destination.SwitchSensorInfo.createSerializer();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(483408);
    }

    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
