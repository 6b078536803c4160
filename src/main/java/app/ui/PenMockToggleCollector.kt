package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector is responsible for responding to changes in the set of enabled pen manufacturers.
 * It will only respond to changes if the pen mediator has been initialized already, and then
 * enables or disables the mock mode depending on whether it is currently enabled.
 */
class PenMockToggleCollector<T>(
    private val penProvider: PenMediatorProvider,
) : FlowCollector<List<PenManufacturer>> {

    override suspend fun emit(value: List<PenManufacturer>) {

        if (!penProvider.initialized) { return }

        if (penProvider.isModeMockEnabled()) {
            penProvider.enableMock()
        } else {
            penProvider.disableMock()
        }
    }
}
