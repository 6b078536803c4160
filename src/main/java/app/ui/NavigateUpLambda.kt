/*
 * Reports true through the callback before navigating up, so the callback runs while this
 * destination remains.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpLambda(
    private val onResult: (Boolean) -> Unit,
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        onResult(true)
        controller.navigateUp()
    }
}
