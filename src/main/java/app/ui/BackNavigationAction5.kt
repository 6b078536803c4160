/*
 * Logs the reminder screen's disappearance through the view model, then navigates up one level.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class BackNavigationAction5(
    private val model: BtoConnectionsReminderViewModel,
    private val navController: androidx.navigation.NavHostController,
) : () -> Unit {
    override fun invoke() {
        model.logBtoConnectionsReminderSoundVibrateScreenDisappeared()
        // Logging runs first, so it happens whether or not navigateUp finds anything to pop.
        navController.navigateUp()
    }
}
