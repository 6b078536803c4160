/*
 * Kotlin one-argument function that casts its argument to AlarmDialog and returns
 * InAppSensorPairedAlertViewModel.toAlertTypeLiveData for it. An argument of another type fails
 * the cast with ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppSensorPairedAlertFunction implements Function1 {
    @Override
    public final Object invoke(Object sensorState) {
        return dispatch(360949, sensorState);
    }

    private Object dispatch(int opsel, Object... args) {
        switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return InAppSensorPairedAlertViewModel.toAlertTypeLiveData((AlarmDialog) args[0]);
            default:
                return null;
        }
    }

    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }
}
