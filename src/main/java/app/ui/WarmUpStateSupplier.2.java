/*
 * A Function0 whose invoke routes a fixed key; the single case returns
 * GlucoseScreenStates.StartSensorWarmUp.createSerializer(), and any other key returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class WarmUpStateSupplier implements Function0 {
    private Object route(int n, Object... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return GlucoseScreenStates.StartSensorWarmUp.createSerializer();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.route(752820);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
