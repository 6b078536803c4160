package app.ui

import androidx.navigation.fragment.NavHostFragment
import com.hutchins.navui.core.NavUIControllerViewModel

/**
 * Base class for navigation hosts.
 */
@Suppress("unused")
abstract class BaseNavUiHost(val navigationFragment: NavigationFragmentBase) : ValueSetListener {
    /** Whether the ui has been initialized or not. */
    var initialized: Boolean = false

    /** Navigation UI view model. */
    lateinit var navUiViewModel: NavUIControllerViewModel

    // Navigation host arguments
    /**
     * Navigation lists.
     */
    abstract fun navArguments(): List<NavArgument2<*>>

    /** A setting given a value applies it to the screen on show. */
    override fun onValueSet(value: NavArgument2<*>) = apply(value, false)

    /** Applies every setting (its value, else the destination's default) as the screen is shown. */
    fun applyAll() = navUiViewModel.navUISettings.forEach { apply(it as NavArgument2<*>, true) }

    private fun <T> apply(setting: NavArgument2<T>, shown: Boolean) {
        val fragment = navigationFragment
        val activity = fragment.activity ?: return
        // Only an activity laid out with the navigation UI (navigation_activity.xml) has one to set
        if (activity.findViewById<android.view.View>(ViewIds.toolbar) == null) return
        val navController = NavHostFragment.findNavController(fragment)
        val destination = navController.currentDestination ?: return
        setting.navigateTo(destination, ToolbarController(activity, navController), shown, setting.value)
    }
}
