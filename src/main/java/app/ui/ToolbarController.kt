package app.ui

import android.app.Activity
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

/**
 * The host activity's navigation UI as navigation_activity.xml lays it out: the app bar with its toolbar, and the
 * bottom navigation. The screens' NavUI settings show, hide and fill these for the destination on show.
 */
class ToolbarController(private val activity: Activity, val navController: NavController) {

    val toolbar: Toolbar get() = activity.requireViewById<Toolbar>(ViewIds.toolbar)

    /** The app bar that holds the toolbar. */
    val view: View get() = activity.requireViewById<View>(ViewIds.appBar)

    var visibility: NavUIRoute
        get() = when (view.visibility) {
            View.INVISIBLE -> NavUIRoute.INVISIBLE
            View.GONE -> NavUIRoute.GONE
            else -> NavUIRoute.VISIBLE
        }
        set(route) {
            view.visibility = when (route) {
                NavUIRoute.VISIBLE -> View.VISIBLE
                NavUIRoute.INVISIBLE -> View.INVISIBLE
                NavUIRoute.GONE -> View.GONE
            }
        }

    fun applyVisibility(route: NavUIRoute) {
        visibility = route
    }

    /** Animates the next change of the app bar's visibility over [duration] milliseconds. */
    fun animate(duration: Long) {
        TransitionManager.beginDelayedTransition(
            activity.findViewById<ViewGroup>(ViewIds.container),
            AutoTransition().setDuration(duration)
        )
    }

    fun setBottomNavVisible(visible: Boolean) {
        activity.findViewById<View>(ViewIds.bottomNavigation)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the toolbar's up button, which navigates up, or takes it away. */
    fun setUpButtonVisible(visible: Boolean) {
        val toolbar = toolbar
        if (visible) {
            toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
            toolbar.setNavigationOnClickListener { navController.navigateUp() }
        } else {
            toolbar.navigationIcon = null
        }
    }

    fun inflateMenu(menuResId: Int, listener: Toolbar.OnMenuItemClickListener): Menu {
        val toolbar = toolbar
        toolbar.menu.clear()
        toolbar.inflateMenu(menuResId)
        toolbar.setOnMenuItemClickListener(listener)
        return toolbar.menu
    }

    /** Takes the toolbar's menu away. */
    fun hide() {
        toolbar.menu.clear()
        toolbar.setOnMenuItemClickListener(null)
    }
}
