/*
 * No-argument function whose invoke returns, through dispatch, the serializer from
 * SensorSetupStep.NewSensorInstructionsGraph.graphSerializer, or null when no case matches.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorInstructionsGraphLambda
implements Function0 {
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5814:
            return SensorSetupStep.NewSensorInstructionsGraph.graphSerializer();
        }
        return null;
    }
    @Override
    public final Object invoke() {
        return dispatch(1193676);
    }
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
