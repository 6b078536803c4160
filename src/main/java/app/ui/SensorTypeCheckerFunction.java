/*
 * Function1 that maps a SensorTypeInfo to the result of SensorTypeChecker.sensorValidityLiveData
 * for the checker it holds. invoke goes through handleCall, and an argument that is not a
 * SensorTypeInfo makes the cast throw.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker;

import kotlin.jvm.functions.Function1;

public final class SensorTypeCheckerFunction implements Function1
{
    public final SensorTypeChecker checker;

    public SensorTypeCheckerFunction(final SensorTypeChecker checker) {
        this.checker = checker;
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 5815:
                return SensorTypeChecker.sensorValidityLiveData(checker, (SensorTypeInfo)array[0]);
        }
    }

    @Override
    public final Object invoke(final Object o) {
        return this.handleCall(311965, o);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
