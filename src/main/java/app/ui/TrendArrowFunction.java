package app.ui;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class TrendArrowFunction implements Function1 {
    private final GlucoseScreenFragment fragment;

    public TrendArrowFunction(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object run(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 5815:
                return GlucoseScreenFragment.handleTrendArrow(this.fragment, (TrendArrow) objArr[0]);

            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return run(936511, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }
}
