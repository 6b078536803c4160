/*
 * A one-argument Kotlin function that, for each GlucoseReadings value, calls
 * TrendGraphLandscapeViewModel.onGlucoseSettingsModelChanged with the captured MediatorLiveData
 * and view model. invoke routes through handle, and any other remainder returns null.
 */
package app.ui;

import androidx.lifecycle.MediatorLiveData;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel;

import kotlin.jvm.functions.Function1;

public final class TrendGraphAdapter2 implements Function1 {

    /**
     * The live data handed to the callback as its first argument, captured at construction along
     * with the view model.
     */
    public final MediatorLiveData $newData;

    public final TrendGraphLandscapeViewModel this$0;

    public TrendGraphAdapter2(MediatorLiveData mediatorLiveData, TrendGraphLandscapeViewModel viewModel) {
        this.$newData = mediatorLiveData;
        this.this$0 = viewModel;
    }

    private Object handle(int address, Object... args) {
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                GlucoseReadings it = (GlucoseReadings) args[0];
                return TrendGraphLandscapeViewModel.onGlucoseSettingsModelChanged(this.$newData, this.this$0, it);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) handle(740575, p1);
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
