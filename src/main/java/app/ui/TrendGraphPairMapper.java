/*
 * Adapts a Kotlin Function1 call by casting its argument to Pair and forwarding it to
 * TrendGraphComposeViewModel.mapPair. A non-Pair argument raises ClassCastException. Only dispatch
 * remainder 5815 reaches invoke; any other remainder returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TrendGraphPairMapper implements Function1 {
    @Override
    public final Object invoke(Object pair) {
        return TrendGraphComposeViewModel.mapPair((Pair) pair);
    }

    public Object dispatchOther(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ ObfuscationKey.value())) {
            case 5815:
                return invoke(objArr[0]);
            default:
                return null;
        }
    }
}
