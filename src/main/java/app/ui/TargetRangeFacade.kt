/*
 * Supplies target-range settings to a settings card by loading stored or default settings and
 * turning the first and optional second range into an AlertSettings2 with converted numbers and
 * formatted time spans. Start times come from the ranges when a second one exists, otherwise from
 * stored JSON or defaults.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.clarity.sdk_clarity_card.SettingsFacade
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.StateFlow

class TargetRangeFacade(
    val service: ISettingsService,
    val relay: GCSFeatureFlagRelay,
    val provider: IFendariaTimeProvider,
    val resources: ResourceProvider
) : SettingsFacade {
    /**
     * Fetched once when the facade is built, so every call to isAdjustableTargetRangeEnabled
     * returns this same flow.
     */
    val isAdjustableTargetRangeEnabledFlow: StateFlow<Boolean> = relay.isAdjustableTargetRangeEnabled()

    override suspend fun currentTargetRange(): AlertSettings2 {
        // A null from the service falls back to default settings built from the time provider.
        val temp: TargetRangeSettings = service.getTargetRangeSettings() ?: TrendGraphSettingsViewModel.defaultTargetRangeSettings(provider)
        // first() throws if targetRanges is empty, so the settings must hold at least one range;
        // getOrNull(1) yields null when there is only one.
        val firstRange: TargetRange = temp.targetRanges.first()
        val timeRegion2: TargetRange? = temp.targetRanges.getOrNull(1)

        // With a second range present this takes the first range's start time; otherwise it stays
        // null and r1StartTime is read from storage instead.
        val startTimeRegion2 = 
            if (timeRegion2 == null) {
                null
            } else {
                firstRange.startTime
            }
        

        // True when anything differs from the defaults, such as a changed first-range min, any
        // second range, or a changed very-high threshold.
        val userHasCustomTargetRange = firstRange.min != GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL ||
            firstRange.max != GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL ||
            timeRegion2 != null ||
            temp.veryHigh != GlucoseThresholds.HIGH_MGDL

        // The second range's own start time wins, and only without one is a stored JSON value
        // parsed, falling back to the default start time.
        val r2StartTime = timeRegion2?.startTime ?: run { 
            // Decodes the settings key under which the second region's start time is stored.
            val seed1 = (CharKeys.value() xor 0x3b4c).toShort()
            val seed2 = (CharKeys.value() xor 0x53b8).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.lookup(codePoint)
                chars[index] = codec.unit(codec.width(codePoint) - (seed1 + index) - seed2)
                index++
            }
            val json = service.getKeyValue(String(chars, 0, index))
            if (json != null) {
                JsonHelper.fromJson(json, ClockTime::class.java)
            } else {
                MgdlDefaults.defaultStartTime()
            }
        }

        val r1StartTime = startTimeRegion2 ?: run {
            service.getKeyValue(NoticeComposables.decode("", (ShiftKeys.value() xor 0x74a).toShort()))?.let {
                JsonHelper.fromJson(it, ClockTime::class.java)
            } ?: MgdlDefaults.defaultEndTime()
        }

        val usesMmol = EgvUtil.usesMmol()
        return AlertSettings2(
            userHasCustomTargetRange,
            NumberPair(EgvUtil.toNumber(firstRange.min), EgvUtil.toNumber(firstRange.max)),
            timeRegion2?.let { r2 -> NumberPair(EgvUtil.toNumber(r2.min), EgvUtil.toNumber(r2.max)) },
            !usesMmol,
            veryHigh = temp.veryHigh?.let { EgvUtil.toNumber(it) },
            primaryRangeText = resources.formatClockRange(r1StartTime, r2StartTime),
            secondaryRangeText = resources.formatClockRange(r2StartTime, r1StartTime)
        )
    }

    override fun isAdjustableTargetRangeEnabled(): StateFlow<Boolean> {
        return isAdjustableTargetRangeEnabledFlow
    }
}
