/*
 * Function that returns, on each invoke, whatever buildSensorProductSelectionSerializer produces.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorProductSelectionSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return SensorProducts.SensorProductSelection.buildSensorProductSelectionSerializer();
    }
}
