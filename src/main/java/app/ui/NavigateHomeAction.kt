/*
 * A no-argument callback that navigates the stored controller to a newly built SessionRecord
 * destination on each call.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateHomeAction(controller: NavHostController) : () -> Unit {
    private val `$controller`: NavHostController

    override fun invoke() {
        `$controller`.navigate(SessionRecord())
    }

    init {
        `$controller` = controller
    }
}
