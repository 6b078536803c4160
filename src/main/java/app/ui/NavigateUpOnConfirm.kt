/*
 * A callback that, when built with confirmed true, reports true to onChanged and then navigates
 * up; otherwise invoking it does nothing.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpOnConfirm(private val confirmed: Boolean, private val onChanged: (Boolean) -> Unit, private val navController: NavController) : () -> Unit {

    override operator fun invoke() {
        if (confirmed) {
            onChanged(true)
            navController.navigateUp()
        }
    }
}
