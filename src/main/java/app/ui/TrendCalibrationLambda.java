/*
 * One-argument callback bound to a TrendGraphFragment. invoke forwards its argument into dispatch,
 * and the matching branch casts it to CalibrationState. That branch returns
 * TrendGraphFragment.onCalibrationStateChanged for that fragment and state; other codes return
 * null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendCalibrationLambda implements Function1 {
    /**
     * Strong reference to the fragment, kept for as long as this callback is reachable.
     */
    public final TrendGraphFragment this$0;

    public TrendCalibrationLambda(TrendGraphFragment trendGraphFragment) {
        this.this$0 = trendGraphFragment;
    }

    @Override
    public final Object invoke(Object it) {
        return dispatchInternal(887527, it);
    }

    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return TrendGraphFragment.onCalibrationStateChanged(this.this$0, (CalibrationState) arguments[0]);
            default:
                return null;
        }
    }
}
