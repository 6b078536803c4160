package app.ui

import androidx.navigation.NavController

/**
 * The back path of the event/dialog top bars when nothing is to be kept: the result callback hears `false`
 * and the controller goes up (the same steps as [NavigateBackAction]); the other branch of each caller
 * reports `true` before going up itself.
 */
object NavigationHelper3 {
    @JvmStatic
    fun navigateBack(onResult: (Boolean) -> Unit, navController: NavController) {
        onResult(false)
        navController.navigateUp()
    }

    @JvmStatic
    fun navigate(onResult: (Boolean) -> Unit, navController: NavController) = navigateBack(onResult, navController)

    @JvmStatic
    fun navigateWithArgs(onResult: (Boolean) -> Unit, navController: NavController) = navigateBack(onResult, navController)

    @JvmStatic
    fun navigateUp(onResult: (Boolean) -> Unit, navController: NavController) = navigateBack(onResult, navController)

    @JvmStatic
    fun handleBack(onResult: (Boolean) -> Unit, navController: NavController) = navigateBack(onResult, navController)
}
