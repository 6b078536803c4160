/*
 * Runs as a dismiss callback: it first logs that the user guide disappeared, then pops the back
 * stack one level.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class NavigateUpOnDismiss(
    val viewModel: BtoConnectionsHomeViewModel,
    val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        viewModel.logBtoConnectionsUserGuideDisappeared()
        navController.navigateUp()
    }
}
