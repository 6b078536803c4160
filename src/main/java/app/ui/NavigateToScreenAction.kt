/*
 * Provides a callback that decodes a route name at runtime, navigates to it, and then reports that
 * same name to the view model.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class NavigateToScreenAction(val navController: NavHostController, val model: BtoConnectionsHomeViewModel): () -> Unit {
    override fun invoke() {
        // Route of the target screen, decoded at runtime
        val routeKey = (SeedHolder.seedKey() xor 0x1fa5).toShort()
        val routeSeed = SeedHolder.seedKey()
        // Both keys come from SeedHolder.seedKey(): the first is xored with 0x1fa5 and the second
        // with 0x2aa4.
        val screenName = StatusBannerUi.decodeName("", routeKey, ((routeSeed or 0x2aa4) and (routeSeed.inv() or 10916.inv())).toShort())
        navController.navigate(screenName)
        // Logging runs after navigate, so a navigate that throws skips it.
        model.logBtoScreenAppeared(screenName)
    }
}
