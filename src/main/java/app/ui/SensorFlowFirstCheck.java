/*
 * Kotlin one-argument function that casts its argument to String and returns the settings check's
 * first-check result through a keyed dispatch. Keys whose remainder matches no case return null,
 * and an argument that is not a String fails the cast.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck;

import kotlin.jvm.functions.Function1;

public final class SensorFlowFirstCheck implements Function1 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                return SensorFlowSettingsCheck.firstCheck((String) objArr[0]);
            default:
                return null;
        }
    }

    public SensorFlowFirstCheck() {
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(789559, obj);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
