/*
 * Exposes the toolbar host, nav controller and bottom sheet visibility toggle.
 */
package app.ui

import androidx.navigation.NavController

interface NavigationHost {
    val toolbarHost: ToolbarHost

    fun setBottomSheetVisible(visible: Boolean)

    val navController: NavController
}
