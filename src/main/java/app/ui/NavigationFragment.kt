/*
 * Provides a fragment that builds its own NavUIFragmentHost and, on attach, adopts an existing
 * parent controller. Its menu hooks do nothing unless a subclass overrides them.
 */
package app.ui

import android.content.Context
import android.view.Menu
import android.view.MenuItem

open class NavigationFragment : NavigationFragmentBase() {

    lateinit var jetpackNavUIController: NavUIFragmentHost

    override fun createNavUiHost(): BaseNavUiHost = NavUIFragmentHost(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only take over the parent's controller once it has been set
        val fatherHost = navUiController?.let { getNavUiController() }
        if (fatherHost != null) {
            // The cast throws if the controller is another host type. When this branch is skipped,
            // the lateinit field stays unset and reading it throws.
            jetpackNavUIController = fatherHost as NavUIFragmentHost
        }
    }

    open fun onActionItemSelected(item: MenuItem): Boolean {
        // Returning false reports the item as not handled.
        return false
    }

    open fun onActionMenuCreated(menu: Menu) {
    }
}
