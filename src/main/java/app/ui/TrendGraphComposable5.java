/*
 * Captures trend-graph UI state, a short-graph flag, an index and a changed value. When invoked
 * with a Composer and an int, it forwards all of these to TrendGraphScreen3.firstLambdaTrendGraph.
 * invoke uses a fixed id and dispatch passes any id. Both route through composer, which returns
 * null unless the id reduces to 5816.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState;

import kotlin.jvm.functions.Function2;

public final class TrendGraphComposable5 implements Function2 {
    public final TrendGraphUIState state;
    public final boolean isShortGraph;
    public final int index;
    public final int changed;

    public TrendGraphComposable5(TrendGraphUIState trendGraphUIState, boolean isShortGraph, int index, int changed) {
        this.state = trendGraphUIState;
        this.isShortGraph = isShortGraph;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        return composer(936512, composer, intValue);
    }

    private Object composer(int index, Object... vararg) {
        switch (index % (0xbe4e639f ^ SwitchKey.value())) {
            case 5816: {
                // The fields are read through this alias because the parameter named index hides
                // the field of the same name.
                final TrendGraphComposable5 firstLambdaTrendGraph = this;
                // The captured fields come first, then the Composer and Integer given to invoke.
                // Arguments of other types make the casts throw ClassCastException.
                return TrendGraphScreen3.firstLambdaTrendGraph(firstLambdaTrendGraph.state,firstLambdaTrendGraph.isShortGraph,
                        firstLambdaTrendGraph.index,firstLambdaTrendGraph.changed,
                        (Composer)vararg[0],
                        (Integer)vararg[1]
                );
            }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... vararg) {
        return composer(index, vararg);
    }
}
