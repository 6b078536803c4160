/*
 * Handles back on the connections reminder screen. It first logs through the view model that the
 * screen disappeared, then moves up one destination in navigation.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

internal class BtoConnectionsBackAction(
    private val viewModel: BtoConnectionsReminderViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.logBtoConnectionsReminderScreenDisappeared()
        navController.navigateUp()
    }
}
