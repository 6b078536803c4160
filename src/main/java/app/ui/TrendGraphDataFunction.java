/*
 * Kotlin one-argument callback that captures a TrendGraphLandscapeViewModel and two
 * MediatorLiveData objects. invoke casts its argument to a List and passes it, after the three
 * captured values, to the static onGlucoseRecordsChanged. It returns that method's result, or null
 * when the key reaches no case.
 */
package app.ui;

import androidx.lifecycle.MediatorLiveData;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrendGraphDataFunction
        implements Function1 {
    public TrendGraphDataFunction(TrendGraphLandscapeViewModel this$0, MediatorLiveData $full, MediatorLiveData $partial) {
        this.$this = this$0;
        this.$full = $full;
        this.$partial = $partial;
    }

    @Override
    public final Object invoke(Object glucoseRecords) {
        return dispatchCore(985495, glucoseRecords);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // This local, named full, holds the incoming list, not the $full LiveData field.
                List full = (List) args[0];
                return TrendGraphLandscapeViewModel.onGlucoseRecordsChanged(this.$this, this.$full, this.$partial, full);
            default:
                return null;
        }
    }

    public final TrendGraphLandscapeViewModel $this;
    public final MediatorLiveData $full;
    public final MediatorLiveData $partial;
}
