/*
 * Builds glucose range settings from persisted alert settings by filling a mutable GlucoseLimits
 * with thresholds and plot limits, then copying every field into the GlucoseRangeSettings it
 * returns. Units follow EgvUtil.usesMmol(), and includeRangeAsSteps both configures GlucoseLimits
 * and gates whether the two urgent-low bounds count as enabled.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

fun createAlertState(
    alertSettingsPersistence: AlertSettingsPersistence,
    increment: Double?,
    hasValidRange: Boolean,
    includeRangeAsSteps: Boolean = true,
    fallingOnCalibration: Boolean = false
): GlucoseRangeSettings {
    // Only the high threshold has a fallback: when unset, the default in the display unit is used,
    // and it is then read back in mg/dL below.
    val alertSettingHigh: Mgdl = alertSettingsPersistence.highAlertSetting.threshold
        ?: if (EgvUtil.usesMmol())
            ThresholdLimits.getDefaultMmol()
        else ThresholdLimits.getDefaultMgdl()

    val alertState = GlucoseLimits(includeRangeAsSteps)

    alertState.high = DragThreshold(
        alertSettingHigh.valueInMgdl.toDouble(),
        alertSettingsPersistence.highAlertSetting.isEnabled
    )

    // The low, urgent-low and urgent-low-soon thresholds must be set, since !! throws
    // NullPointerException if any is null.
    alertState.low = GlucoseThreshold(
        alertSettingsPersistence.lowAlertSetting.threshold!!.valueInMgdl.toDouble(),
        alertSettingsPersistence.lowAlertSetting.isEnabled
    )

    // Each bound counts as enabled only when its alert is enabled and includeRangeAsSteps is true.
    alertState.lowerBound = GlucoseThreshold(
        alertSettingsPersistence.urgentLowAlertSetting.threshold!!.valueInMgdl.toDouble(),
        alertSettingsPersistence.urgentLowAlertSetting.isEnabled && includeRangeAsSteps
    )

    alertState.upperBound = ThresholdRange(
        alertSettingsPersistence.urgentLowSoonAlertSetting.threshold!!.valueInMgdl.toDouble(),
        alertSettingsPersistence.urgentLowSoonAlertSetting.isEnabled && includeRangeAsSteps,
        alertSettingsPersistence.urgentLowSoonAlertSetting.threshold!!.valueInMgdl.toDouble()
    )

    // The editable limits sit one unit inside the valid glucose extremes, and the plot floor sits
    // one above its lowest value.
    alertState.maxValue = GlucoseLimits2.HIGHEST_VALID_GLUCOSE_VALUE - 1
    alertState.minValue = GlucoseLimits2.LOWEST_VALID_GLUCOSE_VALUE + 1
    alertState.units = if (EgvUtil.usesMmol()) GlucoseUnits.MillimolesPerLiter else GlucoseUnits.MilligramsPerDeciliter
    alertState.minPlot = GlucoseLimits2.LOWEST_VALID_GRAPH_PLOT + 1
    alertState.increment = increment ?: 400.0

    alertState.validRange = if (hasValidRange)
        GlucoseLimits2.TARGET_RANGE_LOW.toDouble()..GlucoseLimits2.TARGET_RANGE_HIGH.toDouble()
    else null

    return GlucoseRangeSettings(
        alertState.high,
        alertState.low,
        alertState.lowerBound,
        alertState.upperBound,
        alertState.maxValue,
        alertState.minValue,
        alertState.units,
        alertState.increment,
        alertState.minPlot,
        alertState.validRange
    )
}
