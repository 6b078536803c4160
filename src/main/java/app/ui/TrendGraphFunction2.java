/*
 * A Kotlin Function1 that hands its argument, together with the held fragment, to
 * TrendGraphFragment.access$bindLiveData$lambda and returns that result. invoke goes through
 * handle, which branches on the code's remainder modulo a value built from
 * RandomSource.nextInt3(). Any other remainder returns null.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphFunction2 implements Function1 {

    public final TrendGraphFragment fragment;

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object o = (Object) args[0];
                // An argument that is not a Boolean (or null) throws ClassCastException here.
                return TrendGraphFragment.access$bindLiveData$lambda(this.fragment, (Boolean) o);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        return (Object) handle(226243, o);
    }

    public TrendGraphFunction2(TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
