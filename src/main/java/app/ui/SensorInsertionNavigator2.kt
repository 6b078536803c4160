/*
 * Takes a directions id and has the sensor insertion dialog fragment navigate to it using its own
 * NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo

class SensorInsertionNavigator2(private val fragment: SensorInsertionDialogFragmentTwo) : (Int) -> Unit
{
    override fun invoke(directionsId: Int)
    {
            fragment.navigateTo(fragment.findNavController(), directionsId)
    }
}
