package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment

/**
 * Callback implementation that routes the sensor-insertion help navigation events
 * through the hosting Fragment's NavController.
 */
class SensorInsertionHelpNavigation(
    private val fragment: SupportHelpSensorInsertionFragment,
) : (PhoneConflictArgs) -> Unit {

    override fun invoke(directions: PhoneConflictArgs) {
        val navController = fragment.findNavController()
        fragment.navigateTo(navController, directions)
    }
}
