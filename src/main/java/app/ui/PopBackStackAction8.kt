/*
 * When invoked, pops the top destination off the NavController's back stack.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction8(val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}
