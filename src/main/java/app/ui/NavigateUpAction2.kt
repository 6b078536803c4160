/*
 * Function object that asks the wrapped controller to navigate up when invoked.
 */
package app.ui

import androidx.navigation.NavController

private class NavigateUpAction2(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.navigateUp()
    }
}
