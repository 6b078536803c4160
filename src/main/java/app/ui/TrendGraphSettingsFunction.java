/*
 * Stateless two-argument Kotlin function with no fields: given a GlucoseRange and an Mgdl low
 * value, it returns whatever GlucoseRange TrendGraphSettingsViewModel.withLowValue produces from
 * them.
 */
package app.ui;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel;

import kotlin.jvm.functions.Function2;

public final class TrendGraphSettingsFunction implements Function2<GlucoseRange, Mgdl, GlucoseRange> {
    public TrendGraphSettingsFunction() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final GlucoseRange invoke(GlucoseRange glucoseRange, Mgdl lowValue) {
        return TrendGraphSettingsViewModel.withLowValue(glucoseRange, lowValue);
    }
}
