package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting

/**
 * Whether a threshold picked for one alert comes too close to the other alert's threshold ([collides]),
 * with the value to use ([glucose]: the raised or lowered value on a collision, else the value picked).
 */
data class ThresholdCheckResult(val collides: Boolean, val glucose: Mgdl) {

    /** A colliding value can't be saved. */
    fun blocksSave(): Boolean = collides

    companion object {
        private val checker = AlertThresholdChecker()

        /** A low threshold against the high alert's setting: it must stay the least gap below it. */
        fun forLow(glucose: Mgdl, highSetting: AlertSetting): ThresholdCheckResult = checker.checkLowThreshold(glucose, highSetting)

        /** A high threshold against the low alert's setting: it must stay the least gap above it. */
        fun forHigh(glucose: Mgdl, lowSetting: AlertSetting): ThresholdCheckResult = checker.checkHighThreshold(glucose, lowSetting)

        /** Whether the two values differ in the unit in use. */
        fun valuesDiffer(first: Mgdl, second: Mgdl): Boolean = checker.isSameReading(first, second)
    }
}
