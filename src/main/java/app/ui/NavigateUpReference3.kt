/*
 * Wraps a NavHostController as a no-argument function that calls its navigateUp each time it is
 * invoked.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpReference3(private val receiver: NavHostController) : () -> Unit {
	override fun invoke() {
		receiver.navigateUp()
	}
}
