/*
 * Creates navigation directions to the alerts destination by wrapping the three arguments in
 * AlertNavDirections2; omitted flags default to true and the level to DefaultValues.defaultLevel.
 */
package app.ui

import androidx.navigation.NavDirections

class OnboardingAlertsDirections {
    fun actionToAlerts(
        isSystemAlertsToggleEnabled: Boolean = true,
        systemAlertTransitionToolRequested: Int = DefaultValues.defaultLevel,
        areBluetoothRequirementsMet: Boolean = true
    ): NavDirections = AlertNavDirections2(
        isSystemAlertsToggleEnabled,
        systemAlertTransitionToolRequested,
        areBluetoothRequirementsMet
    )
}
