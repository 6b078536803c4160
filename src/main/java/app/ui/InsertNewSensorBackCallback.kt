/*
 * Handles back presses on the insert-new-sensor screen, and is enabled from construction.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorFragment
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
internal class InsertNewSensorBackCallback(val fragment: InsertNewSensorFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The back press is logged before navigation is requested, so the log entry is written
        // even if navigation changes the screen.
        fragment.bulkDataLogger.navigateBackPressed(ScreenName.InsertNewSensor)
        val insertnewsensorviewmodel: InsertNewSensorViewModel = fragment.viewModel
        // Asks the fragment's view model to move to the sensor number overview instead of using
        // default back handling.
        insertnewsensorviewmodel.navigateTo(ResourceProvider.actionFromInsertNewSensorToSensorNumberOverview)
    }
}
