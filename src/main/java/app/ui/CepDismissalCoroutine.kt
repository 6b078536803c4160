package app.ui

import com.fendaria.phoenix.ui.MainActivity

class CepDismissalCoroutine(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // Return to the home destination, then open the CEP dismissal destination on top of it
        activity.navController.popBackStack(ActionIds.HOME, false)
        activity.navigationWrapper.navigateTo(activity.navController, ActionIds.HOME)
        activity.navigationWrapper.navigateTo(activity.navController, ActionIds.CEP_DISMISSAL)
    }
}
