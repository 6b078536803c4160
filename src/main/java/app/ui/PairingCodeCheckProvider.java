/*
 * A no-argument Kotlin function that returns
 * SensorSetupStep.NewPairingCodeCheck.pairingCodeCheckSerializer().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PairingCodeCheckProvider implements Function0 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // Nothing is held between calls, so each invocation asks for the serializer again.
                return SensorSetupStep.NewPairingCodeCheck.pairingCodeCheckSerializer();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(483408);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
