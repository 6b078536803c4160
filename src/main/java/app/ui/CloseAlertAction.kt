/*
 * Adapts close handling to a no-argument callback, passing the stored controller and
 * ButtonName.Close.
 */
package app.ui

import androidx.navigation.NavController

class CloseAlertAction(
    val consentBase: G7ReviewConsentBase,
    val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        consentBase.onPressClose(navController, ButtonName.Close)
    }
}
