/*
 * Starts the orchestrator's initial data restoration and sends each emitted result to a
 * RestorationResultHandler built around the settings service.
 */
package app.ui

import com.fendaria.appco.dexutils.datarestoration.DataRestorationProvider
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun restoreInitialDataLambda(
    dataRestorationProvider: DataRestorationProvider,
    settingsService: ISettingsService
) {
    // collectLatest cancels the handler's work on an older result as soon as a newer one is
    // emitted, so only the latest result is fully handled.
    dataRestorationProvider.cgmOrchestrator.restoreInitialData().collectLatest(
        RestorationResultHandler(settingsService, null)
    )
}
