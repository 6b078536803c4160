package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.glucose.util.equalsWithTolerance
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import kotlin.math.roundToInt

class AlertThresholdChecker {

    // Minimum gap between alert thresholds, in the unit currently in use.
    private fun getGapMargin(): Double {
        return if (EgvUtil.usesMmol()) AlertSettingsThresholdViewModel.MIN_GAP_MMOL.value
        else AlertSettingsThresholdViewModel.MIN_GAP_MGDL.valueInMgdl.toDouble()
    }

    /**
     * When the setting is enabled, has a threshold and the reading is below that threshold plus
     * the minimum gap, returns true with the raised value; otherwise returns false with the
     * reading unchanged.
     */
    fun checkHighThreshold(reading: Mgdl, highSetting: AlertSetting): ThresholdCheckResult {
        if (!highSetting.isEnabled) return ThresholdCheckResult(false, reading)

        val threshold = highSetting.threshold ?: return ThresholdCheckResult(false, reading)
        val gapMargin = getGapMargin()

        return if (EgvUtil.usesMmol()) {
            val thresholdInMmol = threshold.toMmol().value + gapMargin
            val readingInMmol = reading.toMmol().value
            val roundedThreshold = roundToTenth(thresholdInMmol)
            val roundedReading = roundToTenth(readingInMmol)

            if (roundedReading >= roundedThreshold) {
                return ThresholdCheckResult(false, reading)
            }
            ThresholdCheckResult(true, Mgdl(roundToTenth(thresholdInMmol)))
        } else {
            val thresholdValue = ((threshold.valueInMgdl.toDouble() + gapMargin) / 10.0).roundToInt() * 10.0
            if (reading.valueInMgdl >= thresholdValue.roundToInt().toUInt()) {
                return ThresholdCheckResult(false, reading)
            }
            ThresholdCheckResult(true, Mgdl(thresholdValue.toUInt()))
        }
    }

    /**
     * When the setting is enabled, has a threshold and the reading is above that threshold minus
     * the minimum gap, returns true with the lowered value; otherwise returns false with the
     * reading unchanged.
     */
    fun checkLowThreshold(reading: Mgdl, lowSetting: AlertSetting): ThresholdCheckResult {
        if (!lowSetting.isEnabled) return ThresholdCheckResult(false, reading)

        val threshold = lowSetting.threshold ?: return ThresholdCheckResult(false, reading)
        val gapMargin = getGapMargin()

        return if (EgvUtil.usesMmol()) {
            val thresholdInMmol = threshold.toMmol().value - gapMargin
            val readingInMmol = reading.toMmol().value
            val roundedThreshold = roundToTenth(thresholdInMmol)
            val roundedReading = roundToTenth(readingInMmol)

            if (roundedReading <= roundedThreshold) {
                return ThresholdCheckResult(false, reading)
            }
            ThresholdCheckResult(true, Mgdl(roundToTenth(thresholdInMmol)))
        } else {
            val thresholdValue = threshold.valueInMgdl.toDouble() - gapMargin
            if (reading.valueInMgdl <= thresholdValue.roundToInt().toUInt()) {
                return ThresholdCheckResult(false, reading)
            }
            ThresholdCheckResult(true, Mgdl(thresholdValue.toUInt()))
        }
    }

    /**
     * Rounds a value to one decimal place.
     */
    fun roundToTenth(value: Double): Double {
        return (value * 10).roundToInt() / 10.0
    }

    /**
     * Returns true when the two readings are not equal in the unit currently in use.
     */
    fun isSameReading(previousReading: Mgdl, currentReading: Mgdl): Boolean {
        val previousValue = if (EgvUtil.usesMmol()) {
            EgvUtil.convertMgdlToMmol(previousReading).value
        } else {
            previousReading.valueInMgdl.toDouble()
        }

        val currentValue = if (EgvUtil.usesMmol()) {
            EgvUtil.convertMgdlToMmol(currentReading).value
        } else {
            currentReading.valueInMgdl.toDouble()
        }

        return !previousValue.equalsWithTolerance(currentValue)
    }
}
