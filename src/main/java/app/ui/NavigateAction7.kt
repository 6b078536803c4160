/*
 * Navigates the held NavHostController with a new Id on every invocation.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateAction7(private val controller: NavHostController) : () -> Unit {

    override fun invoke() {
        controller.navigate(Id())
    }
}
