/*
 * On each invoke, returns the serializer of the LocationDisabled glucose screen state singleton as
 * a no-argument Kotlin function.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class LocationDisabledSupplier implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GlucoseScreenStates.LocationDisabled.INSTANCE.serializer();
    }
}
