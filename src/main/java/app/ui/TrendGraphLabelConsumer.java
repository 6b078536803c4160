/*
 * Kotlin Function1 adapter that passes a String to TrendGraphFragment.showErrorMessage, along with
 * the fragment captured at construction, and returns that call's result.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphLabelConsumer implements Function1 {
    public final TrendGraphFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(373195, obj);
    }

    public TrendGraphLabelConsumer(TrendGraphFragment trendGraphFragment) {
        this.fragment = trendGraphFragment;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                obj = localArgs[0];
                // A null argument passes the String cast and reaches showErrorMessage as null. Any
                // non-String argument fails here with ClassCastException.
                obj = TrendGraphFragment.showErrorMessage(this.fragment, (String) obj);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
