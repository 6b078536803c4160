/*
 * Calls navigateUp on a receiver that must be a NavHostController, or the cast throws.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction16(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}
