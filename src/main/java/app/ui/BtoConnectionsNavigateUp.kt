package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

/** Reports the disappearance to the view model, then navigates up. */
class BtoConnectionsNavigateUp(
    @JvmField val model: BtoConnectionsHomeViewModel,
    @JvmField val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        model.logBtoConnectionsAboutDisappeared()
        navController.navigateUp()
    }
}
