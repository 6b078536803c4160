/*
 * Wraps TransmitterPairingHelpViewModel.transmitterNotFoundStateSwitch as a one-argument Kotlin
 * function. Invoke wraps its argument as the single vararg element and hands it to dispatch, which
 * casts it to Map and returns the call's result when the selector matches, or null otherwise.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PairingHelpFunction1 implements Function1 {
    // Selects the action by the selector's remainder against a runtime key.
    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % nextInt3) {
            case 5815:
                // An argument that is not a Map throws ClassCastException here, while a null
                // argument passes through the cast unchanged.
                return TransmitterPairingHelpViewModel.transmitterNotFoundStateSwitch((Map) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(912019, obj);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
