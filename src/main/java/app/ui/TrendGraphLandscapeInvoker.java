/*
 * Captures a mediator LiveData, the landscape trend graph view model and two source LiveData
 * objects, then passes them with incoming glucose range settings to the view model's static
 * onGlucoseDisplayConfigChanged. invoke and dispatch share one selector-driven private method.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel;

import kotlin.jvm.functions.Function1;

public final class TrendGraphLandscapeInvoker implements Function1 {
    public final MediatorLiveData mediator;
    public final TrendGraphLandscapeViewModel model;
    public final LiveData firstSource;
    public final LiveData secondSource;

    public TrendGraphLandscapeInvoker(MediatorLiveData data, TrendGraphLandscapeViewModel model, LiveData data1, LiveData data2) {
        mediator = data;
        this.model = model;
        firstSource = data1;
        secondSource = data2;
    }

    private Object invokeCallback(int i, Object... objArr) {
        int mix = RandomSource.nextInt3();
        // The selector is reduced modulo a runtime key to pick the branch
        switch (i % (0xbe4e639f ^ mix)) {
            case 5815:
                // The argument must be a GlucoseRangeSettings or the cast throws
                // ClassCastException; the view model's result is returned unchanged, and unmatched
                // selectors give null.
                GlucoseRangeSettings range = (GlucoseRangeSettings) objArr[0];
                return TrendGraphLandscapeViewModel.onGlucoseDisplayConfigChanged(mediator, model, firstSource, secondSource, range);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return this.invokeCallback(177259, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeCallback(i, objArr);
    }
}
