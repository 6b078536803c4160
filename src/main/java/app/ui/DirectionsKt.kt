/*
 * Builds NavDirections objects of three different classes from one shared set of arguments; the
 * private constructor makes the companion factories the only way to use this class.
 */
package app.ui

import androidx.navigation.NavDirections

class Directions private constructor() {
    companion object {
        /**
         * Every factory passes flag, timeRange and option to its directions class unchanged and in
         * that order, so callers can omit any of them and get the defaults.
         */
        fun createDirections(flag: Boolean = true, timeRange: Int = DefaultValues.defaultTimeRange, option: Boolean = true): NavDirections {
            return EventsDirections2(flag, timeRange, option)
        }

        fun createSensorDirections(flag: Boolean = true, timeRange: Int = DefaultValues.defaultTimeRange, option: Boolean = true): NavDirections {
            return SensorDetailsAction(flag, timeRange, option)
        }

        fun createAlertDirections(flag: Boolean = true, timeRange: Int = DefaultValues.defaultTimeRange, option: Boolean = true): NavDirections {
            return AlertSettingsDirections6(flag, timeRange, option)
        }
    }
}
