/*
 * A no-argument callback that navigates the held controller to SessionRecord().
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpLambda(
    private val navController: NavController
) : (()->Unit) {

    override fun invoke() {
        navController.navigate(SessionRecord())
    }

}
