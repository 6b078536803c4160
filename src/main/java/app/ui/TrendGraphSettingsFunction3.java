/*
 * A two-argument Kotlin function that takes a GlucoseRange and an Mgdl value and returns what
 * TrendGraphSettingsViewModel.withHighValue produces for them. invoke and the public dispatch both
 * go through the private handle.
 */
package app.ui;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel;

import kotlin.jvm.functions.Function2;

public final class TrendGraphSettingsFunction3 implements Function2 {
    @Override
    public Object invoke(Object range, Object value) {
        return handle(275228, range, value);
    }

    private Object handle(int p, Object... args) {
        switch (p % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // Arguments are cast by position, so the range must come first and the value
                // second.
                GlucoseRange range = (GlucoseRange) args[0];
                Mgdl value = (Mgdl) args[1];
                return TrendGraphSettingsViewModel.withHighValue(range, value);
        }
        return null;
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }
}
