package app.ui

import com.hutchins.navui.core.NavUIControllerViewModel

/**
 * Base class for navigation hosts.
 */
@Suppress("unused")
abstract class BaseNavUiHost(val navigationFragment: NavigationFragmentBase) {
    /** Whether the ui has been initialized or not. */
    var initialized: Boolean = false

    /** Navigation UI view model. */
    lateinit var navUiViewModel: NavUIControllerViewModel

    // Navigation host arguments
    /**
     * Navigation lists.
     */
    abstract val navArguments: List<NavArgument2<*>>
}
