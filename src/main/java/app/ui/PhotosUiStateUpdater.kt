/*
 * Runs as a coroutine block that marks the photos UI as enabled only when the enhanced events
 * flags have both showFirst and enabled set, and otherwise leaves the state unchanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

import kotlinx.coroutines.CoroutineScope

class PhotosUiStateUpdater(
    @JvmField val model: PhotosViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enhancedEventsFeatureFlags = model.eventConfig.enhancedEventsFeatureFlags
        if (enhancedEventsFeatureFlags.showFirst && enhancedEventsFeatureFlags.enabled) {
            model._uiState.value = PhotosViewState.ENABLED
        }
    }
}
