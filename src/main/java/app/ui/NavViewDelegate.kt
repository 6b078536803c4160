package app.ui

import android.os.Bundle
import androidx.navigation.NavController

/**
 * The view side of a [NavigatorState]: it sets the activity's content (toolbar, navigation host, bottom
 * navigation), restores and saves its own state, and ties the toolbar and bottom navigation to the nav controller.
 */
interface NavViewDelegate {
    /** Restores the delegate's state from the activity's saved state. */
    fun onCreate(savedInstanceState: Bundle)

    /** Sets the activity's content and finds its views. */
    fun onStart()

    fun onSaveInstanceState(outState: Bundle)

    fun setDismissible(dismissible: Boolean)

    fun setBottomSheetVisible(bottomSheetVisible: Boolean)

    fun activity(): NavigatorState

    /** The id of the navigation host fragment in the activity's content. */
    fun navHostId(): Int

    fun navController(): NavController

    fun onNavigateUp(): Boolean

    fun setupWithNavController(navController: NavController)
}
