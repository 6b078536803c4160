/*
 * Binds a host's toolbar, app bar and bottom navigation view to a NavController and decides how
 * the up action behaves. onStart inflates the layout and binds the lateinit views, so it must run
 * before any method that reads them, including the lazy toolbarHost. setupWithNavController then
 * stores the controller and connects the toolbar and bottom navigation to it. The dismissible and
 * bottom-sheet flags, plus the toolbarHost state, round-trip through the Bundle in
 * onSaveInstanceState and onCreate.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavigationDelegate(
    private val host: NavigatorState,
    private val menuResId: Int
) : NavViewDelegate, ReminderActionHandler {

    companion object {
        const val STATE_KEY_NAVIGATION_ICON = ""
        const val STATE_KEY_BOTTOM_NAVIGATION = ""
    }

    private lateinit var toolbar: Toolbar
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var navController: NavController
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * When true, the toolbar shows the drawer-arrow icon and up at the start destination may
     * finish the host.
     */
    private var dismissible: Boolean = false

    private val layoutId: Int = LayoutIds.navigationActivity
    private val constraintLayoutId: Int = ViewIds.container
    private val appBarLayoutId: Int = ViewIds.appBar
    private val toolbarId: Int = ViewIds.toolbar
    private val bottomNavigationId: Int = ViewIds.bottomNavigation
    private val navHostFragmentId: Int = ViewIds.navHostFragment

    private var bottomSheetVisible: Boolean = true

    private fun setNavigationIcon(drawable: Drawable?) {
        requireToolbar().setNavigationIcon(drawable)
    }

    /**
     * Built on first access from the bound views, so touching it before onStart fails on the
     * uninitialized lateinit fields.
     */
    private val toolbarHost: ToolbarHost by lazy {
        ToolbarHost(requireConstraintLayout(), requireAppBarLayout(), requireToolbar(), this)
    }
    private val drawerArrowDrawable: DrawerArrowDrawable by lazy { DrawerArrowDrawable(host) }

    /**
     * The setters below read the bound views, so they depend on onStart having bound them.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val bottomSheetVisible = savedInstanceState.getBoolean("")
        setDismissible(savedInstanceState.getBoolean(""))
        setBottomSheetVisible(bottomSheetVisible)
        navHostFragment().restoreState(savedInstanceState)
    }

    override fun onStart() {
        activity().setContentView(layoutId)
        constraintLayout = ActivityCompat.requireViewById<ConstraintLayout>(activity(), constraintLayoutId)
        toolbar = ActivityCompat.requireViewById<Toolbar>(activity(), toolbarId)
        appBarLayout = ActivityCompat.requireViewById<AppBarLayout>(activity(), appBarLayoutId)
        bottomNavigation = ActivityCompat.requireViewById<BottomNavigationView>(activity(), bottomNavigationId)
        // Clearing first keeps a repeated onStart from adding the menu items twice.
        requireBottomNavigationView().menu.clear()
        requireBottomNavigationView().inflateMenu(menuResId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("", dismissible)
        outState.putBoolean("", bottomSheetVisible)
        navHostFragment().saveState(outState)
    }

    /**
     * Sets the icon at once as well as the flag, so the toolbar and the up behaviour in
     * onNavigateUp stay in step.
     */
    override fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
        if (dismissible) {
            setNavigationIcon(drawerArrowDrawable)
        } else {
            setNavigationIcon(null)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bottom navigation takes no space while hidden.
     */
    override fun setBottomSheetVisible(bottomSheetVisible: Boolean) {
        this.bottomSheetVisible = bottomSheetVisible
        if (bottomSheetVisible) {
            requireBottomNavigationView().visibility = View.VISIBLE
        } else {
            requireBottomNavigationView().visibility = View.GONE
        }
    }

    fun isActive(): Boolean = false

    fun requireToolbar(): Toolbar {
        return toolbar
    }

    fun requireConstraintLayout(): ConstraintLayout {
        return constraintLayout
    }

    fun requireAppBarLayout(): AppBarLayout {
        return appBarLayout
    }

    fun requireBottomNavigationView(): BottomNavigationView {
        return bottomNavigation
    }

    fun navHostFragment(): ToolbarHost {
        return toolbarHost
    }

    /**
     * Same instance as navHostFragment, which returns the lazy toolbarHost.
     */
    fun requireToolbarHost(): ToolbarHost {
        return navHostFragment()
    }

    fun drawerArrow(): DrawerArrowDrawable {
        return drawerArrowDrawable
    }

    fun menu(): Menu {
        return requireBottomNavigationView().menu
    }

    override fun activity(): NavigatorState {
        return host
    }

    override fun navHostId(): Int {
        return navHostFragmentId
    }

    override fun navController(): NavController = navController

    /**
     * For example, at the start destination with dismissible false, this returns false and the
     * host stays. With dismissible true and no override, the host finishes and this returns true.
     * On any other destination the host's override gets the first chance, then
     * navController.navigateUp.
     */
    override fun onNavigateUp(): Boolean {
        val currentNavController = navController
        // At the start destination the screen is only left while the navigation icon is shown
        return if (currentNavController.currentDestination!!.id == navController.graph.startDestinationId) {
            if (dismissible) {
                val handled = activity().maybeDoNavigateUpOverride()
                if (!handled) {
                    activity().finish()
                    return true
                }
                return handled
            }
            return false
        } else {
            val handled = activity().maybeDoNavigateUpOverride()
            if (!handled) {
                return navController.navigateUp()
            }
            return handled
        }
    }

    /**
     * Must follow onStart, since it reads the toolbar and bottom navigation view.
     */
    override fun setupWithNavController(navController: NavController) {
        this.navController = navController
        NavigationUI.setupWithNavController(requireToolbar(), navController)
        NavigationUI.setupWithNavController(requireBottomNavigationView(), navController)
        // Progress 1 draws the drawable in its arrow form rather than as the hamburger.
        drawerArrowDrawable.progress = 1.0f
    }
}
