/*
 * Pops the top destination off the held NavController's back stack when invoked.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction10(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
