/*
 * Collects the supported-manufacturers values from the provider's feature-flag relay into a
 * PenMockToggleCollector built over the same provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider

internal class PenManufacturerCollector2(private val provider: PenMediatorProvider) {

    public  suspend fun collectManufacturers() {
        var collector = PenMockToggleCollector(provider)

        val flow = provider.gcsFeatureFlagRelay.g7PensSupportedManufacturers

        flow.collect(collector)
    }
}
