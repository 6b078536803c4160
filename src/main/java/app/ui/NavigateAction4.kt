/*
 * A zero-argument action that navigates the controller to an OnboardingFlowConfig built from the
 * stored flag.
 */
package app.ui

import androidx.navigation.NavController

class NavigateAction4(private val controller: NavController, private val flag: Boolean) : () -> Unit {
    override fun invoke() {
        return controller.navigate(OnboardingFlowConfig(flag))
    }
}
