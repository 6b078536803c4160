/*
 * Defines a callback that navigates the given NavController to ItemId3 when invoked.
 */
package app.ui

import androidx.navigation.NavController

class NavigateLambda(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(ItemId3())
    }
}
