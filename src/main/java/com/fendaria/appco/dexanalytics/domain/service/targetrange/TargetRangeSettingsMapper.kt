/*
 * Converts SDK target range settings into the app's GlucoseSource, choosing the model by how many
 * target ranges are configured.
 */
package com.fendaria.appco.dexanalytics.domain.service.targetrange

import app.ui.GlucoseSource
import app.ui.TargetRangeConfig
import app.ui.TargetRangeModel
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings

class TargetRangeSettingsMapper {
    /**
     * Two ranges become a TargetRangeConfig from the first and last entries, one becomes a
     * TargetRangeModel, and percent-in-range, very low and very high pass through.
     */
    fun map(targetRangeSettings: TargetRangeSettings): GlucoseSource = if (targetRangeSettings.targetRanges.size == 2) {

        TargetRangeConfig(
            targetRangeSettings.targetRanges.first(),
            targetRangeSettings.targetRanges.last(),
            targetRangeSettings.targetPercentInRange,
            targetRangeSettings.veryLow,
            targetRangeSettings.veryHigh
        )
    } else if (targetRangeSettings.targetRanges.size == 1) {
        TargetRangeModel(
            targetRangeSettings.targetRanges.first(),
            targetRangeSettings.targetPercentInRange,
            targetRangeSettings.veryLow,
            targetRangeSettings.veryHigh
        )
    } else {
        // Any other count, zero included, throws IllegalArgumentException.
        throw IllegalArgumentException("")
    }
}
