/*
 * Click handler that forwards to the base's cancel-consent review, passing the navigation
 * controller and the cancel button action.
 */
package app.ui

import androidx.navigation.NavController

class CancelConsentClickAction(
    @JvmField val base: G7ReviewConsentBase,
    @JvmField val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        base.goToCancelConsentReview(navController, ButtonAction.G7PensCancel)
    }
}
