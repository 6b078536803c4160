/*
 * Acts as a one-argument Kotlin function. In the matching case, the state object is cast to
 * TrendGraphUIState and passed, together with the stored fragment and function, to
 * TrendGraphFragment's static bindUiState, whose result is returned. A state of another type fails
 * with ClassCastException, and a code that matches no case returns null.
 */
package app.ui;

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState;
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphStateHandler implements Function1 {
    public final TrendGraphFragment fragment;
    public final Function1 function;

    public TrendGraphStateHandler(TrendGraphFragment fragment, Function1 function) {
        super();
        this.fragment = fragment;
        this.function = function;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 5815: {
                Object state = args[0];
                return TrendGraphFragment.bindUiState(this.fragment, this.function, ((TrendGraphUIState)state));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object state) {
        return this.dispatchPrivate(1009987, state);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }
}
