/*
 * Callback that navigates to the sensor repair route with options from
 * SensorRepairNavOptionsBuilder.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSensorRepair(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.SensorRepair, SensorRepairNavOptionsBuilder())
    }
}
