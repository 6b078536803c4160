/*
 * Callable that sends the controller to the sensor-code entry route with scan navigation options.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0

class NavigateEnterSensorCode(val controller: NavController) : Function0<Unit> {
    override fun invoke() {
        controller.navigate(NavRoutes.EnterSensorCode, ScanNavOptionsAction())
    }
}
