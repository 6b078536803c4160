/*
 * A Kotlin function that, given a DiModuleBuilder, delegates to InsulinItemManager.process with
 * the stored LogLevel2 and item list and returns the resulting BloodGlucoseData.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1<DiModuleBuilder, BloodGlucoseData> {
    public final LogLevel2 outer;
    public final List<? extends GlucoseUnit> items;

    public SelectorFunction(LogLevel2 logLevel2, List<? extends GlucoseUnit> items) {
        outer = logLevel2;
        this.items = items;
    }

    @Override
    public final BloodGlucoseData invoke(DiModuleBuilder it) {
        return InsulinItemManager.process(outer, items, it);
    }
}
