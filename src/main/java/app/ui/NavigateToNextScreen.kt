/*
 * When invoked, moves the activity's navigation controller to the Next screen through its
 * navigation wrapper.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class NavigateToNextScreen(private val appNavigationActivity: AppNavigationActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        appNavigationActivity.navigationWrapper.navigateTo(appNavigationActivity.navController, Screen.Next)
    }
}
