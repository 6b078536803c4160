package app.ui

import androidx.activity.OnBackPressedCallback

class NavBackPressedCallback(
    val owner: AppNavigationActivity
) : OnBackPressedCallback(true) {
    /**
     * Handles the back button press.
     *
     * Logs the back press for the current screen ([ScreenName.NONE] when there is no
     * current destination or no screen name for it) and the screen disappearing,
     * then lets the dispatcher handle the back press while this callback is disabled.
     */
    override fun handleOnBackPressed() {
        val currentDestination = owner.navController.currentDestination
        val screenName =
            currentDestination?.id?.let { destinationId ->
                owner.screenMapper.getScreenNameFromResourceId(destinationId)
            } ?: ScreenName.NONE

        owner.bulkDataLogger.navigateBackPressed(screenName)
        owner.bulkDataLogger.screenDisappeared(owner.navController)
        isEnabled = false
        owner.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
