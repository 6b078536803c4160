/*
 * Reports false to the result callback, then navigates up one destination.
 */
package app.ui

import androidx.navigation.NavHostController

class BackNavigationAction2(private val onResult: (Boolean) -> Unit, private val navController: NavHostController) : () -> Unit {
	override fun invoke() {
		onResult.invoke(false)
		navController.navigateUp()
	}
}
