/*
 * Decides, for each glucose band, whether the user's current target range settings differ from a
 * standard baseline. The current settings come from the settings service and the baseline from
 * calculation config, and the mapper turns both into a GlucoseSource for comparison. The baseline
 * is built once, when the provider is constructed.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsMapper
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings

class TargetRangeSettingsProvider(val service: ISettingsService, val mapper: TargetRangeSettingsMapper,config: CalculationsConfig , provider: ITimeProvider
) : TargetRangeSettingsService {

    /**
     * The baseline's timestamp is taken once at construction, as the provider's epochTime divided
     * by 1000.
     */
    val settings = TargetRangeSettings(
        config.standardTargetRanges,
        null,
        config.standardTargetRangeVeryLowMgdl,
        config.standardTargetRangeVeryHighMgdl,
        provider.currentTime.epochTime/1000,
        null
    )

    /**
     * This when needs no else branch because these two types cover every GlucoseSource case, and
     * both simply expose their range.
     */
    private fun selectTargetRange(glucoseSource: GlucoseSource): TargetRange {
        return when (glucoseSource) {
            is BoundedAlertRange -> glucoseSource.range
            is TargetRangeModel -> glucoseSource.range
        }
    }


    override suspend fun getCurrentTargetRangeSettings(): GlucoseSource? {
     return   service.getTargetRangeSettings()?.let {
         mapper.map(it)
     }
    }

    override suspend fun getStandardTargetRangeSettings(): GlucoseSource? {
        return mapper.map(
            settings
        )
    }

    /**
     * Returns false, not null, when the service has no current settings.
     */
    override suspend fun shouldDisplayCustomRange(range: GlucoseRange2): Boolean? {
      // Compares the current settings with the standard settings for the given range
      val current = getCurrentTargetRangeSettings()?: return false

        return when (range) {
            GlucoseRange2.VERY_HIGH -> current.veryHigh != settings.veryHigh
            // Any BoundedAlertRange counts as custom here, as does a differing upper bound or
            // very-high threshold. For example, a standard max of 180 against a current max of 200
            // gives true.
            GlucoseRange2.HIGH -> current is BoundedAlertRange || selectTargetRange(current).max != settings.targetRanges[0].max || current.veryHigh != settings.veryHigh
            GlucoseRange2.IN_RANGE -> current is BoundedAlertRange || selectTargetRange(current) != settings.targetRanges[0]
            // The current reading is compared against the baseline's very-low threshold.
            GlucoseRange2.LOW -> current is BoundedAlertRange || selectTargetRange(current).min != settings.targetRanges[0].min || current.reading != settings.veryLow
            GlucoseRange2.VERY_LOW -> current.reading!= settings.veryLow
        }
    }

    /**
     * Stops at the first band that reports true, treats null as not custom, and returns false only
     * after checking every band.
     */
    override suspend fun shouldDisplayCustomRange(): Boolean? {
        for(range in GlucoseRange2.entries){
            val value = shouldDisplayCustomRange(range)
            if(value == true) return true
        }
        return false
    }
}
