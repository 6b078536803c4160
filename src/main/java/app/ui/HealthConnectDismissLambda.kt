/*
 * Boolean callback for the Health Connect get-started dialog fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectOnboardingGetStartedDialogFragment

class HealthConnectDismissLambda(
    private val owner: HealthConnectOnboardingGetStartedDialogFragment) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        // Only true dismisses the dialog; false leaves it showing.
        if (allGranted) {
            owner.dismiss()
        }
    }
}
