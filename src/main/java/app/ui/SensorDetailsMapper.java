/*
 * One-argument function that casts its input to UiStateBase and maps it through
 * SensorDetailsViewModel.mapUiState in the matching dispatchPrivate case. The case comes from the
 * key modulo a value derived from RandomSource, and other indices return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorDetailsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return dispatchPrivate(703837, obj);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return SensorDetailsViewModel.mapUiState((UiStateBase) objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
