/*
 * Zero-argument callback navigating the held NavController to SensorMessage.SensorInstructions.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSensorInstructions3(
    val controller: NavController
) : () -> Unit {
    override fun invoke() =
        controller.navigate(SensorMessage.SensorInstructions)
}
