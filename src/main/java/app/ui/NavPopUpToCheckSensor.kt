/*
 * Navigation option block that pops the back stack up to the CheckSensorType setup step.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class NavPopUpToCheckSensor : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            SensorSetupStep.CheckSensorType::class,
            PopUpToInclusive3(),
        )
    }
}
