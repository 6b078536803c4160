/*
 * Callback that navigates the held NavController to the sensor insertion host route when invoked.
 */
package app.ui

import androidx.navigation.NavController

class SensorInsertionNavAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate(AppRoute.SensorInsertionHost)
    }
}
