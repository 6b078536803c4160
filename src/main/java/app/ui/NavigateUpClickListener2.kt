/*
 * Handles the up button by logging the back press and the screen's disappearance, and only then
 * navigating up.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

/**
 * A custom OnClickListener that is used to customize the behavior of the navigation up button.
 */
class NavigateUpClickListener2(
    private val fragment: AbstractNavigationFragment,
    private val navController: NavController,
    private val appBarConfiguration: AppBarConfiguration
) : View.OnClickListener {

    override fun onClick(view: View) {
        // When currentDestination is null, the null id is passed to the mapper as is.
        val screenName = fragment.screenMapper.getScreenNameFromResourceId(navController.currentDestination?.id)
        fragment.bulkDataLogger.navigateBackPressed(screenName)
        // This must run before navigateUp so the logger still sees the controller on the
        // destination being left.
        fragment.bulkDataLogger.screenDisappeared(navController)

        NavigationUI.navigateUp(navController, appBarConfiguration)
    }
}
