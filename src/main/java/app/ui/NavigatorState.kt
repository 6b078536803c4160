package app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/**
 * An activity whose screens are the destinations of one navigation graph, shown through its [navViewDelegate].
 */
abstract class NavigatorState : AppCompatActivity(), NavController.OnDestinationChangedListener {

    abstract val navViewDelegate: NavViewDelegate

    abstract val navigationGraphResourceId: Int

    val navController: NavController
        get() = navViewDelegate.navController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navViewDelegate.onStart()
        if (savedInstanceState != null) {
            navViewDelegate.onCreate(savedInstanceState)
        }
        val navHostFragment = supportFragmentManager.findFragmentById(navViewDelegate.navHostId()) as NavHostFragment
        val controller = navHostFragment.navController
        controller.setGraph(navigationGraphResourceId)
        navViewDelegate.setupWithNavController(controller)
        controller.addOnDestinationChangedListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navViewDelegate.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean = navViewDelegate.onNavigateUp()

    /** Lets a subclass handle the navigation icon itself; true when it did. */
    open fun maybeDoNavigateUpOverride(): Boolean = false

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }
}
