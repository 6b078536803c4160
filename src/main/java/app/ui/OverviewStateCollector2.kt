package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

/**
 * Collects the local system state published by the CGM system service.
 *
 * @property model The instance of the overview view model containing the relevant data
 */
class OverviewStateCollector2(private val model: OverviewViewModel) {
    suspend fun runStep() {
        // Hands every published local system state to the overview view model
        model.cgmSystemService.localSystemStatePublisher.collect(OverviewStateCollector(model))
    }
}
