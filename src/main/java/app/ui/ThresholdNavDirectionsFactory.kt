/*
 * Builds threshold-settings NavDirections, defaulting to DefaultValues.DEFAULT_THRESHOLD and
 * enabled true.
 */
package app.ui

import androidx.navigation.NavDirections

class ThresholdNavDirectionsFactory() {
    fun actionToThresholdSettings(
        threshold: Int = DefaultValues.DEFAULT_THRESHOLD,
        enabled: Boolean = true
    ): NavDirections = DoseDisplayToAlertDirections(threshold, enabled)
}
