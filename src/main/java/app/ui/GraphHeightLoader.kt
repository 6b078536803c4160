/*
 * Refreshes the model's target-range flag and posts the image matching it and the stored graph
 * height.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel

class GraphHeightLoader(private val model: GraphHeightSettingsViewModel) {
    suspend operator fun invoke() {
        // Stored first so the image lookup below uses the fresh value.
        model._targetRangeEnabled = model.glucoseKeyValueRepository.getTargetRangeEnabled()
        val graphHeight = model.glucoseKeyValueRepository.getGraphHeight()
        model._graphHeightImage.postValue(
            model.resourceProvider.getTargetRangeImage(
                model._targetRangeEnabled,
                graphHeight.toDouble()
            )
        )
    }
}
