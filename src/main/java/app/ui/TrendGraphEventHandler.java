/*
 * A two-argument function whose keyed dispatch applies TrendGraphComposeViewModel.reduceUserEvent
 * to a TrendGraphUIState and a UserEvent, returning the reduced state.
 */
package app.ui;

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent;
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState;
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

import kotlin.jvm.functions.Function2;

public final class TrendGraphEventHandler implements Function2 {
    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The arguments must come in state-then-event order; any other types fail with
                // ClassCastException.
                return TrendGraphComposeViewModel.reduceUserEvent((TrendGraphUIState) args[0], (UserEvent) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        // invoke passes a fixed key, and the case reached is settled by the divisor computed
        // inside dispatch.
        return dispatch(116030, args0, args1);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
