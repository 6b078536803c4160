/*
 * Action with no arguments that pops the given NavController's back stack each time it is invoked.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction9(@JvmField val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}
