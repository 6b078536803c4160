/*
 * Action that pops the given NavController's back stack once per call, discarding the Boolean
 * result of popBackStack.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction5(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}
