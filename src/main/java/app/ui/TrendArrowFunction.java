/*
 * Adapts a GlucoseScreenFragment's handling of trend arrows to both Kotlin's Function1 and an
 * androidx.lifecycle Observer. onChanged calls invoke, which passes the arrow into run. The
 * selected branch calls GlucoseScreenFragment.handleTrendArrow with the stored fragment and
 * returns Unit.INSTANCE.
 */
package app.ui;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrendArrowFunction implements Function1, Observer<TrendArrow> {
    /**
     * Held for the life of this adapter and passed as the first argument to the static handler.
     */
    private final GlucoseScreenFragment fragment;

    public TrendArrowFunction(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object run(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 5815:
                GlucoseScreenFragment.handleTrendArrow(this.fragment, (TrendArrow) objArr[0]);
                // Unit.INSTANCE is the value a Kotlin Function1 returning Unit yields.
                return Unit.INSTANCE;

            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return run(936511, obj);
    }

    @Override // androidx.lifecycle.Observer: the fragment observes the view model's glucose trend with it
    public void onChanged(TrendArrow trendArrow) {
        // invoke's result is discarded because onChanged returns void.
        invoke(trendArrow);
    }

    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }
}
