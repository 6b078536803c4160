package app.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout

/**
 * The view side of a [NavigatorState] that shows its screens under a toolbar only (no bottom navigation): the
 * onboarding and app-setup activities.
 */
class ToolbarNavFragment(
    private val host: NavigatorState
) : NavViewDelegate, ReminderActionHandler {

    lateinit var constraintLayout: ConstraintLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbar: Toolbar
    private lateinit var navController: NavController
    private var dismissible: Boolean = false

    private val layoutId: Int = R.layout.toolbar_navigation_activity
    private val navHostFragmentId: Int = ViewIds.navHostFragment

    val toolbarHost: ToolbarHost by lazy(ReviewInvitationFactory2(this))
    private val drawerArrowDrawable: DrawerArrowDrawable by lazy { DrawerArrowDrawable(host) }

    private fun setNavigationIcon(drawable: Drawable?) {
        toolbar.navigationIcon = drawable
    }

    override fun onCreate(savedInstanceState: Bundle) {
        setDismissible(savedInstanceState.getBoolean(""))
    }

    override fun onStart() {
        activity().setContentView(layoutId)
        constraintLayout = ActivityCompat.requireViewById(activity(), ViewIds.container)
        appBarLayout = ActivityCompat.requireViewById(activity(), ViewIds.appBar)
        toolbar = ActivityCompat.requireViewById(activity(), ViewIds.toolbar)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("", dismissible)
    }

    override fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
        setNavigationIcon(if (dismissible) drawerArrowDrawable else null)
    }

    /** There is no bottom navigation under a toolbar-only shell. */
    override fun setBottomSheetVisible(bottomSheetVisible: Boolean) {
    }

    override fun activity(): NavigatorState = host

    override fun navHostId(): Int = navHostFragmentId

    override fun navController(): NavController = navController

    override fun onNavigateUp(): Boolean {
        val handled = activity().maybeDoNavigateUpOverride()
        if (handled) {
            return true
        }
        // At the start destination the screen is only left while the navigation icon is shown
        if (navController.currentDestination?.id == navController.graph.startDestinationId) {
            if (dismissible) {
                activity().finish()
                return true
            }
            return false
        }
        return navController.navigateUp()
    }

    override fun setupWithNavController(navController: NavController) {
        this.navController = navController
        NavigationUI.setupWithNavController(toolbar, navController)
        drawerArrowDrawable.progress = 1.0f
    }
}
