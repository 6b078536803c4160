package app.ui

import androidx.navigation.NavController

/**
 * Click handler that reports `true` and navigates up when [flag] is set,
 * and otherwise hands both the callback and the controller to [navigateWithCallback].
 */
class BackClickHandler(
    private val flag: Boolean,
    private val onBack: (Boolean) -> Unit,
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        if (flag) {
            onBack(true)
            controller.navigateUp()
        } else {
            navigateWithCallback(onBack, controller)
        }
    }
}
