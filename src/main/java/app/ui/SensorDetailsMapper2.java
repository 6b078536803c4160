/*
 * Casts the argument to UiStateBase and returns SensorDetailsViewModel.mapState of it; any other
 * argument type throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel;

import kotlin.jvm.functions.Function1;

/** Function reference to SensorDetailsViewModel.mapState. */
public final class SensorDetailsMapper2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return SensorDetailsViewModel.mapState((UiStateBase) p1);
    }
}
