/*
 * A companion factory passes both arguments, in order, to SensorGraphDirections; the private
 * constructor leaves only the companion usable from outside.
 */
package app.ui

import androidx.navigation.NavDirections

class MealTypeDirections private constructor() {
    companion object {
        fun sensorGraphDirections(
            showCompletedCgmBanner: Int = DefaultValues.defaultShowCompletedCgmBanner,
            showInfoDialog: Boolean = true,
        ): NavDirections = SensorGraphDirections(
            showCompletedCgmBanner,
            showInfoDialog,
        )
    }
}
