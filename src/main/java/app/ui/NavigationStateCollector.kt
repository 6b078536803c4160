/*
 * Suspends while collecting the model's auto-navigation state flow, passing every emission to a
 * DeviceStateCollector built on the same model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel

class NavigationStateCollector(private val model: G7PensReadyToScanNovoPenViewModel) {
    suspend fun collect() {
        model.autoNavigationRelay.navigationStateFlow.collect(DeviceStateCollector(model))
    }
}
