/*
 * Runs the given callback, then pops the back stack via navigateUp.
 */
package app.ui

import androidx.navigation.NavController

internal class NavigateUpEffect(
    private val onNavigateUp: () -> Unit,
    private val controller: NavController
) {
    suspend fun run() {
        onNavigateUp()
        controller.navigateUp()
    }
}
