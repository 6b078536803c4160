/*
 * Navigates to the barcode scanner route with options from NavOptionsLambda2.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToBarcodeScanner2(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.BarcodeScanner, NavOptionsLambda2())
    }
}
