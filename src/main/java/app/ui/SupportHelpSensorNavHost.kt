/*
 * Wraps a navigation host for the sensor support-help instructions as a function that callers
 * invoke with a Composer and change flags. Its content remembers a nav controller across
 * recompositions and starts at the SensorMessage graph. The host fills the available space.
 * SupportHelpSensorNavGraph builds the destinations from the controller and the fragment.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class SupportHelpSensorNavHost(
    val fragment: SupportHelpSensorInstructionFragment
) : Function2<Composer, Int, Unit> {
    // A compiled composable lambda takes the Composer and the change flags as plain arguments
    private val content: @Composable () -> Unit = {
        val controller = rememberNavController()
        NavHost(
            navController = controller,
            startDestination = SensorMessage.Graph,
            modifier = Modifier.fillMaxSize(),
            builder = SupportHelpSensorNavGraph(controller, fragment)
        )
    }

    /**
     * Passes the Composer and change flags straight to the navigation content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Composer, state: Int) {
        (content as (Composer, Int) -> Unit)(it, state)
    }
}
