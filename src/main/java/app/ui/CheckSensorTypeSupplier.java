/*
 * Kotlin no-argument function: invoke enters handle, and the case chosen by the code's remainder
 * modulo a runtime-derived divisor returns the serializer from SensorSetupStep.CheckSensorType;
 * any unmatched remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CheckSensorTypeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return (Object)this.handle(238488);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 5814: {
                return SensorSetupStep.CheckSensorType.checkSensorTypeSerializer();
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
